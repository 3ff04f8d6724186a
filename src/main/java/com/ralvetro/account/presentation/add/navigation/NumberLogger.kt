/*
 * A () -> Unit suited to an onLaunch slot; each call sends the number screen name to TLogger.d.
 */
package com.ralvetro.account.presentation.add.navigation

import com.sysabex.analytics.TLogger

class NumberLogger(private val screenName: String?) : () -> Unit {

    override operator fun invoke() = TLogger.d(
        "SCREEN__COMPOSABLE",
        screenName ?: AddAccountRoutes.NumberRoute::class.simpleName ?: "Unknown Screen"
    )

}
