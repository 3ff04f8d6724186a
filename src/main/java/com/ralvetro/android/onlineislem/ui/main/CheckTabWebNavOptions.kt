/*
 * Navigation option block that turns on single-top launching and state restoring for a
 * NavOptionsBuilder.
 */
package com.ralvetro.android.onlineislem.ui.main

import androidx.navigation.NavOptionsBuilder

internal object CheckTabWebNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(it: NavOptionsBuilder) {
        it.launchSingleTop = true
        it.restoreState = true
    }
}
