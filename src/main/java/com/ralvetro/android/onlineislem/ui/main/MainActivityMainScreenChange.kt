/*
 * Switches the activity's app mode for the chosen main screen, informs the app bar, then reacts to
 * its toggle state.
 */
package com.ralvetro.android.onlineislem.ui.main

import com.ralvetro.android.onlineislem.ui.main.appbar.AppBarEvent
import com.ralvetro.core.MainScreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.handleMainScreenChangeAsync(
    activity: MainActivity,
    mainScreen: MainScreen,
) {
    // Any screen other than SOL falls back to SYSABEX mode.
    val changeModeJob = if (mainScreen == MainScreen.SOL) {
        launch {
            activity.setAppMode(MainScreen.SOL)
        }
    } else {
        launch {
            activity.setAppMode(MainScreen.SYSABEX)
        }
    }

    // Joining makes sure setAppMode has finished before the app bar receives OnModeChange with the
    // current active tab.
    changeModeJob.join()

    activity.appBarViewModel.onEvent(
        AppBarEvent.OnModeChange(
            pageType = mainScreen,
            activeTabName = activity.activeTab,
        ),
    )

    // Collecting suspends this coroutine. Each true emission re-runs handleMainScreenChange, while
    // false and null are ignored.
    activity.appBarViewModel.toggleItemsState.collect {

        if (it == true) {

            activity.handleMainScreenChange(mainScreen = mainScreen)
        }
    }
}
