// Stand-in for per.goweii.anylayer (not served by any registry here): written from this project's callers.
package per.goweii.anylayer.utils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

object AnimatorHelper {
    /** Slides the target up from below its parent's bottom edge. */
    @JvmStatic
    fun createBottomInAnim(target: View): Animator =
        ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, distanceToBottom(target), 0f).setDuration(DURATION)

    /** Slides the target down out of its parent. */
    @JvmStatic
    fun createBottomOutAnim(target: View): Animator =
        ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, target.translationY, distanceToBottom(target)).setDuration(DURATION)

    private fun distanceToBottom(target: View): Float {
        val parentHeight = (target.parent as? View)?.height ?: 0
        return maxOf(target.height, parentHeight - target.top).toFloat()
    }

    private const val DURATION = 220L
}
