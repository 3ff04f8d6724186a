/*
 * Zero-argument callback that triggers the activity's handler for the continue eSIM activation
 * button.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.simCardChange

class PopulateUiAction4(private val activity: DSSimCardChangeActivity) :
    Function0<Unit> {
    override fun invoke() {
        activity.onClickToContinueESimActivationButton()
    }
}
