/*
 * Shows a one-button error dialog for the analyze screen; confirming it closes the dialog and
 * moves up one level in navigation.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary

import androidx.navigation.NavHostController

import com.ralvetro.core.dialog.TDialogFactoryCommon

internal class BillAnalyzeErrorDialogAction(
    private val activity: SysabexBillSummaryActivity,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        // Any dialog the activity still holds is dismissed first, because the reference is then
        // overwritten and the old dialog could no longer be closed.
        activity.dialog?.dismiss()
        activity.dialog = TDialogFactoryCommon.showOneButtonErrorDialog(
            activity,
            onPositiveButtonClickListener = {
                activity.dialog?.dismiss()
                navController.navigateUp()
            }
        )
    }
}
