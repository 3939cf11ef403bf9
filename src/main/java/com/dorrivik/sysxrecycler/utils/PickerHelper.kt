/*
 * Builds an OptionsPickerView from a DSL block. The block fills an OptionsPickerConfig, and its
 * values are copied onto an OptionsPickerBuilder. Selection, cancel and custom-layout events are
 * routed back to the config's lambdas. The picker variable is declared before the builder so the
 * layout callbacks can reach it, and it is assigned only once build() returns.
 */
package com.dorrivik.sysxrecycler.utils

import android.content.Context
import android.view.View

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView

/**
 * 通用 OptionsPickerView 创建函数
 */
fun Context.createOptionsPicker(
    block: OptionsPickerConfig.() -> Unit
): OptionsPickerView<Any> {
    val config = OptionsPickerConfig(this).apply(block)
    // Throws IllegalArgumentException when the config's context reference returns null, before any
    // builder work starts.
    val context = requireNotNull(config.contextRef.get()) { "Context is null" }

    // 先声明，后赋值
    lateinit var pvOptions: OptionsPickerView<Any>
    val builder = OptionsPickerBuilder(context) { options1, option2, options3, _ ->
        config.onSelect?.invoke(options1, option2, options3)
    }.setContentTextSize(config.textSize).apply {
        // 分割线颜色
        config.dividerColor?.takeIf { it != 0 }?.let { setDividerColor(it) }
        // 设置是否可以点击外部取消
        setOutSideCancelable(config.cancelable)
        // 自定义布局处理
        if (config.layoutRes != -1) {
            setLayoutRes(config.layoutRes) { v ->
                // 优先调用自定义布局回调
                val handled = config.onCustomLayout?.let { custom ->
                    custom(v, pvOptions); true
                } ?: false
                // When onCustomLayout is set, it takes over the whole layout and these default
                // finish and cancel bindings are skipped, so the custom callback must wire its own
                // buttons.
                if (!handled) {
                    // A view id of -1 means unset. An id missing from the inflated layout is also
                    // skipped, because findViewById returns null.
                    config.finishViewId.takeIf { it != -1 }?.let { id ->
                        v.findViewById<View?>(id)?.setOnClickListener {
                            // returnData() reports the current choice through the builder's select
                            // listener, which then calls config.onSelect.
                            pvOptions.returnData()
                            pvOptions.dismiss()
                        }
                    }
                    config.cancelViewId.takeIf { it != -1 }?.let { id ->
                        v.findViewById<View?>(id)?.setOnClickListener {
                            config.onCancel?.invoke()
                            pvOptions.dismiss()
                        }
                    }
                }
            }
        }
    }
    // 赋值
    pvOptions = builder.build()
    return pvOptions
}
