/*
 * Shows a corporate authorization error dialog whose message is the itemised bill result message
 * held by the view model. Confirming requests authorization, and cancelling runs the activity's
 * close-and-go-back action.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary

import com.ralvetro.core.dialog.TDialogFactoryCommon

internal class CorporateAuthorizationDialogAction(private val activity: SysabexBillSummaryActivity) : () -> Unit {
    override fun invoke() {
        activity.dialog?.dismiss()
        // The message is null when the view model holds no itemised bill result yet.
        activity.dialog = TDialogFactoryCommon.showTwoButtonErrorDialog(
            activity,
            SysabexBillSummaryActivity.CMS_KEY_BILL_DETAILS_CORPORATE_AUTHORIZATION_POPUP_TITLE,
            activity.billSummaryViewModel.itemisedBillDto.value?.resultMessage,
            SysabexBillSummaryActivity.CMS_KEY_BILL_DETAILS_CORPORATE_AUTHORIZATION_BUTTON,
            {
                // Starts the authorization request through the view model, then dismisses only the
                // dialog, so the detail screen stays open.
                activity.billSummaryViewModel.getItemisedBillAuthorization()
                activity.dialog?.dismiss()
            },
            SysabexBillSummaryActivity.CMS_KEY_BILL_DETAILS_CORPORATE_AUTHORIZATION_CANCEL_BUTTON,
            activity.closeDialogAndGoBack
        )
    }
}
