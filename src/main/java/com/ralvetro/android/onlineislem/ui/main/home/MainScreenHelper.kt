/*
 * Decides which main screen the app opens and converts between MainScreen values,
 * bottom-navigation item ids and stored mode names. decideTargetMainScreen resolves the target in
 * this order: a deep link, then the caller's current page, then the last tab or last toggle read
 * from prefs. It then swaps NONE, or a login-only screen for a logged-out user, for a default from
 * getDefaultTargetMainScreen. The two id mappings fall back to the operation tab, and several ids
 * collapse onto one screen. checkTheToggleStatusToSave and getAppModeMainScreen reduce a screen to
 * one of SYSABEX, SOL or PASSAGE.
 */
package com.ralvetro.android.onlineislem.ui.main.home

import android.net.Uri

import androidx.annotation.IdRes

import com.ralvetro.android.onlineislem.R
import com.ralvetro.core.MainScreen
import com.ralvetro.core.deeplink.DeepLinkNativeScreenEnum
import com.ralvetro.data.util.AccountUtils
import com.sysabex.base.HesabimApplication

/**
 * A non-empty deep link always overrides currentPageType. isWantToTakeLastToggle is consulted only
 * when there is neither a link nor a current page.
 */
fun decideTargetMainScreen(
    deepLinkStr: String?,
    isLoggedIn: Boolean,
    currentPageType: MainScreen?,
    isWantToTakeLastToggle: Boolean = false,
    ): MainScreen? {
    var pageType = currentPageType
    val isMultiSol = AccountUtils.isSolAccount

    if (!deepLinkStr.isNullOrEmpty()) {
        val uri = Uri.parse(deepLinkStr)
        // The link's host is read as a tab name. An unknown host or a missing host becomes NONE,
        // so the tab query parameter is tried next.
        var psyFromDeepLink = uri.host?.let { MainScreen.getMainScreenFromTabName(it) }
        if (psyFromDeepLink == null) psyFromDeepLink = MainScreen.NONE
        pageType = if (psyFromDeepLink == MainScreen.NONE) {
            // Example: a link whose host names no tab but carries tab=X opens X's screen. If X
            // also maps to nothing, the result stays NONE and is replaced by the default below.
            uri.getQueryParameter("tab")?.let {
                MainScreen.getMainScreenFromTabName(
                    it
                )
            } ?: psyFromDeepLink
        } else {
            psyFromDeepLink
        }
    } else if (pageType == null) {
        // The last bottom-navigation tab from prefs goes through getDefaultTargetMainScreen, which
        // matches exact names only. For instance, PASSAGEHOME is not the name PASSAGE, so a
        // logged-in user lands on MYACCOUNT.
        pageType = if (!isWantToTakeLastToggle) {
            val lastSelectedScreenFromPrefs =
                getMainScreenFromNavigationItemId(
                    HesabimApplication.getInstance().prefs.getLastMainActivityTabId(),
                )
            getDefaultTargetMainScreen(isLoggedIn, lastSelectedScreenFromPrefs.name, isMultiSol)
        } else {
            MainScreen.getLastToggleMainScreen(
                HesabimApplication.getInstance().prefs.getLastToggleItem(),
                isMultiSol
            )
        }
    }
    // By precedence this reads as NONE, or (login required and logged out). Either case is rebuilt
    // from the last toggle item rather than the last tab.
    if (pageType == MainScreen.NONE || pageType?.mustLogin == true && !isLoggedIn) {
        pageType = getDefaultTargetMainScreen(
            isLoggedIn,
            HesabimApplication.getInstance().prefs.getLastToggleItem(),
            isMultiSol
        )
    }
    // This is reached only when the default chosen above itself needs login. The link, which may
    // be null, is then kept so it can be opened after login.
    if (pageType?.mustLogin == true && !isLoggedIn) {
        // life priority : deeplink > lastPage > default page
        HesabimApplication.getInstance().deepLinkUrlForAfterLogin = deepLinkStr
    }
    return pageType
}

/**
 * The tab that a deep link opens in the main screen itself, or null for a link that the redirect
 * opens. The tab links are those the redirect leaves alone: MYACCOUNT, TCELLPACKAGES, SETTINGS (the
 * settings tab), the SOL and PASSAGE tab links (one that names no tab opens its mode's home) and
 * TABWEB (the tab of its `tab` parameter, else [currentMainScreen]).
 */
fun getTabMainScreenFromDeeplink(deepLinkUrl: String, currentMainScreen: MainScreen): MainScreen? {
    // A link without the scheme prefix gets one, so Uri.parse places the screen name in the host.
    val uri = Uri.parse(if (deepLinkUrl.startsWith("tcellhesabim")) deepLinkUrl else "tcellhesabim://$deepLinkUrl")
    return when (val screen = uri.host?.let { DeepLinkNativeScreenEnum.getFromString(it) }) {
        DeepLinkNativeScreenEnum.SETTINGS -> MainScreen.TCELLSETTINGS
        DeepLinkNativeScreenEnum.TABWEB ->
            uri.getQueryParameter("tab")?.let { MainScreen.getMainScreenFromTabName(it) } ?: currentMainScreen
        DeepLinkNativeScreenEnum.MYACCOUNT, DeepLinkNativeScreenEnum.TCELLPACKAGES,
        DeepLinkNativeScreenEnum.SOLADDITIONALPRODUCTS, DeepLinkNativeScreenEnum.SOLMYACCOUNT,
        DeepLinkNativeScreenEnum.SOLPACKAGES, DeepLinkNativeScreenEnum.SOLRECONTRACT,
        DeepLinkNativeScreenEnum.SOLSETTINGS, DeepLinkNativeScreenEnum.SOLSUPPORT,
        DeepLinkNativeScreenEnum.PASSAGEBASKET, DeepLinkNativeScreenEnum.PASSAGECATEGORIES,
        DeepLinkNativeScreenEnum.PASSAGEHOME, DeepLinkNativeScreenEnum.PASSAGELANDINGPAGE,
        DeepLinkNativeScreenEnum.PASSAGEORDER, DeepLinkNativeScreenEnum.PASSAGESUPPORT ->
            MainScreen.getMainScreenFromTabName(screen.name)
                ?: if (screen.name.startsWith("SOL")) MainScreen.SOL else MainScreen.PASSAGE
        else -> null
    }
}

/**
 * Root and sub-category passage destinations map onto the same screens as their tab items, and any
 * unlisted id yields TCELLSETTINGS.
 */
fun getMainScreenFromNavigationItemId(@IdRes itemId: Int): MainScreen {
    return when (itemId) {
        R.id.navigation_sysabex_home -> MainScreen.MYACCOUNT
        R.id.navigation_sysabex_package -> MainScreen.TCELLPACKAGES
        R.id.navigation_sysabex_operation -> MainScreen.TCELLSETTINGS
        R.id.navigation_sysabex_gift_box -> MainScreen.GIFTBOX
        R.id.navigation_sysabex_discover -> MainScreen.DISCOVER
        R.id.navigation_sol_home -> MainScreen.SOLMYACCOUNT
        R.id.navigation_sol_package -> MainScreen.SOLPACKAGES
        R.id.navigation_sol_operation -> MainScreen.SOLSETTINGS
        R.id.navigation_sol_additional_products -> MainScreen.SOLADDITIONALPRODUCTS
        R.id.navigation_sol_support -> MainScreen.SOLSUPPORT
        R.id.navigation_passage_home, R.id.passage_home_root -> MainScreen.PASSAGEHOME
        R.id.navigation_passage_category, R.id.passage_category_root, R.id.passageSubCategoryFragment -> MainScreen.PASSAGECATEGORIES
        R.id.navigation_passage_favorite, R.id.passage_favorite_root -> MainScreen.PASSAGEFAVORITE
        R.id.navigation_passage_basket, R.id.passage_basket_root -> MainScreen.PASSAGEBASKET
        R.id.navigation_passage_order -> MainScreen.PASSAGEORDER
        R.id.navigation_passage_opportunities, R.id.passage_opportunities_root -> MainScreen.PASSAGEOPPORTUNITIES
        else -> MainScreen.TCELLSETTINGS
    }
}

/**
 * Mode screens SYSABEX, SOL and PASSAGE map to their home tabs; unmapped screens fall back to the
 * operation tab.
 */
fun getNavigationItemIdFromMainScreen(pageType: MainScreen): Int {
    return when (pageType) {
        MainScreen.MYACCOUNT, MainScreen.SYSABEX -> R.id.navigation_sysabex_home
        MainScreen.TCELLPACKAGES -> R.id.navigation_sysabex_package
        MainScreen.TCELLSETTINGS -> R.id.navigation_sysabex_operation
        MainScreen.GIFTBOX -> R.id.navigation_sysabex_gift_box
        MainScreen.DISCOVER -> R.id.navigation_sysabex_discover
        MainScreen.SOLMYACCOUNT, MainScreen.SOL -> R.id.navigation_sol_home
        MainScreen.SOLPACKAGES -> R.id.navigation_sol_package
        MainScreen.SOLSETTINGS -> R.id.navigation_sol_operation
        MainScreen.SOLADDITIONALPRODUCTS -> R.id.navigation_sol_additional_products
        MainScreen.SOLSUPPORT -> R.id.navigation_sol_support
        MainScreen.PASSAGEHOME, MainScreen.PASSAGE -> R.id.navigation_passage_home
        MainScreen.PASSAGECATEGORIES -> R.id.navigation_passage_category
        MainScreen.PASSAGEFAVORITE -> R.id.navigation_passage_favorite
        MainScreen.PASSAGEBASKET -> R.id.navigation_passage_basket
        MainScreen.PASSAGEORDER -> R.id.navigation_passage_order
        MainScreen.PASSAGEOPPORTUNITIES -> R.id.navigation_passage_opportunities
        else -> R.id.navigation_sysabex_operation
    }
}

/**
 * Returns the mode name to store: SYSABEX on session timeout, PASSAGE for any name containing
 * "passage" in any case, SOL kept as is, and SYSABEX otherwise.
 */
fun checkTheToggleStatusToSave(
    mainScreenName: String,
    isSessionTimeOut: Boolean
): String {
    // Only the exact names SYSABEX and SOL are stored unchanged. For example, "passageHome"
    // becomes PASSAGE, while "SOLMYACCOUNT" becomes SYSABEX.
    return if (isSessionTimeOut) {
        return MainScreen.SYSABEX.name
    } else {
        if (mainScreenName.contains("PASSAGE", true)) {
            return MainScreen.PASSAGE.name
        } else if (listOf<String>(
                MainScreen.SYSABEX.name,
                MainScreen.SOL.name
            ).contains(mainScreenName)
        ) {
            return mainScreenName
        } else {
            return MainScreen.SYSABEX.name
        }
    }
}

/**
 * PASSAGE is checked before SOL, both ignoring case, so a name containing both maps to PASSAGE. A
 * name such as MYACCOUNT contains neither and gives SYSABEX.
 */
fun getAppModeMainScreen(mainScreen: MainScreen): MainScreen {
    return if (mainScreen.name.contains("PASSAGE", true)) {
        MainScreen.PASSAGE
    } else if (mainScreen.name.contains("SOL", true)) {
        MainScreen.SOL
    } else {
        MainScreen.SYSABEX
    }
}

/**
 * A logged-in user gets SOLMYACCOUNT only for the names SOL or SOLMYACCOUNT on a SOL account,
 * PASSAGEHOME for PASSAGE, and otherwise MYACCOUNT. A logged-out user gets PASSAGEHOME for PASSAGE
 * and TCELLSETTINGS for anything else.
 */
private fun getDefaultTargetMainScreen(
    isLoggedIn: Boolean,
    mainScreenName: String,
    isSolAccount: Boolean,
): MainScreen {
    return if (isLoggedIn) {
        when (mainScreenName) {
            MainScreen.SOL.name, MainScreen.SOLMYACCOUNT.name -> {
                if (isSolAccount) {
                    MainScreen.SOLMYACCOUNT
                } else {
                    MainScreen.MYACCOUNT
                }
            }

            MainScreen.PASSAGE.name -> MainScreen.PASSAGEHOME

            else -> MainScreen.MYACCOUNT
        }
    } else {
        if (mainScreenName == MainScreen.PASSAGE.name) {
            MainScreen.PASSAGEHOME
        } else {
            MainScreen.TCELLSETTINGS
        }
    }
}
