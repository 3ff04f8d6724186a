/*
 * Renders the label of the button that clears the GAEvent table with the Material Text. It skips
 * recomposition when allowed and reports trace start and end around the draw.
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

internal object ComposableSingletonsGAEventScreenKt1 : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {

    @Composable
    override fun invoke(
        buttonScope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // Nothing changed and recomposition may be skipped
        if ((changed and 0x51) == 16 && composer.skipping) {
            // 0x51 keeps bits 0x40, 0x10 and 0x01, so changed = 80 masks to 80 and fails the test
            // of 16, which forces the label to be redrawn.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Both trace calls are gated on isTraceInProgress, so no trace work is done while
                // tracing is off.
                traceEventStart(
                    1435933966, changed, -1,
                    "com.sysabex.logtracking.ui.screen.ComposableSingletons\$GAEventScreenKt.lambda-1.<anonymous> (GAEventScreen.kt:51)"
                )
            }
            Text(
                text = "Clear GAEvent table",
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
