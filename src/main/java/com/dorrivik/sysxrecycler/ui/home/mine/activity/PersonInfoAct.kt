/*
 * Shows and edits the signed-in user's profile: name, phone and avatar come from locally stored
 * user values, and the recycle category comes from the server each time the screen resumes.
 * Categories are loaded once into three index-aligned lists that feed a two-level picker. A pick
 * sends the chosen sub-category id to the server and then reloads the profile. A new avatar goes
 * through a permission check, the gallery picker, an upload and a profile edit. Only after the
 * server accepts it is the icon stored locally and a refresh event broadcast.
 */
package com.dorrivik.sysxrecycler.ui.home.mine.activity

import android.graphics.Color
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.toast.Toaster
import com.elvora.api.editHsyUserInfo
import com.elvora.api.getHsyUserInfo
import com.elvora.api.recycleCategories
import com.elvora.base.BaseActivity
import com.elvora.bean.RecycleCategoryInfo
import com.elvora.extension.getIntentString
import com.elvora.extension.loadCircle
import com.elvora.extension.onClick
import com.elvora.extension.start
import com.elvora.extension.toast
import com.elvora.extension.gone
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
import com.dorrivik.sysxrecycler.ext.getUser_icon
import com.dorrivik.sysxrecycler.ext.getUser_name
import com.dorrivik.sysxrecycler.ext.getUser_phone
import com.dorrivik.sysxrecycler.ext.getUser_type
import com.dorrivik.sysxrecycler.ext.setUser_icon
import com.dorrivik.sysxrecycler.permission.PermissionDescription
import com.dorrivik.sysxrecycler.permission.PermissionInterceptor
import com.dorrivik.sysxrecycler.utils.LoginManager
import com.dorrivik.sysxrecycler.utils.UploadUtils
import com.dorrivik.sysxrecycler.utils.commonDialog
import com.dorrivik.sysxrecycler.utils.saveSuccessDialog

class PersonInfoAct : BaseActivity<ActPersonInfoBinding>() {
    private var mType = ""
    /**
     * Starts as the stored icon and is replaced by the string built from the uploaded image list
     * before it is sent to the server.
     */
    var imgHeadUrl = ""
    private var nickname = ""
    private var openid = ""

    override fun getViewBinding() = ActPersonInfoBinding.inflate(layoutInflater)

    override fun title(): String {
        return "个人信息"
    }

    override fun topBarHide(): Boolean {
        return false
    }

    override fun startPadding(): Boolean {
        return true
    }

    /**
     * Header fields are filled from stored user values, not from a request. The phone row is
     * always shown and the quit button is always hidden here.
     */
    override fun iniView() {
        mType = getIntentString("type")
        openid = getIntentString("openid")
        binding.llPhone.visible()
        imgHeadUrl = getUser_icon()
        nickname = getUser_name()
        binding.ivAvatar.loadCircle(getUser_icon())
        binding.tvNickName.text = getUser_name()
        binding.tvPhone.text = getUser_phone()
        binding.btnQuit.gone()
        // When a "tag_edit_user_info" event arrives, name and phone are re-read from storage, so
        // the nickname and phone screens only need to update storage and send that tag.
        receiveEvent<String>("tag_edit_user_info") {
            binding.tvNickName.text = getUser_name()
            binding.tvPhone.text = getUser_phone()
        }

        getCategories()
    }

    /**
     * Id of the sub-category chosen in the picker. It stays null until the first pick.
     */
    var cateId: String? = null
    private val item1 = ArrayList<String>()
    /**
     * Kept index-aligned with item1 and categories: item2[i] holds the sub-category titles of
     * categories[i].
     */
    private val item2: ArrayList<MutableList<String>> = ArrayList()
    private val categories = ArrayList<RecycleCategoryInfo>()
    /**
     * Appends without clearing and is called once from iniView. Null titles become "" rather than
     * being skipped, so positions in all three lists stay aligned. If dataList is null, the lists
     * stay empty and showCategory never opens the picker.
     */
    private fun getCategories() {
        scopeNetLife {
            val data = recycleCategories()
            data.dataList?.let { it1 ->
                categories.addAll(it1)
                it1.forEach { info ->
                    item1.add(info.title ?: "")
                    val list = ArrayList<String>()
                    info.cateList?.forEach { cate ->
                        list.add(cate.title ?: "")
                    }
                    item2.add(list)
                }
            }
        }
    }

    /**
     * Runs after iniView on first start and again on every return, for example from the nickname
     * or phone screens, so the category row is refreshed each time.
     */
    override fun onResume() {
        super.onResume()
        getUserInfo()
    }

    /**
     * scopeDialog shows a loading dialog while the request runs. Only result "0" updates the UI;
     * any other result leaves the category text and row visibility unchanged. A user type of "2"
     * hides the category row.
     */
    fun getUserInfo() {
        scopeDialog {
            val data = getHsyUserInfo()
            if (data.result == "0") {
                binding.tvCategory.text = data.cateName
                if (getUser_type() == "2") {
                    binding.llCategory.gone()
                } else {
                    binding.llCategory.visible()
                }
            }
        }
    }

    override fun onClick() {
        binding.tvNickName.onClick {
            start(ChangeNicknameAct::class.java) { putExtra("name", binding.tvNickName.text) }
        }
        binding.btnQuit.onClick {
            LoginManager.logout(this@PersonInfoAct)
        }
        binding.llAvatar.onClick {
            val permissions = arrayOf(
                PermissionLists.getCameraPermission(),
                PermissionLists.getReadMediaAudioPermission(),
                PermissionLists.getReadMediaVideoPermission(),
                PermissionLists.getWriteExternalStoragePermission(),
                PermissionLists.getReadMediaImagesPermission()
            )
            // If all five permissions are already granted, the picker opens at once with no
            // explanation dialog.
            if (XXPermissions.isGrantedPermissions(this@PersonInfoAct, permissions)) {
                //已经同意
                selectPicture()
                return@onClick
            }
            // The explanation dialog comes first; the system request starts only after the user
            // taps the confirm button.
            commonDialog(
                "权限申请",
                "为了不影响您拍摄、保存、选择图片，需要您先授予存储权限和相机权限",
                "取消",
                "去授权",
                onSure = {
                    XXPermissions.with(this@PersonInfoAct)
                        .permissions(permissions)
                        .interceptor(PermissionInterceptor())
                        .description(PermissionDescription())
                        .request { grantedList, deniedList ->
                            if (deniedList.isNotEmpty()) {
                                Toaster.show("获取权限失败")
                                return@request
                            }
                            selectPicture()
                        }
                })
        }
        binding.llPhone.onClick {
            start(ChangePhoneAct::class.java)
        }
        binding.llCategory.onClick {
            showCategory()
        }
    }

    private fun showCategory() {
        // Returns silently while categories are still loading or the load failed.
        if (item1.isEmpty() || item2.isEmpty()) return
        val pvOptions =
            OptionsPickerBuilder(this) { options1, option2, options3, options4 -> //返回的分别是各级别的选中位置
                val sub = item2[options1].getOrNull(option2) ?: return@OptionsPickerBuilder
                // For example, titles "Metal" and "Copper" give "Metal-Copper".
                val tx =
                    item1[options1] + "-" + sub
                binding.tvCategory.text = tx
                // The id is looked up in categories at the same two positions, which depends on
                // the alignment built in getCategories. The text is shown before the server
                // confirms the change.
                cateId = categories[options1].cateList?.get(option2)?.id
                scopeNetLife {
                    val data = editHsyUserInfo(cateid = cateId)
                    if (data.result == "0") {
                        Toaster.show("修改成功")
                        // Re-fetches so the row shows the server's cateName rather than the
                        // locally built text.
                        getUserInfo()
                    } else {
                        toast(data.resultNote.toString())
                    }
                }
            }
                .setTitleText("回收品类")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build<Any>()

        ///二级选择器
        pvOptions.setPicker(item1, item2 as MutableList<MutableList<String>?>?)
        pvOptions.show()
    }


    /**
     * Although the mode is MULTIPLE, the max count of 1 limits the result to a single image.
     */
    fun selectPicture() {
        PictureSelector.create(this@PersonInfoAct) // 注意这里的第一个参数最好为Activity或Fragment实例，否则会影响到部分设置无效
            .openGallery(SelectMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .setImageEngine(GlideEngine.createGlideEngine()) // 图片加载引擎
            .setMaxSelectNum(1) // 最大图片选择数量
            .setCompressEngine(MyCompressEngine()) // 压缩引擎
            .setMinSelectNum(0) // 最小选择数量
            .setImageSpanCount(4) // 每行显示个数
            .setSelectionMode(SelectModeConfig.MULTIPLE) // 多选 or 单选
            .isPreviewImage(true) // 是否可预览图片
            .isCameraAroundState(true)
            .isSelectZoomAnim(true) // 图片列表点击 缩放效果
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.let { list ->
                        binding.ivAvatar.loadCircle(list[0].realPath)
                        UploadUtils.uploadImages(this@PersonInfoAct, list, 0, {
                            // The callback receives the uploaded images, which are joined into one
                            // string used as the icon value.
                            imgHeadUrl = ImageSplitUtil.transImgListToString(it)
                            scopeNetLife {
                                val data = editHsyUserInfo(icon = imgHeadUrl)
                                if (data.result == "0") {
                                    // Storage is updated only after the server accepts the change.
                                    // The "tag_refresh_user_info" event carries the payload "cs"
                                    // so other screens can reload the user.
                                    setUser_icon(imgHeadUrl)
                                    sendEvent("cs", "tag_refresh_user_info")
                                    saveSuccessDialog("头像修改成功")
                                } else {
                                    toast(data.resultNote.toString())
                                }
                            }

                        })

                    }
                }

                // Cancelling leaves the avatar and the stored icon unchanged.
                override fun onCancel() {
                }
            })
    }
}
