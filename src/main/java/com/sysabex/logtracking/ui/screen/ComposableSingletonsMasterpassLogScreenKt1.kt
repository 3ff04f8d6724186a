/*
 * Draws the label of the button that clears the Sdk table using the Material 3 Text. It skips the
 * draw when recomposition allows and wraps it in trace events when tracing is active.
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

internal object ComposableSingletonsMasterpassLogScreenKt1 : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {

    @Composable
    override fun invoke(
        buttonScope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // Nothing changed and recomposition may be skipped
        if ((changed and 0x51) == 16 && composer.skipping) {
            // Masking changed = 16 with 0x51 leaves 16, so when the composer is skipping, the
            // earlier label is kept and nothing is redrawn.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Key 1960904950 is the same one MasterpassLogScreenSingletons gives lambda-1.
                traceEventStart(
                    1960904950, changed, -1,
                    "com.sysabex.logtracking.ui.screen.ComposableSingletons\$MasterpassLogScreenKt.lambda-1.<anonymous> (MasterpassLogScreen.kt:127)"
                )
            }
            Text(
                text = "Clear Sdk table",
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
