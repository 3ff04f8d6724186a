/*
 * Sets launchSingleTop on the navigation options, so a destination already on top of the back
 * stack is reused rather than stacked again.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.simCardChange

import androidx.navigation.NavOptionsBuilder

private object ScanIdErrorNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.launchSingleTop = true
    }
}
