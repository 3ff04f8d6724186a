/*
 * Shows a one-button error dialog for a corporate authorization request, using the stored itemised
 * bill result message. Its single button closes the dialog and goes back.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary

import com.ralvetro.core.dialog.TDialogFactoryCommon

internal class CorporateAuthorizationRequestDialogAction(private val activity: SysabexBillSummaryActivity) : () -> Unit {
    override fun invoke() {
        // The previous dialog is dismissed first because the activity keeps a single dialog
        // reference, which this call overwrites.
        activity.dialog?.dismiss()
        activity.dialog = TDialogFactoryCommon.showOneButtonErrorDialog(
            activity,
            SysabexBillSummaryActivity.CMS_KEY_BILL_DETAILS_CORPORATE_AUTHORIZATION_REQUEST_POPUP_TITLE,
            activity.billSummaryViewModel.itemisedBillDto.value?.resultMessage,
            SysabexBillSummaryActivity.CMS_KEY_BILL_DETAILS_CORPORATE_AUTHORIZATION_REQUEST_BUTTON,
            activity.closeDialogAndGoBack
        )
    }
}
