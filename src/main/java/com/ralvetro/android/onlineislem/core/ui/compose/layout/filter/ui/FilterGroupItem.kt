/*
 * Renders one filter group as a section: a header row with the group title, a clear action, a
 * separator and a see-all action, then a horizontally scrolling row of chips (one per filter item)
 * and a divider. FilterGroupItem lays out the section and passes every click to the caller's
 * callbacks, and FilterChipItem draws each chip from its FilterItem. Neither function keeps state.
 * Selection comes from the caller's data, through hasSelectedItems and each item's isSelected, so
 * a change shows only after the caller supplies new values. Every view id is built from
 * viewIdPrefix.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.layout.filter.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.layout.filter.model.FilterGroup
import com.ralvetro.android.onlineislem.core.ui.compose.layout.filter.model.FilterItem
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackTextColor
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable

/**
 * hasSelectedItems is not derived from filterGroup.items, so the caller must keep it consistent
 * with the items' isSelected flags. Otherwise the clear action can look disabled while chips are
 * highlighted.
 */
@Composable
fun FilterGroupItem(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    filterGroup: FilterGroup,
    clearText: String,
    seeAllText: String,
    hasSelectedItems: Boolean = false,
    separatorText: String = "|",
    onClearClick: () -> Unit,
    onSeeAllClick: () -> Unit,
    onFilterItemClick: (FilterItem) -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header (Section Title, Clear and See All options)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimens.spacing.m1, top = dimens.spacing.l,
                    end = dimens.spacing.m1, bottom = dimens.spacing.m1
                )
                .setId(viewIdPrefix + "header-row"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = filterGroup.title, modifier = Modifier.setId(viewIdPrefix + "-title"),
                color = Color.blackTextColor, fontSize = dimens.fontSize.m3, fontWeight = FontWeight.Medium,
                fontFamily = greyCliff, lineHeight = dimens.fontSize.xl
            )
            // The weighted spacer takes all leftover width, which keeps the title at the start and
            // pushes the clear, separator and see-all texts to the end of the row.
            Spacer(Modifier.weight(1f))
            // The text stays clickable at all times, but the callback runs only when
            // hasSelectedItems is true. With nothing selected, a tap does nothing and grey500
            // marks the action as inactive.
            Text(
                text = clearText,
                modifier = Modifier.tClickable { if (hasSelectedItems) onClearClick() }
                    .setId(viewIdPrefix + "-text-clear"),
                color = if (hasSelectedItems) Color.primary else Color.grey500, fontSize = dimens.fontSize.s2,
                fontWeight = FontWeight.Medium, fontFamily = greyCliff, lineHeight = dimens.fontSize.m3
            )
            // The separator is plain text with no click handling. Its xs horizontal padding spaces
            // the two actions apart.
            Text(
                text = separatorText, modifier = Modifier
                    .padding(horizontal = dimens.spacing.xs)
                    .setId(viewIdPrefix + "-separator"),
                color = Color.grey500, fontSize = dimens.fontSize.s2, fontWeight = FontWeight.Medium,
                fontFamily = greyCliff, lineHeight = dimens.fontSize.m3
            )
            // Unlike clear, see-all is always active and always drawn in the primary colour,
            // whatever the selection.
            Text(
                text = seeAllText,
                modifier = Modifier.tClickable { onSeeAllClick() }.setId(viewIdPrefix + "-text-see-all"),
                color = Color.primary, fontSize = dimens.fontSize.s2, fontWeight = FontWeight.Medium,
                fontFamily = greyCliff, lineHeight = dimens.fontSize.m3
            )
        }

        // The row scrolls horizontally and composes chips lazily. It has no bottom divider of its
        // own, so the bottom padding sets the gap above the divider below.
        LazyRow(
            modifier = Modifier.padding(
                start = dimens.spacing.m1,
                end = dimens.spacing.m1,
                bottom = dimens.spacing.l,
            )
        ) {
            // No key is given, so items are tracked by position. Each chip id appends the item
            // title: prefix "brand" and title "Red" give "brand-chip-Red". Two items with the same
            // title get the same id.
            items(filterGroup.items) { item ->
                val id = viewIdPrefix + "-chip-${item.title}"
                // The end padding spaces the chips apart and is applied to the last chip as well.
                FilterChipItem(
                    item = item,
                    viewId = id,
                    onClick = { onFilterItemClick(item) },
                    modifier = Modifier.padding(end = dimens.spacing.xs)
                )
            }
        }

        // The 1dp divider is inset by m1 on both sides to line up with the header and chip row.
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = dimens.spacing.m1),
            thickness = 1.dp,
            color = Color.grey400
        )
    }
}

/**
 * onClick carries no item, so the caller binds the item in the lambda, as FilterGroupItem does.
 */
@Composable
internal fun FilterChipItem(
    item: FilterItem,
    viewId: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Selection changes only the border colour: primary when selected, grey500 otherwise.
    val borderColor = if (item.isSelected) Color.primary else Color.grey500

    // The caller's modifier comes first in the chain, so any padding it carries (such as the chip
    // spacing) sits outside the background and border. That gap between chips stays unpainted.
    Card(
        modifier = modifier
            .tClickable { onClick() }
            .background(Color.paleGray)
            .border(
                width = 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(dimens.spacing.m1)
            )
            .setId(viewId),
    ) {
        // The vertical padding is uneven, 5dp on top and 7dp on the bottom.
        Row(
            modifier = Modifier
                .background(Color.paleGray)
                .fillMaxWidth()
                .padding(
                    start = dimens.spacing.s2, top = 5.dp,
                    end = dimens.spacing.s2, bottom = 7.dp,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = item.title, modifier = Modifier.padding(end = 5.dp),
                color = Color.blackApp, fontSize = dimens.fontSize.m1, fontWeight = FontWeight.Medium,
                fontFamily = greyCliff, letterSpacing = dimens.letterSpacing.minus_xxxxs,
                lineHeight = dimens.fontSize.l2
            )
            // The count is skipped only when it is null, so zero still shows, as "(0)". The
            // spacer's 5dp end padding adds to the title's 5dp end padding, leaving about 10dp
            // before the count.
            item.count?.let { number ->
                Spacer(modifier = Modifier.padding(end = 5.dp))
                Text(
                    text = "(${number})", color = Color.grey500, fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Medium, fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs, lineHeight = dimens.fontSize.l2
                )
            }
        }
    }
}
