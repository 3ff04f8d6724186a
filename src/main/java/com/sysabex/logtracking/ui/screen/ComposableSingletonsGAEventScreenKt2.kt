/*
 * Renders the clear-app-data button label on the GAEvent screen as Material Text, under the same
 * skip and trace rules as the screen's other button lambda.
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

internal object ComposableSingletonsGAEventScreenKt2 : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {

    @Composable
    override fun invoke(
        buttonScope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // Nothing changed and recomposition may be skipped
        if ((changed and 0x51) == 16 && composer.skipping) {
            // Only a masked value of exactly 16 plus a skipping composer lands here; changed = 1
            // masks to 1 and runs the body.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Key -578782011 matches the one GAEventScreenSingletons gives lambda-2, linking
                // this trace to that instance.
                traceEventStart(
                    -578782011, changed, -1,
                    "com.sysabex.logtracking.ui.screen.ComposableSingletons\$GAEventScreenKt.lambda-2.<anonymous> (GAEventScreen.kt:62)"
                )
            }
            Text(text = "Clear App Data")
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
