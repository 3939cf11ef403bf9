/*
 * Holds a push message's route address and push text; both default to null.
 */
package com.elvora.bean

import java.io.Serializable

data class PushBean (

    var routeUrl : String? = null,  //路由地址
    var speaker : String? = null,  //推送语
    ):Serializable
