/*
 * Renders a white, rounded, slightly elevated card for one loyalty gift box. The top row shows the
 * box's badge image next to its description. A tappable title appears below only when the box
 * carries a button, and tapping it hands the same box back through the caller's callback. Null
 * text and image values are replaced by empty strings, so the card always composes.
 */
package com.ralvetro.android.onlineislem.ui.main.card.goldMembership

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.data.model.loyalty.LoyaltyGiftBoxInformationDto

/**
 * The caller owns the click handling, and viewId is applied only to the tappable title, not to the
 * whole card.
 */
@Composable
fun GoldMemberGiftCard(
        loyaltyGiftBoxInformationDto: LoyaltyGiftBoxInformationDto,
        viewId: String,
        onClickGift: (LoyaltyGiftBoxInformationDto) -> Unit
) {
    Card(elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
            shape = RoundedCornerShape(dimens.radius.xs), modifier = Modifier.wrapContentHeight(),
            colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        // The column's height comes from its content, so SpaceBetween has no extra space to share
        // and the row and title sit directly one after the other.
        Column(modifier = Modifier.fillMaxWidth().padding(
                horizontal = dimens.spacing.m1,
                vertical = dimens.spacing.s2
        ),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                    modifier = Modifier.fillMaxWidth().padding(bottom = dimens.spacing.s2),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
            ) {
                // The image model is supplied as a lambda, so the URL is read when the loader
                // requests it. A null badgeImageUrl becomes an empty string, and the placeholder
                // drawable is only used by Compose previews.
                GlideImage(imageModel = {
                    loyaltyGiftBoxInformationDto.badgeImageUrl ?: ""
                }, modifier = Modifier.size(dimens.spacing.xl),
                        previewPlaceholder = painterResource(R.drawable.ic_gold_membership))
                Text(
                        text = loyaltyGiftBoxInformationDto.description ?: "",
                        color = Color.blackApp,
                        modifier = Modifier.padding(start = dimens.spacing.xs),
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                        textAlign = TextAlign.Start,
                        lineHeight = dimens.fontSize.l2
                )
            }
            // When button is null, no title is drawn and the card has no click target at all,
            // because the card itself is not clickable.
            loyaltyGiftBoxInformationDto.button?.let {
                // align(Alignment.Start) overrides the column's centered alignment for this child
                // only. Because padding comes before clickable, the 40.dp inset lies outside the
                // touchable area.
                Text(
                        text = it.title ?: "",
                        color = Color.primary,
                        modifier = Modifier.align(Alignment.Start).padding(start = 40.dp).clickable {
                            // The callback receives the full box rather than just its button,
                            // which is the same object the card was built from.
                            onClickGift(loyaltyGiftBoxInformationDto)
                        }.setId(viewId),
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.ExtraBold,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.xxxs,
                        textAlign = TextAlign.Start,
                        lineHeight = dimens.fontSize.xl
                )
            }
        }
    }
}
