/*
 * Shows a tip view while a NestedScrollView is away from the bottom of its content, and hides it
 * during scrolling and at the bottom. Each scroll event hides the tip and reschedules a single
 * delayed check, so the check runs only after delayMillis without scrolling. One extra check runs
 * delayMillis after setup, for content too short to scroll. Instances come only from Builder or
 * create(), whose build() installs the listener at once.
 */
package com.dorrivik.sysxrecycler.utils

import android.view.View

import androidx.core.widget.NestedScrollView

import com.elvora.extension.gone
import com.elvora.extension.visible

class ScrollTipHelper private constructor(
    private val scrollView: NestedScrollView,
    private val tipView: View,
    private val delayMillis: Long = 500L, // 静止延迟时间
    private val threshold: Int = 10       // 底部判定阈值
) {
    /**
     * Holds the last idle check posted by a scroll event, so the next scroll event or release()
     * can cancel it.
     */
    private var scrollRunnable: Runnable? = null

    fun initScrollListener() {
        // 初始检查，防止内容少导致不滑动无法触发
        scrollView.postDelayed({
            checkScrollBottomAndUpdateTip()
        }, delayMillis)

        scrollView.setOnScrollChangeListener(
            View.OnScrollChangeListener { _, _, _, _, _ ->
                tipView.gone()

                // 移除上一个静止检测任务
                scrollRunnable?.let { scrollView.removeCallbacks(it) }

                // 设置新的延迟任务
                val runnable = Runnable {
                    checkScrollBottomAndUpdateTip()
                }
                // Only the newest runnable is kept, so a burst of scroll events leaves exactly one
                // pending check.
                scrollView.postDelayed(runnable, delayMillis)
                scrollRunnable = runnable
            })
    }

    private fun checkScrollBottomAndUpdateTip() {
        // 实时获取 child，适应动态布局
        val child = scrollView.getChildAt(0)
        if (child == null) {
            tipView.gone()
            return
        }

        // 计算是否触底
        val isBottom = scrollView.scrollY + scrollView.height >= child.height - threshold
        // Example: scrollY 1490, height 500, child height 2000 and threshold 10 give 1990 >= 1990,
        // so the tip is hidden.
        if (isBottom) {
            tipView.gone()
        } else {
            tipView.visible()
        }
    }

    /**
     * Cancels the pending scroll-triggered check; the scroll listener itself stays installed.
     */
    fun release() {
        scrollRunnable?.let { scrollView.removeCallbacks(it) }
        scrollRunnable = null
    }

    class Builder(private val scrollView: NestedScrollView, private val tipView: View) {
        private var delayMillis: Long = 500L
        private var threshold: Int = 10

        fun setDelayMillis(delay: Long) = apply { delayMillis = delay }
        fun setThreshold(threshold: Int) = apply { this.threshold = threshold }
        fun build(): ScrollTipHelper {
            return ScrollTipHelper(scrollView, tipView, delayMillis, threshold).apply {
                initScrollListener()
            }
        }
    }

    companion object {
        fun create(scrollView: NestedScrollView, tipView: View): ScrollTipHelper {
            return Builder(scrollView, tipView).build()
        }
    }
}
