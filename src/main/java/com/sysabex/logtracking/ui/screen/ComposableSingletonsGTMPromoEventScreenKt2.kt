/*
 * Shows the clear-app-data label on the GTMPromoEvent screen as Material Text, following the same
 * skip check and optional tracing as the screen's first button lambda.
 */
package com.sysabex.logtracking.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsGTMPromoEventScreenKt2 : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {

    @Composable
    override fun invoke(
        buttonScope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // Nothing changed and recomposition may be skipped
        if ((changed and 0x51) == 16 && composer.skipping) {
            // changed = 80 masks with 0x51 to 80, not 16, so the body runs; only 16 with a
            // skipping composer reaches this skip.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Key 317163109 matches lambda-2 in GTMPromoEventScreenSingletons, so this trace
                // belongs to that instance.
                traceEventStart(
                    317163109, changed, -1,
                    "com.sysabex.logtracking.ui.screen.ComposableSingletons\$GTMPromoEventScreenKt.lambda-2.<anonymous> (GTMPromoEventScreen.kt:127)"
                )
            }
            Text(text = "Clear App Data")
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
