/*
 * Builds an ACTION_VIEW intent from the eDevletRedirectionUrl of the UI state captured at
 * construction, parsed with Uri.parse, and starts it through the activity. The URL is read when
 * the callback runs, not when the object is built.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.simCardChange

import android.content.Intent
import android.net.Uri
import com.sysabex.acquisition.sim_card_change.SimCardChangeViewModel

private class OpenDevletUrlAction(
    private val activity: DSSimCardChangeActivity,
    private val state: SimCardChangeViewModel.MainUIState,
) : () -> Unit {
    override fun invoke() {
        activity.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(state.eDevletRedirectionUrl))
        )
    }
}
