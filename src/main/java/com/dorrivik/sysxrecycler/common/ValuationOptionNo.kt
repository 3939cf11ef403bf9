/*
 * Click handler for the second option: selects imgSelect2, clears imgSelect1, sets the shared yugu
 * to "1" and hides et1; ValuationOptionYes does the reverse.
 */
package com.dorrivik.sysxrecycler.common

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.elvora.extension.gone
import kotlin.jvm.internal.Ref

/** 选中第二项：yugu 为 "1"，隐藏输入框 */
internal class ValuationOptionNo(
	private val imgSelect1: ImageView?,
	private val imgSelect2: ImageView?,
	private val yugu: Ref.ObjectRef<String>,
	private val et1: EditText?
) : (View) -> Unit {
	override fun invoke(it: View) {
		imgSelect1?.isSelected = false
		imgSelect2?.isSelected = true
		yugu.element = "1"
		et1?.gone()
	}
}
