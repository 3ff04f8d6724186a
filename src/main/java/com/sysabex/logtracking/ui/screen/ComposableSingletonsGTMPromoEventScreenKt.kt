/*
 * Holds two cached composable lambdas for the GTMPromoEvent screen's buttons. lambda-1 wraps
 * ComposableSingletonsGTMPromoEventScreenKt1 and lambda-2 wraps
 * ComposableSingletonsGTMPromoEventScreenKt2, each created once and reused.
 */
package com.sysabex.logtracking.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object GTMPromoEventScreenSingletons {
    
     internal var `lambda-1`: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        2116714798, false, ComposableSingletonsGTMPromoEventScreenKt1
    ) as Function3<RowScope, Composer, Int, Unit>
    
     internal var `lambda-2`: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        317163109, false, ComposableSingletonsGTMPromoEventScreenKt2
    ) as Function3<RowScope, Composer, Int, Unit>
}
