/*
 * Draws a full-height sheet with a profile header (icon, title and close button), description
 * texts, an optional radio list of filter options and a bottom action button. The caller owns the
 * selection: it passes selectedItemIndex in and receives taps through updateItemIndex, so a new
 * highlight appears only after the caller recomposes the sheet with the new index.
 * ProfileFilterItemCard draws each list row and sends both row taps and radio taps to that same
 * callback. Every element gets an id built from viewIdPrefix through setId.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.safeInternetProfiles

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.tertiary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable

import com.sysabex.superonline.campaignchange.R

import kotlinx.collections.immutable.ImmutableList

/**
 * This composable holds no state of its own, so an index of -1 highlights no row. A null
 * profileTitle, profileDescription or buttonText is shown as an empty string, while a null
 * filterDescription leaves its Text out entirely.
 */
@Composable
fun SelectedProfileBottomSheet(
    viewIdPrefix: String,
    modifier: Modifier = Modifier,
    filterItems: ImmutableList<String>,
    profileTitle: String?,
    profileIcon: Int,
    profileDescription: String?,
    filterDescription: String?,
    buttonText: String?,
    onCloseButtonClick: () -> Unit,
    selectedItemIndex: Int,
    updateItemIndex: (Int) -> Unit,
    onBottomButtonClicked: () -> Unit,
) {
    Column(
        modifier = modifier
            .setId("$viewIdPrefix-column")
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .setId("$viewIdPrefix-row")
                .padding(
                    start = dimens.spacing.m1,
                    top = dimens.spacing.l,
                    end = dimens.spacing.m1,
                    bottom = 0.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // painterResource loads profileIcon, so it must be a drawable resource id; the icon is
            // always tinted with the tertiary colour whatever the drawable's own colours are.
            Icon(
                painter = painterResource(profileIcon),
                contentDescription = stringResource(id = R.string.content_description_close),
                modifier = Modifier.setId("$viewIdPrefix-internet-profile-icon"),
                tint = Color.tertiary,
            )
            // The weight(1f) gives the title all the width the two icons leave over, which pushes
            // the close button to the row's end edge.
            Text(
                text = profileTitle.orEmpty(),
                modifier = Modifier
                    .setId("$viewIdPrefix-profile-title-text")
                    .padding(start = dimens.spacing.xs)
                    .weight(1f),
                style = TextStyle(
                    color = Color.c_FF253342,
                    fontSize = dimens.fontSize.l2,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff
                ),
            )
            // The button only calls onCloseButtonClick, so the caller must dismiss or hide the
            // sheet itself.
            IconButton(
                onClick = { onCloseButtonClick() },
                modifier = Modifier.setId("$viewIdPrefix-close-button")
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_close_medium),
                    contentDescription = stringResource(id = R.string.content_description_close),
                    modifier = Modifier.setId("$viewIdPrefix-close-button-icon")
                )
            }
        }
        // Unlike the filter description, this text is always laid out, so a null description still
        // takes up its padding as blank space.
        Text(
            text = profileDescription.orEmpty(),
            modifier = Modifier
                .setId("$viewIdPrefix-profile-description-text")
                .padding(
                    start = dimens.spacing.m1,
                    top = dimens.spacing.m1,
                    end = dimens.spacing.m1,
                    bottom = dimens.spacing.xs
                ),
            style = TextStyle(
                color = Color.grey600,
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff
            ),
        )
        // The Text is composed only when the value is non-null; an empty string still renders as
        // an empty padded block.
        filterDescription?.let {
            Text(
                text = it,
                modifier = Modifier
                    .setId("$viewIdPrefix-filter-description-text")
                    .padding(dimens.spacing.m1),
                style = TextStyle(
                    color = Color.grey600,
                    fontSize = dimens.fontSize.s2,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff
                ),
            )
        }
        // The divider and list appear only when there are items. Otherwise a Spacer takes the same
        // weight, so the button stays pinned to the bottom in both cases.
        if (filterItems.isNotEmpty()) {
            HorizontalDivider(
                modifier = Modifier.setId("$viewIdPrefix-divider-between-desc-filter-list"),
                thickness = 1.dp,
                color = Color.grey400
            )
            // The weight(1f) confines the list to the space between the header texts and the
            // button box, so long lists scroll inside it instead of pushing the button off screen.
            LazyColumn(modifier = Modifier.weight(1f)) {
                // Each row counts as selected when its position equals selectedItemIndex; with an
                // index of 2 only the third row is marked, and with -1 none are.
                itemsIndexed(filterItems) { index, item ->
                    val isSelected: Boolean = index == selectedItemIndex
                    // Unselected rows still get a border of the same width, in transparent colour,
                    // so a row's size does not shift when the selection moves to or away from it.
                    val detailCardModifier: Modifier = Modifier.border(
                        width = dimens.elevation.xxs,
                        color = if (isSelected) Color.primary else Color.Transparent
                    )
                    // The id gets the row position appended, as in "prefix-filter-detail-card-0".
                    // The lambda captures index, so the card can report a tap without knowing its
                    // own position.
                    ProfileFilterItemCard(
                        viewIdPrefix = "$viewIdPrefix-filter-detail-card-$index",
                        modifier = detailCardModifier,
                        isSelected = isSelected,
                        updateItemIndex = { updateItemIndex(index) },
                        filterItem = item
                    )
                    // A divider follows every row, the last one included, so the list always ends
                    // on a line above the button box.
                    HorizontalDivider(
                        modifier = Modifier.setId("$viewIdPrefix-lower-divider-$index"),
                        thickness = 1.dp,
                        color = Color.grey400
                    )
                }
            }
        } else {
            Spacer(modifier = Modifier.weight(1f))
        }
        // The box stretches across the full width and is framed on all sides by a 1dp grey border,
        // which sets the action button apart from the list above.
        Box(
            modifier = Modifier
                .setId("$viewIdPrefix-button-box")
                .fillMaxWidth()
                .align(alignment = Alignment.End)
                .background(Color.White)
                .border(
                    border = BorderStroke(
                        width = 1.dp,
                        color = Color.grey400
                    )
                ),
            contentAlignment = Alignment.Center
        ) {
            // The button is enabled when the list is empty or selectedItemIndex is at least 0.
            // With 3 items and an index of -1 it is disabled, and with an index of 0 it is
            // enabled. Only a negative index is checked, so an empty list leaves the button
            // enabled for any index.
            TButton(
                modifier = Modifier
                    .setId("$viewIdPrefix-button")
                    .padding(dimens.spacing.m1)
                    .fillMaxWidth(),
                text = buttonText.orEmpty(),
                style = TButtonStyle.PRIMARY,
                enabled = filterItems.isEmpty() || selectedItemIndex >= 0,
                onClick = onBottomButtonClicked
            )
        }
    }
}

/**
 * One row of the filter list: a radio button and a label, with the selection state and the tap
 * handling supplied by SelectedProfileBottomSheet. The modifier passed in carries the selection
 * border and is applied to the outer Column.
 */
@Composable
private fun ProfileFilterItemCard(
    viewIdPrefix: String,
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    updateItemIndex: () -> Unit,
    filterItem: String,
) {
    Column(
        modifier = modifier.setId("$viewIdPrefix-column"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // tClickable comes before padding in the chain, so the ripple and the tap area cover the
        // padded row as well as its content, and a tap anywhere on the row calls updateItemIndex.
        Row(
            modifier = Modifier
                .tClickable(
                    isRippleEffectEnable = true,
                    onClick = updateItemIndex
                )
                .setId("$viewIdPrefix-row")
                .padding(
                    start = 0.dp,
                    top = dimens.spacing.xs,
                    end = dimens.spacing.m1,
                    bottom = dimens.spacing.xs
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The radio button calls the same callback as the row, so tapping either one reports
            // the same index to the parent.
            RadioButton(
                selected = isSelected,
                onClick = updateItemIndex,
                modifier = Modifier.setId("$viewIdPrefix-radio-button"),
                colors = RadioButtonDefaults.colors(
                    selectedColor = Color.primary,
                    unselectedColor = Color.grey400
                )
            )
            // A fixed-width spacer keeps the label a steady distance from the radio button.
            Spacer(
                modifier = Modifier
                    .setId("$viewIdPrefix-space-between-radio-button-text")
                    .width(dimens.size.xs)
            )
            // The label turns bold when its row is selected, so the text repeats the selection
            // that the radio button and border already show. Its line height comes from
            // fontSize.xl, taller than its m1 font size.
            Text(
                text = filterItem,
                modifier = Modifier.setId("$viewIdPrefix-filter-item-text"),
                style = TextStyle(
                    color = Color.grey600,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Medium,
                    fontFamily = greyCliff,
                    lineHeight = dimens.fontSize.xl
                ),
            )
        }
    }
}
