/*
 * Draws the fixed label of a clear-logs button as a Material 3 Text inside a RowScope. When
 * recomposition allows it, the draw is skipped. When tracing is on, the draw is wrapped in trace
 * start and end events.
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

internal object ComposableSingletonsChatBotLogScreenKt1 : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {

    @Composable
    override fun invoke(
        buttonScope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // Nothing changed and recomposition may be skipped
        if ((changed and 0x51) == 16 && composer.skipping) {
            // With changed = 16, 16 and 0x51 gives 16, so if the composer is also skipping, the
            // whole group is jumped and the label drawn earlier is kept.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1076713316, changed, -1,
                    "com.sysabex.logtracking.ui.screen.ComposableSingletons\$ChatBotLogScreenKt.lambda-1.<anonymous> (ChatBotLogScreen.kt:153)"
                )
            }
            Text(text = "Logları Temizle")
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
