/*
 * Upload callback that stores the received URL list in the shared imgUrl holder, replacing any
 * earlier list rather than appending.
 */
package com.dorrivik.sysxrecycler.common

import kotlin.jvm.internal.Ref

/** 上传回调：写入 imgUrl */
internal class UploadAptitudeImagesSink(
	private val imgUrl: Ref.ObjectRef<ArrayList<String>>
) : (ArrayList<String>) -> Unit {
	override fun invoke(urls: ArrayList<String>) {
		imgUrl.element = urls
	}
}
