// Stand-in for WeChat's OAuth service (a sign-in service, not rebuilt here), served by the stand-in backend server;
// the app's setting app.wx_api_url points at it. A login code from WeChat's SendAuth.Resp -> an access token (the
// fields of WxLoginBean) -> the WeChat user (the fields of WxUserBean): each code it is asked about gets a WeChat user
// of its own making (the same code, the same user). Written from WXEntryActivity's calls.
package backend

import com.google.gson.JsonObject
import java.util.UUID

object WxOAuthRoutes {
    fun register(s: BackendServer) {
        val users = HashMap<String, JsonObject>() // code -> the WeChat user made for it
        val tokens = HashMap<String, JsonObject>() // access token -> its user

        // {appid, secret, code, grant_type} (GET, as WeChat takes it)
        s.post("sns/oauth2/access_token") { c ->
            val code = c.str("code")
            if (code.isEmpty()) return@post JsonObject().put("errcode" to 40029, "errmsg" to "invalid code")
            val user = users.getOrPut(code) {
                val id = newId()
                JsonObject().put(
                    "openid" to "o$id", "nickname" to "微信用户" + id.take(4), "sex" to 0, "headimgurl" to "https://files.example/wx/$id.jpg",
                    "province" to "", "city" to "", "country" to "", "unionid" to "u" + newId(),
                )
            }
            val token = newId()
            tokens[token] = user
            JsonObject().put(
                "access_token" to token, "expires_in" to 7200, "openid" to user.str("openid"), "refresh_token" to newId(),
                "scope" to "snsapi_userinfo", "unionid" to user.str("unionid"),
            )
        }

        // {access_token, openid}
        s.post("sns/userinfo") { c -> tokens[c.str("access_token")] ?: JsonObject().put("errcode" to 40001, "errmsg" to "invalid credential") }
    }

    private fun newId() = UUID.randomUUID().toString().replace("-", "")
}
