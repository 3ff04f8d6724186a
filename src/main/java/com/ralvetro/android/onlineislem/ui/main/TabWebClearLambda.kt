/*
 * Resets the activity's tab web state: drops its URL and flags its history for clearing.
 */
package com.ralvetro.android.onlineislem.ui.main

internal class TabWebClearLambda(private val mainActivity: MainActivity) {
    suspend operator fun invoke() {
        mainActivity.tabWebUrl = null
        mainActivity.needClearTabWebViewHistory = true
    }
}
