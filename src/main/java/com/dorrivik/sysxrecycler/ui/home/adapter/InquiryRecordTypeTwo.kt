/*
 * Returns the same layout id for every item and ignores both arguments.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

class InquiryRecordTypeTwo(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int) = layout
}
