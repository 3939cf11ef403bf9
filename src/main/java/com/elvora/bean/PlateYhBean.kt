package com.elvora.bean

import java.io.Serializable

/** The plate-order discounts (优惠列表), each an [Item]. */
data class PlateYhBean(val list: ArrayList<Item>? = null) : Serializable {
    /** One discount, sent whole as the body when added or changed. */
    data class Item(val id: String? = null) : Serializable
}
