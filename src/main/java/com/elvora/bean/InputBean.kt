/*
 * Pairs entered text with its parent and child positions, which both default to zero.
 */
package com.elvora.bean

data class InputBean(var parentPosition:Int=0,var position:Int=0,var content:String?=null)
