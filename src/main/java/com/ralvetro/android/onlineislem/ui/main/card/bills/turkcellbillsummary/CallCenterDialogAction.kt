/*
 * Shows a two-button info dialog about the call center on the bill detail screen. Its title,
 * message and button labels come from CMS keys defined on the activity.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary

import com.ralvetro.core.dialog.TDialogFactoryCommon

internal class CallCenterDialogAction(private val activity: SysabexBillSummaryActivity) : () -> Unit {
    override fun invoke() {
        activity.dialog?.dismiss()
        // Both buttons run closeDialogAndGoBack. The close icon only dismisses the dialog, so the
        // user stays on the detail screen.
        activity.dialog = TDialogFactoryCommon.showTwoButtonInfoDialog(
            activity,
            SysabexBillSummaryActivity.CMS_KEY_BILL_DETAILS_CALLCENTER_POPUP_TITLE,
            SysabexBillSummaryActivity.CMS_KEY_BILL_DETAILS_CALLCENTER_WARNING_MESSAGE,
            SysabexBillSummaryActivity.CMS_KEY_BILL_DETAILS_CALLCENTER_POPUP_CALLBUTTON,
            activity.closeDialogAndGoBack,
            SysabexBillSummaryActivity.CMS_KEY_BILL_DETAILS_CALLCENTER_POPUP_CLOSEBUTTON,
            activity.closeDialogAndGoBack,
            onCloseIconClickListener = {
                activity.dialog?.dismiss()
            }
        )
    }
}
