/*
 * Callback that forwards an editable field's done action to the view model.
 */
package com.ralvetro.android.onlineislem.ui.superboxFreeze.demandenter

internal class EditableFieldDone(private val viewModel: DemandEnterViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onEditableFieldDone()
    }
}
