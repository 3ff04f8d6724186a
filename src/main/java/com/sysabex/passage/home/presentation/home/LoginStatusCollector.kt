/*
 * Reloads home components whenever the login state becomes either logged in or not logged in; any
 * other login state emission is ignored.
 */
package com.sysabex.passage.home.presentation.home

import com.sysabex.login.state.LoginState

import kotlinx.coroutines.flow.FlowCollector

class LoginStatusCollector(
    private val model: HomeViewModel
) : FlowCollector<LoginState> {

    override suspend fun emit(value: LoginState) {
        when (value) {
            is LoginState.LoggedIn -> {
                model.loadHomeComponents()
            }

            is LoginState.NotLoggedIn -> {
                model.loadHomeComponents()
            }

            else -> {}
        }
    }
}
