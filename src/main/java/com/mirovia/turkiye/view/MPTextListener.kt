package com.mirovia.turkiye.view

/**
 * Told after each change of an MPText's text; the text itself stays inside the field.
 */
interface MPTextListener {
    fun onEditTextChanged()
}
