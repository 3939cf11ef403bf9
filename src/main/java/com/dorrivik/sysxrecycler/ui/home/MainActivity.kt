/*
 * Runs the app's main tabbed screen and connects it to the IM SDK, the push SDK and the app's own
 * HTTP APIs. iniView does the setup in order: it registers a custom chat message, sets the push
 * alias, loads the user profile (which also builds the tabs), subscribes to app events, starts the
 * IM SDK and logs in, then fetches badge counts, sends a heartbeat, checks for a red envelope and
 * starts push. IM listeners are attached during setup and after login, and onDestroy removes them.
 * Each login failure path shown offers a dialog whose confirm button calls imLogout.
 */
package com.dorrivik.sysxrecycler.ui.home

import android.util.Log
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.drake.channel.receiveEvent
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNet
import com.drake.net.utils.scopeNetLife
import com.elvora.api.getFirstEvent
import com.elvora.api.getHsyUserInfo
import com.elvora.api.hsyHeartBeat
import com.elvora.base.BaseActivity
import com.elvora.base.RxManager
import com.elvora.extension.setIm_isLogin
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.dorrivik.sysxrecycler.MyApp
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.databinding.ActivityMainBinding
import com.dorrivik.sysxrecycler.ext.getAgree
import com.dorrivik.sysxrecycler.ext.getIm_token
import com.dorrivik.sysxrecycler.ext.getUser_icon
import com.dorrivik.sysxrecycler.ext.getUser_id
import com.dorrivik.sysxrecycler.ext.getUser_name
import com.dorrivik.sysxrecycler.ext.setBaozhengjin
import com.dorrivik.sysxrecycler.ext.setKefu_id
import com.dorrivik.sysxrecycler.ext.setMsgTxHsy
import com.dorrivik.sysxrecycler.ext.setMsgVtxHsy
import com.dorrivik.sysxrecycler.ext.setUser_auth
import com.dorrivik.sysxrecycler.ext.setUser_balance
import com.dorrivik.sysxrecycler.ext.setUser_icon
import com.dorrivik.sysxrecycler.ext.setUser_id
import com.dorrivik.sysxrecycler.ext.setUser_name
import com.dorrivik.sysxrecycler.ext.setUser_phone
import com.dorrivik.sysxrecycler.ext.setUser_role
import com.dorrivik.sysxrecycler.ext.setUser_type
import com.dorrivik.sysxrecycler.ui.chat.CustomKefuMessageBean
import com.dorrivik.sysxrecycler.ui.chat.CustomerKeFuMessageHolder
import com.dorrivik.sysxrecycler.ui.home.home.fragment.TaskFragment
import com.dorrivik.sysxrecycler.ui.home.mine.fragment.MineFragment
import com.dorrivik.sysxrecycler.ui.home.msg.fragment.MsgFragment
import com.dorrivik.sysxrecycler.ui.home.order.fragment.OrderFragment
import com.dorrivik.sysxrecycler.ui.pop.RedEnvelopePop
import com.dorrivik.sysxrecycler.utils.commonDialog
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.tencent.qcloud.tuikit.tuicallkit.TUICallKit
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs
import kotlin.coroutines.cancellation.CancellationException

// 腾讯云 IM 应用的 SDKAppID
private const val IM_SDK_APP_ID = 0

class MainActivity : BaseActivity<ActivityMainBinding>() {
    /**
     * Tab to select once the tabs exist; tag_main_index events can set it before the first profile
     * load has built them.
     */
    private var tabIndex = 0
    override fun getViewBinding(): ActivityMainBinding =
        ActivityMainBinding.inflate(layoutInflater)

    /**
     * Set to true the first time the not-logged-in dialog opens, so later tag_unLogin_tips events
     * open no further dialog.
     */
    private var hasDialog = false

    override fun isCanExit(): Boolean {
        return true
    }

    override fun startPadding(): Boolean {
        return false
    }

    override fun topBarHide(): Boolean {
        return true
    }

    /**
     * Holds the tokenException subscription; onDestroy clears it.
     */
    private val rxManager = RxManager()

    override fun iniView() = binding.run {

        // 注册自定义消息
        TUIChatConfigs.registerCustomMessage(
            "hsy_question_list",
            CustomKefuMessageBean::class.java,
            CustomerKeFuMessageHolder::class.java
        )

        // 设置推送别名
        JPushInterface.setAlias(this@MainActivity, System.currentTimeMillis().toInt(), getUser_id())
        // 输出推送注册 ID
        Log.e("PushMessageService",JPushInterface.getRegistrationID(this@MainActivity))
        // 获取用户信息
        getUserDetail(0)

        // Two receivers listen on EVENT_REFRESH_BOTTOM_COUNT (here and further down), so each
        // event runs both updateBadge and getMessageCountData, and both end in
        // updateBadges(binding).
        receiveEvent<Any>("EVENT_REFRESH_BOTTOM_COUNT") {
            updateBadge()
        }
        // Badges are reloaded on every tab click; the title and index arguments are not used.
        appTabBar.setOnTabClickListener { title, index ->
            updateBadge()
        }
        updateBadge()
        // Runs in scopeNet, not the lifecycle-bound scopeNetLife used elsewhere in this class.
        rxManager.on("tokenException") {
            scopeNet {
                tokenExceptionLogout()
            }
        }
        receiveEvent<Any>("EVENT_GRAB_ORDER") {
            // show(0) followed by setTab(0) switches to the first tab added in getUserDetail, the
            // TaskFragment.
            appTabBar.show(0)
            appTabBar.setTab(0)
        }
        receiveEvent<Any>("EVENT_GRAB_ORDER") {
            appTabBar.show(0)
            appTabBar.setTab(0)
        }
        // 未登录提示
        receiveEvent<String>("tag_unLogin_tips") {
            if (!hasDialog) {
                hasDialog = true
                this@MainActivity.commonDialog(
                    "温馨提示",
                    "请先登录",
                    "取消",
                    "去登录",
                    onSure = { imLogout() }
                )
            }
        }
        // 刷新用户信息
        receiveEvent<String>("tag_refresh_user_info") {
            // Type 1 rewrites the stored user fields and leaves the tabs as they are.
            getUserDetail(1)
        }
        receiveEvent<Int>("tag_main_index") {
            // The index is stored first, so a first load that finishes later still opens this tab.
            tabIndex = it
            appTabBar.show(tabIndex)
            appTabBar.setTab(tabIndex)
        }

        // 刷新底部角标
        receiveEvent<Any>("EVENT_REFRESH_BOTTOM_COUNT") {
            getMessageCountData()
        }

        // 设置监听器
        val sdkConfig = V2TIMSDKConfig() // SDK 配置类对象
        // The SDK listener is attached before initSDK, and onDestroy removes it.
        V2TIMManager.getInstance()?.addIMSDKListener(imSdkListener)
        V2TIMManager.getInstance()?.initSDK(MyApp.instants, IM_SDK_APP_ID, sdkConfig)
        // The user id and IM token are the values stored when this line runs; getUserDetail(0)
        // runs in its own coroutine and may store a new id later.
        TUILogin.login(
            MyApp.instants,
            IM_SDK_APP_ID,
            getUser_id(),
            getIm_token(),
            object : TUICallback() {
                override fun onSuccess() {
                    Log.e("IM LOGIN ", "---> success")
                    // setIm runs only after a successful login, so message and conversation
                    // listeners are only attached once there is a session.
                    setIm_isLogin(this@MainActivity, true)
                    setIm()
                    // The call kit profile is set only when both name and icon are non-empty, for
                    // example name "A" with icon "" skips it.
                    if (getUser_name().length > 0 && getUser_icon().length > 0) {
                        TUICallKit.createInstance(this@MainActivity)
                            .setSelfInfo(
                                getUser_name(),
                                getUser_icon(),
                                EmptyTuiCallback()
                            )
                    }
                }

                override fun onError(errorCode: Int, errorMessage: String?) {
                    // Only error code 6206 opens the expiry dialog; every other code is only
                    // logged.
                    if (errorCode == 6206) {
                        this@MainActivity.commonDialog(
                            "温馨提示",
                            "登录信息已过期，请重新登录",
                            sure = "确定",
                            onSure = { imLogout() })
                    }
                    Log.e("IM LOGIN ", "---> error $errorCode $errorMessage ")
                }
            })
        // Badge counts, the heartbeat and the red envelope check start right after login is
        // requested, without waiting for its callback.
        getMessageCountData()
        hsyHeartbeat()
        // 红包
        redEnvelope()
        // 极光
        initJPush()
    }

    private fun initJPush() {
        // The push SDK is set up only when getAgree returns true; otherwise init and collection
        // auth are skipped.
        if (getAgree(MyApp.instants)) {
            JPushInterface.setDebugMode(false)
            JPushInterface.init(MyApp.instants)
            JCollectionAuth.setAuth(MyApp.instants, true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The message and conversation listeners are removed even when setIm never ran because
        // login failed.
        V2TIMManager.getInstance().removeIMSDKListener(imSdkListener)
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener)
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener)
        rxManager.clear()
    }

    private val imSdkListener = object : V2TIMSDKListener() {
        override fun onConnectSuccess() {
            Log.e("IM ", "onConnectSuccess--->")
        }

        // Being kicked offline and an expired signature both end in the same confirm dialog that
        // calls imLogout.
        override fun onKickedOffline() {
            super.onKickedOffline()
            Log.e("IM ", "onKickedOffline--->")
            this@MainActivity.commonDialog(
                "温馨提示",
                "账号已在其他设备登录",
                sure = "确定",
                onSure = { imLogout() })
        }

        override fun onUserSigExpired() {
            super.onUserSigExpired()
            Log.e("TAG", "onUserSigExpired: 过期")
            this@MainActivity.commonDialog(
                "温馨提示",
                "登录信息已过期，请重新登录",
                sure = "确定",
                onSure = { imLogout() })
        }

        override fun onSelfInfoUpdated(info: V2TIMUserFullInfo?) {
            super.onSelfInfoUpdated(info)
            Log.e("IM ", "onSelfInfoUpdated---> ${info?.nickName} ${info?.faceUrl}")
        }
    }

    /**
     * Registered in setIm and removed in onDestroy.
     */
    private var advancedMsgListener = AdvancedMsgListener()
    private var conversationListener = object : V2TIMConversationListener() {
        // The count passed in is ignored; the total is queried again and handled by
        // UnreadCountCallback.
        override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) {
            getImTotalUnreadCountData()
        }
    }

    private fun setIm() {
        // The unread total is fetched once before the listeners are attached, so the badge starts
        // with a value rather than waiting for the first change.
        getImTotalUnreadCountData()
        // 监听新消息
        V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener)
        // 监听消息事件变化
        V2TIMManager.getConversationManager().addConversationListener(conversationListener)
    }

    private fun getImTotalUnreadCountData() {
        V2TIMManager.getConversationManager()
            .getTotalUnreadMessageCount(UnreadCountCallback())
    }

    private fun redEnvelope() {
        scopeNetLife {
            // The popup drops in from the top only when data.open is exactly true; false or null
            // shows nothing.
            val event = getFirstEvent("4")
            // A missing payload shows no popup, and a missing title or amount shows as an empty
            // string.
            if (event.data?.open == true) {
                XPopup.Builder(this@MainActivity)
                    .popupAnimation(PopupAnimation.TranslateFromTop)
                    .asCustom(
                        RedEnvelopePop(
                            this@MainActivity,
                            event.data?.title ?: "",
                            event.data?.amount ?: "",
                            "在【个人中心-我的钱包-活动红包】查看",
                            "查看红包",
                            { onRedEnvelopeClick(it) }
                        )
                    ).show()
            }
        }
    }


    /**
     * Has the same effect as updateBadge; both reload badges in a lifecycle-bound scope.
     */
    private fun getMessageCountData() {
        scopeNetLife {
            updateBadges(binding)
        }
    }

    private fun hsyHeartbeat() {
        scopeNetLife {
            // Sent once per iniView; nothing in this class repeats it.
            hsyHeartBeat()
        }
    }

    private fun updateBadge() = binding.run {
        scopeNetLife {
            updateBadges(this@run)
        }
    }

    /**
     * Example: a first load (type 0) with a network error leaves userBean null, so no fields are
     * stored, the four tabs are still built, and the saved error is then thrown to scopeDialog.
     */
    private fun getUserDetail(type: Int) = binding.run {
        scopeDialog {
            var failure: Exception? = null
            val userBean = try {
                getHsyUserInfo()
            } catch (e: CancellationException) {
                // Cancellation is rethrown at once, so a cancelled scope stores no fields and
                // builds no tabs.
                throw e
            } catch (e: Exception) {
                failure = e
                null
            }
            // A response whose result is not "0" stores nothing and throws nothing, so the tabs
            // are still built with no error.
            if (userBean != null && userBean.result == "0") {
                setUser_role(userBean.role)
                setUser_type(userBean.type)
                setUser_id(userBean.id)
                setUser_icon(userBean.icon)
                setUser_phone(userBean.phone)
                setUser_name(userBean.nickname)
                setKefu_id(userBean.kfid)
                setUser_auth(userBean.isAuth)
                // Numeric fields are saved as their toString() text.
                setUser_balance(userBean.balance.toString())
                setBaozhengjin(userBean.baozhengjin.toString())
                setMsgTxHsy(userBean.msgTxHsy.toString())
                setMsgVtxHsy(userBean.msgVtxHsy.toString())
            }
            // Tabs are built only on the first load (type 0), and only after getHsyUserInfo
            // returns or fails, because this block runs inside the same dialog scope as the request.
            // Refreshes (type 1) only rewrite the stored user fields.
            if (type == 0) {
                appTabBar.run {
                    add(TaskFragment())
                    add(OrderFragment())
                    add(MsgFragment())
                    add(MineFragment())
                    // commit puts the fragments into R.id.container; only after that can show and
                    // setTab choose tabIndex.
                    commit(supportFragmentManager, R.id.container)
                    show(tabIndex)
                    setTab(tabIndex)
                }
            }
            // The failure is thrown only after the tabs are built, so a failed first load still
            // leaves the screen usable while scopeDialog still sees the error.
            failure?.let { throw it }
        }
    }
}
