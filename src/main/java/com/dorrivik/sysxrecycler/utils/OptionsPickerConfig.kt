/*
 * Holds the settings and callbacks for an options picker as a mutable bag that is filled in before
 * the picker is built.
 */
package com.dorrivik.sysxrecycler.utils

import android.content.Context
import android.view.View
import com.bigkoo.pickerview.view.OptionsPickerView
import java.lang.ref.WeakReference

class OptionsPickerConfig(context: Context) {
    /**
     * Holding this config does not keep the context alive; get() returns null once it has been
     * collected.
     */
    val contextRef: WeakReference<Context> = WeakReference(context)
    var textSize: Int = 18 // 默认字体大小
    var dividerColor: Int = 0 // 默认分割线颜色
    var layoutRes: Int = -1 // 默认布局资源 ID
    var finishViewId: Int = -1 // 默认“完成”按钮 ID
    var cancelViewId: Int = -1 // 默认“取消”按钮 ID

    var cancelable: Boolean = true // 初始化是否可取消
    var onSelect: ((Int, Int, Int) -> Unit)? = null
    var onCancel: (() -> Unit)? = null
    var onCustomLayout: ((view: View, pickerView: OptionsPickerView<*>) -> Unit)? =
        null // 自定义布局的回调
}
