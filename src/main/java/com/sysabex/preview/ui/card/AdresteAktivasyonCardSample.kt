/*
 * Renders one unselected SelectableOptionCard preview with fixed Turkish title and description
 * text, a sample view-id prefix and a no-op click handler.
 */
package com.sysabex.preview.ui.card

import androidx.compose.runtime.Composable
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.SelectableOptionCard

@Composable
internal fun AdresteAktivasyonCardSample() {
    SelectableOptionCard(
        title = "Adreste Aktivasyon",
        description = "Kuryemiz sizi en kısa sürede adresinizde ziyaret ederek işleminizi gerçekleştirecektir.",
        selected = false,
        viewIdPrefix = "sample-prefix-SelectableOptionCard-id",
        onClick = {},
    )
}
