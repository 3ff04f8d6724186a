/*
 * Wraps a no-argument callback as a function object that passes each call straight through to it.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.component

class BackButtonClickAction(
    private val onClickToBackButton: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onClickToBackButton.invoke()
    }
}
