/*
 * Renders a horizontal, scrollable row of text chips from a list of strings and tracks which chip
 * is selected. SelectableFilterList keeps the selected text in remembered state and builds one
 * FilterItemContent per entry. It gives each chip a selected flag and a click handler that updates
 * that state and reports the choice through onItemSelected. Chips draw a thicker primary border
 * and bolder text when selected, and fade when active is false.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

@Composable
fun SelectableFilterList(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    active:Boolean = true,
    filterList: List<String>,
    selectAllFilter: String = "",
    initialSelectedFilter: String? = null,
    onItemSelected: (String, Int) -> Unit
) {
    // The state is keyed on selectAllFilter and initialSelectedFilter, so a change to either
    // resets the selection. With no initial value it starts on selectAllFilter, and a chip shows
    // as selected only if its text equals that value.
    var selectedFilter by remember(selectAllFilter, initialSelectedFilter) {
        mutableStateOf(initialSelectedFilter ?: selectAllFilter)
    }

    LazyRow(
        modifier = modifier
            .setId("$viewIdPrefix-filter-list-row"),
        contentPadding = PaddingValues(
            horizontal = dimens.spacing.s2
        ),
        reverseLayout = false,
        horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xs)
    ) {
        // Selection compares text, not position, so if two entries have the same string, both show
        // as selected together.
        items(filterList.size) {
            val item = filterList[it]
            // Ids come from the prefix plus the index, so with the prefix "home", the third chip
            // gets "home-filter-list-item-2".
            val idPrefix = "$viewIdPrefix-filter-list-item-${it}"
            val isSelected = selectedFilter == item
            FilterItemContent(
                viewIdPrefix = idPrefix,
                name = item,
                onClick = {
                    // Tapping the already selected filter falls back to the select-all filter
                    if (selectedFilter == item) {
                        selectedFilter = selectAllFilter
                        // The callback gets selectAllFilter together with the index of the tapped
                        // chip.
                        onItemSelected(selectAllFilter, it)
                    } else {
                        // With ["A","B"] and "A" selected, tapping "B" sets the state to "B" and
                        // calls onItemSelected("B", 1).
                        selectedFilter = item
                        onItemSelected(item, it)
                    }
                },
                selected = isSelected,
                active = active
            )
        }

    }
}

@Composable
private fun FilterItemContent(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    name: String,
    onClick: () -> Unit,
    selected: Boolean = true,
    active:Boolean = true
) {

    // Keyed on active, so a later change of active updates the chips' opacity.
    val alpha by remember(active) {
        // An inactive chip keeps its click handler, and only its opacity drops to half.
        mutableFloatStateOf(if (active) 1.0f else 0.5f)
    }

    // The alpha modifier comes last, so its layer fades only the Text. The border gets its fade
    // from the copied colors, and the white background stays opaque. Text whose color already has
    // alpha 0.5 therefore shows at about 0.25 when the chip is inactive.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(dimens.spacing.xl))
            .border(
                width = if (selected) dimens.spacing.xxxs else dimens.spacing.xxxs / 2,
                color = if (selected) Color.primary.copy(alpha = alpha) else Color.grey500.copy(alpha = alpha),
                shape = RoundedCornerShape(dimens.spacing.xl)
            )
            .background(Color.White)
            .clickable(onClick = onClick)
            .height(dimens.spacing.xl)
            .padding(
                horizontal = dimens.spacing.s2
            )
            .setId("$viewIdPrefix-gift-title-text")
            .semantics(mergeDescendants = true) { role = Role.Button }
            .alpha(alpha = alpha),
        contentAlignment = Alignment.Center
    ) {
        // Selection also shows in the font weight, ExtraBold against SemiBold, along with the
        // border.
        Text(
            text = name, style = TextStyle(
                color = Color.blackApp.copy(alpha = alpha),
                fontSize = dimens.fontSize.m1,
                fontWeight = if (selected) FontWeight.ExtraBold else FontWeight.SemiBold,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxs,
                textAlign = TextAlign.Center,
                lineHeight = dimens.fontSize.m3,
            )
        )
    }
}
