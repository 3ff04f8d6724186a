/*
 * Action run when the tab layout tooltip ends. On the activity's lifecycle scope, it finishes the
 * tooltip, records in prefs that it was shown, and clears both app bar tooltip flags.
 */
package com.ralvetro.android.onlineislem.ui.main

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

internal class TabLayoutTooltipAction(
    private val activity: MainActivity
): () -> Unit {

    override fun invoke() {

        // Launching on lifecycleScope lets these steps run after invoke returns and ties them to
        // the activity's lifecycle.
        activity.lifecycleScope.launch {

            activity.tooltipUtil.onTooltipFinished()

            val prefs = activity.prefs
            prefs.setTooltipShown(true)

            activity.appBarViewModel.updateTooltipShowStatus(false)
            activity.appBarViewModel.updateProfileAndSearchBarTooltipShownStatus(false)
        }
    }
}
