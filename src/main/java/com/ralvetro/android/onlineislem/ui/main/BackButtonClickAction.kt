/*
 * Logs the click, then passes the nav controller, tab web view and two callbacks (hide the tab web
 * view, set back-button visibility) to navigationBackButtonHelper.
 */
package com.ralvetro.android.onlineislem.ui.main

import com.sysabex.analytics.TLogger

/**
 * Handles back button click from the top app bar.
 */
internal class BackButtonClickAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        TLogger.d("SCREEN___MAIN_ACTIVITY", "onClickToBackButton called")
        // Each click builds fresh callback instances.
        activity.navigationBackButtonHelper.handleBackButtonClick(
            activity.navController,
            activity.binding.webViewTab,
            HideTabWebAction(activity),
            BackButtonVisibilityAction(activity)
        )
    }
}
