/*
 * Exposes one shared composable lambda that forwards to the divider-drawing object's invoke.
 */
package com.sysabex.logtracking.ui

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsGAEventTrackingActivityKt {
    /**
     * It is a var, so the lambda can be reassigned.
     */
    @Suppress("ktlint:standard:property-naming")
    internal var `lambda-1`: @Composable () -> Unit =
        {
            ComposableSingletonsGAEventTrackingActivityKtLambda1()
        }
}
