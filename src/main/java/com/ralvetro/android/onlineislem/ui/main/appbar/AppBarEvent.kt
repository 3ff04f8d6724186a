/*
 * Closed set of app bar events; SendAction carries an AppBarAction inside an event.
 */
package com.ralvetro.android.onlineislem.ui.main.appbar

import com.ralvetro.core.MainScreen

sealed class AppBarEvent {
    /**
     * activeTabName is private, yet as a constructor property it still counts in the generated
     * equals, hashCode and toString.
     */
    data class OnModeChange(val pageType: MainScreen, private val activeTabName: String) : AppBarEvent()
    data object SetAccountIcon : AppBarEvent()
    data object SetNotification : AppBarEvent()
    data class SendAction(val newAction: AppBarAction) : AppBarEvent()
}
