// Stand-in for per.goweii.anylayer (not served by any registry here): written from this project's callers.
package per.goweii.anylayer

import android.content.Context
import android.view.View
import per.goweii.anylayer.dialog.DialogLayer
import per.goweii.anylayer.popup.PopupLayer
import per.goweii.anylayer.toast.ToastLayer

object AnyLayer {
    @JvmStatic
    fun dialog(context: Context): DialogLayer = DialogLayer(context)

    @JvmStatic
    fun popup(targetView: View): PopupLayer = PopupLayer(targetView)

    @JvmStatic
    fun toast(): ToastLayer = ToastLayer()
}
