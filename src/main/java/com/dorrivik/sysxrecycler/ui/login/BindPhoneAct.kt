/*
 * Binds a phone number to the WeChat account details passed in through the intent, then logs the
 * user in or sends them to registration. The get-code button checks the phone number, disables
 * itself, starts a 60-second countdown tied to this activity's lifecycle, and requests an SMS. The
 * bind button sends the phone, the code, the WeChat fields and the push registration ID in one
 * request. Result "0" stores the login state and tokens and opens MainActivity, "2" offers
 * registration, and any other result shows the server note.
 */
package com.dorrivik.sysxrecycler.ui.login

import android.os.Handler
import android.os.Looper
import cn.jpush.android.api.JPushInterface
import com.drake.channel.receiveEvent
import com.drake.net.time.Interval
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.elvora.api.bindphoneHsy
import com.elvora.api.sendSms
import com.elvora.base.BaseActivity
import com.elvora.bean.BaseBean
import com.elvora.bean.DataListBean
import com.elvora.bean.WxUserBean
import com.elvora.extension.getIntentSerializable
import com.elvora.extension.onClick
import com.elvora.extension.setLogin
import com.elvora.extension.setToken
import com.elvora.extension.start
import com.elvora.extension.text
import com.elvora.extension.toast
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.databinding.ActivityBindPhoneBinding
import com.dorrivik.sysxrecycler.ext.setIm_token
import com.dorrivik.sysxrecycler.ext.setUser_id
import com.dorrivik.sysxrecycler.ui.home.MainActivity
import com.dorrivik.sysxrecycler.ui.pop.TipsPop
import com.dorrivik.sysxrecycler.utils.isPhoneNumberValid
import com.dorrivik.sysxrecycler.utils.saveSuccessDialog
import java.util.concurrent.TimeUnit

class BindPhoneAct : BaseActivity<ActivityBindPhoneBinding>() {
    /**
     * Null when the intent carries no "wxInfo"; the bind request then sends empty strings for all
     * four WeChat fields.
     */
    var wxInfo: WxUserBean? = null;
    /**
     * Assigned only after a valid code request starts, so reading it earlier throws.
     */
    lateinit var interval: Interval
    override fun getViewBinding(): ActivityBindPhoneBinding =
        ActivityBindPhoneBinding.inflate(layoutInflater)

    override fun title(): String {
        return getString(R.string.bind_phone)
    }

    override fun iniView() {
        wxInfo = getIntentSerializable<WxUserBean>("wxInfo")
        // Any String event sent on "tag_close_page" finishes this screen.
        receiveEvent<String>("tag_close_page") {
            finish()
        }
    }

    override fun onClick() {
        binding.apply {
            btnBind.onClick {
                // scopeDialog shows a loading dialog while the bind request runs.
                scopeDialog {
                    // Phone and code are sent as typed, without the empty or format checks used
                    // for the code request, and without trimming.
                    val mPhone = text(etPhone)
                    val mCode = text(etCode)
//                    加密用户授权唯一标识
                    val mUnionid = wxInfo?.unionid ?: ""
                    val mNickName = wxInfo?.nickname ?: ""
                    val mImage = wxInfo?.headimgurl ?: ""
                    val mOpenId = wxInfo?.openid ?: ""
//                    推送id
                    val mPushId: String = JPushInterface.getRegistrationID(this@BindPhoneAct)//获取注册id
                    val backBean: BaseBean<DataListBean> = bindphoneHsy(
                        mPhone, mCode, mUnionid, mNickName, mImage, mOpenId,
                        mPushId
                    )
                    // The result code is compared as a string.
                    when (backBean.result) {
                        "0" -> {
                            // Login flag, app token, IM token and user id are all stored before
                            // MainActivity is opened, so it starts with them in place.
                            setLogin(true)
                            setToken(backBean.appToken)
                            setIm_token(backBean.token)
                            setUser_id(backBean.uid)
                            saveSuccessDialog("绑定成功")
                            // The 1000 ms delay keeps the success dialog visible before
                            // navigating; `!!` throws if the current thread has no looper.
                            Handler(Looper.myLooper()!!).postDelayed({
                                start(MainActivity::class.java)
                            }, 1000)
                        }

                        "2" -> {
//                            未认证回收员
                            XPopup.Builder(this@BindPhoneAct).isViewMode(true)
                                .asCustom(
                                    TipsPop(this@BindPhoneAct,
                                        "温馨提示",
                                        "账户暂未认证回收员,请先注册",
                                        "确认",
                                        "取消",
                                        false,
                                        {
                                            // Runs only on the popup's confirm action and passes
                                            // the unionid plus the trimmed phone and code on to
                                            // registration.
                                            start(RegisterAct::class.java) {
                                                putExtra("unionid",wxInfo?.unionid)
                                                putExtra("phone",text(etPhone).trim())
                                                putExtra("code",text(etCode).trim())
                                            }
                                        }
                                    ))
                                .show()
                        }

                        else -> {
                            // A null resultNote shows as the text "null".
                            toast(backBean.resultNote.toString())
                        }
                    }
                }

            }
            tvGetCode.onClick {
                scopeNetLife {
                    // Each failed check returns before the button is disabled, so bad input never
                    // starts a countdown.
                    if (text(etPhone).isEmpty()) {
                        toast("请输入手机号")
                        return@scopeNetLife
                    }
                    if (!isPhoneNumberValid(text(etPhone))) {
                        toast("请输入正确的手机号")
                        return@scopeNetLife
                    } else {
                        tvGetCode.isClickable = false
                        tvGetCode.alpha = 0.5f
                        // Counts down from 60 to 1, one step per second; life() cancels it when
                        // this activity is destroyed.
                        interval = Interval(1, 1, TimeUnit.SECONDS, 60)
                            .life(this@BindPhoneAct)
                        interval
                            .subscribe { count ->
//                        count为倒计时剩余次数
                                tvGetCode.text =
                                    "重新发送(" + (count) + ")" + "秒"
                            }
//倒计时结束回调
                            .finish {
                                // Restores the label, opacity and clickability once the countdown
                                // ends.
                                tvGetCode.text = "发送验证码"
                                tvGetCode.alpha = 1f
                                tvGetCode.isClickable = true
                            }
                            .start()
                        val mPhone = text(etPhone)
                        // The countdown has already started, so the button stays locked for the
                        // full minute even if sending fails.
                        sendSms(mPhone)
                    }
                }
            }
        }
    }

    override fun startPadding(): Boolean = true

    override fun topBarHide(): Boolean = false

}
