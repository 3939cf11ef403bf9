/*
 * Runs the identity-verification screen. The user picks photos of the front and back of an ID
 * card, which are uploaded and previewed. The two uploaded URLs go to a server call that returns a
 * certifyId, and that certifyId launches the Alipay liveness SDK. A success status then triggers a
 * second server call, broadcasts an event and closes the screen. On start the screen also
 * refreshes the cached user profile, and if the saved auth flag is "1" it shows the masked name
 * and ID number instead of the upload form.
 */
package com.dorrivik.sysxrecycler.ui.home.mine.activity

import androidx.lifecycle.lifecycleScope
import com.alipay.mobile.android.verify.sdk.MPVerifyService
import com.alipay.mobile.android.verify.sdk.ServiceFactory
import com.alipay.mobile.android.verify.sdk.interfaces.IService
import com.bumptech.glide.Glide
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.toast.Toaster
import com.elvora.api.authNameApp
import com.elvora.api.faceAuth
import com.elvora.api.getHsyUserInfo
import com.elvora.base.BaseActivity
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxrecycler.common.pictureselector.ImagePickerManager
import com.dorrivik.sysxrecycler.databinding.ActAuthBinding
import com.dorrivik.sysxrecycler.ext.getUser_auth
import com.dorrivik.sysxrecycler.ext.setKefu_id
import com.dorrivik.sysxrecycler.ext.setUser_auth
import com.dorrivik.sysxrecycler.ext.setUser_icon
import com.dorrivik.sysxrecycler.ext.setUser_id
import com.dorrivik.sysxrecycler.ext.setUser_name
import com.dorrivik.sysxrecycler.ext.setUser_phone
import com.dorrivik.sysxrecycler.ext.setUser_role
import com.dorrivik.sysxrecycler.ext.setUser_type
import com.dorrivik.sysxrecycler.ui.pop.TipsPop
import com.dorrivik.sysxrecycler.utils.desensitize
import com.dorrivik.sysxrecycler.utils.desensitizeIdCardWithRegex
import com.dorrivik.sysxrecycler.utils.saveSuccessDialog

/**
 * 实名认证
 */
class AuthAct : BaseActivity<ActAuthBinding>() {
    /**
     * Stays null until iniView builds it; authStep1 reaches it through a safe call, so the SDK is
     * launched only once it exists.
     */
    private var mService: IService? = null
    /**
     * Holds the uploaded URL of the portrait side, taken from the first media item's customData;
     * cardImg2 holds the other side, and tvNext requires both to be non-empty.
     */
    private var cardImg:String?=null
    private var cardImg2:String?=null
    /**
     * Set to "0" or "1" by the tapped card image before the picker opens, and read when the upload
     * returns to decide which field and ImageView get the result; any other value stores nothing.
     */
    private var imageType:String?=null
    /**
     * Created lazily, so the picker is only built on the first tap, when the activity already
     * exists.
     */
    private val imagePicker: ImagePickerManager by lazy { ImagePickerManager(activity = this) }
    override fun getViewBinding(): ActAuthBinding =
        ActAuthBinding.inflate(layoutInflater)

    override fun iniView() {
        MPVerifyService.markUserAgreedPrivacyPolicy(this)
        mService = ServiceFactory.create(this).build()
        getUserDetail()
    }
    fun requestPermission() {
        // Only the read-images permission is checked, so the explanation popup appears whenever
        // that permission is not yet granted.
        val permissions = arrayOf(
            PermissionLists.getReadMediaImagesPermission(), // 相册
        )

        if (XXPermissions.isGrantedPermissions(this, permissions)) {
            // 已有权限，直接打开图库
            openGallery()
        } else {
            // 先弹出说明，确认后打开图库
            XPopup.Builder(this)
                .isViewMode(true)
                .asCustom(TipsPop(
                    this,
                    "温馨提示",
                    "为了帮您轻松设置个性化头像，以及在认证身份、反馈问题时能上传图片，我们需要访问您的相册/相机",
                    "确认",
                    "取消",
                    false,
                    {
                        // 打开图库
                        openGallery()

                    }))
                .show()
        }
    }

    fun openGallery() {
        // Allows one item with no preselected media, so each tap replaces the image for one side.
        imagePicker.openGallery(1, emptyList(), null, object :
            ImagePickerManager.Callback {
            override fun onSuccess(data: List<LocalMedia>) {
                // The picked media is passed straight on for upload; the inner callback receives
                // the uploaded list, not the raw selection.
                imagePicker.handleResultAndUpload(data,lifecycleScope, object : ImagePickerManager.Callback {
                    override fun onSuccess(mediaList: List<LocalMedia>) {
                        when(imageType){
                            "0"->{
                                // An empty upload list leaves cardImg null, so tvNext keeps
                                // blocking until a real URL arrives.
                                cardImg = mediaList.firstOrNull()?.customData

                                Glide.with(this@AuthAct)
                                    .load(cardImg)
                                    .into(binding.ivFront)

                            }
                            "1"->{
                                cardImg2 = mediaList.firstOrNull()?.customData

                                Glide.with(this@AuthAct)
                                    .load(cardImg2)
                                    .into(binding.ivBack)
                            }

                        }

                    }

                    override fun onFailure(message: String) {
                        Toaster.show(message)
                    }


                })
            }

            override fun onFailure(message: String) {

            }
        })
    }
    private fun getUserDetail() {
        // scopeDialog shows a loading dialog while the request runs; every cached field is written
        // only when result is "0", otherwise the layout stays as inflated.
        scopeDialog {

            getHsyUserInfo().apply {
                if (result == "0") {
                    setUser_role(this@AuthAct, role)
                    setUser_type(this@AuthAct, type)
                    setUser_id(this@AuthAct, id)
                    setUser_icon(this@AuthAct, icon)
                    setUser_phone(this@AuthAct, phone)
                    setUser_name(this@AuthAct, nickname)
                    setKefu_id(this@AuthAct, kfid)
                    setUser_auth(this@AuthAct, isAuth)
                    // Reads back the flag that was just saved, so the choice of panel follows
                    // isAuth from this response.
                    if (getUser_auth(this@AuthAct) == "1") {
                        binding.llAuth.gone()
                        binding.llInfo.visible()
                        // Only masked forms of realname and idcard are displayed.
                        binding.tvName.text = desensitize(realname)
                        binding.tvIdcard.text = desensitizeIdCardWithRegex(idcard)
                    } else {
                        binding.llAuth.visible()
                        binding.llInfo.gone()
                    }
                }
            }
        }
    }

    override fun onClick() {
        binding.ivFront.onClick {
            imageType = "0"
            requestPermission()
        }
        binding.ivBack.onClick {
            imageType = "1"
            requestPermission()
        }
        binding.tvNext.onClick {
            // The front side is checked first, so the toast names the first missing side.
            if (cardImg.isNullOrEmpty()) {
                Toaster.show("请上传身份证人像面")
                return@onClick
            } else if (cardImg2.isNullOrEmpty()) {
                Toaster.show("请上传身份证国徽面")
                return@onClick
            }
            authStep1()
        }
    }

    private fun authStep1() {
        scopeDialog {
            // Both URLs are non-empty on the only path that calls this, so the empty-string
            // fallbacks are not taken there.
            authNameApp(cardImg?:"",cardImg2?:"").apply {
                if (result == "0") {
                    // Carries a fixed bizCode and the certifyId returned by authNameApp; a missing
                    // data object sends an empty certifyId.
                    val metaInfo = HashMap<String, String>()
//指定bizCode
                    metaInfo["bizCode"] = "LIVINGNESS_SDK"
//将接口返回的certifyId透传给SDK
                    metaInfo["certifyId"] = data?.certifyId?:""
                    //开始认证（拉起认证页）
                    mService?.let { service ->
                        service.startService(metaInfo, true) {
                            // 认证结果以异步方式返回
                            when (it.get("resultStatus")) {
                                "9000" -> {
                                    // Only status 9000 reaches the second server step; 6001 and
                                    // any status not listed in this when leave the screen
                                    // unchanged and show no message.
                                    authStep2()

                                }
                                "6002" -> {
                                    Toaster.show("网络异常,请稍后重试")

                                }
                                "4002" -> {
                                    Toaster.show("请开启摄像头权限")
                                }
                                "6001" -> {
                                }
                                "6003" -> {
                                    Toaster.show("认证失败")
                                }
                                "6004" -> {
                                    Toaster.show("刷脸频次过高或失败次数过多，请您稍等再试。")
                                }
                                "4000" -> {
                                    Toaster.show("系统异常,请稍后重试")
                                }
                            }
                        }
                    }
                } else {
                    // A non-"0" result shows the server's resultNote in a dialog, or an empty text
                    // if it is null.
                    saveSuccessDialog(resultNote ?: "")
                }
            }
        }
    }

    private fun authStep2() {
        scopeDialog {
            faceAuth().apply {
                if (result == "0") {
                    // The "cs" event tagged "tag_auth_success" notifies other listeners before
                    // finish closes this screen.
                    sendEvent("cs", "tag_auth_success")
                    Toaster.show("认证成功")
                    finish()
                }else{
                    saveSuccessDialog(resultNote?:"")
                }
            }
        }
    }

    /**
     * Returning false keeps the top bar, which shows the title from title().
     */
    override fun topBarHide(): Boolean {
        return false
    }

    override fun startPadding(): Boolean = true

    override fun title(): String ="身份认证"
}
