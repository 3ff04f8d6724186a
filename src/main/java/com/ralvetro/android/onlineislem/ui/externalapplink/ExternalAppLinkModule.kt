/*
 * Dagger module that binds ExternalAppLinkHandlerImpl as the implementation supplied wherever an
 * ExternalAppLinkHandler is injected.
 */
package com.ralvetro.android.onlineislem.ui.externalapplink

import androidx.compose.runtime.internal.StabilityInferred
import com.sysabex.base.login.ExternalAppLinkHandler
import dagger.Binds
import dagger.Module

@Module
@StabilityInferred(parameters = 1)
abstract class ExternalAppLinkModule {

    @Binds
    abstract fun bindExternalAppLinkHandler(
        impl: ExternalAppLinkHandlerImpl
    ): ExternalAppLinkHandler

}
