// Stand-in for com.bigkoo.pickerview (not served by any registry here): written from this project's callers.
package com.bigkoo.pickerview.builder

import android.content.Context
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.PickerOptions

class OptionsPickerBuilder(context: Context, private val listener: OnOptionsSelectListener) {

    private val options = PickerOptions(context)
    private val select = IntArray(3)

    fun setTitleText(text: String) = apply { options.titleText = text }
    fun setSubmitText(text: String) = apply { options.submitText = text }
    fun setCancelText(text: String) = apply { options.cancelText = text }
    fun setTitleSize(size: Int) = apply { options.titleSize = size }
    fun setSubCalSize(size: Int) = apply { options.subCalSize = size }
    fun setContentTextSize(size: Int) = apply { options.contentTextSize = size }
    fun setTitleColor(color: Int) = apply { options.titleColor = color }
    fun setSubmitColor(color: Int) = apply { options.submitColor = color }
    fun setCancelColor(color: Int) = apply { options.cancelColor = color }
    fun setTitleBgColor(color: Int) = apply { options.titleBgColor = color }
    fun setBgColor(color: Int) = apply { options.bgColor = color }
    fun setTextColorCenter(color: Int) = apply { options.textColorCenter = color }
    fun setTextColorOut(color: Int) = this // this and the next two are ignored: NumberPicker styles these itself
    fun setDividerColor(color: Int) = this
    fun setLineSpacingMultiplier(multiplier: Float) = this
    fun setOutSideCancelable(cancelable: Boolean) = apply { options.outSideCancelable = cancelable }

    /** The app's own top layout in place of the default bar; [listener] wires its buttons. */
    fun setLayoutRes(layoutRes: Int, listener: CustomListener?) = apply {
        options.layoutRes = layoutRes
        options.customListener = listener
    }

    fun setSelectOptions(option1: Int, option2: Int) = apply {
        select[0] = option1
        select[1] = option2
    }

    fun <T> build(): OptionsPickerView<T> =
        OptionsPickerView<T>(options, listener).apply { setSelectOptions(select[0], select[1], select[2]) }

    /** For callers that name no item type. */
    @JvmName("buildAny")
    fun build(): OptionsPickerView<Any> = build<Any>()
}
