/*
 * Sets tvName to the chosen item's title; submitAptitude later reads this text as the submitted
 * name.
 */
package com.dorrivik.sysxrecycler.common

import android.widget.TextView
import com.elvora.bean.DataListBean

/** 类型对话框 onBack → 写文案 */
internal class UploadAptitudeNameSelected(
	private val tvName: TextView
) : (DataListBean) -> Unit {
	override fun invoke(item: DataListBean) {
		tvName.text = item.title
	}
}
