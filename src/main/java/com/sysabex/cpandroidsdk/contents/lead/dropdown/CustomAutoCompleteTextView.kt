/*
 * Auto-complete text field that carries a selected position, which it clears to null after the
 * drop-down closes.
 */
package com.sysabex.cpandroidsdk.contents.lead.dropdown

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatAutoCompleteTextView

class CustomAutoCompleteTextView(context: Context, attrs: AttributeSet) : AppCompatAutoCompleteTextView(context, attrs) {
    var selectedPosition: Int? = null

    override fun dismissDropDown() {
        super.dismissDropDown()
        // Runs after the parent call, so the position is cleared only once closing has been
        // handled.
        selectedPosition = null
    }
}
