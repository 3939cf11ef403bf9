// Stand-in for com.bigkoo.pickerview (not served by any registry here): written from this project's callers.
package com.bigkoo.pickerview.view

import android.widget.LinearLayout
import android.widget.NumberPicker
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

/**
 * One to three linked columns: the second column lists options2Items[first choice], the third
 * options3Items[first][second]. Items show through toString().
 */
class OptionsPickerView<T> internal constructor(
    options: PickerOptions,
    private val listener: OnOptionsSelectListener,
) : BasePickerView(options) {

    private var items1: List<T> = emptyList()
    private var items2: List<List<T>?>? = null
    private var items3: List<List<List<T>>?>? = null
    private val selected = IntArray(3)
    private var wheels: List<NumberPicker> = emptyList()

    fun setPicker(optionsItems: List<T>?) = setPicker(optionsItems, null, null)

    fun setPicker(options1Items: List<T>?, options2Items: List<List<T>?>?) = setPicker(options1Items, options2Items, null)

    fun setPicker(options1Items: List<T>?, options2Items: List<List<T>?>?, options3Items: List<List<List<T>>?>?) {
        items1 = options1Items.orEmpty()
        items2 = options2Items
        items3 = options3Items
        refresh(0)
    }

    fun setSelectOptions(option1: Int) = setSelectOptions(option1, 0, 0)

    fun setSelectOptions(option1: Int, option2: Int, option3: Int) {
        selected[0] = option1
        selected[1] = option2
        selected[2] = option3
        refresh(0)
    }

    override fun returnData() {
        listener.onOptionsSelect(selected[0], selected[1], selected[2], null)
    }

    override fun buildWheels(row: LinearLayout) {
        val count = when {
            items3 != null -> 3
            items2 != null -> 2
            else -> 1
        }
        wheels = List(count) { column ->
            newWheel(row).apply {
                setOnValueChangedListener { _, _, value ->
                    selected[column] = value
                    refresh(column + 1)
                }
            }
        }
        refresh(0)
    }

    private fun column(index: Int): List<T> = when (index) {
        0 -> items1
        1 -> items2?.getOrNull(selected[0]).orEmpty()
        else -> items3?.getOrNull(selected[0])?.getOrNull(selected[1]).orEmpty()
    }

    /** Clamps the selection from column [from] on and refills those wheels. */
    private fun refresh(from: Int) {
        for (index in from until 3) {
            val values = column(index)
            selected[index] = selected[index].coerceIn(0, maxOf(0, values.size - 1))
            val wheel = wheels.getOrNull(index) ?: continue
            val labels = if (values.isEmpty()) arrayOf("") else values.map { it.toString() }.toTypedArray()
            wheel.update(0, labels.size - 1, selected[index], labels)
        }
    }
}
