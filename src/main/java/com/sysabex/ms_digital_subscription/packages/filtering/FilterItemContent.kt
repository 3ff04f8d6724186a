/*
 * Builds the renderer for one lazy list of filter value chips. The returned lambda looks up the
 * value at the given index, draws it as a bordered card with its label and optional count, and
 * reports taps together with the owning category. Selection shows only through the border colour,
 * which is read from value.isSelected when the chip is composed. Test ids for the label and count
 * are built from prefixId.
 */
package com.sysabex.ms_digital_subscription.packages.filtering

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable

/**
 * The return type matches the itemContent parameter of LazyListScope.items(count), so it is meant
 * to be passed there with count equal to items.size. An index outside items makes items[index]
 * throw.
 */
@Composable
fun itemContent(
    categoryItem: FilterCardItem,
    items: List<FilterValueItem>,
    onFilterClick: (FilterCardItem, FilterValueItem) -> Unit,
    prefixId: String,
): @Composable LazyItemScope.(Int) -> Unit {
    return (@Composable { index ->
        val value = items[index]
        // Modifier order matters here: the click area is set before the end padding, so it covers
        // that spacing too, while the background and border are applied after it and cover only
        // the inner area. The border is 1.dp wide, in primary when selected and grey500 otherwise.
        Card(
            modifier = Modifier
                .tClickable(isRippleEffectEnable = false) {
                    // Ripple is turned off. Passing both the category and the value lets one
                    // handler tell which group's value was tapped.
                    onFilterClick(categoryItem, value)
                }
                .padding(end = dimens.spacing.xs)
                .background(Color.paleGray)
                .border(
                    width = 1.dp,
                    color = if (value.isSelected) Color.primary else Color.grey500,
                    shape = RoundedCornerShape(dimens.radius.m1)
                ),
            content = {
                Row(
                    modifier = Modifier
                        .background(Color.paleGray)
                        .fillMaxWidth()
                        .padding(
                            start = dimens.spacing.s2,
                            end = dimens.spacing.s2,
                            top = dimens.spacing.xxs,
                            bottom = dimens.spacing.xxs
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The label's end padding keeps the optional count xxs away from it.
                    Text(
                        text = value.label.toString(),
                        modifier = Modifier
                            .padding(end = dimens.spacing.xxs)
                            .setId(prefixId + "-category-label"),
                        color = Color.blackApp,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                        lineHeight = dimens.fontSize.l2
                    )
                    // The count appears only when amount is non-null. An amount of 12 renders
                    // "(12)", 0 renders "(0)", and null leaves only the label.
                    value.amount?.let {
                        Text(
                            text = "($it)",
                            modifier = Modifier.setId(prefixId + "-category-amount"),
                            color = Color.grey500,
                            fontSize = dimens.fontSize.m1,
                            fontWeight = FontWeight.Medium,
                            fontFamily = greyCliff,
                            letterSpacing = dimens.letterSpacing.minus_xxxxs,
                            lineHeight = dimens.fontSize.l2
                        )
                    }
                }
            }
        )
    })
}
