/*
 * Formats card number input into groups of four digits separated by spaces, shows a card logo
 * chosen from the first digit, and hides the scan and NFC buttons while the field has text. The
 * watcher attaches itself in init, so constructing it is enough. Spacing happens in onTextChanged,
 * while afterTextChanged records the length and updates the logo.
 */
package com.ralvetro.android.onlineislem.util.watcher

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatEditText

import com.ralvetro.android.onlineislem.R

class TextWatcherCreditCard(
    private val editText: AppCompatEditText,
    private val cardType: ImageView,
    private val buttonScanLImageView: ImageView? = null,
    private val buttonNfcLImageView: ImageView? = null,
) : TextWatcher {
    /**
     * Length after the last change; comparing against it lets spaces be added only while the text
     * grows, not while deleting.
     */
    private var len = 0

    init {
        editText.addTextChangedListener(this)
    }

    override fun beforeTextChanged(
        charSequence: CharSequence,
        i: Int,
        i1: Int,
        i2: Int,
    ) {
        // Do Nothing
    }

    override fun onTextChanged(
        charSequence: CharSequence,
        i: Int,
        i1: Int,
        i2: Int,
    ) {
        val str = editText.text.toString()
        val strLen = str.length
        // Typing the 4th, 9th or 14th digit appends a separator, e.g. "1234" becomes "1234 ".
        if (strLen == 4 && len < strLen || strLen == 9 && len < strLen || strLen == 14 && len < strLen) {
            editText.append(" ")
        }
        // Covers a 5th character that arrives without a space, e.g. "12345" becomes "1234 5"; the
        // two blocks below do the same at lengths 10 and 15.
        if (strLen == 5 && str[4] != ' ' && len < strLen) {
            val substr1 = str.substring(0, 4)
            val substr2 = str.substring(4, strLen)
            val finalStr = "$substr1 $substr2"
            editText.setText(finalStr)
            // After setText the cursor is put back at the end.
            editText.text?.let { editText.setSelection(it.length) }
        }
        if (strLen == 10 && str[9] != ' ' && len < strLen) {
            val substr1 = str.substring(0, 9)
            val substr2 = str.substring(9, strLen)
            val finalStr = "$substr1 $substr2"
            editText.setText(finalStr)
            editText.text?.let { editText.setSelection(it.length) }
        }
        if (strLen == 15 && str[14] != ' ' && len < strLen) {
            val substr1 = str.substring(0, 14)
            val substr2 = str.substring(14, strLen)
            val finalStr = "$substr1 $substr2"
            editText.setText(finalStr)
            editText.text?.let { editText.setSelection(it.length) }
        }
        if (str.isNotEmpty()) {
            buttonScanLImageView?.visibility = View.GONE
            buttonNfcLImageView?.visibility = View.GONE
        } else {
            buttonScanLImageView?.visibility = View.VISIBLE
            buttonNfcLImageView?.visibility = View.VISIBLE
        }
    }

    override fun afterTextChanged(editable: Editable) {
        val str = editText.text.toString()
        len = str.length
        // A first digit of 4 shows Visa and 5 shows Mastercard; anything else clears the logo.
        if (str.startsWith("4")) {
            cardType.setImageResource(R.drawable.logo_visa)
        } else if (str.startsWith("5")) {
            cardType.setImageResource(R.drawable.logo_mastercard)
        } else {
            cardType.setImageResource(android.R.color.transparent)
        }
    }
}
