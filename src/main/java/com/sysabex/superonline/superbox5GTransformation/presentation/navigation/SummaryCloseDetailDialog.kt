/*
 * Wraps the summary view model's dialog-closing call as a no-argument callback, so it can be
 * passed wherever a () -> Unit is expected.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import com.sysabex.superonline.superbox5GTransformation.presentation.screen.summary.Superbox5GSummaryViewModel

/**
 * Detay dialogunu kapatır.
 */
internal class SummaryCloseDetailDialog(
    private val viewModel: Superbox5GSummaryViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.closeDetailDialog()
    }
}
