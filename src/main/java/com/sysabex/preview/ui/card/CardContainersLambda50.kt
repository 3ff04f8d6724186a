/*
 * Renders a fixed sample of the campaign card. Three feature entries, four benefit icons and a
 * two-stop gradient are built as locals and handed to CampaignCard through one
 * TopSectionCardUiModel, together with a price block that shows its labels above the price. The
 * card sits inside a Box padded from the theme and aligned to the top-start corner. None of these
 * values is wrapped in remember, so every recomposition of invoke rebuilds the lists and the
 * brush.
 */
package com.sysabex.preview.ui.card

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.campaign.CampaignCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.campaign.priceblock.model.PriceBlockUiModel
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.campaign.topsection.model.BenefitUiModel
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.campaign.topsection.model.FeatureUiModel
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.campaign.topsection.model.TopSectionCardUiModel
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens

import kotlinx.collections.immutable.persistentListOf

internal object CardContainersLambda50 {
    @Composable
    fun invoke() {
        // Single entries take a key, an icon URL and two strings. The Middle entry takes two lists
        // of two strings each in place of those two strings.
        val features = persistentListOf(
            FeatureUiModel.Single("feature-1", "https://cdn.example/SiteAssets/Mobil/NativeApp/SUPERBOX/Limited.png","5G","Hızında"),
            FeatureUiModel.Middle("feature-2", "https://cdn.example/SiteAssets/Mobil/NativeApp/SUPERBOX/Limited3.png",listOf("250 GB","+50 GB"), listOf("Kota","Hediye")),
            FeatureUiModel.Single("feature-3", "https://cdn.example/SiteAssets/Mobil/NativeApp/SUPERBOX/Limited2.png", "12 Ay", "Taahüt")
        )


        // The gradient runs from top to bottom, from 0xFF52B4F2 to 0xFF2F59EF. The leading FF in
        // each value is full alpha.
        val brush = Brush.verticalGradient(
            listOf(
                Color(0xFF52B4F2),
                Color(0xFF2F59EF)
            )
        )

        // Each benefit is only a distinct key string plus an icon URL, with no text.
        val benefits = persistentListOf(
            BenefitUiModel("benefit-1","https://cdn.example/SiteAssets/Mobil/NativeApp/SUPERBOX/Combined%20Shape.png"),
            BenefitUiModel("benefit-2","https://cdn.example/SiteAssets/Mobil/NativeApp/SUPERBOX/Combined%22Shape.png"),
            BenefitUiModel("benefit-3","https://cdn.example/SiteAssets/Mobil/NativeApp/SUPERBOX/Combined%20Shape.png"),
            BenefitUiModel("benefit-4","https://cdn.example/SiteAssets/Mobil/NativeApp/SUPERBOX/Combined%21Shape.png")
        )

        // The padding comes from the theme's m2 spacing token rather than a fixed dp value, so the
        // preview margin follows the theme.
        Box(modifier = Modifier.padding(dimens.spacing.m2), contentAlignment = Alignment.TopStart) {
            // The width is pinned to 335 dp. The price is passed as a preformatted string with a
            // comma decimal separator, so no number formatting happens here.
            CampaignCard(
                modifier = Modifier
                    .width(335.dp)
                ,
                uiModel =
                    TopSectionCardUiModel(
                        title = "Superbox Evinde 1 TB",
                        badgeText = "Evinde",
                        features = features,
                        benefits = benefits,
                        gradientBrush = brush,),
                priceUiModel = PriceBlockUiModel.LabelAbovePrice(
                    firstLabel = "Online’a özel ilk 3 ay",
                    secondLabel = "Sonraki 6 ay",
                    price = "425,99",
                    suffix = "TL/Ay"
                ),
                viewIdPrefix = "preview-superbox-card"
            )
        }
    }

}
