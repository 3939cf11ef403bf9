/*
 * Wraps a single nullable certifyId in a serializable data class.
 */
package com.elvora.bean

import java.io.Serializable

data class CertifyBean(
        var certifyId: String? = null
) : Serializable
