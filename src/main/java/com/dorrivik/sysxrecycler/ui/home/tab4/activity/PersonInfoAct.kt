/*
 * Shows and edits the signed-in user's profile: avatar, nickname and phone are read from the
 * user_icon, user_name and user_phone properties when the view is built. A broadcast-channel
 * subscription re-reads nickname and phone whenever a String event tagged "tag_edit_user_info"
 * arrives. Tapping the nickname or phone row opens ChangeNicknameAct or ChangePhoneAct. Tapping
 * the avatar checks camera permission, asking for it through a dialog if needed, then runs
 * selectPicture. selectPicture uploads the chosen image, saves it through editHsyUserInfo, stores
 * the new icon and broadcasts "tag_refresh_user_info".
 */
package com.dorrivik.sysxrecycler.ui.home.tab4.activity

import android.Manifest
import androidx.lifecycle.Lifecycle
import com.drake.channel.ChannelScope
import com.drake.channel.broadcastChannel
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeNetLife
import com.hjq.permissions.XXPermissions
import com.elvora.api.editHsyUserInfo
import com.elvora.base.BaseActivity
import com.elvora.extension.commonDialog
import com.elvora.extension.getIntentString
import com.elvora.extension.gone
import com.elvora.extension.hasCamaraPermission
import com.elvora.extension.loadCircle
import com.elvora.extension.onClick
import com.elvora.extension.requestPerm
import com.elvora.extension.saveSuccessDialog
import com.elvora.extension.start
import com.elvora.extension.toast
import com.elvora.extension.visible
import com.elvora.utils.GlideEngine
import com.elvora.utils.ImageSplitUtil
import com.elvora.utils.MyCompressEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.dorrivik.sysxrecycler.databinding.ActPersonInfoBinding
import com.dorrivik.sysxrecycler.ext.user_icon
import com.dorrivik.sysxrecycler.ext.user_name
import com.dorrivik.sysxrecycler.ext.user_phone
import com.dorrivik.sysxrecycler.utils.LoginManager
import com.dorrivik.sysxrecycler.utils.UploadUtils
import kotlinx.coroutines.launch

class PersonInfoAct : BaseActivity<ActPersonInfoBinding>() {

    private var mType:String=""

    // 用于拿取图片的路径进行保存
    var imgHeadUrl = ""
    private var nickname = ""
    private var phone = ""
    private var code = ""
    private var openid = ""

    override fun title(): String = "个人信息"

    override fun getViewBinding() = ActPersonInfoBinding.inflate(layoutInflater)

    override fun startPadding() = true

    override fun topBarHide(): Boolean = false

    override fun iniView() {
        // Both values come from the launching intent's extras.
        mType = getIntentString("type")
        openid = getIntentString("openid")

        binding.apply {
            llPhone.visible()
            // The stored icon URL is the starting value, so imgHeadUrl holds the current avatar
            // until an upload replaces it.
            imgHeadUrl = this@PersonInfoAct.user_icon
            nickname = this@PersonInfoAct.user_name
            ivAvatar.loadCircle(this@PersonInfoAct.user_icon)
            tvNickName.text = this@PersonInfoAct.user_name
            tvPhone.text = this@PersonInfoAct.user_phone
        }
        binding.btnQuit.gone()

        var ss = arrayOf("tag_edit_user_info")
        //注册刷新个人中心界面tag广播
        ChannelScope(this@PersonInfoAct, Lifecycle.Event.ON_DESTROY).launch {
            for (event in broadcastChannel.openSubscription()) {
                //因为event实体类不一样，tag一样，这里做分离
                if (event.event is String && (ss.isEmpty() || ss.contains(event.tag))) {
                    // The event payload is not used; the labels are re-read from the stored
                    // user_name and user_phone values.
                    binding.tvNickName.text = this@PersonInfoAct.user_name
                    binding.tvPhone.text = this@PersonInfoAct.user_phone
                }
            }
        }
    }

    override fun onClick() {

        binding.apply {
            tvNickName.onClick {
                this@PersonInfoAct.start(ChangeNicknameAct::class.java) {
                    // The nickname currently on screen is passed to the edit screen as the "name"
                    // extra.
                    putExtra("name", tvNickName.text)
                }
            }

            btnQuit.onClick {
                LoginManager.logout(this@PersonInfoAct)
            }

            llAvatar.onClick {
                if (this@PersonInfoAct.hasCamaraPermission()) {
                    // 打开选取头像页面
                    selectPicture()
                } else {
                    // Nothing is requested until the user taps "去授权" in the dialog; the permission
                    // request runs in sureFun.
                    this@PersonInfoAct.commonDialog(
                        "权限申请",
                        "为了不影响您拍摄、保存、选择图片，需要您先授予存储权限和相机权限",
                        "取消",
                        "去授权",
                        sureFun = {
                            this@PersonInfoAct.requestPerm({
                                add(Manifest.permission.CAMERA)
                                add(Manifest.permission.READ_MEDIA_IMAGES)
                                add(Manifest.permission.READ_MEDIA_AUDIO)
                                add(Manifest.permission.READ_MEDIA_VIDEO)
                                add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            }, { _, _ ->
                                // 有权限
                                selectPicture()
                            }, { permissions, never ->
                                if (never) {
                                    // 跳转到权限设置页面
                                    this@PersonInfoAct.saveSuccessDialog("获取权限失败")
                                    XXPermissions.startPermissionActivity(
                                        this@PersonInfoAct,
                                        permissions
                                    )
                                } else {
                                    this@PersonInfoAct.saveSuccessDialog("获取权限失败")
                                }
                            })

                        })
                }

            }

            llPhone.onClick {
                this@PersonInfoAct.start(ChangePhoneAct::class.java)
            }

        }

    }

    // 选择图片相关代码========================================================================
    fun selectPicture() {
        // Opens an image-only gallery limited to one pick, with Glide loading thumbnails and
        // MyCompressEngine compressing the chosen file.
        PictureSelector.create(this@PersonInfoAct)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(1)
            .setCompressEngine(MyCompressEngine())
            .setMinSelectNum(0)
            .setImageSpanCount(4)
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .isPreviewImage(true)
            .isCameraAroundState(true)
            .isSelectZoomAnim(true)//动画
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    // 结果回调
                    var list = result
                    if (list != null) {
                        // The local file is shown right away, before the upload finishes, so the
                        // preview changes even if the server save later fails.
                        binding.ivAvatar.loadCircle(list.get(0).realPath)
                        // 上传图片到服务器
                        UploadUtils.uploadImages(this@PersonInfoAct, list, 0) {
                            // The uploaded result list is turned into one string, and that string
                            // is the value sent to the server and stored.
                            imgHeadUrl = ImageSplitUtil.transImgListToString(it)
                            scopeNetLife {
                                // The profile-edit request runs in scopeNetLife, so it is tied to
                                // this activity's lifecycle.
                                var bean = editHsyUserInfo(
                                    imgHeadUrl,
                                )

                                // A result of "0" is treated as success; only then is the local
                                // user_icon overwritten.
                                if (bean.result == "0") {
                                    this@PersonInfoAct.user_icon = imgHeadUrl
                                    // This event uses the tag "tag_refresh_user_info", not the tag
                                    // this activity listens for, so its own subscription does not
                                    // react to it.
                                    sendEvent("cs", "tag_refresh_user_info")
                                    this@PersonInfoAct.saveSuccessDialog("头像修改成功")
                                } else {
                                    // On any other result code the server's resultNote is shown,
                                    // and the saved icon keeps its old value.
                                    this@PersonInfoAct.toast(bean.resultNote.toString())
                                }

                            }
                        }
                    }
                }

                // Cancelling the picker leaves the avatar and imgHeadUrl unchanged.
                override fun onCancel() {
                }
            })
    }
}
