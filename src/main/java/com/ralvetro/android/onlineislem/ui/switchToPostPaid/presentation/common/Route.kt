/*
 * Pairs a SwitchToPostPaidScreens target with saveState and restoreState flags, both false unless
 * set.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.common

import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.SwitchToPostPaidScreens

data class Route(
    val screen: SwitchToPostPaidScreens,
    val saveState: Boolean = false,
    val restoreState: Boolean = false,
)
