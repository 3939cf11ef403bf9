/*
 * Builds a row-layout lookup that returns the given layout for any model.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

val WeightListItemLayout1 = { layout: Int -> { model: Any, position: Int -> layout } }
