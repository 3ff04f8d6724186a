/*
 * Clears the SOL-contract preference that handleLoginResponse checks, then runs the login-success
 * callback.
 */
package com.sysabex.base

internal suspend fun BaseActivity.declineSolContract() {
    prefs.setShowSolContract(false)
    onSuccessLoginCallback()
}
