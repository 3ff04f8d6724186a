/*
 * Draws a vertically scrolling list of filter categories inside a ConstraintLayout, each with a
 * header row, a horizontal strip of value chips and a divider. FiltersList pins the scrolling
 * column between a divider and a filter button, then emits one CategoriesOfFilterCard per
 * category. That in turn calls FilteringRow for the chips. The callbacks pass down unchanged, and
 * each child appends its own suffix to prefixId to build element ids. Selection is read from each
 * FilterValueItem's isSelected flag, and the only state held here is the column's scroll state.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackTextColor
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable
import kotlinx.collections.immutable.ImmutableList

/**
 * Declared on ConstraintLayoutScope so it can call constrainAs, which means filterCardRef,
 * filterButtonRef and dividerRef must come from the same ConstraintLayout this is called in.
 */
@Composable
fun ConstraintLayoutScope.FiltersList(
    modifier: Modifier = Modifier,
    categoriesList: ImmutableList<FilterCardItem>,
    filterCardRef: ConstrainedLayoutReference,
    filterButtonRef: ConstrainedLayoutReference,
    dividerRef: ConstrainedLayoutReference,
    prefixId: String,
    filterClearText: String? = null,
    onClickToRemoveFilteredValues: (String) -> Unit,
    checkIsAvailableSelectedFilteredValue: ((FilterCardItem) -> Boolean)? = null,
    onFilterClick: (FilterCardItem, FilterValueItem) -> Unit,
    seeAllContent: (@Composable (FilterCardItem) -> Unit)? = null,
    sendGAEvent: (String) -> Unit = {},
) {
    // The column fills its constrained box and scrolls, so categories that overflow scroll inside
    // it instead of pushing the button out of view.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .constrainAs(filterCardRef) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // Top and bottom are anchored to the divider's bottom and the button's top, so the
                // list occupies exactly the gap between them.
                top.linkTo(dividerRef.bottom)
                bottom.linkTo(filterButtonRef.top)
                // fillToConstraints sets the height to that gap, which gives verticalScroll a
                // bounded viewport to scroll within.
                height = Dimension.fillToConstraints
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A plain loop, not a lazy list, composes every category at once, and an empty list leaves
        // the column empty. Every category receives the same "$prefixId-card" prefix, so their
        // element ids share that prefix.
        for (category in categoriesList) {
            CategoriesOfFilterCard(
                categoryItem = category,
                prefixId = "$prefixId-card",
                filterClearText = filterClearText,
                onClickToRemoveFilteredValues = onClickToRemoveFilteredValues,
                checkIsAvailableSelectedFilteredValue = checkIsAvailableSelectedFilteredValue,
                onFilterClick = onFilterClick,
                seeAllContent = seeAllContent,
                sendGAEvent = sendGAEvent,
            )
        }
    }
}

/**
 * Emits three siblings with no wrapping container (header Row, chip row, divider), so they stack
 * inside whatever Column the caller provides.
 */
@Composable
fun CategoriesOfFilterCard(
    modifier: Modifier = Modifier,
    categoryItem: FilterCardItem,
    prefixId: String,
    filterClearText: String? = null,
    onClickToRemoveFilteredValues: (String) -> Unit,
    checkIsAvailableSelectedFilteredValue: ((FilterCardItem) -> Boolean)? = null,
    onFilterClick: (FilterCardItem, FilterValueItem) -> Unit,
    seeAllContent: (@Composable (FilterCardItem) -> Unit)? = null,
    sendGAEvent: (String) -> Unit = {},
) {
    // True when at least one value is selected; a category with no values gives false and shows no
    // dot.
    val categoryAnySelected = categoryItem.values.any { it.isSelected }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = getDimens().spacing.m1,
                top = getDimens().spacing.l,
                end = getDimens().spacing.m1,
                bottom = getDimens().spacing.m1
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Wraps its content so the dot sits directly after the category name, top-aligned with it.
        Row(
            modifier = Modifier.wrapContentSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = categoryItem.name.orEmpty(),
                modifier = Modifier
                    .setId("$prefixId-text-category-name"),
                color = Color.blackTextColor,
                fontSize = getDimens().fontSize.m3,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                lineHeight = getDimens().fontSize.xl
            )
            // The yellow oval only appears when categoryAnySelected is true, marking a category
            // that has an active selection.
            if (categoryAnySelected) Image(
                painter = painterResource(id = R.drawable.ic_oval_yellow),
                contentDescription = stringResource(id = R.string.content_description_filtered_icon),
                modifier = Modifier.size(getDimens().size.xs),
            )
        }
        // The weighted spacer takes up the leftover width, pushing the clear text and the see-all
        // slot to the end of the row.
        Spacer(modifier = Modifier.weight(1f))
        // The clear action is only shown when the caller supplies its text.
        if (filterClearText != null){
            Text(
                text = filterClearText,
                modifier = Modifier
                    .tClickable {
                        // The analytics callback fires on every tap with the category name, or an
                        // empty string when the name is null, even when nothing gets removed.
                        sendGAEvent(categoryItem.name.orEmpty())
                        // Removal only happens when a checker is supplied and returns true for
                        // this category. With no checker, a tap only sends the event. A null key
                        // is passed as an empty string.
                        if (checkIsAvailableSelectedFilteredValue!=null && checkIsAvailableSelectedFilteredValue.invoke(
                                categoryItem
                            )
                        ) onClickToRemoveFilteredValues(categoryItem.key.orEmpty())
                    }
                    .setId("$prefixId-text-category-delete"),
                color = if (checkIsAvailableSelectedFilteredValue!=null && checkIsAvailableSelectedFilteredValue.invoke(
                        categoryItem
                    )
                ) Color.primary else Color.grey500,
                fontSize = getDimens().fontSize.s2,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                lineHeight = getDimens().fontSize.m3
            )
        }
        // The optional see-all slot is placed after the clear text and receives the whole
        // category.
        seeAllContent?.invoke(categoryItem)
    }
    // The chip strip sits below the header row, sharing the same prefixId.
    FilteringRow(
        categoryItem = categoryItem,
        onFilterClick = onFilterClick,
        prefixId = prefixId,
    )
    // A 1 dp divider, inset by spacing.m1 on both sides, separates this category from the next.
    HorizontalDivider(
        modifier = Modifier
            .padding(
                start = getDimens().spacing.m1,
                top = 0.dp,
                end = getDimens().spacing.m1,
                bottom = 0.dp
            ),
        color = Color.grey400,
        thickness = 1.dp
    )
}

/**
 * Lays out a category's values as horizontally scrolling chips, reporting a tap as the category
 * and value pair.
 */
@Composable
fun FilteringRow(
    modifier: Modifier = Modifier,
    categoryItem: FilterCardItem,
    onFilterClick: (FilterCardItem, FilterValueItem) -> Unit,
    prefixId: String,
) {
    LazyRow(
        modifier = modifier
            .padding(
                start = getDimens().spacing.m1,
                top = 0.dp,
                end = getDimens().spacing.m1,
                bottom = getDimens().spacing.m1
            )
    ) {
        // Items are built by count and looked up by index, so they are identified only by
        // position. For example, three values produce indexes 0 to 2 in list order.
        items(categoryItem.values.size) { index ->
            val filter = categoryItem.values[index]
            // The click modifier comes before the end padding, so the spacing.xs gap after each
            // chip is clickable too. The background and border come after the padding, so they
            // only cover the chip itself. The border is primary for selected values and grey500
            // otherwise.
            Card(
                modifier = Modifier
                    .tClickable { onFilterClick.invoke(categoryItem, filter) }
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = getDimens().spacing.xs,
                        bottom = 0.dp
                    )
                    .background(Color.paleGray)
                    .border(
                        1.dp,
                        if (filter.isSelected) Color.primary else Color.grey500,
                        RoundedCornerShape(getDimens().radius.m1),
                    )
            ) {
                // The inner row repeats the paleGray background so the fill covers the padded
                // content area.
                Row(
                    modifier = Modifier
                        .background(Color.paleGray)
                        .fillMaxWidth()
                        .padding(
                            start = getDimens().spacing.s2,
                            top = getDimens().spacing.xxs,
                            end = getDimens().spacing.s2,
                            bottom = getDimens().spacing.xxs
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Shows the value's label, or an empty string when the label is null.
                    Text(
                        text = filter.label.orEmpty(),
                        modifier = Modifier
                            .padding(
                                start = 0.dp,
                                top = 0.dp,
                                end = getDimens().spacing.xxs,
                                bottom = 0.dp
                            )
                            .setId("$prefixId-category-label"),
                        color = Color.blackApp,
                        fontSize = getDimens().fontSize.m1,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff,
                        letterSpacing = getDimens().letterSpacing.minus_xxxxs,
                        lineHeight = getDimens().fontSize.l2
                    )
                    // The count is shown in parentheses only when amount is non-null; for example,
                    // an amount of 12 renders as "(12)".
                    if (filter.amount!=null) Text(
                        text = "(${filter.amount})",
                        modifier = Modifier
                            .setId("$prefixId-category-amount"),
                        color = Color.grey500,
                        fontSize = getDimens().fontSize.m1,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff,
                        letterSpacing = getDimens().letterSpacing.minus_xxxxs,
                        lineHeight = getDimens().fontSize.l2
                    )
                }
            }
        }
    }
}
