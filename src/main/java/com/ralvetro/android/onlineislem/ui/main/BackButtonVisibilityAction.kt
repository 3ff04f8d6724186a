package com.ralvetro.android.onlineislem.ui.main

import com.sysabex.analytics.TLogger

/**
 * Updates the back button visibility in the app bar.
 */
internal class BackButtonVisibilityAction(private val activity: MainActivity) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        TLogger.d("SCREEN___MAIN_ACTIVITY", "onClickToBackButton: updating back button visibility to $visible")
        // Visibility is logged before the update, so the logged value matches what is applied.
        activity.appBarViewModel.updateBackButtonVisibility(visible)
    }
}
