package com.dorrivik.sysxrecycler.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 获取TextView文本（纯内容）
 */
fun TextView?.text(): String {
    // A null receiver gives an empty string. Otherwise leading and trailing whitespace is trimmed.
    if (this == null) return ""
    return text?.toString()?.trim() ?: ""
}

/**
 * 清除所有Drawable
 */
fun TextView.clearAllDrawables() {
    setCompoundDrawables(null, null, null, null)
}

/**
 * 给TextView设置图标（支持上下左右，自动缩放）
 * @param leftResId Drawable ID【可选】
 * @param topResId Drawable ID【可选】
 * @param rightResId Drawable ID【可选】
 * @param bottomResId Drawable ID【可选】
 * @param size 自定义大小dp【可选】，默认原图大小
 */
fun TextView.setDrawable(
    leftResId: Int = 0,
    topResId: Int = 0,
    rightResId: Int = 0,
    bottomResId: Int = 0,
    size: Int = 0
) {
    // A resource ID of 0 leaves that side empty.
    val left = if (leftResId != 0) ContextCompat.getDrawable(context, leftResId) else null
    val top = if (topResId != 0) ContextCompat.getDrawable(context, topResId) else null
    val right = if (rightResId != 0) ContextCompat.getDrawable(context, rightResId) else null
    val bottom = if (bottomResId != 0) ContextCompat.getDrawable(context, bottomResId) else null

    // 自定义大小，或使用原图大小
    listOf(left, top, right, bottom).forEach {
        it?.apply {
            if (size > 0) {
                    // A size above zero gives a square of size dp, so all four icons match.
                    // Example: 20 dp at density 3.0 gives 60 px.
                    val px = dip2px(context, size.toFloat())
                    setBounds(0, 0, px, px)
            } else {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }
        }
    }

    // setCompoundDrawables only draws drawables whose bounds are set, which the loop above does.
    setCompoundDrawables(left, top, right, bottom)
}

// ==================== 文字复制到剪贴板 ====================

/**
 * 复制文本到剪贴板
 * @param context 上下文
 * @param toastMsg 弹窗提示
 */
fun String.copyToClipboard(context: Context, toastMsg: String = "复制成功") {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("copy_text", this)
    clipboard.setPrimaryClip(clip)
    Toast.makeText(context, toastMsg, Toast.LENGTH_SHORT).show()
}

/**
 * 复制TextView文本
 * @param toastMsg 弹窗提示
 */
fun TextView.copyText(toastMsg: String = "复制成功") {
    // This copies the text untrimmed, unlike text().
    text?.toString()?.copyToClipboard(context, toastMsg)
}

/**
 * 点击View自动复制绑定文本
 * @param text 要复制的文字
 * @param toastMsg 提示文字
 */
fun View.setOnCopyClickListener(text: String, toastMsg: String = "复制成功") {
    setOnClickListener {
        // The text is captured when the listener is bound, so later changes to the view are not
        // copied.
        text.copyToClipboard(context, toastMsg)
    }
}


/**
 * 设置TextView文字颜色（colors.xml/color.xml 颜色资源）
 * @param colorResId 颜色资源ID，如 R.color.red
 */
fun TextView.setTextColorRes(colorResId: Int) {
    val color = ContextCompat.getColor(context, colorResId)
    this.setTextColor(color)
}

/** 隐藏View但保留其占位 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * 设置View背景（drawable资源）
 * @param drawableResId Drawable ID，如 R.drawable.bg_login_btn_red
 */
fun View.setBackgroundDrawableRes(drawableResId: Int) {
    background = ContextCompat.getDrawable(context, drawableResId)
}

/**
 * 通用倒计时绑定
 * @param endTime 截止时间戳（毫秒）
 * @param content 内容前缀
 * @param contentEnd 内容后缀
 * @param lifecycleScope 生命周期（如Fragment     viewLifecycleOwner.lifecycleScope）
 * @param onFinish 倒计时结束回调
 * @return Job 可用于手动取消
 */
fun TextView.startCountdown(
    endTime: Long,
    content: String? = null,
    contentEnd: String? = null,
    lifecycleScope: LifecycleCoroutineScope,
    onFinish: (() -> Unit)? = null
): Job {
    return lifecycleScope.launch {
        while (true) {
            // The clock is read on every tick, so time lost in delay() does not add up across
            // ticks.
            val now = System.currentTimeMillis()
            val leftMillis = endTime - now

            // If endTime has already passed, the view shows the ended text at once and onFinish
            // runs once before the loop exits.
            if (leftMillis <= 0) {
                text = "已结束"
                onFinish?.invoke()
                break
            }

            val days = TimeUnit.MILLISECONDS.toDays(leftMillis)
            // Modulo 24 leaves only the hours inside the current day, because whole days are shown
            // separately.
            val hours = TimeUnit.MILLISECONDS.toHours(leftMillis) % 24
            val minutes = TimeUnit.MILLISECONDS.toMinutes(leftMillis) % 60
            val seconds = TimeUnit.MILLISECONDS.toSeconds(leftMillis) % 60

            val time = if (days > 0) {
                // Content and contentEnd are joined around the formatted time. Example:
                // 90,061,000 ms left gives "1天 01:01:01".
                content.orEmpty()+String.format("%d天 %02d:%02d:%02d", days, hours, minutes, seconds)+contentEnd.orEmpty()
            } else {
                content.orEmpty()+String.format("%02d:%02d:%02d", hours, minutes, seconds)+contentEnd.orEmpty()
            }
            text = time
            // delay() can be cancelled, so the loop stops when the scope or the returned Job is
            // cancelled.
            delay(1000)
        }
    }
}
