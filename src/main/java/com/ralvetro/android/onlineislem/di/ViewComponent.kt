/*
 * Singleton Dagger component, created from a Context and backed by UserInfoModule, that injects
 * fields into TWebView.
 */
package com.ralvetro.android.onlineislem.di

import android.content.Context
import com.ralvetro.android.onlineislem.ui.webview.TWebView
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [UserInfoModule::class])
interface ViewComponent {

    @Component.Factory
    interface Factory {
        /**
         * The context bound here is the one that UserInfoModule's providers receive.
         */
        fun create(@BindsInstance context: Context): ViewComponent
    }

    fun inject(view: TWebView)
}
