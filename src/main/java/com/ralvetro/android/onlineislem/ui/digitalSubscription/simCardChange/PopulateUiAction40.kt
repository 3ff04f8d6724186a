/*
 * Zero-argument callback that finishes the DSSimCardChangeActivity it was built with when invoked.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.simCardChange

class PopulateUiAction40(private val activity: DSSimCardChangeActivity) :
    Function0<Unit> {
    override fun invoke() {
        activity.finish()
    }
}
