/*
 * Builds a fresh DGLoginCoordinator on every call, using LoginGateConfig's environment and app id
 * and a theme with one background color resource.
 */
package com.ralvetro.android.onlineislem.core

import com.ralvetro.android.onlineislem.R
import com.sysabex.dssgate.DGLoginCoordinator
import com.sysabex.dssgate.DGTheme
import config.AppConfig
import shared.LoginGateConfig

internal object LoginCoordinatorFactory : () -> DGLoginCoordinator {
    override fun invoke(): DGLoginCoordinator {
        val theme =
            DGTheme.Builder().setBackgroundColor(R.color.c_2855ac)
                .build()

        // The language comes from the locale that is current at call time, not the one at first
        // use.
        return DGLoginCoordinator.Builder()
            .environment(LoginGateConfig.environment())
            .language(AppConfig.currentLocale().language)
            .appId(LoginGateConfig.appId())
            .theme(theme)
            .build()
    }
}
