/*
 * Draws a horizontally scrolling row of image cards under an optional header, all on one
 * background colour. CardRow picks that colour and checks the header title to decide whether to
 * show Header and how much top padding to add. It then passes each entry of model.cardRowItems to
 * the private CardRowItem along with its position. CardRowItem only knows its index and image URL,
 * so CardRow's wrapper lambdas add the item object back before calling the caller's callbacks.
 */
package com.sysabex.passage.uicomponents.components.cardrow

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.screenWidth
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.noRippleClickable
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.onVisibleOnce
import com.sysabex.passage.events.model.ViewAllButtonAnalyticEventUiModel
import com.sysabex.passage.uicomponents.R
import com.sysabex.passage.uicomponents.components.header.Header
import com.sysabex.passage.uicomponents.model.cardrow.CardRowItem
import com.sysabex.passage.uicomponents.model.cardrow.CardRowUiModel

@Composable
fun CardRow(
    viewIdPrefix: String,
    model: CardRowUiModel?,
    color: Color? = null,
    titleColor: Color,
    viewAllButtonColor: Color,
    layoutInfoBackgroundColor: Color,
    onViewedItemOnce: (CardRowItem, Int) -> Unit,
    onClickToItem: (CardRowItem) -> Unit,
    onClickShowAllButton: (String, ViewAllButtonAnalyticEventUiModel) -> Unit,
) {
    // An explicit color takes precedence over the layout background, and the same value is reused
    // for the column, the header and the LazyRow so all three match.
    val backgroundColor = color ?: layoutInfoBackgroundColor
    // The safe calls make headerTitle null when the model, its header model or its text content is
    // null. This value drives both the header check and the top padding below.
    val headerTitle = model?.headerUiModel?.textContent?.first
    // With no header title, the column gets m2 top spacing; with one, the top padding is zero. A
    // null model still draws an empty column in the background colour with that m2 padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(backgroundColor)
            .padding(
                top = if (headerTitle.isNullOrEmpty()) dimens.spacing.m2 else dimens.spacing.zero
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null model renders neither a header nor any cards.
        model?.let {
            // Header is skipped for both null and empty titles, which matches the padding rule
            // above.
            if (!headerTitle.isNullOrEmpty()) {
                Header(
                    headerUiModel = model.headerUiModel,
                    backgroundColor = backgroundColor,
                    titleColor = titleColor,
                    viewAllButtonColor = viewAllButtonColor,
                    viewIdPrefix = viewIdPrefix,
                    onClickShowAllButton = onClickShowAllButton,
                )
            }

            // Bottom padding m2 is added only when the caller passed its own color; on the default
            // background the row gets no bottom padding.
            LazyRow(
                modifier = Modifier.background(backgroundColor),
                contentPadding = PaddingValues(
                    start = dimens.spacing.m1,
                    top = 0.dp,
                    end = dimens.spacing.m1,
                    bottom = if (color != null) dimens.spacing.m2 else dimens.spacing.zero
                ),
                horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
            ) {
                // The index is the item's position in cardRowItems. It builds the view ids and
                // visibility key in CardRowItem and is handed back as viewedIndex.
                itemsIndexed(items = model.cardRowItems) { index, cardRowItem ->
                    CardRowItem(
                        imageUrl = cardRowItem.imageUrl,
                        viewIdPrefix = viewIdPrefix,
                        index = index,
                        onViewedItemOnce = { viewedIndex ->
                            onViewedItemOnce(cardRowItem, viewedIndex)
                        },
                        onClickToItem = {
                            onClickToItem(cardRowItem)
                        }
                    )
                }
            }
        }
    }
}

@Composable
private fun CardRowItem(
    imageUrl: String,
    viewIdPrefix: String,
    index: Int,
    onViewedItemOnce: (index: Int) -> Unit,
    onClickToItem: () -> Unit,
) {
    // The width is a quarter of screenWidth, and aspectRatio fixes width divided by height. For
    // example, a 360 dp screen gives a card 90 dp wide and about 52.7 dp tall. The background
    // paints a white rounded shape, and clip cuts the content to the same corners.
    Box(
        modifier = Modifier
            .width((screenWidth / 4))
            .aspectRatio(1.70833333f)
            .background(
                color = Color.White,
                shape = RoundedCornerShape(dimens.radius.s2)
            )
            .clip(
                shape = RoundedCornerShape(
                    dimens.radius.s2
                )
            )
            .onVisibleOnce(
                key = "${viewIdPrefix}-card-row-item-$index"
            ) {
                // The key joins the prefix and the index, so cards at different positions, or in
                // rows with different prefixes, get separate keys.
                onViewedItemOnce(index)
            }
            .noRippleClickable {
                onClickToItem()
            },
        contentAlignment = Alignment.TopStart
    ) {
        // The image is inset by xs inside the card and scaled with Fit, so it keeps its
        // proportions. Its id follows the same prefix-and-index pattern as the visibility key.
        GlideImage(
            modifier = Modifier
                .align(Alignment.Center)
                .setId("${viewIdPrefix}-card-row-item-image-$index")
                .padding(dimens.spacing.xs)
                .fillMaxSize(),
            imageModel = { imageUrl },
            imageOptions = ImageOptions(
                contentDescription = stringResource(R.string.content_description_brand_name),
                contentScale = ContentScale.Fit
            )
        )
    }
}
