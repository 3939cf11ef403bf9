/*
 * Holds one member's profile as immutable strings, serializable so it can be passed whole.
 */
package com.elvora.bean

import java.io.Serializable

data class Member(val icon:String,val nickname:String,val mobilePhone:String,val score:String,val id:String):
    Serializable
