/*
 * Navigation options block that enables single-top launch, so the destination on top isn't
 * duplicated.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.simCardChange

import androidx.navigation.NavOptionsBuilder

object LaunchSingleTopOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(navigate: NavOptionsBuilder) {
        navigate.launchSingleTop = true
    }
}
