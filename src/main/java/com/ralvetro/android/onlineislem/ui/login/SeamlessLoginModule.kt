/*
 * Dagger module binding SeamlessLoginHandlerImpl, which Dagger builds through its @Inject
 * constructor, as the SeamlessLoginHandler.
 */
package com.ralvetro.android.onlineislem.ui.login

import androidx.compose.runtime.internal.StabilityInferred

import com.sysabex.base.login.SeamlessLoginHandler

import dagger.Binds
import dagger.Module

@Module
@StabilityInferred(parameters = 1)
abstract class SeamlessLoginModule {

    @Binds
    abstract fun bindLoginHandler(impl: SeamlessLoginHandlerImpl): SeamlessLoginHandler

}
