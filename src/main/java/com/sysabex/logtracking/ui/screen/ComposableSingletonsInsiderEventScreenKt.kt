/*
 * Caches one composable lambda for the InsiderEvent screen's button, wrapping
 * ComposableSingletonsInsiderEventScreenKt1 under key 577465688 so the same instance is reused.
 */
package com.sysabex.logtracking.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object InsiderEventScreenSingletons {
    
     internal var `lambda-1`: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        577465688, false, ComposableSingletonsInsiderEventScreenKt1
    ) as Function3<RowScope, Composer, Int, Unit>
}
