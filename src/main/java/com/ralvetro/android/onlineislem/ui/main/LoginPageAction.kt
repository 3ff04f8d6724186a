/*
 * Lambda object that, when invoked, opens the login page from MainActivity, passing true then
 * false.
 */
package com.ralvetro.android.onlineislem.ui.main

import com.sysabex.base.BaseActivity

internal class LoginPageAction(
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        BaseActivity.openTheLoginPage(activity, true, false)
    }
}
