/*
 * Zero-argument callback that asks the activity's view model to clear the document approval OK
 * information dialog.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.simCardChange

class ClearDocumentApprovalOkInformationDialogAction(private val activity: DSSimCardChangeActivity) :
    Function0<Unit> {
    override fun invoke() {
        activity.viewModel.clearDocumentApprovalOkInformationDialog()
    }
}
