package com.ralvetro.android.onlineislem.core.ui.compose.layout.filter

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.layout.filter.model.FilterGroup
import com.ralvetro.android.onlineislem.core.ui.compose.layout.filter.model.FilterItem
import com.ralvetro.android.onlineislem.core.ui.compose.layout.filter.ui.FilterGroupItem
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable

import kotlinx.collections.immutable.ImmutableList

/**
 * Base filter screen with a top bar, a scrollable list of filter groups and an apply button.
 * 
 * @param title The screen title
 * @param clearAllText Text for clear all button
 * @param clearText Text for clear button in filter groups
 * @param seeAllText Text for see all button in filter groups
 * @param applyButtonText Text for apply button
 * @param filterGroups List of filter groups to display
 * @param onBackClick Callback when back button is clicked
 * @param onClearAllClick Callback when clear all is clicked
 * @param onGroupClearClick Callback when a group's clear button is clicked
 * @param onGroupSeeAllClick Callback when a group's see all button is clicked
 * @param onFilterItemClick Callback when a filter item is clicked
 * @param onApplyClick Callback when apply button is clicked
 * @param modifier Modifier for the component
 * @param backIconRes Custom back icon resource ID
 * @param resultCount Number of results to show in apply button text
 * @param isApplyButtonEnabled Whether the apply button is enabled
 * @param viewIdPrefix Prefix for test view IDs
 * @param hasAnySelectedFilters Whether any filter is selected
 * @param getGroupSelectedState Returns whether a group has a selection
 * @param separatorText Separator shown in filter groups
 */
@Composable
fun BaseFilterScreen(
    title: String,
    clearAllText: String,
    clearText: String,
    seeAllText: String,
    applyButtonText: String,
    filterGroups: ImmutableList<FilterGroup>,
    onBackClick: () -> Unit,
    onClearAllClick: () -> Unit,
    onGroupClearClick: (FilterGroup) -> Unit,
    onGroupSeeAllClick: (FilterGroup) -> Unit,
    onFilterItemClick: (FilterGroup, FilterItem) -> Unit,
    onApplyClick: () -> Unit,
    modifier: Modifier = Modifier,
    @DrawableRes backIconRes: Int = R.drawable.ic_icons_arrow_large_back,
    resultCount: Int? = null,
    isApplyButtonEnabled: Boolean = true,
    viewIdPrefix: String = "base-filter-screen",
    hasAnySelectedFilters: Boolean = false,
    getGroupSelectedState: (FilterGroup) -> Boolean = { false },
    separatorText: String = "|"
) {
    // The root fills the screen so that the bottom constraints on the list and the button refer to
    // the full available height.
    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
            .background(Color.paleGray)
            .setId("$viewIdPrefix-root")
    ) {
        // All four references are needed because the scrollable list is placed relative to both
        // the divider and the apply button.
        val (topBar, divider, scrollableContent, applyButton) = createRefs()

        // Top Bar
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.paleGray)
                .padding(
                    horizontal = dimens.spacing.m1,
                    vertical = dimens.spacing.xs
                )
                .constrainAs(topBar) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Back Button
            Image(
                painter = painterResource(backIconRes),
                contentDescription = stringResource(R.string.content_description_back_button),
                modifier = Modifier
                    .size(dimens.spacing.l)
                    .tClickable { onBackClick() }
                    .setId("$viewIdPrefix-back-button")
            )

            // Title
            Text(
                text = title,
                modifier = Modifier.setId("$viewIdPrefix-title"),
                color = Color.blackApp,
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                lineHeight = dimens.fontSize.xl
            )

            // Fills the remaining width and aligns its content to the end
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.CenterEnd
            ) {
                // Clear All Button - always shown, only acts when a filter is selected
                Text(
                    text = clearAllText,
                    modifier = Modifier
                        .tClickable { 
                            // The click handler stays attached, so this check is what stops
                            // onClearAllClick from firing when nothing is selected. The grey
                            // colour below only signals the disabled state visually.
                            if (hasAnySelectedFilters) onClearAllClick() 
                        }
                        .setId("$viewIdPrefix-clear-all"),
                    color = if (hasAnySelectedFilters) Color.primary else Color.grey500,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    lineHeight = dimens.fontSize.xl
                )
            }
        }

        // Horizontal Divider
        HorizontalDivider(
            modifier = Modifier
                .constrainAs(divider) {
                    // The divider sits directly under the top bar. Its 1.dp height is part of the
                    // offset that the list starts from.
                    top.linkTo(topBar.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            thickness = 1.dp,
            color = Color.grey400
        )

        // Scrollable filter groups container
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .constrainAs(scrollableContent) {
                    top.linkTo(divider.bottom)
                    // The list is anchored to the top of the apply button. Because of this, the
                    // button must stay constrained to the parent bottom, or the list height has no
                    // lower bound.
                    bottom.linkTo(applyButton.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // fillToConstraints makes the list take exactly the height between the divider
                    // and the apply button. The list therefore scrolls inside that space instead
                    // of pushing the button off screen. The fillMaxSize height above is overridden
                    // by this constraint.
                    height = Dimension.fillToConstraints
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each group gets its own ID prefix built from its title. Two groups with the same
            // title would therefore share test IDs.
            filterGroups.forEach { group ->
                FilterGroupItem(
                    filterGroup = group,
                    clearText = clearText,
                    seeAllText = seeAllText,
                    hasSelectedItems = getGroupSelectedState(group),
                    separatorText = separatorText,
                    onClearClick = { onGroupClearClick(group) },
                    onSeeAllClick = { onGroupSeeAllClick(group) },
                    onFilterItemClick = { filterItem -> onFilterItemClick(group, filterItem) },
                    viewIdPrefix = "$viewIdPrefix-group-${group.title}"
                )
            }
        }

        // Apply Button
        val buttonStyle = TButtonStyle.PRIMARY
        // The button is enabled only when the caller allows it and a positive result count is
        // known. A null count disables it, so omitting resultCount disables the button even with
        // isApplyButtonEnabled left true.
        val isEnabled = isApplyButtonEnabled && resultCount != null && resultCount > 0
        // The count is appended only when a filter is selected and the count is non-null and
        // positive. For example, "Apply" with 12 results becomes "Apply (12)". A zero count or no
        // selection shows the plain text.
        val buttonText = if (hasAnySelectedFilters && resultCount != null) {
            if (resultCount > 0) {
                "$applyButtonText ($resultCount)"
            } else {
                applyButtonText
            }
        } else {
            applyButtonText
        }
        // The corner radius reuses the same spacing token as the back icon size.
        val buttonShape = RoundedCornerShape(dimens.spacing.l)
        val buttonModifier = Modifier
            .fillMaxWidth()
            .padding(dimens.spacing.m1)
            .constrainAs(applyButton) {
                // Anchoring the button to the bottom keeps it fixed while the groups scroll above
                // it.
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            .setId("$viewIdPrefix-apply-button")

        // The text style sets its own colour and font, so changing TButtonStyle alone does not
        // change how the label looks.
        val buttonTextStyle = TextStyle(
            color = Color.blackApp,
            fontSize = dimens.fontSize.m2,
            fontWeight = FontWeight.Bold,
            fontFamily = greyCliff,
            letterSpacing = dimens.letterSpacing.s,
            textAlign = TextAlign.Center,
            lineHeight = dimens.fontSize.xl
        )

        // onApplyClick is passed straight through. Whether it can run while the button is disabled
        // depends on how TButton handles the enabled flag.
        TButton(
            style = buttonStyle,
            text = buttonText,
            enabled = isEnabled,
            shape = buttonShape,
            modifier = buttonModifier,
            textStyle = buttonTextStyle,
            onClick = onApplyClick
        )
    }
}
