/*
 * Calls SelectableOptionCard with the same title, description, unselected state, view-id prefix
 * and no-op click as AdresteAktivasyonCardSample; only tagText differs, which that sample leaves
 * at its default.
 */
package com.sysabex.preview.ui.card

import androidx.compose.runtime.Composable
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.SelectableOptionCard

@Composable
internal fun HizliAktivasyonCardSample() {
    SelectableOptionCard(
        title = "Adreste Aktivasyon",
        description = "Kuryemiz sizi en kısa sürede adresinizde ziyaret ederek işleminizi gerçekleştirecektir.",
        tagText = "Hızlı Aktivasyon",
        selected = false,
        viewIdPrefix = "sample-prefix-SelectableOptionCard-id",
        onClick = {},
    )
}
