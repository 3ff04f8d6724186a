/*
 * Caches two composable lambdas for the GAEvent screen, one per button label. lambda-1 wraps
 * ComposableSingletonsGAEventScreenKt1 and lambda-2 wraps ComposableSingletonsGAEventScreenKt2,
 * and each is built once.
 */
package com.sysabex.logtracking.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object GAEventScreenSingletons {
    
     internal var `lambda-1`: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        1435933966, false, ComposableSingletonsGAEventScreenKt1
    ) as Function3<RowScope, Composer, Int, Unit>
    
     internal var `lambda-2`: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -578782011, false, ComposableSingletonsGAEventScreenKt2
    ) as Function3<RowScope, Composer, Int, Unit>
}
