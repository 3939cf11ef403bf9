package com.elvora.widget

import android.content.Context
import android.util.AttributeSet

/**
 * 带清除按钮的输入框（与 ClearEditText 相同，布局里用的另一个名字）
 */
class CleanEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : ClearEditText(context, attrs, defStyleAttr)
