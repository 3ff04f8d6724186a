/*
 * Shows a two-button permission dialog built from the view model's UI state. Either button reports
 * the choice to the view model, asks the host activity to close its code dialog, then dismisses.
 * If the factory returns null, a one-button generic error alert is shown instead.
 */
package com.sysabex.quarara.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.sysabex.local.cms.CommonString

class CustomSessionRequestDialogFragment : Hilt_CustomSessionRequestDialogFragment() {
    private val viewModel: SessionRequestDialogViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Read once at creation, so later flow updates never change the shown texts.
        val uiState = viewModel.uiState.value
        return TDialogFactoryCommon.showTwoButtonDialog(
            requireContext(),
            0,
            title = uiState.title,
            description = uiState.description,
            positiveText = uiState.positiveText,
            positiveClickListener = {
                viewModel.acceptRequest()
                dismissQuararaCodeDialogIfAvailable()
                dismiss()
            },
            negativeText = uiState.negativeText,
            negativeButtonClickListener = {
                viewModel.rejectRequest()
                dismissQuararaCodeDialogIfAvailable()
                dismiss()
            },
        ) ?: AlertDialog.Builder(requireContext())
            .setTitle(CommonString.generalErrorPopupTitle)
            .setMessage(CommonString.generalErrorPopupDescription)
            .setPositiveButton(CommonString.generalErrorPopupButtonText, null)
            .create()
    }

    /**
     * Does nothing when the host activity does not implement the listener.
     */
    private fun dismissQuararaCodeDialogIfAvailable() {
        (activity as? QuararaDialogDismissListener)?.dismissQuararaCodeDialog()
    }
}
