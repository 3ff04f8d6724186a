/*
 * Previews InformationCard with a sample view-id prefix, the logo drawable and its content
 * description; the top and bottom texts each contain an explicit line break.
 */
package com.sysabex.preview.ui.card

import androidx.compose.runtime.Composable
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.InformationCard
import com.sysabex.components_preview.R

@Composable
internal fun InformationCardSample() {
    InformationCard(
        viewIdPrefix = "sample-prefix-InformationCard-id",
        topText = "e-Sim\nkurulumunda",
        bottomText = "önemli\nadımlar",
        imageId = R.drawable.ic_sun_tclogo,
        imageContentDescription = "drawableImage",
    )
}
