/*
 * Reacts to login state emissions by asking the view model to load landing page components.
 * LoggedIn and NotLoggedIn lead to the same call, so the view model decides whether loading is
 * needed.
 */
package com.sysabex.passage.landingpage.presentation.landingpage

import com.sysabex.login.state.LoginState

import kotlinx.coroutines.flow.FlowCollector

private class LoginStateCollector(private val model: LandingPageViewModel) :
    FlowCollector<LoginState> {
    override suspend fun emit(value: LoginState) {
        when (value) {
            is LoginState.LoggedIn -> {
                model.loadLandingPageComponentsIfNeeded()
            }

            is LoginState.NotLoggedIn -> {
                model.loadLandingPageComponentsIfNeeded()
            }
        }
    }
}
