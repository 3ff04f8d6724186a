/*
 * Formats a mobile number starting with 5 or 0 by inserting spaces between digit groups and
 * capping its length. onTextChanged picks the space positions and the limit from the first digit,
 * and handleSpaces makes at most one edit per call; each edit fires the watcher again, which then
 * handles the next position.
 */
package com.ralvetro.android.onlineislem.util.watcher

import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher

import com.ralvetro.core.customview.TEditText

class TextWatcherGsmNo(private val editText: TEditText) : TextWatcher {
    private var beforeLen = 0

    /**
     * Length after the last change, compared in handleSpaces so that a trailing space is appended
     * only while the text grows.
     */
    private var len = 0

    init {
        editText.addTextChangedListener(this)
    }

    override fun beforeTextChanged(
        charSequence: CharSequence,
        i: Int,
        i1: Int,
        i2: Int
    ) {
        beforeLen = editText.text.toString().length
    }

    override fun onTextChanged(
        charSequence: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        // 13 fits "532 123 45 67", which is ten digits and three spaces; a leading 0 adds one to
        // the limit and to each space index.
        var maxLen = 13
        val input = charSequence.toString()
        if (TextUtils.isEmpty(input))
            return

        // Numbers with a leading 0 are one digit longer, so spaces shift by one
        val startIndexes: List<Int>
        if (input[0] == '0') {
            startIndexes = listOf(4,8,11)
            maxLen = 14
        } else {
            startIndexes = listOf(3,7,10)
        }

        if (input.startsWith("5") || input.startsWith("0")) {
            editText.filters = arrayOf(InputFilter.LengthFilter(maxLen))
            handleSpaces(input, startIndexes)
        } else {
            editText.append("")
        }
    }

    override fun afterTextChanged(editable: Editable) {
        val str = editText.text.toString()
        len = str.length
    }

    private fun handleSpaces(input: String, startIndexes: List<Int>) {
        var str = input
        for (startIndex in startIndexes) {
            // Inserts a missing space, e.g. "5321" becomes "532 1" with the cursor at the end.
            if (str.length > startIndex && str[startIndex] != ' ') {
                val builder = StringBuilder(str)
                builder.insert(startIndex, " ")
                str = builder.toString()
                editText.setText(str)
                editText.text?.let { editText.setSelection(it.length) }
                break
            }

            if (str.length == startIndex + 1 && len < str.length) {
                editText.append(" ")
                break
            }
        }
    }
}
