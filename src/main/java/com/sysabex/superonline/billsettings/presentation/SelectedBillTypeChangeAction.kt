/*
 * Forwards the bill type the user picks to the submission method view model, so the screen can
 * take a typed SolBillType callback.
 */
package com.sysabex.superonline.billsettings.presentation

import com.sysabex.superonline.billsettings.data.model.SolBillType
import com.sysabex.superonline.billsettings.presentation.billsubmissionmethod.SolBillSubmissionMethodViewModel

internal class SelectedBillTypeChangeAction(private val viewModel: SolBillSubmissionMethodViewModel) : (SolBillType) -> Unit {
    override fun invoke(it: SolBillType) {
        viewModel.onSelectedValueChange(it)
    }
}
