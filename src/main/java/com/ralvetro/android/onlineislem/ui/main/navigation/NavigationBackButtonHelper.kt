/*
 * Decides whether the back button should be shown and what a back press does, with a visible
 * WebView taking priority over nested navigation pages. handleBackButtonClick first steps back
 * through WebView history, then hides the WebView, then pops a nested page, and returns true
 * whenever it consumed the press. The caller supplies callbacks, so hiding the WebView and
 * updating button visibility happen outside this class.
 */
package com.ralvetro.android.onlineislem.ui.main.navigation

import android.webkit.WebView
import androidx.navigation.NavController
import com.ralvetro.core.extension.isVisible
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NavigationBackButtonHelper @Inject constructor() {

    fun shouldShowBackButton(
        isWebViewVisible: Boolean,
        currentDestinationId: Int?
    ): Boolean {
        return isWebViewVisible || NestedPages.isNestedPage(currentDestinationId)
    }

    fun handleBackButtonClick(
        navController: NavController,
        webViewTab: WebView,
        onHideWebView: () -> Unit,
        onUpdateBackButtonVisibility: (Boolean) -> Unit
    ): Boolean {
        when {
            webViewTab.isVisible() && webViewTab.canGoBack() -> {
                webViewTab.goBack()
                return true
            }
            webViewTab.isVisible() -> {
                onHideWebView()
                // After the WebView is hidden, the button stays visible only if the destination
                // underneath is itself a nested page.
                onUpdateBackButtonVisibility(NestedPages.isNestedPage(navController.currentDestination?.id))
                return true
            }
            NestedPages.isNestedPage(navController.currentDestination?.id) -> {
                navController.popBackStack()
                onUpdateBackButtonVisibility(false)
                return true
            }
            else -> return false
        }
    }
}
