/*
 * Shows a titled dialog whose ListView lists the strings through a single-choice ArrayAdapter.
 * setData fills the fields that onCreateView later reads, so it must run before the dialog is
 * shown. The row at index starts checked, and a tap hands the row position to callback and then
 * dismisses the dialog.
 */
package com.dorrivik.sysxrecycler.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dorrivik.sysxrecycler.R

/**
 * A titled single-choice list: tapping a row hands its index to the callback and closes the
 * dialog. The row at the given index shows as chosen when it opens.
 */
class SingleSelectDialogFra2 : DialogFragment() {
    private var title = ""
    private var list: List<String> = arrayListOf()
    private var callback: (Int) -> Unit = {}
    private var index = 0

    /**
     * Returns this so the call chains straight onto construction before showing.
     */
    fun setData(title: String, list: List<String>, callback: (Int) -> Unit, index: Int): SingleSelectDialogFra2 {
        this.title = title
        this.list = list
        this.callback = callback
        this.index = index
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_fra_singleselect2, container, false)
        view.requireViewById<TextView>(R.id.tvTitle).text = title
        val listView = view.requireViewById<ListView>(R.id.wheelView)
        listView.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_single_choice, list)
        // An index outside the list, such as -1, or 3 for a three-row list, leaves no row checked
        // instead of failing.
        if (index in list.indices) listView.setItemChecked(index, true)
        listView.setOnItemClickListener { _, _, position, _ ->
            callback(position)
            dismiss()
        }
        return view
    }
}
