/*
 * Draws the label of the button that clears the InsiderEvents table with Material Text.
 * Recomposition is skipped when the masked change flags equal 16 and the composer is skipping.
 * Otherwise the label is drawn, with trace events only if tracing runs.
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

internal object ComposableSingletonsInsiderEventScreenKt1 : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {

    @Composable
    override fun invoke(
        buttonScope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // Nothing changed and recomposition may be skipped
        if ((changed and 0x51) == 16 && composer.skipping) {
            // Example: changed = 16 masks to 16, so a skipping composer jumps to the group end;
            // changed = 17 masks to 17 and redraws.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Key 577465688 matches the key InsiderEventScreenSingletons passes when creating
                // lambda-1.
                traceEventStart(
                    577465688, changed, -1,
                    "com.sysabex.logtracking.ui.screen.ComposableSingletons\$InsiderEventScreenKt.lambda-1.<anonymous> (InsiderEventScreen.kt:46)"
                )
            }
            Text(
                text = "Clear InsiderEvents table"
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
