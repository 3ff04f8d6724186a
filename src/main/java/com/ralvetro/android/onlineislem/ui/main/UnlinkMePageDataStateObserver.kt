/*
 * Reacts to unlink completion for MainActivity. On true it resets the unlink-me keys and shows a
 * dialog built from the view model's texts, storing it in activity.unlinkMeDialog. Every button
 * and dismiss callback ends in unlinkMeDialogClickProcess.
 */
package com.ralvetro.android.onlineislem.ui.main

import com.ralvetro.account.util.AccountType
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.data.util.AccountUtils

internal class UnlinkMePageDataStateObserver(
    private val model: MainViewModel,
    private val activity: MainActivity,
) : (Boolean) -> Unit {
    override fun invoke(isUnlinkCompleted: Boolean) {
        // Only a completed unlink acts; false returns without touching state or dialogs.
        if (!isUnlinkCompleted) return
        // The state is read before the keys are reset on the next line.
        val uiState = model.uiState.value
        model.setUnlinkMeKeysToDefaultValue()
        // An active account index of 100 or more takes the one-button error dialog; for example, 3
        // takes the two-button dialog.
        if (AccountUtils.activeAccountIndex >= 100) {
            activity.unlinkMeDialog = TDialogFactoryCommon.showOneButtonErrorDialog(activity,
                null,
                uiState.dialogUnlinkMeErrorDescription,
                null,
                { activity.unlinkMeDialogClickProcess() }, false, { activity.unlinkMeDialogClickProcess() })
        } else {
            // A two-button dialog is not stacked over one that is still showing; the error branch
            // makes no such check.
            if (activity.unlinkMeDialog != null && activity.unlinkMeDialog!!.isShowing) {
                return
            }
            activity.unlinkMeDialog = TDialogFactoryCommon.showTwoButtonInfoDialog(activity,
                uiState.dialogUnlinkMeTitle,
                uiState.dialogUnlinkMeDescription,
                uiState.dialogUnlinkMePositiveButtonTitle,
                {
                    // The unlink type follows the active account: the SOL type for SOL accounts,
                    // the Sysabex type otherwise.
                    if (AccountUtils.isSolAccount) {
                        model.unlinkMe(AccountType.OTHER_SOL_TYPE.typeName)
                    } else {
                        model.unlinkMe(AccountType.OTHER_TCELL_TYPE.typeName)
                    }
                    // The click process runs after the unlink request is sent.
                    activity.unlinkMeDialogClickProcess()
                },
                uiState.dialogUnlinkMeNegativeButtonTitle,
                { activity.unlinkMeDialogClickProcess() }, false, { activity.unlinkMeDialogClickProcess() })
        }
    }
}
