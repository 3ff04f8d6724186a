/*
 * Renders a campaign card as a vertical stack: a top section, a thin divider, then a price block,
 * all on a white rounded background with an unclipped shadow. The caller supplies both child
 * models, and the card holds no state of its own. One view id prefix feeds both children, and the
 * price block gets a suffixed copy so their ids stay apart.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card.campaign

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.campaign.priceblock.model.PriceBlockUiModel
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.campaign.priceblock.ui.PriceBlock
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.campaign.topsection.model.TopSectionCardUiModel
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.campaign.topsection.ui.TopSectionCard
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.noRippleClickable

/**
 * onClickCard defaults to a no-op, so the card is still wrapped in the click modifier when callers
 * pass nothing.
 */
@Composable
fun CampaignCard(
    viewIdPrefix: String,
    uiModel: TopSectionCardUiModel,
    priceUiModel: PriceBlockUiModel,
    modifier: Modifier = Modifier,
    onClickCard: () -> Unit = {},
) {

    // The caller's modifier is applied first, so any padding it carries sits outside the shadow,
    // the background and the tappable area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .dropShadow()
            .noRippleClickable(onClickCard),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopSectionCard(
            modifier = Modifier.fillMaxWidth(),
            viewIdPrefix = viewIdPrefix,
            uiModel = uiModel
        )

        // A 1.dp full-width grey line marks where the top section ends and the price block begins.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = Color.Grey400
        )

        // The price block's prefix gets "-price" appended, so prefix "promo" becomes
        // "promo-price". It also gets a bare Modifier, so unlike the top section it is not forced
        // to full width.
        PriceBlock(
            viewIdPrefix = "$viewIdPrefix-price",
            uiModel = priceUiModel,
            modifier = Modifier,
        )
    }
}

// Unclipped shadow under a white rounded card background.
@Composable
private fun Modifier.dropShadow(): Modifier =
    this
        .shadow(
            elevation = 3.dp,
            shape = RoundedCornerShape(dimens.radius.s2),
            clip = false,
            ambientColor = Color.C_FF253342.copy(alpha = 0.16f),
            spotColor = Color.C_FF253342.copy(alpha = 0.16f),
        )
        .background(
            color = Color.White,
            shape = RoundedCornerShape(dimens.radius.s2)
        )
