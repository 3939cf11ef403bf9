/*
 * Click handler that opens selectTextDialog for tvName, with UploadAptitudeNameSelected writing
 * the chosen title back into tvName.
 */
package com.dorrivik.sysxrecycler.common

import android.content.Context
import android.view.View
import android.widget.TextView

/** 名称行点击 → selectTextDialog */
internal class UploadAptitudeNameClick(
	private val context: Context,
	private val tvName: TextView
) : (View) -> Unit {
	override fun invoke(view: View) {
		context.selectTextDialog(
			2,
			tvName,
			callback = UploadAptitudeNameSelected(tvName)
		)
	}
}
