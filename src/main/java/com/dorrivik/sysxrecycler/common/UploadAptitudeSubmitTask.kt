/*
 * Submits tvName's text and the uploaded URLs through editHsyZizhi, then either posts a refresh
 * event or toasts the server's message.
 */
package com.dorrivik.sysxrecycler.common

import android.content.Context
import android.widget.TextView
import com.drake.channel.sendEvent
import com.elvora.api.editHsyZizhi
import com.elvora.bean.BaseBean
import com.elvora.bean.DataListBean
import com.elvora.extension.toast
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** 协程内提交资质 */
internal suspend fun CoroutineScope.submitAptitude(
	tvName: TextView,
	imgUrl: Ref.ObjectRef<ArrayList<String>>,
	context: Context
) {
	val bean: BaseBean<DataListBean> = editHsyZizhi(tvName.text.toString(), imgUrl.element)
	// Only the exact string "0" counts as success; any other result, null included, goes to the
	// toast.
	if (bean.result == "0") {
		sendEvent("cs", "EVENT_REFRESH_ORDER_LIST")
	} else {
		context.toast(bean.resultNote.toString())
	}
}
