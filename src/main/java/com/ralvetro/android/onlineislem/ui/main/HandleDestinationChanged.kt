/*
 * Reacts to a navigation destination change: the destination id is stored as the selected bottom
 * menu and persisted last tab first, so later steps such as the toolbar expansion check use the
 * new id, then links, chatbot and menus are refreshed.
 */
package com.ralvetro.android.onlineislem.ui.main

import androidx.navigation.NavDestination
import com.sysabex.base.HesabimApplication

/**
 * Handles a navigation destination change in MainActivity.
 */
internal suspend fun MainActivity.handleDestinationChanged(destination: NavDestination) {

    selectedBottomMenu = destination.id
    prefs.setLastMainActivityTabId(destination.id)

    enableLoginRequiredNavigationMenuItem()
    navigateToDeeplinkIfAvailable(HesabimApplication.instance.deepLinkOnMainAcitivityIntent)
    navigateToApplinkIfAvailable()
    handleShakeAndWinLayout()
    initChatbotSdk()
    checkChatbotIconVisibility()
    expandToolbar(shouldExpand(selectedBottomMenu))
    updateGiftBoxMenuComponent()
    observeSolUsage()
}
