/*
 * Events that screens emit for handleUiEvent: navigation, navigation with saved-state data,
 * finishing the activity, or opening a URL.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.navigation

sealed class UiEvent {
    data class Navigate(val route: Any) : UiEvent()
    data class NavigateWithData<T>(
        val navigationType: NavigationType,
        val data: Map<String, T>?
    ) : UiEvent()
    data object FinishActivity : UiEvent()
    data class RedirectToEdevlet(val url: String) : UiEvent()
}
