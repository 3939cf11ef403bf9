/*
 * Picker callback that puts the picked media into the shared localMediaList and uploads them, with
 * the resulting URLs reaching imgUrl through UploadAptitudeImagesSink.
 */
package com.dorrivik.sysxrecycler.common

import android.content.Context
import com.elvora.extension.asActivity
import com.luck.picture.lib.entity.LocalMedia
import com.dorrivik.sysxrecycler.utils.UploadUtils
import kotlin.jvm.internal.Ref

/** PictureSelector 选图回调：合并结果并调上传 */
internal class UploadAptitudePicked(
	private val localMediaList: ArrayList<LocalMedia>,
	private val context: Context,
	private val imgUrl: Ref.ObjectRef<ArrayList<String>>
) : (ArrayList<LocalMedia>) -> Unit {
	override fun invoke(picked: ArrayList<LocalMedia>) {
		// Clearing before adding keeps the same list instance while dropping the old selection, so
		// picks do not accumulate.
		localMediaList.clear()
		localMediaList += picked
		UploadUtils.uploadImages(
			context.asActivity(),
			localMediaList,
			0,
			UploadAptitudeImagesSink(imgUrl)
		)
	}
}
