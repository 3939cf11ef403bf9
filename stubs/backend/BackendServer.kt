// Stand-in for the app's backend server (no real backend here): a small in-memory HTTP server on 127.0.0.1,
// written from the app's calls (com.elvora.api) and the envelope JsonHttpConverter reads; seeded from seed.json.
package backend

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * The server. Every area file registers its handlers with [post] from its `register(s)`; [start] runs the
 * registrations of [areas] again, after resetting the state to the seed, so state an area keeps in locals of
 * its `register` is fresh on every start. Handlers run one at a time (under the server's lock).
 */
object BackendServer {
    /** The areas, registered in this order on every start. Add new area files here. */
    private val areas: List<(BackendServer) -> Unit> = listOf(
        AccountRoutes::register,
        PayRoutes::register,
        TaskRoutes::register,
        PlateRoutes::register,
        MineRoutes::register,
        MainRoutes::register,
        OrderRoutes::register,
        WalletRoutes::register,
        ServiceRoutes::register,
        PricingRoutes::register,
        WxOAuthRoutes::register,
    )

    const val BASE_PATH = "/api"
    val gson: Gson = Gson()

    private val routes = HashMap<String, (Call) -> JsonObject>()
    private var http: HttpServer? = null
    private val random = SecureRandom()

    /** The seed file as read at the last start; areas take their sections from it ([seedArray]). */
    var seed = JsonObject()
        private set
    /** The `config` section of the seed: fees, service ids, templates. */
    val config: JsonObject get() = seed.getAsJsonObject("config") ?: JsonObject()

    /** All users, each a flat object of the fields getHsyUserInfo answers, plus `password`. */
    val users = mutableListOf<JsonObject>()
    /** appToken (sent back in the "token" header) -> user id. */
    val tokens = HashMap<String, String>()
    /** phone -> last SMS code sent to it. */
    val smsCodes = HashMap<String, String>()
    /** orderSn -> payment waiting for WeChat / Alipay / balance. */
    val payments = LinkedHashMap<String, Payment>()
    private var lastId = 0L

    /** Starts on 127.0.0.1 (port 0: any free port) and returns the base URL for the app, without a trailing "/". */
    fun start(port: Int = 0): String {
        stop()
        return synchronized(this) { listen(port) }
    }

    private fun listen(port: Int): String {
        reset()
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.createContext("$BASE_PATH/") { exchange ->
            try {
                answer(exchange)
            } finally {
                exchange.close()
            }
        }
        server.start()
        http = server
        return "http://127.0.0.1:${server.address.port}$BASE_PATH"
    }

    /** Stops the server; the lock is not held meanwhile, as a request being answered still takes it. */
    fun stop() {
        synchronized(this) { http.also { http = null } }?.stop(0)
    }

    /**
     * Registers [handler] for POST <base>/[path] (or GET, its query read as the body). A handler that reads
     * [Call.user] without a valid token answers "-1".
     */
    fun post(path: String, handler: (Call) -> JsonObject) {
        routes[path] = handler
    }

    // ---- test hooks (only a test's own call uses these) ----

    /** Marks an unpaid payment paid, as the payment provider would; false when there is no such open payment. */
    fun markPaid(orderSn: String): Boolean = synchronized(this) {
        val payment = payments[orderSn] ?: return false
        if (payment.paid || payment.cancelled) return false
        payment.paid = true
        payment.onPaid()
        true
    }

    /** The last SMS code sent to [phone], or null. */
    fun lastSmsCode(phone: String): String? = synchronized(this) { smsCodes[phone] }

    /** The user with this phone, as the server holds it (a copy), or null. */
    fun user(phone: String): JsonObject? = synchronized(this) { userByPhone(phone)?.deepCopy() }

    // ---- helpers for the areas ----

    /** A success envelope: result "0" plus [fields] at the top level (values go through Gson; nulls are left out). */
    fun ok(vararg fields: Pair<String, Any?>): JsonObject = envelope("0", "成功", fields)

    /** A business failure: [result] (not "0") and [note], which the callers show. */
    fun fail(note: String, result: String = "1", vararg fields: Pair<String, Any?>): JsonObject =
        envelope(result, note, fields)

    /** The named seed section as a fresh copy (an empty array when the seed has none). */
    fun seedArray(name: String) = seed.getAsJsonArray(name)?.deepCopy() ?: com.google.gson.JsonArray()

    fun userById(id: String): JsonObject? = users.firstOrNull { it.str("id") == id }
    fun userByPhone(phone: String): JsonObject? = if (phone.isEmpty()) null else users.firstOrNull { it.str("phone") == phone }

    /** The user's fields as the app reads them (everything but the password). */
    fun publicFields(user: JsonObject): JsonObject = user.deepCopy().apply { remove("password") }

    /** A new id, above every seeded one. */
    fun nextId(): String = (++lastId).toString()

    /** Starts a session for [user] and returns its appToken. */
    fun newToken(user: JsonObject): String = UUID.randomUUID().toString().replace("-", "").also { tokens[it] = user.str("id") }

    /** True when [code] is the last code sent to [phone]. */
    fun codeMatches(phone: String, code: String): Boolean = code.isNotEmpty() && smsCodes[phone] == code

    /** Stores and returns a new random 6-digit code for [phone]. */
    fun newSmsCode(phone: String): String = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000)).also { smsCodes[phone] = it }

    /** Opens a payment of [amount] (yuan, as text); [onPaid] runs when it is paid. */
    fun newPayment(attach: String, amount: String, uid: String?, onPaid: () -> Unit): Payment {
        val stamp = SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(Date())
        val payment = Payment(stamp + String.format(Locale.ROOT, "%04d", random.nextInt(10_000)), attach, amount, uid, onPaid)
        payments[payment.orderSn] = payment
        return payment
    }

    /** The PayBean of [payment], as data: to be paid within the seed's payMinutes (15 by default). */
    fun payBean(payment: Payment, orderId: String, discount: String): JsonObject = JsonObject().put(
        "orderId" to orderId, "orderSn" to payment.orderSn, "amount" to payment.amount, "attach" to payment.attach,
        "lastToPay" to timeFromNow(config.str("payMinutes").toIntOrNull() ?: 15), "discount" to discount,
    )

    /** One page of [list] (pageNo, [size] a page), each through [form], in "dataList", with "totalPage" and "totalCount". */
    fun page(c: Call, list: List<JsonObject>, size: Int, form: (JsonObject) -> JsonObject = { it }): JsonObject {
        val pageNo = c.str("pageNo").toIntOrNull()?.coerceAtLeast(1) ?: 1
        return ok(
            "dataList" to list.drop((pageNo - 1) * size).take(size).map(form),
            "totalPage" to maxOf(1, (list.size + size - 1) / size),
            "totalCount" to list.size,
        )
    }

    fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    /** A date and time as the app formats them ("yyyy-MM-dd HH:mm:ss"), [minutes] from now. */
    fun timeFromNow(minutes: Int): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(Date(System.currentTimeMillis() + minutes * 60_000L))

    // ---- internals ----

    private fun reset() {
        routes.clear()
        users.clear()
        tokens.clear()
        smsCodes.clear()
        payments.clear()
        seed = loadSeed()
        seedArray("users").forEach { users.add(it.asJsonObject) }
        lastId = users.maxOfOrNull { it.str("id").toLongOrNull() ?: 0L } ?: 0L
        areas.forEach { it(this) }
    }

    private fun loadSeed(): JsonObject {
        val text = BackendServer::class.java.getResourceAsStream("/backend/seed.json")?.use { it.readBytes().decodeToString() }
            ?: File("stubs/backend/seed.json").takeIf { it.isFile }?.readText()
            ?: error("backend seed /backend/seed.json not found on the class path")
        return JsonParser.parseString(text).asJsonObject
    }

    private fun envelope(result: String, note: String, fields: Array<out Pair<String, Any?>>): JsonObject =
        JsonObject().apply {
            addProperty("result", result)
            addProperty("resultNote", note)
        }.put(*fields)

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("$BASE_PATH/").trim('/')
        val handler = synchronized(this) { routes[path] }
        if (handler == null || exchange.requestMethod !in listOf("GET", "POST")) {
            send(exchange, if (handler == null) 404 else 405, JsonObject().put("resultNote" to "no route $path"))
            return
        }
        val raw = if (exchange.requestMethod == "GET") (exchange.requestURI.rawQuery ?: "").toByteArray() else exchange.requestBody.readBytes()
        val contentType = exchange.requestHeaders.getFirst("Content-Type") ?: ""
        val call = Call(parseBody(raw, contentType), exchange.requestHeaders.getFirst("token") ?: "", raw)
        val reply = try {
            synchronized(this) { handler(call) }
        } catch (e: TokenExpired) {
            fail("登录已过期，请重新登录", "-1")
        } catch (e: Exception) {
            System.err.println("backend: $path failed: $e")
            send(exchange, 500, fail(e.toString(), "500"))
            return
        }
        send(exchange, 200, reply)
    }

    private fun parseBody(raw: ByteArray, contentType: String): JsonObject {
        val text = raw.decodeToString().trim()
        if (text.isEmpty() || contentType.startsWith("multipart/")) return JsonObject()
        if (text.startsWith("{")) return runCatching { JsonParser.parseString(text).asJsonObject }.getOrElse { JsonObject() }
        // form-urlencoded
        return JsonObject().apply {
            text.split('&').filter { it.isNotEmpty() }.forEach { pair ->
                val key = URLDecoder.decode(pair.substringBefore('='), "UTF-8")
                addProperty(key, URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8"))
            }
        }
    }

    private fun send(exchange: HttpExchange, status: Int, body: JsonObject) {
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}

/** One request: its JSON or form body, and the "token" header. */
class Call(val body: JsonObject, val token: String, val raw: ByteArray) {
    /** The first of [keys] with a non-empty value in the body, as text ("" when none). */
    fun str(vararg keys: String): String = keys.map { body.str(it) }.firstOrNull { it.isNotEmpty() } ?: ""

    /** The logged-in user of the token, or null. */
    val userOrNull: JsonObject?
        get() = BackendServer.tokens[token]?.let { BackendServer.userById(it) }

    /** The logged-in user; without a valid token the call answers "-1" (token expired). */
    val user: JsonObject
        get() = userOrNull ?: throw TokenExpired()
}

/** Thrown by [Call.user] when the token is missing or unknown; the server answers result "-1". */
class TokenExpired : RuntimeException("token expired")

/** A payment waiting for its provider; [BackendServer.markPaid] pays it. */
class Payment(val orderSn: String, val attach: String, val amount: String, val uid: String?, val onPaid: () -> Unit) {
    var paid = false
    var cancelled = false
    var payType = ""
}

/** Adds [fields] to this object, as [BackendServer.ok] does (nulls remove the key; JsonElements go in as they are). */
fun JsonObject.put(vararg fields: Pair<String, Any?>): JsonObject = apply {
    for ((key, value) in fields) {
        if (value == null) remove(key) else add(key, value as? JsonElement ?: BackendServer.gson.toJsonTree(value))
    }
}

/** The members of this object as pairs, to pass on to [BackendServer.ok] or [put]. */
fun JsonObject.pairs(): Array<Pair<String, Any?>> = entrySet().map { it.key to it.value }.toTypedArray()

/** A member as text: "" when missing or null; objects and arrays as JSON. */
fun JsonObject.str(key: String): String {
    val value = get(key) ?: return ""
    return when {
        value is JsonNull -> ""
        value.isJsonPrimitive -> value.asString
        else -> value.toString()
    }
}

/** An amount sent or stored as text; 0 when it is none. */
fun amountOf(text: String): BigDecimal = text.toBigDecimalOrNull() ?: BigDecimal.ZERO

/** An amount as the app shows it: to the cent, rounded half up. */
fun money(amount: BigDecimal): String = amount.setScale(2, RoundingMode.HALF_UP).toPlainString()
