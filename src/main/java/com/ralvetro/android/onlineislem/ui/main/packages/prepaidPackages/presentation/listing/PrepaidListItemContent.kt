/*
 * Builds the grid-cell renderer for prepaid package products. The returned lambda looks up a
 * ProductDto by grid index, logs a GA4 view event, and draws a square card. The card's text lines
 * come from the product's first three benefits, and its bottom bar shows an optional tag and the
 * price. Tapping the card logs a select event and then passes the product to onClickItem. The
 * caller must pass the same list that sized the grid, because the index reads it directly.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.presentation.listing

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.SquareSmallPackageCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.SquareSmallPackageCardDecoration
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.pricedetail.PriceDetailInfo
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.pricedetail.PriceDetailsContainer
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.lightBlue1
import com.ralvetro.android.onlineislem.core.ui.compose.theme.lightBlue2
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.extension.toGradientBrushColorList
import com.ralvetro.data.model.prepaid.ProductDto
import com.sysabex.analytics.AnalyticsUtil

/**
 * Returns the composable content lambda and emits no UI itself; its Int parameter is the grid
 * index. removeHtmlTags is used only to build the header text.
 */
fun items(
    items: List<ProductDto>,
    context: Context,
    removeHtmlTags: (String) -> String,
    onClickItem: (item: ProductDto) -> Unit,
): @Composable LazyGridItemScope.(item: Int) -> Unit = @Composable {
    // The index must be within 0 until items.size, otherwise the list lookup throws.
    val item = items[it]
    // This call runs in the composition body, so the view event is sent each time this cell
    // composes, recompositions included. Map keys are resolved through context, and the price,
    // name and category values may be null.
    AnalyticsUtil.sendGA4Event(
        eventNameStringResId = R.string.ga_event_name_faturasiz_paket_al_paket_listele_paket_view,
        items = mapOf(
            context.getString(R.string.ga_event_parameter_name_event_value) to item.price,
            context.getString(R.string.ga_event_parameter_name_package_name) to item.packageName,
            context.getString(R.string.ga_event_parameter_name_package_type) to item.categoryName,
        ),
    )

    // Benefits 0, 1 and 2 feed largeDescription, smallDescription and micro, each formatted as
    // "value unit". For example, value "10" with unit "GB" gives "10 GB", and a null unit gives
    // "10 " with a trailing space. A benefit with a null value, or a missing index, yields null
    // for that slot.
    SquareSmallPackageCard(
        modifier = Modifier.aspectRatio(1f),
        testTag = "ui-topup-packages-list-square-small-package-card-$it",
        title = item.packageName.orEmpty(),
        largeDescription = item.benefits?.getOrNull(0)?.let { benefit ->
            benefit.value?.let { value -> "$value ${benefit.unitValue.orEmpty()}" }
        },
        smallDescription = item.benefits?.getOrNull(1)?.let { benefit ->
            benefit.value?.let { value -> "$value ${benefit.unitValue.orEmpty()}" }
        },
        footer = item.benefits?.getOrNull(1)?.takeIf {
            // The footer shows the second benefit's name only when its type is Social_Media or its
            // key is data_sosyal, ignoring case. The nullable equals extension treats a null type
            // or key as no match.
            it.type.equals("Social_Media", ignoreCase = true) || it.key.equals(
                "data_sosyal",
                ignoreCase = true
            )
        }?.run { name },
        micro = item.benefits?.getOrNull(2)?.let { benefit ->
            benefit.value?.let { value -> "$value ${benefit.unitValue.orEmpty()}" }
        },
        header = item.takeIf { item.benefits.orEmpty().isEmpty() }?.run {
            // The header is filled only when benefits is null or empty, and it uses the short
            // description with HTML stripped.
            removeHtmlTags(item.shortDescription.orEmpty())
        },
        decorations = SquareSmallPackageCardDecoration(
            backgroundColor = item.colors?.toGradientBrushColorList()
                ?: listOf(Color.lightBlue2, Color.lightBlue1),
        ),
        bottomContent = {
            // Tagged items get the package gradient, untagged ones a plain white background.
            val brushColors = item.selectedTags?.let {
                // A non-null selectedTags, even an empty list, picks the package gradient, falling
                // back to the same light blue pair as the card. It also picks white text. A null
                // selectedTags gives a plain white bar with primary-colored text.
                item.colors?.toGradientBrushColorList()
                    ?: listOf(Color.lightBlue2, Color.lightBlue1)
            } ?: listOf(Color.White, Color.White)
            val color = item.selectedTags?.let { Color.White } ?: Color.primary
            PriceDetailsContainer(
                modifier = Modifier
                    .height(44.dp)
                    .fillMaxWidth()
                    .background(
                        brush = Brush.linearGradient(
                            colors = brushColors,
                        ),
                    )
                    .padding(
                        horizontal = dimens.spacing.s2,
                    ),
                testTag = "ui-topup-packages-list-price-details-container",
                priceParts = buildList {
                    // When selectedTags is non-null, the first tag's title goes before the price.
                    // An empty tag list still adds an entry, with empty text.
                    item.selectedTags?.let { tags ->
                        add(
                            PriceDetailInfo(
                                text = tags.getOrNull(0)?.title.orEmpty(),
                                textStyle = TextStyle(
                                    color = color,
                                    fontSize = dimens.fontSize.s1,
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = greyCliff,
                                    lineHeight = dimens.fontSize.s2,
                                ),
                            ),
                        )
                    }
                    // The price entry is always added and always comes last.
                    add(
                        PriceDetailInfo(
                            text = item.price.orEmpty(),
                            textStyle = TextStyle(
                                color = color,
                                fontSize = dimens.fontSize.l1,
                                fontWeight = FontWeight.Bold,
                                fontFamily = greyCliff,
                                letterSpacing = dimens.letterSpacing.minus_xxxs,
                                lineHeight = dimens.fontSize.l2,
                            ),
                            priceUnit = item.run {
                                // The suffix takes the first branch only when priceTime parses to
                                // more than 1. For example, unit "TL", time "3" and time unit
                                // "days" give "TL/3 days". Time "1" or null gives "TL/days", and a
                                // null time unit leaves just "TL".
                                when {
                                    // A non-null priceTime that is not an integer makes toInt
                                    // throw NumberFormatException here.
                                    priceTime != null && priceTime.orEmpty().toInt() > 1 ->
                                        "${priceUnit.orEmpty()}/${priceTime.orEmpty()} ${priceTimeUnit.orEmpty()}"
                                    else -> "${priceUnit.orEmpty()}${priceTimeUnit?.let { "/$it" }.orEmpty()}"
                                }
                            },
                            priceUnitStyle = TextStyle(
                                color = color,
                                fontSize = dimens.fontSize.s1,
                                fontWeight = FontWeight.Bold,
                                fontFamily = greyCliff,
                                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                                lineHeight = dimens.fontSize.m1,
                            ),
                        ),
                    )
                },
            )
        },
        onClick = {
            AnalyticsUtil.sendGA4Event(
                eventNameStringResId = R.string.ga_event_name_faturasiz_paket_al_paket_listeleme_paket_sec,
                items = mapOf(
                    context.getString(R.string.ga_event_parameter_name_event_value) to item.price,
                    context.getString(R.string.ga_event_parameter_name_package_name) to item.packageName,
                    context.getString(R.string.ga_event_parameter_name_package_type) to item.categoryName,
                ),
            )
            onClickItem.invoke(item)
        },
    )
}
