/*
 * Serializable data class for a selectable item with string prices, selection state and same-type
 * child items.
 */
package com.elvora.bean

import java.io.Serializable

data class DetailCategoryBean(
        var price: String? = null,
        var price1: String? = null,
        var cateid: String? = null,
        var icon: String? = null,
        var id: String? = null,
        var title: String? = null,
        var isbt: String? = null,
        var type: String? = null,
        var count: String? = null,
        var hsySubsidyRate: String? = null,
        var hsyReferSubsidy: String? = null,
        var isCheck: Boolean = false,
        var selectCount: Int = 0,
        var selectedChildItems: MutableList<DetailCategoryBean> = mutableListOf()
) : Serializable {

    // Two items are the same when their ids match
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DetailCategoryBean) return false
        // Selection state and children are ignored, so a copy with a different isCheck or
        // selectCount still matches; two null ids count as equal.
        return id == other.id
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, consistent with equals.
        return id?.hashCode() ?: 0
    }
}
