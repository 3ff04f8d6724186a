/*
 * Adapts the submission method view model's email handler to a String callback, passing each
 * edited value through unchanged.
 */
package com.sysabex.superonline.billsettings.presentation

import com.sysabex.superonline.billsettings.presentation.billsubmissionmethod.SolBillSubmissionMethodViewModel

internal class EmailChangeAction(private val viewModel: SolBillSubmissionMethodViewModel) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.onEmailChange(it)
    }
}
