/*
 * Cancel callback whose invoke does nothing; as an object, one instance is shared.
 */
package com.dorrivik.sysxrecycler.common

/** 空操作 */
internal object UploadAptitudeCancelClick : () -> Unit {
	override fun invoke() {}
}
