/*
 * Suspends while collecting login-dialog requests, handing each to LoginManagerEventCollector.
 */
package com.ralvetro.android.onlineislem.ui.main

import com.sysabex.login.manager.LoginManager

internal suspend fun MainActivity.observeLoginManager() {
    LoginManager.shouldShowLoginDialog.collect(
        LoginManagerEventCollector(this)
    )
}
