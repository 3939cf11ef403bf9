/*
 * Complaint-feedback form where the user enters text and attaches images in a grid. Submitting
 * checks that both are present, then calls saveFeedBack inside a dialog scope and finishes the
 * screen when the result is "0". Adding images first checks the read-media-images permission and
 * shows a TipsPop prompt if it is missing. It then opens the gallery and uploads the picked items,
 * whose success callback replaces the grid data. picAdapter is the shared state read by the
 * preview, submit and picker callbacks.
 */
package com.dorrivik.sysxrecycler.ui.mine

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.drake.net.utils.scopeDialog
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.toast.Toaster
import com.elvora.api.saveFeedBack
import com.elvora.base.BaseActivity
import com.elvora.bean.DataListBean
import com.elvora.extension.onClick
import com.elvora.extension.text
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxrecycler.common.pictureselector.GridImageAdapter
import com.dorrivik.sysxrecycler.common.pictureselector.ImagePickerManager
import com.dorrivik.sysxrecycler.databinding.ActComplaintBinding
import com.dorrivik.sysxrecycler.ui.pop.TipsPop
import com.dorrivik.sysxrecycler.utils.RecyclerUtil

/**
 * 投诉反馈
 */
class ComplaintAct : BaseActivity<ActComplaintBinding>() {

    override fun getViewBinding() = ActComplaintBinding.inflate(layoutInflater)

    override fun startPadding() = true

    private var listBean: ArrayList<DataListBean>? = null

    /**
     * Set in iniView; click handlers and picker callbacks depend on it being initialised first.
     */
    lateinit var picAdapter: GridImageAdapter

    /**
     * Lazy, so the manager is built on first use, after the activity is fully created.
     */
    private val imagePicker by lazy {
        ImagePickerManager(
            activity = this
        )
    }

    override fun iniView() {
        binding.apply {
            RecyclerUtil.setPictureRecyclerView(this@ComplaintAct, rvPic, 4)
            picAdapter = GridImageAdapter(this@ComplaintAct, emptyList(), 9)
            rvPic.adapter = picAdapter
            picAdapter.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
                override fun onItemClick(v: View?, position: Int) {
                    // Previews starting at the tapped index over the adapter's current list.
                    imagePicker.previewImage(position, picAdapter.data)
                }

                override fun openPicture() {
                    open(picAdapter)
                }
            })

            tvSubmit.onClick {

                if (text(edtContent).isNullOrEmpty()) {
                    Toaster.show("请输入投诉内容")
                    return@onClick
                }

                // isNullOrEmpty also rejects a null data list, so submission needs at least one
                // image.
                if (picAdapter.data.isNullOrEmpty()) {
                    Toaster.show("请上传图片")
                    return@onClick
                }

                scopeDialog {
                    // Sends each item's customData value, not the LocalMedia objects; a null list
                    // becomes empty.
                    val result = picAdapter.data?.map { it.customData } ?: emptyList()
                    val rsp = saveFeedBack(text(edtContent), result)
                    // Only "0" counts as success; any other result leaves the form open with no
                    // message from this block.
                    if (rsp.result == "0") {
                        Toaster.show("提交成功")
                        finish()
                    }
                }
            }
        }
    }

    private fun open(adapter: GridImageAdapter) {
        val permissions = arrayOf(PermissionLists.getReadMediaImagesPermission())

        // If the permission is already granted, the gallery opens without the explanatory prompt.
        if (XXPermissions.isGrantedPermissions(this, *permissions)) {
            openGallery(adapter)
        } else {
            XPopup.Builder(this)
                .isViewMode(true)
                .asCustom(
                    TipsPop(
                        this, "温馨提示", "开启您的相册/相机权限，上传投诉凭证", "确认", "取消",
                        call = {
                            openGallery(adapter)
                        }
                    ))
                .show()
        }
    }

    override fun title() = "投诉反馈"

    fun openGallery(adapter: GridImageAdapter?) {
        // Passes the current selection into the picker; a null adapter gives an empty list.
        val currentData = adapter?.data ?: emptyList()
        imagePicker.openGallery(
            5,
            currentData,
            null,
            object : ImagePickerManager.Callback {
                override fun onSuccess(data: List<LocalMedia>) {
                    // lifecycleScope ties the upload to this activity, so it is cancelled when the
                    // activity is destroyed.
                    lifecycleScope.let { scope ->
                        imagePicker.handleResultAndUpload(
                            data,
                            scope,
                            object : ImagePickerManager.Callback {
                                override fun onSuccess(mediaList: List<LocalMedia>) {
                                    // Clear then addAll means the grid shows exactly mediaList
                                    // rather than appending to the old items.
                                    adapter?.data?.clear()
                                    adapter?.data?.addAll(mediaList)
                                    adapter?.notifyDataSetChanged()
                                }

                                override fun onFailure(message: String) {
                                    Toaster.show(message)
                                }
                            })
                    }
                }

                // Picker failures are ignored silently, unlike upload failures, which show a
                // toast.
                override fun onFailure(message: String) {}
            }
        )
    }

    /**
     * Keeps the top bar visible so the title is shown.
     */
    override fun topBarHide() = false
}
