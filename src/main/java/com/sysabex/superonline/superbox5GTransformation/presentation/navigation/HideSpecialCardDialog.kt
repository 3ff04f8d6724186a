/*
 * Callable that hides the special card dialog by clearing its visibility flag on the detail view
 * model; it is the counterpart of ShowSpecialCardDialog.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import com.sysabex.superonline.superbox5GTransformation.presentation.screen.detail.Superbox5GCampaignDetailViewModel

internal class HideSpecialCardDialog(
    private val viewmodel: Superbox5GCampaignDetailViewModel
) : () -> Unit {
    override fun invoke() {
        viewmodel.setSpecialCardDialogVisibility(false)
    }
}
