// Stand-in for per.goweii.anylayer (not served by any registry here): written from this project's callers.
package per.goweii.anylayer.ktx

import android.view.View
import androidx.annotation.IdRes
import per.goweii.anylayer.Layer
import per.goweii.anylayer.dialog.DialogLayer

/** Any non-zero value lets a downward drag on the content dismiss the dialog. */
fun <T : DialogLayer> T.setSwipeDismiss(swipeDirection: Int): T = apply { swipeDismiss = swipeDirection }

/** The creator's in-animator runs when the content appears; dismissal is immediate. */
fun <T : DialogLayer> T.setContentAnimator(creator: Layer.AnimatorCreator): T = apply { contentAnimator = creator }

/** Ignored: each layer is its own window, and the one shown last is on top. */
fun <T : Layer> T.setLevel(level: Int): T = this

/** A click on any of these views runs [onClick] (if given) and dismisses the layer. */
fun <T : Layer> T.doOnClickToDismiss(@IdRes vararg viewIds: Int, onClick: ((Layer, View) -> Unit)? = null): T =
    apply { clicksToDismiss += viewIds to onClick }

fun <T : Layer> T.doOnDismiss(action: () -> Unit): T = apply { dismissListeners += action }
