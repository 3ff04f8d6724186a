/*
 * Renders a popup menu from a list of TSpinnerItem values, drawing each entry in one of two
 * layouts depending on whether it has a description. Items with a description show a bold title
 * plus a grey description, side by side or stacked, with dividers between them. Items without one
 * become compact rows that can carry icons and show the current selection. Open state and
 * selection are owned by the caller: `expanded` is read, and taps and dismissals are only reported
 * back through callbacks. Every text gets a view id built from `viewIdPrefix` and the item's list
 * index.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.spinner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.DropdownMenuItem as MaterialDropdownMenuItem
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * Stateless menu: nothing is remembered between recompositions, so the caller must pass the
 * updated `expanded` and `selectedItem` after handling `onItemSelected` or `onDismissRequest`.
 */
@Composable
fun TSpinnerDropdownMenu(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    expanded: Boolean,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    isItemHorizontal: Boolean = false,
    properties: PopupProperties = PopupProperties(focusable = true),
    itemList: List<TSpinnerItem>,
    selectedItem: TSpinnerItem? = null,
    itemTextStyle: TextStyle = TextStyle(
        color = Color.blackApp,
        fontSize = dimens.fontSize.m1,
        fontWeight = FontWeight.SemiBold,
        fontFamily = greyCliff,
    ),
    selectedItemTextStyle: TextStyle = itemTextStyle,
    onItemSelected: (TSpinnerItem) -> Unit,
    onDismissRequest: () -> Unit,
) {
    // Tapping an item only invokes `onItemSelected`, so the menu stays open until the caller sets
    // `expanded` to false; outside taps and back presses go through `onDismissRequest`.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        offset = offset,
        properties = properties,
    ) {
        // The index is part of each view id, e.g. prefix "city" and index 2 give
        // "city-dropdown-menu-item-2-title", so ids follow list position rather than item
        // identity.
        itemList.forEachIndexed { index, listItem ->
            // Items with a description show title and description; others show a single selectable text.
            listItem.description?.let {
                // This branch uses the Material 2 item and never reads `selectedItem`,
                // `itemTextStyle` or `selectedItemTextStyle`, so described items get no selection
                // highlight.
                MaterialDropdownMenuItem(
                    onClick = { onItemSelected(listItem) },
                    contentPadding = PaddingValues(
                        horizontal = dimens.spacing.m1,
                        vertical = dimens.spacing.s2,
                    ),
                ) {
                    // Horizontal mode spreads the title to the left edge and the description to
                    // the right edge via SpaceBetween, top-aligned when either wraps.
                    if (isItemHorizontal) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top,
                        ) {
                            Text(
                                text = listItem.title,
                                modifier = Modifier.setId("$viewIdPrefix-dropdown-menu-item-$index-title"),
                                style = TextStyle(
                                    color = Color.blackApp,
                                    fontSize = dimens.fontSize.m1,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = greyCliff,
                                ),
                            )
                            // Inside this Row branch `isItemHorizontal` is true, so the
                            // description's weight resolves to Bold.
                            Text(
                                text = listItem.description.orEmpty(),
                                modifier = Modifier.setId("$viewIdPrefix-dropdown-menu-item-$index-description"),
                                style = TextStyle(
                                    color = Color.grey600,
                                    fontSize = dimens.fontSize.m1,
                                    fontWeight = if (isItemHorizontal) FontWeight.Bold else FontWeight.Normal,
                                    fontFamily = greyCliff,
                                ),
                            )
                        }
                    } else {
                        // Stacked mode puts the description directly under the title.
                        Column {
                            Text(
                                text = listItem.title,
                                modifier = Modifier.setId("$viewIdPrefix-dropdown-menu-item-$index-title"),
                                style = TextStyle(
                                    color = Color.blackApp,
                                    fontSize = dimens.fontSize.m1,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = greyCliff,
                                ),
                            )
                            // Inside this Column branch `isItemHorizontal` is false, so the
                            // description's weight resolves to Normal.
                            Text(
                                text = listItem.description.orEmpty(),
                                modifier = Modifier.setId("$viewIdPrefix-dropdown-menu-item-$index-description"),
                                style = TextStyle(
                                    color = Color.grey600,
                                    fontSize = dimens.fontSize.m1,
                                    fontWeight = if (isItemHorizontal) FontWeight.Bold else FontWeight.Normal,
                                    fontFamily = greyCliff,
                                ),
                            )
                        }
                    }
                }
                // Skipping the last index keeps a divider from trailing the list: with three
                // described items (lastIndex 2), dividers follow indices 0 and 1 only. Items
                // without a description never add a divider.
                if (index < itemList.lastIndex) {
                    HorizontalDivider(
                        color = Color.grey400,
                    )
                }
            } ?: run {
                // Selection is matched with `==`, i.e. the item's `equals`. A matching item gets a
                // pale grey rounded background and `selectedItemTextStyle`. Because that style
                // defaults to `itemTextStyle`, only the background differs unless the caller
                // overrides it. Padding is applied before the background, so the highlight is
                // inset by `xs` on each side.
                DropdownMenuItem(
                    text = {
                        Text(
                            text = listItem.title,
                            modifier = Modifier.setId("$viewIdPrefix-dropdown-menu-item-$index-text"),
                            style = if (listItem == selectedItem) selectedItemTextStyle else itemTextStyle,
                        )
                    },
                    onClick = { onItemSelected(listItem) },
                    modifier = Modifier
                        .padding(horizontal = dimens.spacing.xs)
                        .background(
                            color = if (listItem == selectedItem) Color.paleGray else Color.Transparent,
                            shape = RoundedCornerShape(10.dp),
                        ),
                    leadingIcon = listItem.leadingIcon,
                    trailingIcon = listItem.trailingIcon,
                    contentPadding = PaddingValues(
                        horizontal = dimens.spacing.xs,
                        vertical = dimens.spacing.xs,
                    ),
                )
            }
        }
    }
}
