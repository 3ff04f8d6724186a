/*
 * Semantics lambda that sets the content description to an input warning string when inputs are
 * invalid, and to an empty string when they are valid.
 */
package com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingschange

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.ralvetro.android.onlineislem.R

/**
 * isInputsValid is captured once at construction, so a new instance is needed when validity
 * changes.
 */
private class BottomButtonViewInputWarningDescription(
    private val isInputsValid: Boolean,
    private val context: Context,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription =
            if (!isInputsValid) {
                context.getString(R.string.content_description_input_warning)
            } else {
                ""
            }
    }
}
