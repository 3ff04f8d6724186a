/*
 * Zero-argument callback that opens the state's eDevletRedirectionUrl through an ACTION_VIEW
 * intent started from the activity.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.simCardChange

import android.content.Intent
import android.net.Uri

import com.sysabex.acquisition.sim_card_change.SimCardChangeViewModel

class PopulateUiAction42(
    private val activity: DSSimCardChangeActivity,
    private val state: SimCardChangeViewModel.MainUIState
) : Function0<Unit> {
    /**
     * The URL comes from the state snapshot passed at construction, so later state changes are not
     * seen.
     */
    override fun invoke() {
        activity.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(state.eDevletRedirectionUrl)
            )
        )
    }
}
