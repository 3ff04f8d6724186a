/*
 * Asks MainActivity to check for a SOL-to-Sysabex switch when the target page type is not a SOL
 * one but the account is.
 */
package com.ralvetro.android.onlineislem.ui.main

import com.ralvetro.core.MainScreen
import com.ralvetro.data.util.AccountUtils

import kotlin.jvm.internal.Ref

internal suspend fun checkSolSwitchToSysabex(
    activity: MainActivity,
    mainScreen: MainScreen,
    pageTypeNav: Ref.ObjectRef<MainScreen>
) {
    // A page counts as SOL when its enum name contains "SOL". The check reads the reference's
    // current element.
    if (!pageTypeNav.element.name.contains("SOL")) {
        if (AccountUtils.isSolAccount) {
            activity.checkSwitchSolToSysabex(mainScreen = mainScreen)
        }
    }
}
