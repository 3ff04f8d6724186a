/*
 * Forwards a back press to the activity's back-pressed dispatcher, and does nothing when the
 * activity is null.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.newDemand

import com.ralvetro.android.onlineislem.ui.main.support.demands.BaseDemandActivity

class BackPressHandler(
    private val activity: BaseDemandActivity?
) : () -> Unit {
    override fun invoke() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
