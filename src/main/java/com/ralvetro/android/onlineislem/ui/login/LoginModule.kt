/*
 * Dagger module that binds LoginHandlerImpl as the implementation injected wherever a LoginHandler
 * is requested.
 */
package com.ralvetro.android.onlineislem.ui.login

import androidx.compose.runtime.internal.StabilityInferred

import com.sysabex.login.handler.LoginHandler

import dagger.Binds
import dagger.Module

@Module
@StabilityInferred(parameters = 1)
abstract class LoginModule {

    @Binds
    abstract fun bindLoginHandler(impl: LoginHandlerImpl): LoginHandler

}
