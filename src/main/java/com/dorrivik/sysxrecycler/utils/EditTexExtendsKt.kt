/*
 * EditText extension helpers: a text-change callback, an editor-action callback, a one-shot
 * trigger for scanned input, setting text with the cursor at the end, and a two-decimal input
 * filter. setScanListener works together with setOnEditorListener: the scan watcher calls
 * onEditorAction with IME_ACTION_NEXT, which the listener from setOnEditorListener accepts and
 * passes to its action.
 */
@file:JvmName("EditTexExtendsKt")

package com.dorrivik.sysxrecycler.utils

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText

/**
 * 文本改变监听事件
 */
fun EditText.setTextChangedListener(call: (str: String) -> Unit) {
    // Each call adds another watcher, and earlier ones stay attached and keep firing.
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            call.invoke(s.toString())
        }
    })
}

/**
 * 扫码
 */
fun EditText.setScanListener(isScan:Boolean) {
    // This mutable copy is captured by the watcher. After the first non-empty text it stays false,
    // so later edits trigger nothing.
    var isScan = isScan
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            if (s.isNullOrEmpty()) return
            if (s!!.isNotEmpty() && isScan) {
                isScan = false
                val keyEvent: KeyEvent = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER)
                // Fires the editor-action listener as if Next were pressed, then sends an Enter
                // key-up to the view.
                onEditorAction(EditorInfo.IME_ACTION_NEXT)
                onKeyUp(KeyEvent.KEYCODE_ENTER, keyEvent)
                requestFocus()
            }
        }
    })
}

fun EditText.setOnEditorListener(action: (str: String) -> Unit) {
    setOnEditorActionListener { v, actionId, event ->
        val str = v.text.toString()

        // A hardware Enter counts only on ACTION_DOWN, so one press calls action once; returning
        // true consumes the event.
        if (actionId == EditorInfo.IME_ACTION_NEXT
            || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN
        ) {
            action.invoke(str)
            true
        } else {
            false
        }
    }
}

/**
 *  方法描述：把textview的文本赋值给editText，并归位光标位置
 */
fun EditText.setTextAndMoveEnd(text: CharSequence?) {
    setText(text ?: "")
    val textLength = this.text?.length ?: 0
    setSelection(if (textLength > 0) textLength else 0)
}


fun twoDecimal(edt: EditText) {
    // Replaces any filters already set. The candidate text is the current text with the edited
    // span swapped for the input, and input is dropped unless the result is digits with at most
    // two decimals. For example, "12.3" plus "4" gives "12.34", which is kept, while "12.34" plus
    // "5" is rejected.
    edt.filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
        // 如果是删除或清空操作，允许输入
        if (source.isEmpty()) {
            source
        } else {
            // A lone "." would pass the pattern below, so typing it into empty text is rejected
            // separately.
            val originalText = dest.toString()

            // 如果原文本为空且输入的是小数点，不允许输入
            if (originalText.isEmpty() && source == ".") {
                ""
            } else {
                val newText =
                    originalText.substring(0, dstart) + source.toString() + originalText.substring(
                        dend
                    )
                if (!"^\\d*(\\.\\d{0,2})?$".toRegex().matches(newText)) "" else source
            }
        }
    })
}
