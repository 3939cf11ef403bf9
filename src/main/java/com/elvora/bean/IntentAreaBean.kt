/*
 * Holds a named item with an id and an isCheck flag that starts false.
 */
package com.elvora.bean

import java.io.Serializable

data class IntentAreaBean(var name:String?=null,
                          var id:String?=null,var isCheck:Boolean=false):Serializable
