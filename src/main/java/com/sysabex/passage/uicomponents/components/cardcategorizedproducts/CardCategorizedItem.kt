/*
 * Renders a horizontally scrolling row of selectable category cards and tracks which card is
 * selected. SelectableCardList seeds a local selected index from its parameter, and each card
 * reads that index to choose its border, icon tint and label color. A click writes the new index
 * into the state, which recomposes the row with the new highlight, and then reports the item's
 * itemOrder to the caller. The isGridView flag switches the card shape, the bottom padding and
 * whether an icon is drawn.
 */
package com.sysabex.passage.uicomponents.components.cardcategorizedproducts

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF002E5F
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF99A6C0
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.insertSoftWrapPoints
import com.ralvetro.android.onlineislem.core.ui.compose.util.screenWidth
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.sysabex.passage.uicomponents.R
import com.sysabex.passage.uicomponents.components.SelectableCard
import com.sysabex.passage.uicomponents.model.cardcategorizedproducts.CardCategoryItem

/**
 * isGridView is nullable and each check compares it to a literal, so null mixes the two modes: it
 * gets the s1 bottom padding and no icon, as in grid mode, but the 0.95238096 aspect ratio of list
 * mode.
 */
@Composable
fun SelectableCardList(
    modifier: Modifier = Modifier,
    selectedItemIndex: Int,
    backgroundColor: Color = Color.paleGray,
    triangleColor: Color = Color.c_FF002E5F,
    cardBorderColor: Color = Color.c_FF002E5F,
    cardCategoryItemList: List<CardCategoryItem>,
    viewIdPrefix: String,
    isGridView: Boolean? = false,
    onItemClick: (String) -> Unit = { }
) {
    // selectedItemIndex only seeds this state on first composition. Because remember has no key, a
    // later different selectedItemIndex is ignored and only clicks move the selection. An index
    // outside the list highlights no card.
    var selectedIndex by remember { mutableIntStateOf(selectedItemIndex) }
    LazyRow(
        modifier = modifier
            .wrapContentSize()
            .background(backgroundColor)
            .padding(
                bottom = if (isGridView == false) dimens.spacing.xs else dimens.spacing.s1
            ),
        contentPadding = PaddingValues(horizontal = dimens.spacing.m1),
        horizontalArrangement = Arrangement.spacedBy(dimens.spacing.m1)
    ) {
        // Each card is a quarter of screenWidth wide, and aspectRatio sets its height to width
        // divided by the ratio. With screenWidth 400dp a card is 100dp wide, about 53dp tall in
        // grid mode (1.875) and 105dp tall otherwise.
        itemsIndexed(cardCategoryItemList) { index, item ->
            val isSelected = index == selectedIndex
            //Card max width will e fix to screen's width divided by 4
            // and aspect ration for the item
            val modifier = Modifier
                .width((screenWidth / 4))
                .aspectRatio(
                    if (isGridView == true) 1.875f else 0.95238096f
                )
                .background(Color.White, RoundedCornerShape(dimens.radius.m1))
                .border(
                    width = 2.dp,
                    color = if (index == selectedIndex) cardBorderColor else Color.White,
                    shape = RoundedCornerShape(dimens.radius.m1)
                )
            // onClick updates the shared index before it calls onItemClick, so the highlight
            // changes even if the caller does nothing. The callback receives item.itemOrder, not
            // the card's position in the list.
            SelectableCard(
                modifier = modifier,
                viewIdPrefix = viewIdPrefix,
                index = index,
                selected = isSelected,
                onClick = {
                    selectedIndex = index
                    onItemClick(item.itemOrder)
                },
                triangleColor = triangleColor
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(vertical = dimens.spacing.s1),
                    verticalArrangement = Arrangement.SpaceAround,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The icon is shown only when isGridView is exactly false, so grid and null
                    // cards hold just the label.
                    if (isGridView == false) {
                        GlideImage(
                            imageModel = { item.imageUrl },
                            modifier = Modifier
                                .size(dimens.size.l2)
                                .setId("$viewIdPrefix-best-sellers-image-$index")
                                .background(Color.Transparent)
                                .graphicsLayer {
                                    // The offscreen layer makes the SrcAtop rectangle blend only
                                    // with the icon's own pixels, not with the card and row
                                    // painted beneath it.
                                    compositingStrategy = CompositingStrategy.Offscreen
                                }
                                .drawWithContent {
                                    // The image must be drawn first because SrcAtop keeps the
                                    // rectangle's color only where destination pixels already
                                    // exist. The icon's opaque shape is recolored and its
                                    // transparent areas stay empty.
                                    drawContent()
                                    // The tint uses the same fixed pair of theme colors as the
                                    // label, whatever cardBorderColor is passed in.
                                    drawRect(
                                        color = if (index == selectedIndex) Color.c_FF002E5F else Color.c_FF99A6C0,
                                        blendMode = BlendMode.SrcAtop
                                    )
                                },
                            imageOptions = ImageOptions(
                                alignment = Alignment.Center,
                                contentDescription = stringResource(id = R.string.content_description_best_sellers_icon),
                                contentScale = ContentScale.Fit
                            ),
                        )
                    }

                    // The label is limited to two lines with an ellipsis. Its id joins
                    // viewIdPrefix, "best-sellers-text-" and the index with no separator after the
                    // prefix, while the icon's id adds a dash there.
                    Text(
                        text = item.name.insertSoftWrapPoints(),
                        modifier = Modifier
                            .wrapContentHeight()
                            .padding(horizontal = dimens.spacing.s1)
                            .setId(
                                id = viewIdPrefix + "best-sellers-text-".plus(index)
                            ),
                        style = TextStyle(
                            color = if (index == selectedIndex) Color.c_FF002E5F else Color.c_FF99A6C0,
                            fontSize = dimens.fontSize.s1,
                            fontWeight = FontWeight.Normal,
                            fontFamily = greyCliff,
                            textAlign = TextAlign.Center,
                            lineHeight = dimens.fontSize.s3
                        ),
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }
    }
}
