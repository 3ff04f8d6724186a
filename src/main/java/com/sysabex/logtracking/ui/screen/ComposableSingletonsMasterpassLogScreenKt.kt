/*
 * Caches two composable lambdas for the Masterpass log screen's buttons. lambda-1 wraps
 * ComposableSingletonsMasterpassLogScreenKt1 and lambda-2 wraps
 * ComposableSingletonsMasterpassLogScreenKt2, and both are built once.
 */
package com.sysabex.logtracking.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object MasterpassLogScreenSingletons {
    
     internal var `lambda-1`: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        1960904950, false, ComposableSingletonsMasterpassLogScreenKt1
    ) as Function3<RowScope, Composer, Int, Unit>
    
     internal var `lambda-2`: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        498569503, false, ComposableSingletonsMasterpassLogScreenKt2
    ) as Function3<RowScope, Composer, Int, Unit>
}
