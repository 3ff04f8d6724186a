/*
 * Draws a tappable dropdown selector: the current selection text and a down-arrow icon in a row,
 * with a menu listing every string in list. Whether the menu is open lives in one remembered
 * boolean local to the composable; tapping the box toggles it, and dismissing the menu or picking
 * an item closes it. The caller owns the selection: choosing an item reports only its index
 * through onItemSelected. The shown text and highlight change only when the caller passes a new
 * selectedItem.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.spinner

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.PaleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.R

/**
 * The order of list defines the indices given to onItemSelected, and viewId prefixes every string
 * passed to setId for the children.
 */
@Composable
fun BillSummaryScreenSpinner(
    titleTextStyle: TextStyle,
    menuItemTextStyle: TextStyle,
    iconColor: Color = Color.C_FF253342,
    iconSize: Dp = getDimens().size.l,
    list: List<String>,
    selectedItem: String?,
    onItemSelected: (Int) -> Unit,
    viewId: String,
) {
    // Survives recomposition but not leaving the composition, so the menu starts closed whenever
    // the spinner is composed anew.
    var expanded by remember { mutableStateOf(false) }

    // A tap anywhere in the box flips the flag, so tapping again while the menu is open closes it.
    Box(
        modifier = Modifier
            .clickable { expanded = !expanded }
            .fillMaxHeight(), contentAlignment = Alignment.CenterStart
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // With a null selection only the arrow icon is drawn, and nothing takes the place of
            // the text.
            if (selectedItem != null) {
                Text(
                    text = selectedItem,
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(start = getDimens().spacing.xs).setId("$viewId-row-item-selectedItem-text"),
                    maxLines = 1,
                    style = titleTextStyle
                )
            }
            Icon(
                imageVector = Icons.Default.KeyboardArrowDown,
                contentDescription = stringResource(id = R.string.content_description_arrow_down),
                modifier = Modifier.size(iconSize).setId("$viewId-row-item-arrowDown-icon"),
                tint = iconColor
            )
        }

        // The offset shifts the menu 24dp left and 56dp up from where DropdownMenu would otherwise
        // place it under the box.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false }, modifier =
            Modifier.background(Color.White)
            , offset = DpOffset(-(24).dp,-(56).dp)
        ) {
            // Clicking an item flips the flag, which closes the open menu, before the index is
            // reported. Highlighting compares strings, so duplicates of selectedItem are all
            // marked: list ["A","B","A"] with selectedItem "A" marks indices 0 and 2. Every item
            // receives the same setId string.
            list.forEachIndexed { index, item ->
                DropdownMenuItem(
                    onClick = {
                        expanded = !expanded
                        onItemSelected(index)
                    },
                    modifier = Modifier

                        .padding(horizontal = getDimens().spacing.xs)

                        .setId("$viewId-dropdownMenu-item-selectedItem-text")
                        .background(
                            color = if (item == selectedItem) Color.PaleGray else Color.Transparent,
                            shape = RoundedCornerShape(10.dp)
                        ),
                    contentPadding = PaddingValues(horizontal = getDimens().spacing.m1, vertical = getDimens().spacing.xs)
                ) {
                    // The text color uses the same equality test as the row background, so a
                    // selected row shows Primary text on PaleGray and other rows show C_FF253342
                    // on a transparent background.
                    Text(
                        text = item,
                        modifier = Modifier
                            .wrapContentWidth(),
                        color = if (item == selectedItem) Color.Primary else Color.C_FF253342,
                        style = menuItemTextStyle
                    )
                }
            }
        }
    }
}
