/*
 * Serializable pair of nullable name and address strings, both defaulting to empty.
 */
package com.elvora.bean

import java.io.Serializable

data class DeviceBean(
  var name: String?="",
  var address: String?="",
) : Serializable
