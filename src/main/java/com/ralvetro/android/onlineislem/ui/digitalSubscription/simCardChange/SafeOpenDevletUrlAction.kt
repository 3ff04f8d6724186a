/*
 * On invocation, parses the eDevletRedirectionUrl of the UI state captured at construction into a
 * Uri. It wraps that Uri in an ACTION_VIEW intent and launches it with the activity's
 * startActivity.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.simCardChange

import android.content.Intent
import android.net.Uri
import com.ralvetro.core.extension.safeStartActivity
import com.sysabex.acquisition.sim_card_change.SimCardChangeViewModel

private class SafeOpenDevletUrlAction(
    private val activity: DSSimCardChangeActivity,
    private val state: SimCardChangeViewModel.MainUIState,
) : () -> Unit {
    override fun invoke() {
        activity.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(state.eDevletRedirectionUrl))
        )
    }
}
