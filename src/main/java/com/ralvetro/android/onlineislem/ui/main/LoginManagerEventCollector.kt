/*
 * Each true value prepares the after-login deeplink first and then shows the login dialog; false
 * is ignored.
 */
package com.ralvetro.android.onlineislem.ui.main

import kotlinx.coroutines.flow.FlowCollector

internal class LoginManagerEventCollector(
    private val activity: MainActivity,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            activity.prepareDeeplinkForAfterLogin()
            activity.showLoginDialog()
        }
    }
}
