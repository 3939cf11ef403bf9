/*
 * Builds a row-layout lookup that returns the given layout, ignoring model and position.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

val TaskListItemLayout2 = { layout: Int -> { _: Any, _: Int -> layout } }
