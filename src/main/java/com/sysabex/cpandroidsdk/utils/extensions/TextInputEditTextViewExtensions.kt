/*
 * Hides an edit field's hint while it has focus and restores it when focus leaves.
 */
package com.sysabex.cpandroidsdk.utils.extensions

import com.google.android.material.textfield.TextInputEditText

fun TextInputEditText.setHintVisibleWhenUnfocused(hintText: String?) {
    this.hint = hintText
    this.setOnFocusChangeListener { _, hasFocus ->
        this.hint = if (hasFocus) "" else hintText
    }
}
