package com.sysabex.preview.ui.card

import androidx.compose.runtime.Composable
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.InformationCard
import com.sysabex.components_preview.R

/**
 * The title and top text contain explicit newlines, so each renders on two lines regardless of
 * width.
 */
@Composable
private fun InformationCardSample() {
    InformationCard(
        testTagPrefix = "sample-prefix-InformationCard-id",
        title = "e-Sim\nkurulumunda",
        titleTopContentText = "önemli\nadımlar",
        drawableImage = R.drawable.ic_sun_tclogo,
        drawableImageContentDescription = "drawableImage",
    )
}
