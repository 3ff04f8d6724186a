package com.ralvetro.android.onlineislem.ui.main.support.neareststore.presentation

import androidx.activity.OnBackPressedCallback

/**
 * Registered enabled, so every back press is intercepted while active.
 */
private class OnViewCreatedBackCallback : OnBackPressedCallback(
    //true value means that OnBackPressedCallback is enabled
    true
) {
    override fun handleOnBackPressed() {
        // Back presses are consumed without any action
    }
}
