/*
 * Saves and clears the stored login session through Context extension properties. login records
 * the logged-in flag, the app token, the IM token and the uid from a server answer. Each logout
 * overload sets every stored user field to an empty string, resets the login flags and the
 * refused-location flag, removes the JPush alias, and restarts at LoginActivity in a fresh task.
 * Kotlin picks the Activity overload whenever the argument is an Activity, and that overload also
 * turns off the transition animation. When you add a new stored field, update both overloads so
 * they clear the same fields.
 */
package com.dorrivik.sysxrecycler.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import cn.jpush.android.api.JPushInterface
import com.elvora.bean.BaseBean
import com.elvora.extension.im_isLogin
import com.elvora.extension.login
import com.elvora.extension.setLogin
import com.elvora.extension.setToken
import com.elvora.extension.token
import com.elvora.extension.user_latitude
import com.elvora.extension.user_longitude
import com.dorrivik.sysxrecycler.ext.hasRefuseLocationPerm
import com.dorrivik.sysxrecycler.ext.im_token
import com.dorrivik.sysxrecycler.ext.setIm_token
import com.dorrivik.sysxrecycler.ext.setUser_id
import com.dorrivik.sysxrecycler.ext.user_auth
import com.dorrivik.sysxrecycler.ext.user_icon
import com.dorrivik.sysxrecycler.ext.user_id
import com.dorrivik.sysxrecycler.ext.user_name
import com.dorrivik.sysxrecycler.ext.user_phone
import com.dorrivik.sysxrecycler.ext.user_role
import com.dorrivik.sysxrecycler.ext.user_type
import com.dorrivik.sysxrecycler.ui.login.LoginActivity

class LoginManager{
    companion object{
        // Stores a successful login answer: appToken is the app token, token the IM token.
        fun login(context: Context, bean: BaseBean<*>){
            context.setLogin(true)
            context.setToken(bean.appToken)
            context.setIm_token(bean.token)
            // The uid is stored here; on logout it is cleared through the user_id property.
            context.setUser_id(bean.uid)
        }
        /**
         * Used when the caller holds only a Context, such as a service or the application.
         */
        fun logout(context: Context){
            context.login=false
            context.im_isLogin=false
            // Fields are cleared to empty strings, not null, so readers must treat "" as logged
            // out.
            context.im_token=""
            context.token=""
            context.user_phone=""
            context.user_name=""
            context.user_icon=""
            context.user_id=""
            context.user_auth=""
            context.user_role=""
            context.user_type=""
            context.user_longitude=""
            context.user_latitude=""
            context.hasRefuseLocationPerm=false//退出登录时重置拒绝定位权限标记
            // The second argument is the sequence number JPush passes back in its alias callback.
            JPushInterface.deleteAlias(context, 0)
            val intent = Intent()
            // CLEAR_TASK works only together with NEW_TASK. It removes the whole back stack, so
            // Back cannot return to screens that were open while logged in.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // NEW_TASK is also needed to start an activity from a Context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setClass(context, LoginActivity::class.java)
            context.startActivity(intent)
        }
        fun logout(activity: Activity){
            activity.login=false
            activity.im_isLogin=false
            activity.im_token=""
            activity.token=""
            activity.user_phone=""
            activity.user_name=""
            activity.user_icon=""
            activity.user_id=""
            activity.user_auth=""
            activity.user_role=""
            activity.user_type=""
            activity.user_longitude=""
            activity.user_latitude=""
            activity.hasRefuseLocationPerm=false//退出登录时重置拒绝定位权限标记
            JPushInterface.deleteAlias(activity, 0)
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setClass(activity, LoginActivity::class.java)
            activity.startActivity(intent)
            // Has to come right after startActivity to replace that transition with no animation.
            activity.overridePendingTransition(0,0)
        }
    }
}
