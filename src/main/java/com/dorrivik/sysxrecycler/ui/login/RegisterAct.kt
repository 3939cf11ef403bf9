/*
 * Runs a recycler registration screen: it collects a phone number with an SMS code, a home
 * address, an intended service area, a recycling category and optional qualification images, then
 * submits them. Network calls run in lifecycle-bound coroutine scopes, and each picker writes its
 * choice into the private fields that registerLogin later copies into the request. The home
 * address returns through onActivityResult. The area is accepted only after a server check. The
 * category picker reads parallel lists filled once by getCategories. A successful registration
 * opens RegisterPayAct with the server's returned data.
 */
package com.dorrivik.sysxrecycler.ui.login

import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.drake.channel.receiveEvent
import com.drake.net.time.Interval
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.toast.Toaster
import com.elvora.activity.WebActivity
import com.elvora.api.checkHasDLS
import com.elvora.api.getBgByKey
import com.elvora.api.recycleCategories
import com.elvora.api.registerHsy
import com.elvora.api.sendSms
import com.elvora.base.BaseActivity
import com.elvora.bean.AddressBean
import com.elvora.bean.RecycleCategoryInfo
import com.elvora.bean.req.ReqRegisterBean
import com.elvora.extension.getIntentString
import com.elvora.extension.load
import com.elvora.extension.onClick
import com.elvora.extension.start
import com.elvora.extension.startResult
import com.elvora.extension.text
import com.elvora.extension.toast
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.common.pictureselector.GridImageAdapter
import com.dorrivik.sysxrecycler.common.pictureselector.ImagePickerManager
import com.dorrivik.sysxrecycler.databinding.ActivityRegisterBinding
import com.dorrivik.sysxrecycler.ui.home.mine.activity.AddressAreaAct
import com.dorrivik.sysxrecycler.ui.home.mine.activity.CustomerAct
import com.dorrivik.sysxrecycler.ui.pop.IntentAreaPop
import com.dorrivik.sysxrecycler.ui.pop.RegisterAgreementPop
import com.dorrivik.sysxrecycler.ui.pop.TipsPop
import com.dorrivik.sysxrecycler.utils.RecyclerUtil
import com.dorrivik.sysxrecycler.utils.ScrollTipHelper
import com.dorrivik.sysxrecycler.utils.isPhoneNumberValid
import java.util.concurrent.TimeUnit

class RegisterAct : BaseActivity<ActivityRegisterBinding>() {
    /**
     * The address parts and ids stay null until their pickers succeed; registerLogin sends them as
     * they are, and the required-text checks on the matching TextViews decide whether a choice was
     * made.
     */
    private var unionid: String? = null
    private var region: String? = null
    private var city: String? = null
    private var province: String? = null
    private var cateId: String? = null
    private var yxId: String? = null
    private lateinit var picAdapter: GridImageAdapter
    private val imagePicker by lazy {
        ImagePickerManager(activity = this)
    }
    /**
     * item1, item2 and categories are parallel lists: index i in each comes from the same server
     * category, and showCategory relies on this to map picker indexes back to ids.
     */
    private val item1: MutableList<String> = mutableListOf()
    private val item2: MutableList<List<String>> = mutableListOf()
    private val categories: MutableList<RecycleCategoryInfo> = mutableListOf()
    /**
     * Reassigned on every verify-code tap that passes validation; the button stays unclickable
     * while a countdown runs, so at most one Interval is active at a time.
     */
    private lateinit var interval: Interval
    private var scrollTipHelper: ScrollTipHelper? = null

    override fun getViewBinding(): ActivityRegisterBinding {
        return ActivityRegisterBinding.inflate(layoutInflater)
    }

    override fun topBarHide(): Boolean {
        return true
    }

    override fun startPadding(): Boolean {
        return false
    }

    /**
     * Reads the intent extras as a side effect. A phone number passed in is shown and its field
     * locked, so the number cannot be changed on this screen.
     */
    override fun title(): String {
        val phone = getIntentString("phone")
        val code = getIntentString("code")
        unionid = getIntentString("unionid")
        if (phone.isNotEmpty()) {
            binding.edtPhone.setText(phone)
            binding.edtPhone.isEnabled = false
        }
        if (code.isNotEmpty()) {
            binding.edtVerifyCode.setText(code)
        }
        return getString(R.string.btn_register)
    }

    override fun iniView() {
        initRv()
        getBg()
        getCategories()
        // Another screen can close this one by sending a String event with this tag through the
        // channel library, for example once the registration flow is finished.
        receiveEvent<String>("tag_close_page") {
            finish()
        }
    }

    private fun initRv() {
        RecyclerUtil.setPictureRecyclerView(this, binding.rvPic, 4)
        // The adapter starts empty; openGallery later replaces its whole data list with the
        // uploaded results.
        picAdapter = GridImageAdapter(this, emptyList(), 5)
        binding.rvPic.adapter = picAdapter
        picAdapter.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun onItemClick(v: View?, position: Int) {
                imagePicker.previewImage(position, picAdapter.data)
            }

            override fun openPicture() {
                open(picAdapter)
            }
        })
    }

    /**
     * If image-read permission is already granted, the gallery opens at once. Otherwise a tips
     * dialog explains why access is needed, and only its confirm action opens the gallery.
     */
    private fun open(adapter: GridImageAdapter?) {
        if (XXPermissions.isGrantedPermissions(
                this,
                PermissionLists.getReadMediaImagesPermission()
            )
        ) {
            openGallery(adapter)
        } else {
            XPopup.Builder(this)
                .isViewMode(true)
                .asCustom(
                    TipsPop(
                        this,
                        "温馨提示",
                        "开启您的相册/相机权限后，即可上传商品图片或拍摄物品图片，清晰的图片可以大大提升您物品的回收速度，纵享丝滑回收",
                        "确认",
                        "取消",
                        false,
                        {
                            openGallery(adapter)
                        })
                )
                .show()
        }
    }

    /**
     * The current images are passed in as the existing selection. Only images that finish the
     * upload step reach the adapter, and they replace its previous contents.
     */
    fun openGallery(adapter: GridImageAdapter?) {
        val selectedList = adapter?.data ?: emptyList()
        imagePicker.openGallery(5, selectedList, null, object : ImagePickerManager.Callback {
            override fun onSuccess(data: List<LocalMedia>) {
                imagePicker.handleResultAndUpload(data, lifecycleScope, object : ImagePickerManager.Callback {
                    override fun onSuccess(mediaList: List<LocalMedia>) {
                        adapter?.data?.clear()
                        adapter?.data?.addAll(mediaList)
                        adapter?.notifyDataSetChanged()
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

    private fun getBg() {
        // scopeNetLife cancels the request if the activity is destroyed. The scroll helper is
        // created only after the background has been set, and onDestroy releases it.
        scopeNetLife {
            var bg = getBgByKey("HSY")?.data ?: ""
            if (bg.isEmpty()) {
                bg = ""
            }
            binding.ivBg.load(bg)

            scrollTipHelper = ScrollTipHelper.create(binding.sl, binding.tvSlideTips)
        }
    }

    private fun getCategories() {
        scopeNetLife {
            // A null dataList adds nothing, so item1 stays empty and showCategory returns without
            // showing a picker.
            val list = recycleCategories().dataList
            list?.let { categories.addAll(it) }
            list?.forEach {
                // A missing title still adds an entry (an empty string), so item1 keeps the same
                // indexes as categories; a null cateList adds an empty sub-list for the same
                // reason.
                item1.add(it.title ?: "")
                val item2List = mutableListOf<String>()
                it.cateList?.forEach { category ->
                    item2List.add(category.title ?: "")
                }
                item2.add(item2List)
            }
        }
    }

    override fun onClick() {
        binding.apply {
            ivBack.onClick {
                finish()
            }
            tvCustomer.onClick {
                start(CustomerAct::class.java)
            }
            llLocation.onClick {
                // Request code 10001 is matched in onActivityResult together with result code
                // 20001.
                startResult(AddressAreaAct::class.java, 10001)
            }
            llArea.onClick {
                // The popup gets the current yxId, and its callback does not write yxId itself;
                // that happens only inside checkHasDLS once the server accepts the area.
                XPopup.Builder(this@RegisterAct)
                    .enableDrag(false).moveUpToKeyboard(false).isViewMode(true)
                    .asCustom(
                        IntentAreaPop(
                            this@RegisterAct,
                            yxId
                        ) { bean ->
                            val id = bean?.id
                            val name = bean?.name
                            Log.e("sss", id ?: "")
                            checkHasDLS(id, name)
                        }
                    ).show()
            }
            llCategory.onClick {
                showCategory()
            }
            tvVerifyCode.onClick {
                // Both checks run before the button is disabled, so an invalid number leaves it
                // usable.
                scopeNetLife {
                    if (binding.edtPhone.text().isEmpty()) {
                        toast("请输入手机号")
                        return@scopeNetLife
                    }

                    if (!isPhoneNumberValid(binding.edtPhone.text())) {
                        toast("请输入正确的手机号")
                        return@scopeNetLife
                    }

                    binding.tvVerifyCode.isClickable = false
                    binding.tvVerifyCode.alpha = 0.5f

                    // With start 60 and end 1 the Interval counts down one second at a time,
                    // showing 60, 59 … 1. It is bound to the activity's lifecycle, and finish
                    // restores the label, opacity and clickability.
                    interval = Interval(1, 1, TimeUnit.SECONDS, 60).life(this@RegisterAct)
                    interval.subscribe {
                        binding.tvVerifyCode.text = "重新发送($it)秒"
                    }.finish {
                        binding.tvVerifyCode.text = "发送验证码"
                        binding.tvVerifyCode.alpha = 1f
                        binding.tvVerifyCode.isClickable = true
                    }.start()

                    // The SMS is requested after the countdown has started, so the button is
                    // already disabled while the request is in flight.
                    sendSms(binding.edtPhone.text())
                }
            }
            tvRegister.onClick {
                // Checks run in screen order and stop at the first failure, so only one toast is
                // shown per tap. The location, area and category checks test the displayed text,
                // which each picker sets only on success.
                if (binding.edtPhone.text().isEmpty()) {
                    toast("请输入您的手机号")
                    return@onClick
                }

                if (!isPhoneNumberValid(binding.edtPhone.text())) {
                    toast("请输入正确的手机号")
                    return@onClick
                }

                if (binding.edtVerifyCode.text().isEmpty()) {
                    toast("请输入验证码")
                    return@onClick
                }

                if (binding.tvLocation.text().isEmpty()) {
                    toast("请选择常住地")
                    return@onClick
                }

                if (binding.tvArea.text().isEmpty()) {
                    toast("请选择意向区域")
                    return@onClick
                }

                if (binding.tvCategory.text().isEmpty()) {
                    toast("请选择回收品类")
                    return@onClick
                }

                // If the agreement box is unchecked, nothing is sent yet. Accepting in the popup
                // ticks the box and then registers, and the outer handler returns so registration
                // cannot run twice.
                if (!binding.cbAgree.isChecked) {
                    XPopup.Builder(this@RegisterAct)
                        .isViewMode(true)
                        .asCustom(RegisterAgreementPop(this@RegisterAct) {
                            binding.cbAgree.isChecked = true
                            registerLogin()
                        })
                        .show()
                    return@onClick
                }

                registerLogin()
            }
            tvAgreement.onClick {
                start(WebActivity::class.java) {
                    putExtra("title", "回收员注册协议")
                    putExtra("url", "https://app.example/display/agreement?id=1")
                }
            }
            tvPolicy.onClick {
                start(WebActivity::class.java) {
                    putExtra("title", "保证金协议")
                    putExtra("url", "https://app.example/display/agreement?id=24")
                }
            }
        }
    }

    /**
     * scopeDialog shows a loading dialog while the request runs. zizhi holds the customData of
     * each image in the adapter, so with no images an empty list is sent.
     */
    private fun registerLogin() {
        scopeDialog {
            val res = registerHsy(
                ReqRegisterBean(
                    phone = binding.edtPhone.text(),
                    verCode = binding.edtVerifyCode.text(),
                    province = province,
                    city = city,
                    region = region,
                    address = binding.tvLocation.text(),
                    yxId = yxId,
                    cateId = cateId,
                    openid = unionid,
                    zizhi = picAdapter.data.map { it.customData }
                )
            )
            // The string "0" marks success; any other result shows the server's resultNote and the
            // user stays on this screen.
            if (res.result == "0") {
                start(RegisterPayAct::class.java) {
                    putExtra("bean", res.data)
                }
            } else {
                toast(res.resultNote.toString())
            }
        }
    }

    private fun showCategory() {
        // Returns quietly until getCategories has filled the lists, for example while the request
        // is still running or after it returned no data.
        if (item1.isEmpty() || item2.isEmpty()) {
            return
        }
        val build = OptionsPickerBuilder(this) { options1, options2, _, _ ->
            val sub = item2[options1].getOrNull(options2) ?: return@OptionsPickerBuilder
            binding.tvCategory.text = item1[options1] + "-" + sub
            cateId = categories[options1].cateList?.get(options2)?.id
        }
            .setTitleText("回收品类")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
            .setContentTextSize(20)
            .build<Any>()
        build.setPicker(item1, item2)
        build.show()
    }

    /**
     * The chosen area is stored only when the check returns "0"; otherwise the previous yxId and
     * label stay and the server message is shown.
     */
    private fun checkHasDLS(yxid: String?, name: String?) {
        scopeNetLife {
            // Explicit receiver selects the API extension rather than this method
            val bean = this.checkHasDLS(yxid ?: "")
            if (bean?.result == "0") {
                yxId = yxid
                binding.tvArea.text = name
            } else {
                Toaster.show(bean?.resultNote)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10001 && resultCode == 20001) {
            // A mismatched request or result code, or a null intent, leaves the stored address
            // unchanged. A matching result with no address extra sets the text and all three parts
            // to null.
            val bean = data?.getSerializableExtra("address") as AddressBean?
            binding.tvLocation.text = bean?.saddress
            province = bean?.sprovince
            city = bean?.scity
            region = bean?.sregion
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Null if the background request never completed, hence the safe call.
        scrollTipHelper?.release()
    }
}
