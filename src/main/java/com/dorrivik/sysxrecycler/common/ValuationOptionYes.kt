/*
 * Click handler for the first option: selects imgSelect1, clears imgSelect2, sets the shared yugu
 * to "0" and shows et1.
 */
package com.dorrivik.sysxrecycler.common

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.elvora.extension.visible
import kotlin.jvm.internal.Ref

/** 选中第一项：yugu 为 "0"，显示输入框 */
internal class ValuationOptionYes(
	private val imgSelect1: ImageView?,
	private val imgSelect2: ImageView?,
	private val yugu: Ref.ObjectRef<String>,
	private val et1: EditText?
) : (View) -> Unit {
	override fun invoke(it: View) {
		// A null view is skipped by the safe call, but yugu is still updated.
		imgSelect1?.isSelected = true
		imgSelect2?.isSelected = false
		yugu.element = "0"
		et1?.visible()
	}
}
