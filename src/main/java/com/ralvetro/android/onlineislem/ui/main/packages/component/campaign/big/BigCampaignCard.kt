/*
 * Draws one campaign as a white, raised card: an image, a bold title and a description on top,
 * then a divider and a price row underneath. The whole card is one click target, and a click hands
 * the same GeneralCampaignCardDTO back through onItemClick. itemIndex is added to every child id
 * string and is also passed to PriceTextRow, so several cards in one list get different ids. Any
 * null DTO field is swapped for an empty string before it is shown, so a partly filled DTO still
 * renders.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.component.campaign.big

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey300
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.addEmptyLines
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.main.packages.component.packageCard.PriceTextRow
import com.ralvetro.data.model.card.GeneralCampaignCardDTO

@Composable
fun BigCampaignCard(
    generalCampaignCardDTO: GeneralCampaignCardDTO,
    itemIndex: Int,
    itemHeaderTitle: String,
    onItemClick: (GeneralCampaignCardDTO) -> Unit
) {
    // clickable comes after padding, so taps land only inside the padded box and not in the outer
    // margin around the card.
    val modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(vertical = dimens.spacing.m1, horizontal = dimens.spacing.xs)
        .clickable(
            onClick = {
                onItemClick(generalCampaignCardDTO)
            }
        )
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(10.dp),
        colors =  CardDefaults.cardColors(containerColor = Color.White),
        elevation =  CardDefaults.cardElevation(defaultElevation = 8.dp)
    ) {
        // The outer column splits the card into two parts: the padded content block and a
        // full-width footer, so the divider can run edge to edge.
        Column(
            modifier = Modifier
                .wrapContentHeight(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // This block gets start, top and end padding but no bottom padding, so the description
            // sits right on top of the divider below it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimens.spacing.m2,
                        top = dimens.spacing.m1,
                        end = dimens.spacing.m2
                    ),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                // imageModel is a lambda that returns an empty string when imageUrl is null.
                // previewPlaceholder is only used in previews, not when the app runs.
                GlideImage(
                    imageModel = {
                        generalCampaignCardDTO.imageUrl ?: ""
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.7518249f)
                        .setId("ui-main-package-component-campaign-big-image-$itemIndex"),
                    imageOptions = ImageOptions(
                        contentScale = ContentScale.FillBounds
                    ),
                    previewPlaceholder = painterResource(R.drawable.ic_sysabex_logo_yellow)
                )

                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimens.size.s)
                )

                // The title is capped at two lines, and addEmptyLines receives the same count, 2,
                // as maxLines.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .setId("ui-main-package-component-campaign-big-title-$itemIndex"),
                    text = (generalCampaignCardDTO.title ?: "").addEmptyLines(2),
                    fontSize = dimens.fontSize.l3,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    textAlign = TextAlign.Start,
                    maxLines = 2
                )

                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimens.size.s)
                )

                // The description follows the same rule as the title with a count of four:
                // addEmptyLines(4) and maxLines = 4 are kept equal.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .setId("ui-main-package-component-campaign-big-description-$itemIndex"),
                    text = (generalCampaignCardDTO.description ?: "").addEmptyLines(4),
                    fontSize = dimens.fontSize.l1,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = greyCliff,
                    textAlign = TextAlign.Start,
                    maxLines = 4
                )
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {

                // A one-dp grey line separates the text block from the price footer and spans the
                // full card width because its column has no padding.
                HorizontalDivider(
                    thickness = 1.dp,
                    color = Color.grey300
                )

                // If priceDetails is null, both price and period become empty strings, so
                // PriceTextRow always gets non-null text. itemHeaderTitle and itemIndex are passed
                // through unchanged.
                PriceTextRow(
                    modifier = Modifier.padding(
                        start = dimens.spacing.m1,
                        top = 10.dp,
                        end = dimens.spacing.m1,
                        bottom = dimens.spacing.m1
                    ),
                    itemIndex = itemIndex,
                    price = generalCampaignCardDTO.priceDetails?.price ?: "",
                    period = generalCampaignCardDTO.priceDetails?.period ?: "",
                    itemHeaderTitle = itemHeaderTitle
                )
            }
        }
    }
}
