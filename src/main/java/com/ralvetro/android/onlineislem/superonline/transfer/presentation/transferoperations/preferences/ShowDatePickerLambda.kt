/*
 * Captures a Context at construction and, on each invocation, hands that same Context to the
 * showDatePickerDialog callback.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.preferences

import android.content.Context

class ShowDatePickerLambda(
    private val showDatePickerDialog: (Context) -> Unit,
    private val localContext: Context
) : () -> Unit {

    override operator fun invoke() =
        showDatePickerDialog.invoke(localContext)
}
