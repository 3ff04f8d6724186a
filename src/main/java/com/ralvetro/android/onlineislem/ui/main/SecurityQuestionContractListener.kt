/*
 * Handles the security-question dialog's approve and decline callbacks for MainActivity. On
 * approve, an answer that passes the length check goes to mainViewModel.checkSecurityAnswer with
 * the question id, the checkbox state and the clicked account's msisdn, and the dialog closes. A
 * short answer instead shows an error dialog with CMS text and leaves the question dialog open.
 */
package com.ralvetro.android.onlineislem.ui.main

import android.text.TextUtils

import com.ralvetro.account.presentation.add.accountsBottomSheet.AccountListBottomSheetUiState
import com.ralvetro.android.onlineislem.ui.dialog.TSecurityQuestionDialog
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.data.model.account.SecurityQuestionDTO
import com.sysabex.local.cms.CommonString
import com.sysabex.local.cms.model.PageManager

class SecurityQuestionContractListener(
    private val securityQuestionDto: SecurityQuestionDTO?,
    private val mainActivity: MainActivity,
) : TSecurityQuestionDialog.TContractListener {

    override fun onApprove(firstCheckBoxChecked: Boolean, answer: String) {
        // The answer must be non-empty and at least 2 characters, so "a" shows the error while
        // "ab" is sent.
        if (!TextUtils.isEmpty(answer) && answer.length >= 2) {
            // A null DTO or id skips the check call, but the dialog is still dismissed below.
            securityQuestionDto?.id?.let { questionId ->
                val accountUiState: AccountListBottomSheetUiState =
                    mainActivity.accountsSheetViewModel.uiState.value
                mainActivity.mainViewModel.checkSecurityAnswer(
                    questionId.toLong(),
                    answer,
                    firstCheckBoxChecked,
                    accountUiState.clickedAccountMsisdn ?: ""
                )
            }

            // Dismissal happens whether or not the check was sent; only the error branch keeps the
            // dialog open.
            mainActivity.securityQuestionDialog?.dismiss()
        } else {
            TDialogFactoryCommon.showOneButtonErrorDialog(
                mainActivity, CommonString.generalErrorPopupTitle,
                mainActivity.getCmsValueAsString(
                    "settings.addaccount.sol.security.wrong.answer.message",
                    PageManager.NativeSettingsPageManager
                ), CommonString.generalErrorPopupButtonText
            )
        }
    }

    /**
     * Declining only closes the dialog and sends nothing.
     */
    override fun onDecline() {
        mainActivity.securityQuestionDialog?.dismiss()
    }
}
