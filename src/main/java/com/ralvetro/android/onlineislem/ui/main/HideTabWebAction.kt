package com.ralvetro.android.onlineislem.ui.main

/**
 * Hides the tab web view by delegating to hideTabWebInternal().
 */
internal class HideTabWebAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        // All work is delegated; this class keeps no state of its own.
        activity.hideTabWebInternal()
    }
}
