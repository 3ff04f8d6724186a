/*
 * A pass-through for MPText: getText returns rawText(), and setText forwards the possibly null
 * text unchanged.
 */
package com.mirovia.turkiye.view

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
internal class MasterPassTextHelper {
    fun getText(editText: MPText): String {
        return editText.rawText()
    }

    fun setText(editText: MPText, text: String?) {
        editText.setText(text)
    }
}
