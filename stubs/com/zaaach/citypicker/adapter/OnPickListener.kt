// Stand-in for com.zaaach.citypicker (not served by any registry here): written from this project's callers.
package com.zaaach.citypicker.adapter

import com.zaaach.citypicker.model.City

interface OnPickListener {
    /** [position] is the row of [data] in the picker's list (0 is the located city). */
    fun onPick(position: Int, data: City)

    /** The user asked to locate again; answer with CityPicker.from(activity).locateComplete(...). */
    fun onLocate()

    fun onCancel()
}
