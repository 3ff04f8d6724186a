/*
 * Shows the fixed label of the button that clears the GTMPromoEvents table using Material Text.
 * When the change mask and composer allow skipping, the group is passed over, and tracing brackets
 * the draw only if active.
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

internal object ComposableSingletonsGTMPromoEventScreenKt1 : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {

    @Composable
    override fun invoke(
        buttonScope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // Nothing changed and recomposition may be skipped
        if ((changed and 0x51) == 16 && composer.skipping) {
            // For changed = 16 the mask 0x51 leaves 16, so with a skipping composer the label from
            // the last composition stays in place.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The trace key 2116714798 is the same key given to lambda-1 in
                // GTMPromoEventScreenSingletons.
                traceEventStart(
                    2116714798, changed, -1,
                    "com.sysabex.logtracking.ui.screen.ComposableSingletons\$GTMPromoEventScreenKt.lambda-1.<anonymous> (GTMPromoEventScreen.kt:115)"
                )
            }
            Text(
                text = "Clear GTMPromoEvents table",
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
