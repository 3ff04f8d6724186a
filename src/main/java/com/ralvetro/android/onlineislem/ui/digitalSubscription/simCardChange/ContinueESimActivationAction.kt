/*
 * On invocation, hands control to the activity's onClickToContinueESimActivationButton, passing no
 * arguments and returning nothing.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.simCardChange

private class ContinueESimActivationAction(
    private val activity: DSSimCardChangeActivity
) : () -> Unit {
    override fun invoke() {
        activity.onClickToContinueESimActivationButton()
    }
}
