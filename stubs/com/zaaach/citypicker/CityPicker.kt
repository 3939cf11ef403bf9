// Stand-in for com.zaaach.citypicker (not served by any registry here): written from this project's callers.
// A list dialog: the located city first (tap it to pick it, or to locate again when it is missing
// or failed), then the hot cities; the choice goes to OnPickListener.onPick, closing it to onCancel.
package com.zaaach.citypicker

import android.app.AlertDialog
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.FragmentActivity
import com.zaaach.citypicker.adapter.OnPickListener
import com.zaaach.citypicker.model.City
import com.zaaach.citypicker.model.HotCity
import com.zaaach.citypicker.model.LocateState
import com.zaaach.citypicker.model.LocatedCity
import java.util.WeakHashMap

class CityPicker private constructor(private val activity: FragmentActivity) {

    private var locatedCity: LocatedCity? = null
    private var locateState = LocateState.FAILURE
    private var hotCities: List<HotCity> = emptyList()
    private var listener: OnPickListener? = null
    private var adapter: ArrayAdapter<String>? = null

    /** Recorded only: the dialog uses the platform's own animation. */
    fun enableAnimation(enable: Boolean) = apply { }

    fun setLocatedCity(location: LocatedCity?) = apply {
        locatedCity = location
        locateState = if (location?.name.isNullOrEmpty()) LocateState.FAILURE else LocateState.SUCCESS
    }

    fun setHotCities(data: List<HotCity>?) = apply { hotCities = data.orEmpty() }

    fun setOnPickListener(listener: OnPickListener?) = apply { this.listener = listener }

    fun show() {
        val rows = ArrayAdapter(activity, android.R.layout.simple_list_item_1, ArrayList(labels()))
        adapter = rows
        var picked = false
        val list = ListView(activity).apply { adapter = rows }
        val dialog = AlertDialog.Builder(activity)
            .setTitle("选择城市")
            .setView(list)
            .setNegativeButton("取消", null)
            .create()
        list.setOnItemClickListener { _, _, position, _ ->
            val city: City? =
                if (position == 0) locatedCity.takeIf { locateState == LocateState.SUCCESS } else hotCities.getOrNull(position - 1)
            when {
                city != null -> {
                    picked = true
                    dialog.dismiss()
                    listener?.onPick(position, city)
                }
                locateState != LocateState.LOCATING -> {
                    locateState = LocateState.LOCATING
                    refresh()
                    listener?.onLocate()
                }
            }
        }
        dialog.setOnDismissListener {
            if (showing[activity] === this) showing.remove(activity)
            if (!picked) listener?.onCancel()
        }
        showing[activity] = this
        dialog.show()
    }

    /** Reports the outcome of a locate to the picker showing in this activity. */
    fun locateComplete(location: LocatedCity?, state: Int) {
        val picker = showing[activity] ?: return
        if (location != null) picker.locatedCity = location
        picker.locateState = if (state == LocateState.SUCCESS && picker.locatedCity != null) LocateState.SUCCESS else state
        picker.refresh()
    }

    private fun labels(): List<String> {
        val located = when (locateState) {
            LocateState.LOCATING -> "正在定位…"
            LocateState.SUCCESS -> "当前定位：" + locatedCity?.name.orEmpty()
            else -> "定位失败，点击重新定位"
        }
        return listOf(located) + hotCities.map { it.name.orEmpty() }
    }

    private fun refresh() {
        adapter?.apply {
            clear()
            addAll(labels())
            notifyDataSetChanged()
        }
    }

    companion object {
        /** The picker showing in each activity, for locateComplete() on a new CityPicker.from(). */
        private val showing = WeakHashMap<FragmentActivity, CityPicker>()

        @JvmStatic
        fun from(activity: FragmentActivity): CityPicker = CityPicker(activity)
    }
}
