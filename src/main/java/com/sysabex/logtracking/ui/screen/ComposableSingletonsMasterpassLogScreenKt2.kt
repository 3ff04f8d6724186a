/*
 * Draws the clear-app-data label on the Masterpass log screen with Material 3 Text, using the same
 * skip check and optional tracing as the screen's other button lambda.
 */
package com.sysabex.logtracking.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsMasterpassLogScreenKt2 : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {

    @Composable
    override fun invoke(
        buttonScope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // Nothing changed and recomposition may be skipped
        if ((changed and 0x51) == 16 && composer.skipping) {
            // changed = 1 masks with 0x51 to 1, not 16, so the label is redrawn; this skip runs
            // only for 16 with a skipping composer.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Key 498569503 matches lambda-2 in MasterpassLogScreenSingletons, tying this
                // trace to that cached instance.
                traceEventStart(
                    498569503, changed, -1,
                    "com.sysabex.logtracking.ui.screen.ComposableSingletons\$MasterpassLogScreenKt.lambda-2.<anonymous> (MasterpassLogScreen.kt:139)"
                )
            }
            Text(text = "Clear App Data")
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
