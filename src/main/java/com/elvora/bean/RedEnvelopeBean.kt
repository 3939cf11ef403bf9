/*
 * Serializable red envelope record whose title, amount and open flag all default to null.
 */
package com.elvora.bean

import java.io.Serializable

data class RedEnvelopeBean (
    var title:String? = null,
    var amount:String? = null,
    var open:Boolean? = null
): Serializable
