/*
 * Shows a titled, horizontally scrolling row of product cards built from a list of CardData.
 * SmallCardRow draws the header and a snapping LazyRow, and gives each item to the private
 * SmallCard, passing along the same click callback. A tapped card reports its buttonUrl through
 * that callback. Nothing is drawn when the list is null or empty.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package com.ralvetro.android.onlineislem.core.ui.compose.component.card

import androidx.compose.foundation.background
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF8F8E94
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey100
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey300
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.core.model.CardData

@Composable
fun SmallCardRow(
    title: String,
    list: List<CardData>?,
    onClickSmallCardItem: (url: String) -> Unit
) {
    // A null or empty list emits nothing at all, so the title is hidden along with the row rather
    // than shown over an empty strip.
    if (list != null && list.isNotEmpty()) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(start = dimens.spacing.m1, bottom = dimens.spacing.xs),
                color = Color.c_FF8F8E94,
                fontSize = dimens.fontSize.m3,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff
            )
            // The state is remembered so the scroll position survives recomposition. The same
            // instance is handed to both the LazyRow and the snap fling behavior, so the snapping
            // logic reads the offsets the row actually uses.
            val state = rememberLazyListState()
            // With snap fling, a fling settles on an item boundary instead of stopping partway
            // through a card.
            LazyRow(
                state = state,
                flingBehavior = rememberSnapFlingBehavior(lazyListState = state)
            ) {
                // Each card's box is 90% of the row's width, so the next card peeks in. For a
                // 400dp row the box is 360dp, with the padding inside it. Only index 0 gets start
                // padding, while every item gets end padding. That makes the left margin and the
                // gap between cards both equal m1.
                itemsIndexed(list) { index, item ->
                    SmallCard(
                        modifier = Modifier
                            .fillParentMaxWidth(0.9f)
                            .padding(
                                start = if (index == 0) dimens.spacing.m1 else 0.dp,
                                end = dimens.spacing.m1,
                                bottom = dimens.spacing.m1
                            ),
                        data = item,
                        onClickSmallCardItem
                    )
                }
            }
        }
    }
}


@Composable
private fun SmallCard(
    modifier: Modifier,
    data: CardData,
    onClickSmallCardItem: (url: String) -> Unit
) {
    // The same rounded shape is passed to the Card; the grey background is applied through the
    // Card's background color.
    val shape = RoundedCornerShape(dimens.radius.s2)
    // The callback runs only when buttonUrl is non-null. A card without one still receives the
    // tap, but nothing is reported.
    Card(
        onClick = { data.buttonUrl?.let { onClickSmallCardItem(it) } },
        modifier = modifier,
        shape = shape,
        backgroundColor = Color.grey100
    ) {
        // The fixed 214dp height keeps every card in the row the same height, however many lines
        // the title takes.
        Column(
            modifier = Modifier
                .height(214.dp)
                .fillMaxWidth()
                .padding(dimens.spacing.m1),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The model is supplied as a lambda, and a null imageUrl is passed as an empty
                // string rather than null. The image is cropped to fill a fixed 133×100dp box.
                GlideImage(
                    imageModel = { data.imageUrl ?: "" },
                    modifier = Modifier
                        .width(133.dp)
                        .height(100.dp),
                    imageOptions = ImageOptions(
                        contentDescription = stringResource(R.string.content_description_product_image),
                        contentScale = ContentScale.Crop
                    )
                )
                Spacer(modifier = Modifier.height(dimens.size.xs))
                // The title sits to the right of the image in the same Row. It is capped at three
                // lines so it stays within the fixed card height.
                Text(
                    text = data.title ?: "",
                    color = Color.blackApp,
                    fontSize = dimens.fontSize.m3,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    maxLines = 3
                )
            }
            Spacer(modifier = Modifier.height(dimens.size.s))
            // The divider separates the image and title block from the price block below it.
            Divider(color = Color.grey300, thickness = 1.dp)
            Spacer(modifier = Modifier.height(dimens.size.xs))
            // This Row fills the rest of the card. The inner Row's align modifier overrides the
            // outer Top alignment, so the price is centred vertically in the remaining space.
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Row(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The price and currency are shown exactly as the strings in CardData, with no
                    // formatting applied here. A null value becomes empty text.
                    Text(
                        text = data.discountedPrice ?: "",
                        color = Color.grey600,
                        fontSize = dimens.fontSize.l2,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff
                    )
                    // The currency uses a smaller font than the price. Its small start and top
                    // padding set it slightly apart from and lower than the price digits.
                    Text(
                        text = data.currency ?: "",
                        modifier = Modifier.padding(start = dimens.spacing.xxxs, top = dimens.spacing.xxxs),
                        color = Color.grey600,
                        fontSize = dimens.fontSize.s2,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff
                    )
                }
            }
        }
    }
}
