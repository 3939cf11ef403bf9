// Stand-in for the app's backend server, account area: SMS codes, the logins, WeChat binding, registration,
// password reset, user info and logout; written from the app's calls in com.elvora.api and ui/login.
package backend

import com.google.gson.JsonObject

object AccountRoutes {
    private const val WRONG_CODE = "验证码错误"

    fun register(s: BackendServer) {
        // {phone}: a new 6-digit code for the phone (tests read it with BackendServer.lastSmsCode).
        s.post("sendSms") { c ->
            val phone = c.str("phone")
            if (!phone.matches(Regex("1\\d{10}"))) return@post s.fail("请输入正确的手机号")
            s.newSmsCode(phone)
            s.ok("resultNote" to "验证码已发送")
        }

        // {phone, code, sensor}
        s.post("smsLoginHsy") { c ->
            val phone = c.str("phone")
            if (!s.codeMatches(phone, c.str("code"))) return@post s.fail(WRONG_CODE)
            val user = s.userByPhone(phone) ?: return@post s.fail("账户暂未认证回收员,请先注册", "2")
            s.smsCodes.remove(phone)
            loginReply(s, user, c)
        }

        // {phone, password, type, code, memberType, token}: by password.
        s.post("userLogin") { c ->
            val user = s.userByPhone(c.str("phone"))
            if (user == null || !passwordMatches(s, user.str("password"), c.str("password"))) {
                return@post s.fail("账号或密码错误")
            }
            loginReply(s, user, c)
        }

        // {phone, code, password} (ForgetPwdAct sends the password MD5-hashed).
        s.post("resetPassword") { c ->
            val phone = c.str("phone")
            if (!s.codeMatches(phone, c.str("code"))) return@post s.fail(WRONG_CODE)
            val user = s.userByPhone(phone) ?: return@post s.fail("该手机号未注册")
            if (c.str("password").isEmpty()) return@post s.fail("请输入密码")
            user.addProperty("password", c.str("password"))
            s.smsCodes.remove(phone)
            s.ok("resultNote" to "重置密码成功")
        }

        // {openid, nick, icon, sensor, wxid}: logs in the user bound to this WeChat account; an account with
        // no phone bound answers result "2" with isBind "0" (the app then opens BindPhoneAct).
        s.post("wxLoginHsy") { c ->
            val openid = c.str("openid")
            val wxid = c.str("wxid")
            val user = s.users.firstOrNull {
                (openid.isNotEmpty() && it.str("openid") == openid) || (wxid.isNotEmpty() && it.str("wxid") == wxid)
            } ?: return@post s.fail("请先绑定手机号", "2", "isBind" to "0", "openid" to openid, "wxid" to wxid)
            loginReply(s, user, c).put("isBind" to "1")
        }

        // {phone, code, nick, icon, sensor, openid, wxid}: "0" binds the WeChat account to the phone's user and
        // logs in; "2" = the phone is no registered recycler (the app sends it to RegisterAct with phone and code).
        s.post("bindphoneHsy") { c ->
            val phone = c.str("phone")
            if (!s.codeMatches(phone, c.str("code"))) return@post s.fail(WRONG_CODE)
            val user = s.userByPhone(phone) ?: return@post s.fail("账户暂未认证回收员,请先注册", "2")
            user.put("openid" to c.str("openid"), "wxid" to c.str("wxid"))
            if (user.str("icon").isEmpty()) user.addProperty("icon", c.str("icon"))
            s.smsCodes.remove(phone)
            loginReply(s, user, c).put("resultNote" to "绑定成功")
        }

        // {unionid, openid}: binds the WeChat account WeChat answered for (WXEntryActivity, state "bind") to the user.
        s.post("saveHsyWxid") { c ->
            c.user.put("openid" to c.str("unionid"), "wxid" to c.str("openid"))
            s.ok("resultNote" to "绑定成功")
        }

        // Flat user fields at the top level.
        s.post("getHsyUserInfo") { c -> s.ok().put(*s.publicFields(c.user).pairs()) }

        s.post("logoutHsy") { c ->
            s.tokens.remove(c.token)
            s.ok("resultNote" to "已退出登录")
        }

        registration(s)
    }

    /** RegisterAct and its lookups; the user exists once the registration fee is paid. */
    private fun registration(s: BackendServer) {
        // Categories with their sub-categories (dataList of RecycleCategoryInfo).
        s.post("findHsCateList") { s.ok("dataList" to s.seedArray("categories")) }

        // {key, pageNo}: intended areas whose name holds key, 20 a page.
        s.post("findHsyxList") { c ->
            val key = c.str("key")
            val all = s.seedArray("areas").map { it.asJsonObject }.filter { key.isEmpty() || it.str("name").contains(key) }
            s.page(c, all, 20) { JsonObject().put("id" to it.str("id"), "name" to it.str("name")) }
        }

        // {yxid}: "0" when the area takes new recyclers.
        s.post("jmsApply/getJxsById") { c ->
            val area = s.seedArray("areas").map { it.asJsonObject }.firstOrNull { it.str("id") == c.str("yxid") }
            when {
                area == null -> s.fail("请选择意向区域")
                area.str("open") == "false" -> s.fail("该区域暂未开放,请选择其他区域")
                else -> s.ok()
            }
        }

        // {key}: the background image of a page, as data.
        s.post("promotion/graphic/getByKey") { c ->
            s.ok("data" to (s.config.getAsJsonObject("bg")?.str(c.str("key")) ?: ""))
        }

        // ReqRegisterBean as sent (its own field names): opens the fee payment and answers a PayBean as data;
        // paying it creates the user, who then logs in by SMS or WeChat.
        s.post("hsy/registerHsy") { c ->
            val phone = c.str("phone")
            if (!s.codeMatches(phone, c.str("verCode"))) return@post s.fail(WRONG_CODE)
            if (s.userByPhone(phone) != null) return@post s.fail("该手机号已注册,请直接登录")
            val cateId = c.str("cateId")
            val fields = newUser(s, phone).put(
                "province" to c.str("province"),
                "city" to c.str("city"),
                "region" to c.str("region"),
                "address" to c.str("address"),
                "yxId" to c.str("yxId"),
                "cateId" to cateId,
                "cateName" to (MineRoutes.cateName(s, cateId) ?: ""),
                "openid" to c.str("openid"),
                "zizhi" to c.body.get("zizhi"),
            )
            val fee = s.config.str("registerFee").ifEmpty { "0.00" }
            val payment = s.newPayment("register", fee, null) {
                if (s.userByPhone(phone) == null) s.users.add(fields)
            }
            s.ok("data" to s.payBean(payment, payment.orderSn, "0.00"))
        }
    }

    /** A login answer: appToken (the app's token), token (IM), uid and the user's fields at the top level. */
    private fun loginReply(s: BackendServer, user: JsonObject, c: Call): JsonObject {
        if (c.str("sensor").isNotEmpty()) user.addProperty("sensor", c.str("sensor"))
        return s.ok("resultNote" to "登录成功", *s.publicFields(user).pairs()).put(
            "appToken" to s.newToken(user),
            "token" to "im-" + user.str("id") + "-" + s.md5(user.str("phone")).take(8),
            "uid" to user.str("id"),
        )
    }

    /** A new user from the seed's template, not yet added. */
    private fun newUser(s: BackendServer, phone: String): JsonObject =
        (s.config.getAsJsonObject("newUser")?.deepCopy() ?: JsonObject()).put(
            "id" to s.nextId(),
            "phone" to phone,
            "nickname" to "回收员" + phone.takeLast(4),
            "date" to s.timeFromNow(0).take(10),
        )

    /** Stored and sent passwords may each be plain or MD5 (the app hashes on some screens). */
    private fun passwordMatches(s: BackendServer, stored: String, sent: String): Boolean =
        stored.isNotEmpty() &&
            (sent == stored || s.md5(sent) == stored.lowercase() || sent.lowercase() == s.md5(stored))
}
