/*
 * Immutable, Serializable level entry with an icon, a title and two ratios, all kept as strings.
 */
package com.elvora.bean

import java.io.Serializable

data class LevelBean(val icon:String,
val title:String,val workRatio:String,
val workerRatio:String):Serializable
