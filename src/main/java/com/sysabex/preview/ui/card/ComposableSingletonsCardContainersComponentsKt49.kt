/*
 * Shows an AlertCardWithIcon that uses the ic_information_primary drawable from this module's
 * resources. It passes a fixed English description and a fixed viewIdPrefix.
 */
package com.sysabex.preview.ui.card

import androidx.compose.runtime.Composable

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.AlertCardWithIcon
import com.sysabex.components_preview.R

internal object ComposableSingletonsCardContainersComponentsKt49 {
    @Composable
    operator fun invoke() {
        AlertCardWithIcon(viewIdPrefix = "preview-information-card-with-icon", iconRes = R.drawable.ic_information_primary,
            description = "This is an information card with an icon.")
    }
}
