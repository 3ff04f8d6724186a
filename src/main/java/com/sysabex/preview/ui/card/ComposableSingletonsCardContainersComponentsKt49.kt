package com.sysabex.preview.ui.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.AlertCardWithIcon
import com.sysabex.components_preview.R

/**
 * Singleton preview body for an information alert card with a drawable icon.
 */
internal object ComposableSingletonsCardContainersComponentsKt49 : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed: reuse the previous composition when the composer allows skipping
        if ((changed and 0xb) == 2) {
            // With constant arguments, a skipped group leaves the output unchanged.
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The key and the label identify this lambda in traces, so change them together.
        if (isTraceInProgress()) {
            traceEventStart(-1310097484, changed, -1,
                "com.sysabex.preview.ui.card.ComposableSingletons\$CardContainersComponentsKt.lambda-53.<anonymous> (CardContainersComponents.kt:686)")
        }
        // The icon is a resource id from the preview module's own R class.
        AlertCardWithIcon(testTagUniqueId = "preview-information-card-with-icon", icon = R.drawable.ic_information_primary,
            description = "This is an information card with an icon.")
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
