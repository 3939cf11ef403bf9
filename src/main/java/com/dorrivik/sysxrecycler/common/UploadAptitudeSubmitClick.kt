/*
 * Confirm click for the upload layer: with no uploaded URL it toasts and stays open; otherwise it
 * dismisses the layer and runs submitAptitude in a network scope.
 */
package com.dorrivik.sysxrecycler.common

import android.content.Context
import android.view.View
import android.widget.TextView
import com.drake.net.utils.scopeNet
import com.elvora.extension.toast
import kotlin.jvm.internal.Ref
import per.goweii.anylayer.Layer

/** layer 确定：校验、dismiss、scopeNet提交 */
internal class UploadAptitudeSubmitClick(
	private val imgUrl: Ref.ObjectRef<ArrayList<String>>,
	private val context: Context,
	private val layer: Layer,
	private val tvName: TextView
) : (View) -> Unit {
	override fun invoke(view: View) {
		if (imgUrl.element.isEmpty()) {
			context.toast("请上传资质")
			return
		}
		// The layer closes before the request runs, so a failed submit surfaces only as a toast.
		layer.dismiss()
		scopeNet {
			submitAptitude(tvName, imgUrl, context)
		}
	}
}
