/*
 * Draws one fixed-width, clickable tile for a transaction card, with the card's remote image
 * stacked above its centered title. The caller supplies the data object, a position index and a
 * click callback. The index only builds the per-element id strings, so each tile in a list gets
 * its own set of ids. The click hands the same data object back unchanged. Null image URLs and
 * titles are replaced with empty strings before display.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.component.otherTransactionsCard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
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
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.data.model.card.TransactionCardDTO

/**
 * The width is fixed at 104 dp, while the height comes from the content: two blocks of
 * dimens.spacing.xxl each, plus the column padding.
 */
@Composable
fun OtherTransactionsCard(transactionCardDTO: TransactionCardDTO, itemIndex:Int, onItemClick: (TransactionCardDTO) -> Unit) {

    // The root id suffixed with the item position. For example, itemIndex 3 gives
    // "ui-main-package-component-otherTransactionsCard-3". The image and title ids repeat the same
    // index.
    val tag = "ui-main-package-component-otherTransactionsCard-$itemIndex"

    androidx.compose.material3.Card(
        modifier = Modifier
            .width(104.dp)
            .setId(tag)
            .clickable {
                // Passes back the DTO captured when this card was composed, so the callback
                // receives the object for this tile.
                onItemClick(transactionCardDTO)
            }
        ,
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 3.dp
        )
    ) {
        // The top padding uses m1 while the other sides use s2, which leaves more room above the
        // image.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimens.spacing.s2,
                    top = dimens.spacing.m1,
                    end = dimens.spacing.s2,
                    bottom = dimens.spacing.s2
                ),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {

            // A null imageUrl is passed as an empty string. The R.drawable.ic_sim placeholder only
            // appears in Compose previews.
            GlideImage(
                imageModel = {
                    transactionCardDTO.imageUrl ?: ""
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimens.spacing.xxl)
                    .setId("ui-main-package-component-otherTransactionsCard-image-$itemIndex"),
                imageOptions = ImageOptions(contentScale = ContentScale.Fit),
                previewPlaceholder = painterResource(id = R.drawable.ic_sim)
            )

            // The top padding sits inside the xxl height. The title therefore has xxl minus s2 of
            // vertical space, centered in that area.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimens.spacing.xxl)
                    .padding(top = dimens.spacing.s2),
                contentAlignment = Alignment.Center
            ) {
                // A null title becomes an empty string. Longer titles are cut off after two lines.
                Text(text = transactionCardDTO.title ?: "",
                    modifier = Modifier.setId("ui-main-package-component-otherTransactionsCard-title-$itemIndex"),
                    color = Color.primary,
                    fontSize = dimens.fontSize.s2,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.xxxs,
                    textAlign = TextAlign.Center,
                    lineHeight = dimens.fontSize.m3,
                    maxLines = 2)
            }

        }
    }
}
