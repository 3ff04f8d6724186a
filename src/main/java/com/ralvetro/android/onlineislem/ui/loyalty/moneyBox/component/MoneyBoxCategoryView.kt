/*
 * Renders one money box category as a header row with its name and an optional offer-count badge,
 * above a horizontally scrolling row of offer cards. Every child's id is built from viewIdPrefix,
 * so ids stay distinct per category and, for cards, per position. The active flag lowers the
 * header text alpha and is also handed to each card. A tap on a card calls onOfferClick with that
 * card's offer. Card width is derived from the screen width so that about 2.7 cards fit across at
 * once.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackTextColor
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.data.model.MoneyBoxCategory
import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.data.model.MoneyBoxOffer

/**
 * indicatorTextFormat is expected to hold the "{0}" placeholder, which is filled with the number
 * of offers; a format without it is shown unchanged.
 */
@Composable
fun MoneyBoxCategoryView(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    category: MoneyBoxCategory,
    active: Boolean = true,
    showIndicator: Boolean = false,
    indicatorTextFormat: String, //"{0} Gift"
    pointsText: String,
    onOfferClick: (MoneyBoxOffer) -> Unit,
) {
    val list = category.moneyBoxOfferList
    // Remembered so the row's scroll position is kept across recompositions.
    val state = rememberLazyListState()
    // Inactive categories are drawn dimmed
    val alphaState = remember { mutableFloatStateOf(if (active) 1f else 0.5f) }

    val configuration = LocalConfiguration.current
    val itemSpacing = dimens.spacing.m2
    // Three gaps are taken off the screen width and the rest is split by 2.7, which leaves part of
    // a third card showing. For example, a 360dp screen with a 16dp spacing gives (360 - 48) / 2.7
    // ≈ 115.6dp. It is computed once and then reused on recomposition.
    val calculatedItemWidthDp = remember {
        (configuration.screenWidthDp.dp - itemSpacing * 3) / 2.7f
    }

    Column(
        modifier = modifier, // Apply the passed modifier
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title and Paging Indicator Row
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimens.spacing.m1)
                .semantics(mergeDescendants = true) {}, // Semantics for accessibility
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                category.categoryName,
                modifier = Modifier.setId("$viewIdPrefix-gift-title-text"),
                style = TextStyle(
                    color = Color.blackTextColor.copy(alpha = alphaState.floatValue),
                    fontSize = dimens.fontSize.m3,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    lineHeight = dimens.fontSize.xl
                )
            )

            if (showIndicator) {
                // Every "{0}" is replaced with the offer count, so "{0} Gift" with 4 offers reads
                // "4 Gift".
                val indicatorText = indicatorTextFormat.replace("{0}", list.size.toString())
                Text(
                    text = indicatorText,
                    modifier = Modifier
                        .setId("$viewIdPrefix-paging-text-${list.size}")
                        .background(Color.White, RoundedCornerShape(dimens.spacing.m1))
                        .padding(
                            horizontal = dimens.spacing.xs,
                            vertical = dimens.spacing.xxs
                        ),
                    style = TextStyle(
                        color = Color.grey600.copy(alpha = alphaState.floatValue),
                        fontSize = dimens.fontSize.s1,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff,
                        lineHeight = dimens.fontSize.m3
                    )
                )
            }
        }

        Spacer(modifier = Modifier.height(height = dimens.spacing.m2))
        // The horizontal content padding lines the first card up with the header's inset while
        // still letting cards scroll to the screen edge.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .setId("$viewIdPrefix-gift-list"),
            state = state,
            contentPadding = PaddingValues(horizontal = dimens.spacing.m1),
            horizontalArrangement = Arrangement.spacedBy(dimens.spacing.m2)
        ) {
            // The card's index is appended to the prefix, so prefix "mb" at index 2 gives
            // "mb-gift-card-2". Every card gets the same active flag, points text, click handler
            // and computed width.
            itemsIndexed(list) { index, offer ->
                MoneyBoxOfferCard(
                    viewIdPrefix = "$viewIdPrefix-gift-card-$index",
                    offer = offer,
                    active = active,
                    pointsText = pointsText,
                    onOfferClick = onOfferClick,
                    itemWidth = calculatedItemWidthDp
                )
            }
        }
    }
}
