package com.ralvetro.android.onlineislem.ui.main

import com.sysabex.base.BaseActivity

/**
 * Prepares the deeplink to follow after login and opens the login page.
 */
internal class OpenLoginAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        // The deeplink is prepared before opening the login page, so it is in place for after
        // login.
        activity.prepareDeeplinkForAfterLogin()
        BaseActivity.openTheLoginPage(activity, true, false)
    }
}
