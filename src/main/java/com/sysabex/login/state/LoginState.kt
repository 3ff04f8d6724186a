/*
 * Closed set of states that LoginManager publishes through its loginState flow.
 */
package com.sysabex.login.state

sealed class LoginState {
    object NotLoggedIn : LoginState()
    object LoginInProgress : LoginState()
    object LoggedIn : LoginState()
    object LoginFailed : LoginState()
}
