/*
 * Sets restoreState on a navigation options builder, matching MsOtpRestoreStateOptions line for
 * line.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary

import androidx.navigation.NavOptionsBuilder

object OtpRestoreStateOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        options.restoreState = true
    }
}
