// Stand-in for the app's backend server, mine area: the user's profile (nickname, phone, avatar, category),
// identity check, payout bank card, WeChat unbinding, push and notice settings, service contacts, FAQ, file
// uploads and deregistering; written from the app's calls in com.elvora.api and ui/home/mine.
package backend

import com.google.gson.JsonObject

object MineRoutes {
    /** The notice categories of PushManagerAct; 0 = on, 1 = off. */
    private val NOTICE_TYPES = listOf("sys_notice", "order_notice", "marketing_notice")

    fun register(s: BackendServer) {
        // user id -> certifyId of the identity check begun with hsy/authName.
        val certifyIds = HashMap<String, String>()
        // user id -> bank cards added.
        val cards = HashMap<String, MutableList<JsonObject>>()
        // user id -> notice type -> isEnable.
        val notices = HashMap<String, MutableMap<String, Int>>()

        // {icon, nickname, phone, code, cateid}: changes the fields sent; a new phone needs the code sent to it.
        s.post("editHsyUserInfo") { c ->
            val user = c.user
            val phone = c.str("phone")
            if (phone.isNotEmpty()) {
                if (!s.codeMatches(phone, c.str("code"))) return@post s.fail("验证码错误")
                if (s.userByPhone(phone)?.let { it !== user } == true) return@post s.fail("该手机号已被绑定")
                user.addProperty("phone", phone)
                s.smsCodes.remove(phone)
            }
            val cateId = c.str("cateid")
            if (cateId.isNotEmpty()) {
                val name = cateName(s, cateId) ?: return@post s.fail("请选择回收品类")
                user.put("cateId" to cateId, "cateName" to name)
            }
            if (c.str("nickname").isNotEmpty()) user.addProperty("nickname", c.str("nickname"))
            if (c.str("icon").isNotEmpty()) user.addProperty("icon", c.str("icon"))
            s.ok("resultNote" to "修改成功")
        }

        // multipart "files": one stored URL a file, in "urls".
        s.post("uploadFiles") { c ->
            val count = Regex("filename=\"").findAll(c.raw.decodeToString()).count()
            if (count == 0) return@post s.fail("请选择文件")
            s.ok("urls" to (1..count).map { "https://files.example/upload/" + s.nextId() + ".jpg" })
        }

        s.post("unBindHsyWxid") { c ->
            c.user.put("wxid" to "", "openid" to "")
            s.ok("resultNote" to "解绑成功")
        }

        // {frontImg, backImg}: both ID photos; answers the certifyId of the face check, as data.
        s.post("hsy/authName") { c ->
            if (c.str("frontImg").isEmpty() || c.str("backImg").isEmpty()) return@post s.fail("请上传身份证照片")
            val certifyId = "cert-" + s.nextId()
            certifyIds[c.user.str("id")] = certifyId
            s.ok("data" to JsonObject().put("certifyId" to certifyId))
        }

        // After the face check passed on the phone: the user begun with hsy/authName is verified.
        s.post("hsy/faceAuth") { c ->
            val certifyId = certifyIds.remove(c.user.str("id")) ?: return@post s.fail("请先上传身份证照片")
            c.user.addProperty("isAuth", "1")
            s.ok("data" to JsonObject().put("certifyId" to certifyId))
        }

        s.post("getCustomer") { s.ok().put(*(s.config.getAsJsonObject("customer") ?: JsonObject()).pairs()) }

        // {key}: the banks whose name holds key, all on page 1 (id, name and title = the name).
        s.post("findBankList") { c ->
            val key = c.str("key")
            val banks = if ((c.str("pageNo").toIntOrNull() ?: 1) > 1) emptyList() else
                s.seedArray("banks").map { it.asJsonObject }.filter { key.isEmpty() || it.str("name").contains(key) }
                    .map { it.put("title" to it.str("name")) }
            s.ok("dataList" to banks)
        }

        s.post("hsyWallet/myBankCardList") { c -> s.ok("dataList" to cards[c.user.str("id")].orEmpty()) }

        // {account, bank (the bank's id), province, city}: a verified user's one payout card, under review ("0").
        s.post("hsyWallet/addBankCard") { c ->
            val user = c.user
            if (user.str("isAuth") != "1") return@post s.fail("请先实名认证")
            if (!c.str("account").matches(Regex("\\d{12,19}"))) return@post s.fail("请输入正确的银行卡号")
            val bank = s.seedArray("banks").map { it.asJsonObject }.firstOrNull { it.str("id") == c.str("bank") }
                ?: return@post s.fail("请选择开户银行")
            if (c.str("province").isEmpty() || c.str("city").isEmpty()) return@post s.fail("请选择开户地址")
            val list = cards.getOrPut(user.str("id")) { mutableListOf() }
            if (list.isNotEmpty()) return@post s.fail("已绑定银行卡")
            list.add(
                JsonObject().put(
                    "id" to s.nextId(), "account" to c.str("account"), "bank" to bank.str("name"),
                    "province" to c.str("province"), "city" to c.str("city"), "state" to "0",
                ),
            )
            user.addProperty("isbank", "1")
            s.ok("resultNote" to "提交成功")
        }

        // {msgVtxHsy, msgTxHsy}: sound and do-not-disturb, "1"/"0"; a field not sent stays.
        s.post("saveMsgTxHsy") { c ->
            val sent = listOf("msgVtxHsy", "msgTxHsy").filter { c.str(it).isNotEmpty() }
            if (sent.isEmpty() || sent.any { c.str(it) !in setOf("0", "1") }) return@post s.fail("参数错误")
            sent.forEach { c.user.addProperty(it, c.str(it)) }
            s.ok("resultNote" to "设置成功")
        }

        s.post("hsyNoticePermission/getAllByUid") { c ->
            val mine = notices.getOrPut(c.user.str("id")) { NOTICE_TYPES.associateWith { 0 }.toMutableMap() }
            s.ok("list" to NOTICE_TYPES.map { JsonObject().put("uid" to c.user.str("id"), "noticeType" to it, "isEnable" to mine[it]) })
        }

        // {noticeType, isEnable}: 0 on, 1 off.
        s.post("hsyNoticePermission/updateEnable") { c ->
            val type = c.str("noticeType")
            val enable = c.str("isEnable").toDoubleOrNull()?.toInt()
            if (type !in NOTICE_TYPES || enable !in setOf(0, 1)) return@post s.fail("参数错误")
            notices.getOrPut(c.user.str("id")) { NOTICE_TYPES.associateWith { 0 }.toMutableMap() }[type] = enable!!
            s.ok("resultNote" to "保存成功")
        }

        // {type}: the FAQ entries (title, details = the page's address).
        s.post("findFaqList") { s.ok("dataList" to s.seedArray("faq")) }

        // {rtype}: the deposit goes back by "1" Alipay, "0" WeChat or "2" bank card; the user and sessions end.
        s.post("zhuxiaoHsy") { c ->
            val user = c.user
            if (c.str("rtype") !in setOf("0", "1", "2")) return@post s.fail("请选择退还方式")
            s.users.remove(user)
            s.tokens.values.removeAll { it == user.str("id") }
            s.ok("resultNote" to "注销成功")
        }
    }

    /** The sub-category [cateId] as "group title-sub title", or null when there is none. */
    internal fun cateName(s: BackendServer, cateId: String): String? {
        for (group in s.seedArray("categories").map { it.asJsonObject }) {
            val sub = group.getAsJsonArray("cateList")?.map { it.asJsonObject }?.firstOrNull { it.str("id") == cateId }
            if (sub != null) return group.str("title") + "-" + sub.str("title")
        }
        return null
    }
}
