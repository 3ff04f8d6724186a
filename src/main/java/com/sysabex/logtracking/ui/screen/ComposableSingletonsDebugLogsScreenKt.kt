/*
 * Keeps a single composable lambda for DebugLogsScreen's button label, wrapping
 * ComposableSingletonsDebugLogsScreenKt1 under key 1047637506 with tracking set to false.
 */
package com.sysabex.logtracking.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object DebugLogsScreenSingletons {
    
     internal var `lambda-1`: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        1047637506, false, ComposableSingletonsDebugLogsScreenKt1
    ) as Function3<RowScope, Composer, Int, Unit>
}
