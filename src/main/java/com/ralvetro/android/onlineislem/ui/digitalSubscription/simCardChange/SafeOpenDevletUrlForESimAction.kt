/*
 * When run, reads eDevletRedirectionUrl from the UI state held since construction and parses it
 * into a Uri. It places that Uri in an ACTION_VIEW intent and starts it through the activity's
 * startActivity.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.simCardChange

import android.content.Intent
import android.net.Uri
import com.ralvetro.core.extension.safeStartActivity
import com.sysabex.acquisition.sim_card_change.SimCardChangeViewModel

private class SafeOpenDevletUrlForESimAction(
    private val activity: DSSimCardChangeActivity,
    private val state: SimCardChangeViewModel.MainUIState,
) : () -> Unit {
    override fun invoke() {
        activity.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(state.eDevletRedirectionUrl))
        )
    }
}
