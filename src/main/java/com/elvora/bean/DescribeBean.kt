/*
 * Serializable data class carrying one required, non-null warn string.
 */
package com.elvora.bean

import java.io.Serializable

data class DescribeBean(
        val warn: String
) : Serializable
