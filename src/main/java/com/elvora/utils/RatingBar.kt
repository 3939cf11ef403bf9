/*
 * A horizontal row of starCount ImageViews that shows a rating with filled, half and empty
 * drawables. init reads the styled attributes, adds the star views, then draws the starting rating
 * through setStar. setStar clamps the value, rounds it up in whole-star mode and redraws every
 * child. Touches turn the finger's x into a rating and pass it to setStar when it changes.
 */
package com.elvora.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import com.elvora.base.R
import kotlin.math.ceil
import kotlin.math.floor

/**
 * 星级条：starCount 颗星，按 starStep 显示实心、半颗、空心；clickable 时点击星星改变星级
 *
 * 属性（styleable RatingBar）：starCount、starEmpty、starFill、starHalf、starImageSize、starPadding、
 * starStep（初始星级）、stepSize（Half 可半颗 / Full 整颗）、clickable
 */
class RatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private var starCount = 5
    private var starEmpty: Drawable? = null
    private var starFill: Drawable? = null
    private var starHalf: Drawable? = null
    private var starImageSize = 0
    private var starPadding = 0
    private var halfStep = true
    private var rating = 0f

    init {
        orientation = HORIZONTAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.RatingBar)
        starCount = a.getInteger(R.styleable.RatingBar_starCount, 5)
        starEmpty = a.getDrawable(R.styleable.RatingBar_starEmpty)
        starFill = a.getDrawable(R.styleable.RatingBar_starFill)
        starHalf = a.getDrawable(R.styleable.RatingBar_starHalf)
        starImageSize = a.getDimensionPixelSize(R.styleable.RatingBar_starImageSize, 0)
        starPadding = a.getDimensionPixelSize(R.styleable.RatingBar_starPadding, 0)
        rating = a.getFloat(R.styleable.RatingBar_starStep, 0f)
        // Any stepSize value other than STEP_HALF means whole stars only.
        halfStep = a.getInt(R.styleable.RatingBar_stepSize, STEP_HALF) == STEP_HALF
        isClickable = a.getBoolean(R.styleable.RatingBar_clickable, true)
        a.recycle()
        for (i in 0 until starCount) {
            // Without starImageSize, each star takes its drawable's own size.
            val size = if (starImageSize > 0) starImageSize else LayoutParams.WRAP_CONTENT
            val lp = LayoutParams(size, size)
            // Only the gaps between stars get starPadding, not the end of the last star.
            if (i < starCount - 1) lp.marginEnd = starPadding
            addView(ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }, lp)
        }
        setStar(rating)
    }

    /** 当前星级 */
    fun getStar(): Float = rating

    /** 设置星级（0..starCount；整颗模式下向上取整） */
    fun setStar(star: Float) {
        var s = star.coerceIn(0f, starCount.toFloat())
        // Whole-star mode rounds up, so 2.3 becomes 3.
        if (!halfStep) s = ceil(s)
        rating = s
        val full = floor(s).toInt()
        // For 2.5 in half mode, full is 2, so stars 0 and 1 are filled, star 2 is half and the
        // rest are empty.
        val half = halfStep && s - full > 0f
        for (i in 0 until childCount) {
            val image = getChildAt(i) as ImageView
            image.setImageDrawable(
                when {
                    i < full -> starFill
                    // Without a half drawable, the partial star shows as filled.
                    i == full && half -> starHalf ?: starFill
                    else -> starEmpty
                }
            )
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isClickable) return false
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_MOVE) {
            // Each star gets an equal share of the width, padding included. Before layout the
            // width is 0, which the check below skips.
            val w = width.toFloat() / starCount
            if (w > 0) {
                var s = event.x / w
                // With 5 stars across 500 px, x 230 gives 2.3, then ceil(4.6) / 2 = 2.5 in half
                // mode, or 3 in whole mode.
                s = if (halfStep) ceil(s * 2) / 2 else ceil(s)
                // Out-of-range values, such as x past the last star, are clamped by setStar.
                if (s != rating) setStar(s)
            }
        }
        // Consuming the touch keeps the later MOVE and UP events of the gesture coming to this
        // view.
        return true
    }

    private companion object {
        const val STEP_HALF = 0
    }
}
