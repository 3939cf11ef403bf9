/*
 * Bolds text through the paint's fake-bold flag. The flag is read from the isFakeBold styled
 * attribute when the view is inflated, and setting the property later updates the paint and
 * redraws.
 */
package com.elvora.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.elvora.base.R

/**
 * 伪粗体TextView：isFakeBold 为 true 时用画笔加粗（中文字体没有粗体字重时也显示为粗体）
 */
class FakeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var isFakeBold: Boolean = false
        set(value) {
            field = value
            // The flag is on the whole paint, so every character is drawn bold.
            paint.isFakeBoldText = value
            invalidate()
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.FakeTextView)
        isFakeBold = a.getBoolean(R.styleable.FakeTextView_isFakeBold, false)
        a.recycle()
    }
}
