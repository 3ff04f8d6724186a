/*
 * Emits the fixed label of the button that clears the DebugLogsScreen table, using the Material
 * (not Material 3) Text, and lets Compose skip it on recomposition when nothing relevant changed.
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

internal object ComposableSingletonsDebugLogsScreenKt1 : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {

    @Composable
    override fun invoke(
        buttonScope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // Nothing changed and recomposition may be skipped
        if ((changed and 0x51) == 16 && composer.skipping) {
            // changed = 17 gives 17 and 0x51 = 17, not 16, so the label is redrawn; this call is
            // reached only when the masked value is exactly 16 and the composer is skipping.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The key 1047637506 equals the one DebugLogsScreenSingletons passes to
                // composableLambdaInstance, so the trace event matches that lambda.
                traceEventStart(
                    1047637506, changed, -1,
                    "com.sysabex.logtracking.ui.screen.ComposableSingletons\$DebugLogsScreenKt.lambda-1.<anonymous> (DebugLogsScreen.kt:45)"
                )
            }
            Text(
                text = "Clear DebugLogsScreen table",
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
