/*
 * Pauses the calling coroutine for 200 milliseconds before an account switch goes ahead.
 */
package com.ralvetro.android.onlineislem.ui.main

import kotlinx.coroutines.delay

internal suspend fun waitBeforeSwitchAccount() {
    delay(200L)
}
