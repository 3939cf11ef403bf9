// Stand-in for the app's backend server, services area (the mine tab's franchise row and function grid): franchise
// renewal, star level, insurance, materials and their receipt, customer service phones, reward campaigns and their
// subsidies, training sign-ups, complaints, history orders, inquiry records and qualifications; written from the
// app's calls in com.elvora.api. Its data is the seed's "services" section; the history orders and inquiry records
// are the server's orders (OrderRoutes). Payments (renewal, paid training) stay unpaid until a test calls
// BackendServer.markPaid.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object ServiceRoutes {
    fun register(s: BackendServer) {
        val seed = s.seed.getAsJsonObject("services")?.deepCopy() ?: JsonObject()
        fun list(name: String): MutableList<JsonObject> = seed.getAsJsonArray(name)?.map { it.asJsonObject }?.toMutableList() ?: mutableListOf()
        // Per user (uid): materials shipment, complaints, qualifications; trainings signed up for.
        val shipments = list("materials")
        val complaints = list("complaints")
        val qualifications = list("qualifications")
        val signups = HashSet<String>() // "uid:trainingId"
        val activities = list("activities")
        val trainings = list("trainings")

        // ---- franchise (JoinInfoAct, JoinRenewalAct) ----

        // Opens the renewal payment of the user's xuAmount; once paid the franchise runs one year longer.
        s.post("saveJiaXuOrder") { c ->
            val user = c.user
            val payment = s.newPayment("jiaxu", user.str("xuAmount"), user.str("id")) { renew(user) }
            s.ok("orderSn" to payment.orderSn, "attach" to payment.attach, "amount" to payment.amount)
        }

        // ---- star level (RecyclerLevelAct) ----

        // The user's level row: level, fee (info fee %), nextLevelAmount, baoAmount.
        s.post("hsyInfo/getHsyLevel") { c ->
            val level = c.user.str("level")
            val row = list("levels").firstOrNull { it.str("level") == level } ?: return@post s.fail("暂无星级信息")
            s.ok("data" to row)
        }

        // ---- insurance (InsuranceAct) ----

        // bxstate "1" with the cover's dates when the user holds a policy, else "0"; the phones of the platform and the insurer.
        s.post("getHsyBaoxian") { c ->
            val insurance = seed.getAsJsonObject("insurance") ?: JsonObject()
            val policy = insurance.getAsJsonArray("policies")?.map { it.asJsonObject }?.firstOrNull { it.str("uid") == c.user.str("id") }
            s.ok(
                "title" to insurance.str("title"), "kfphone" to insurance.str("kfphone"), "bxphone" to insurance.str("bxphone"),
                "bxstate" to if (policy != null) "1" else "0",
                "buyDate" to policy?.str("buyDate"), "expireDate" to policy?.str("expireDate"),
                "days" to (policy?.let { daysUntil(it.str("expireDate")) } ?: 0),
            )
        }

        // ---- materials (MatterAct) ----

        // The user's shipment: state "1" to ship, "2" shipped, "3" received; "0" when nothing was sent.
        s.post("getHsyWlInfo") { c ->
            val shipment = shipments.firstOrNull { it.str("uid") == c.user.str("id") } ?: return@post s.ok("state" to "0")
            s.ok(*shipment.pairs().filter { it.first != "uid" }.toTypedArray())
        }

        // Confirms the receipt of the user's shipped materials.
        s.post("saveWlShou") { c ->
            val shipment = shipments.firstOrNull { it.str("uid") == c.user.str("id") } ?: return@post s.fail("暂无物料")
            if (shipment.str("state") != "2") return@post s.fail("物料尚未发货")
            shipment.addProperty("state", "3")
            s.ok("resultNote" to "已确认收货")
        }

        // ---- customer service (CustomerAct) ----

        // {type}: the service account for the online chat and the service phones.
        s.post("findKfList") { s.ok("kfid" to s.config.str("kfid"), "phoneList" to seed.getAsJsonArray("servicePhones")) }

        // ---- reward campaigns (CustomRecyclerFragment 6/7/8, SubsidyAct) ----

        // {state}: "1" ongoing, "0" not started, "2" ended; all without a state.
        s.post("findHsyActivityList") { c ->
            val state = c.str("state")
            s.ok("dataList" to activities.filter { state.isEmpty() || it.str("state") == state }.map { it.deepCopy().apply { remove("ptList") } })
        }

        // {id, type}: the campaign's subsidies (title, fee %).
        s.post("findActivityInfoById") { c ->
            val activity = activities.firstOrNull { it.str("id") == c.str("id") } ?: return@post s.fail("活动不存在")
            s.ok("title" to activity.str("title"), "ptList" to (activity.getAsJsonArray("ptList") ?: JsonArray()))
        }

        // ---- training (CustomRecyclerFragment 9/10, CultivateSignUp, PayAct) ----

        // {pageNo, type}: "0" the schedule (not started or running), "1" the history (ended); isbao "1" once signed up.
        s.post("getTrainList") { c ->
            val uid = c.user.str("id")
            val ended = c.str("type") == "1"
            val page = if ((c.str("pageNo").toIntOrNull() ?: 1) > 1) emptyList() else
                trainings.filter { (it.str("state") == "2") == ended }
                    .map { it.deepCopy().put("isbao" to if ("$uid:${it.str("id")}" in signups) "1" else "0") }
            s.ok("dataList" to page, "totalPage" to 1)
        }

        // {id, type}: a free training signs up at once (code "1"); a paid one opens its payment (code "0"), and the
        // sign-up holds once it is paid.
        s.post("saveTrainOrder") { c ->
            val uid = c.user.str("id")
            val training = trainings.firstOrNull { it.str("id") == c.str("id") } ?: return@post s.fail("培训不存在")
            if (training.str("state") == "2") return@post s.fail("培训已结束")
            val key = "$uid:${training.str("id")}"
            if (key in signups) return@post s.fail("您已报名")
            val amount = training.str("amount")
            if ((amount.toBigDecimalOrNull()?.signum() ?: 0) == 0) {
                signups.add(key)
                return@post s.ok("code" to "1", "resultNote" to "报名成功")
            }
            val payment = s.newPayment("train", amount, uid) { signups.add(key) }
            s.ok("code" to "0", "orderSn" to payment.orderSn, "attach" to payment.attach, "amount" to payment.amount)
        }

        // ---- complaints (ComplaintListAct, ComplaintAct) ----

        s.post("findFeedBackListHsy") { c ->
            s.ok("dataList" to complaints.filter { it.str("uid") == c.user.str("id") }.reversed(), "totalPage" to 1)
        }

        // {content, imgs}: a complaint needs its text and at least one picture.
        s.post("saveFeedBackHsy") { c ->
            val user = c.user
            if (c.str("content").isBlank()) return@post s.fail("请输入投诉内容")
            val imgs = strings(c.body.get("imgs"))
            if (imgs.size() == 0) return@post s.fail("请上传图片")
            complaints.add(
                JsonObject().put(
                    "id" to s.nextId(), "uid" to user.str("id"), "content" to c.str("content"), "imgs" to imgs,
                    "date" to s.timeFromNow(0),
                ),
            )
            s.ok("resultNote" to "提交成功")
        }

        // ---- history orders and inquiry records (CustomRecyclerAct types 4 and 5) ----

        // {pageNo, sdate, edate}: the user's orders (as OrderRoutes holds them) created in the date range (either end
        // may be empty), as task rows: the history the ended ones (closed "4", done "6"), the inquiries the quoted ones.
        val kinds = listOf<Pair<String, (JsonObject) -> Boolean>>(
            "findHsyOrderList" to { it.str("state") in setOf("4", "6") },
            "findHsyXjOrderList" to { it.str("quoteType").isNotEmpty() },
        )
        for ((path, kind) in kinds) {
            s.post(path) { c ->
                val from = c.str("sdate")
                val to = c.str("edate")
                val orders = OrderRoutes.mine(c.user).filter(kind).filter {
                    val day = it.str("createTime").take(10)
                    (from.isEmpty() || day >= from) && (to.isEmpty() || day <= to)
                }
                s.page(c, orders, TaskRoutes.PAGE_SIZE) { TaskRoutes.row(it) }
            }
        }

        // ---- qualifications (CustomRecyclerAct type 6, uploadAptitudeDialog) ----

        s.post("getHsyAllZizhiList") { c ->
            s.ok("dataList" to qualifications.filter { it.str("uid") == c.user.str("id") }.reversed())
        }

        // The kinds of qualification to choose from (title).
        s.post("getHsyZizhiList") { s.ok("dataList" to seed.getAsJsonArray("zizhiTypes")) }

        // {title, imgs (a JSON array, sent as text)}: a new qualification waits for review (state "0").
        s.post("editHsyZizhi") { c ->
            val user = c.user
            if (c.str("title").isBlank()) return@post s.fail("请选择资质名称")
            val imgs = strings(c.body.get("imgs"))
            if (imgs.size() == 0) return@post s.fail("请上传资质")
            qualifications.add(
                JsonObject().put(
                    "id" to s.nextId(), "uid" to user.str("id"), "title" to c.str("title"), "imgs" to imgs,
                    "state" to "0", "createDate" to s.timeFromNow(0),
                ),
            )
            s.ok("resultNote" to "提交成功")
        }
    }

    /** One year more from the later of today and the current expiry. */
    private fun renew(user: JsonObject) {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
        val expiry = runCatching { format.parse(user.str("expireDate")) }.getOrNull()
        val from = Calendar.getInstance().apply { if (expiry != null && expiry.after(time)) time = expiry }
        from.add(Calendar.YEAR, 1)
        val date = format.format(from.time)
        user.put("expireDate" to date, "days" to daysUntil(date))
    }

    private fun daysUntil(date: String): Long {
        val end = runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(date) }.getOrNull() ?: return 0
        return TimeUnit.MILLISECONDS.toDays(end.time - Date().time) + 1
    }

    /** A list of strings sent as a JSON array, or as the text of one. */
    private fun strings(value: com.google.gson.JsonElement?): JsonArray = when {
        value == null || value.isJsonNull -> JsonArray()
        value.isJsonArray -> value.asJsonArray
        else -> runCatching { JsonParser.parseString(value.asString).asJsonArray }.getOrElse { JsonArray() }
    }.let { a -> JsonArray().apply { a.filter { it.isJsonPrimitive && it.asString.isNotEmpty() }.forEach { add(it) } } }
}
