// Stand-in for com.zaaach.citypicker (not served by any registry here): written from this project's callers.
package com.zaaach.citypicker.model

open class City(val name: String?, val province: String?, val code: String?)

class HotCity(name: String?, province: String?, code: String?) : City(name, province, code)

class LocatedCity(name: String?, province: String?, code: String?) : City(name, province, code)

/** The states locateComplete() reports. */
object LocateState {
    const val LOCATING = 123
    const val SUCCESS = 132
    const val FAILURE = 321
}
