package com.sysabex.preview.ui.card

import androidx.compose.runtime.Composable
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.SelectableOptionCard

/**
 * Same title and description as AdresteAktivasyonCardSample, but with a tag set, so the two differ
 * only by the tag.
 */
@Composable
private fun HizliAktivasyonCardSample() {
    SelectableOptionCard(
        title = "Adreste Aktivasyon",
        description = "Kuryemiz sizi en kısa sürede adresinizde ziyaret ederek işleminizi gerçekleştirecektir.",
        tag = "Hızlı Aktivasyon",
        isSelected = false,
        testTagPrefix = "sample-prefix-SelectableOptionCard-id",
        onCardClick = {},
    )
}
