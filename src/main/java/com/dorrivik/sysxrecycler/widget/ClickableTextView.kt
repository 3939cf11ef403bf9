/*
 * Text view that turns two fixed bracketed titles inside a given string into colored, tappable
 * links, each calling its own callback. bindProtocolClick builds the spans and installs
 * LinkMovementMethod. onTouchEvent then keeps the view consuming touches once it is clickable.
 */
package com.dorrivik.sysxrecycler.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

class ClickableTextView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attributeSet, defStyleAttr) {

    private val protocolColor = Color.parseColor("#2079f3")

    fun bindProtocolClick(
        content: String,
        onUserAgreementClick: () -> Unit,
        onPrivacyPolicyClick: () -> Unit
    ) {
        // Empty input is set as plain text and returns before the movement method or clickability
        // is set.
        if (content.isEmpty()) {
            text = content
            return
        }

        val builder = SpannableString(content)

        val prefix1 = "《收啦回收用户服务协议》"
        // indexOf finds only the first occurrence, so a repeated title gets a single link. If the
        // title is absent, start1 is -1 and no span is added.
        val start1 = content.indexOf(prefix1)
        val end1 = start1 + prefix1.length
        if (start1 != -1 && end1 <= content.length) {
            // While drawing, the ClickableSpan sets the link color and removes the underline; the
            // ForegroundColorSpan then applies the same color again.
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onUserAgreementClick()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = protocolColor
                    ds.isUnderlineText = false
                }
            }, start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(
                ForegroundColorSpan(protocolColor),
                start1,
                end1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        val prefix2 = "《收啦回收隐私政策》"
        val start2 = content.indexOf(prefix2)
        val end2 = start2 + prefix2.length
        // The second title is handled the same way as the first. The two sets of spans are
        // independent, so either title can be linked without the other.
        if (start2 != -1 && end2 <= content.length) {
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onPrivacyPolicyClick()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = protocolColor
                    ds.isUnderlineText = false
                }
            }, start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(
                ForegroundColorSpan(protocolColor),
                start2,
                end2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        text = builder
        // LinkMovementMethod routes taps to the ClickableSpans; without it, onClick never fires.
        movementMethod = LinkMovementMethod.getInstance()
        isClickable = true
        isFocusable = true
        // A highlight color of 0 makes the highlight on a tapped link fully transparent.
        highlightColor = 0
    }

    /**
     * Returns true whenever isClickable is set, so touches are consumed here even when no span is
     * hit.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val handled = super.onTouchEvent(event)
        return if (isClickable) true else handled
    }
}
