/*
 * Holds one address entry as nullable strings, with coordinates stored as text, plus a selection
 * flag defaulting to false.
 */
package com.elvora.bean

import java.io.Serializable

data class AddressBean(
    var content:String?=null,
    var lat:String?=null,
    var lng:String?=null,
    var sprovince:String?=null,
    var scity:String?=null,
    var sregion:String?=null,
    var saddress:String?=null,
    var title:String?=null,
    var isCheck:Boolean=false,
):Serializable
