/*
 * Holds read-only bank account details; each field defaults to empty but still accepts null.
 */
package com.elvora.bean

import java.io.Serializable

data class BankBean(
    val bankName :String?="",
    val account:String?="",
    val name:String?="",
    val phone:String?="",
):Serializable
