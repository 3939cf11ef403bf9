/*
 * Describes one submitted item line.
 */
package com.elvora.bean.req

import java.io.Serializable

/**
 * Price and quantity are held as strings.
 */
data class ReqSubmitBean(
    var itemId: String? = null,
    var price: String? = null,
    var quantity: String? = null,
    var cateInfoId: String? = null
) : Serializable
