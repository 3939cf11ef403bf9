/*
 * A centred confirmation dialog built on XPopup's CenterPopupView. onCreate binds the inflated
 * layout and replaces the title, message and button labels only for the arguments that are
 * non-null. It can also hide the cancel button. The confirm, cancel and close controls each run
 * their caller-supplied callback first, then dismiss the dialog.
 */
package com.dorrivik.sysxrecycler.ui.pop

import android.content.Context
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.lxj.xpopup.core.CenterPopupView
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.databinding.PopTipsBinding

class TipsPop(
    mContext: Context,
    val title: String? = null,
    val content: String? = null,
    val right: String? = null,
    val left: String? = null,
    val leftShow: Boolean = true,
    val call: () -> Unit,
    val cancelCall: () -> Unit = { },//取消
    val dismissCall: () -> Unit = { } //关闭弹窗
) : CenterPopupView(mContext) {

    private lateinit var binding: PopTipsBinding

    override fun getImplLayoutId(): Int = R.layout.pop_tips

    override fun onCreate() {
        super.onCreate()
        binding = PopTipsBinding.bind(popupImplView)
        // With leftShow false the cancel button is hidden, leaving confirm and the close icon as
        // the only ways out.
        if (!leftShow) binding.tvCancel.gone()
        // A null title, content or label leaves whatever text the layout already holds.
        title?.let {
            binding.tvHint.text = title
        }
        content?.let {
            binding.tvContent.text = content
        }
        right?.let {
            binding.tvConfirm.text = right
        }
        left?.let {
            binding.tvCancel.text = left
        }
        binding.tvCancel.onClick {
            dismiss()
        }
        binding.imDismiss.onClick {
            dismissCall()
            dismiss()
        }
        binding.tvCancel.onClick {
            cancelCall()
            dismiss()
        }
        binding.tvConfirm.onClick(1000) {
            call()
            dismiss()
        }
    }

}
