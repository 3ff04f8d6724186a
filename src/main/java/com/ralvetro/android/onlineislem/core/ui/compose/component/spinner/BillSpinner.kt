/*
 * Renders a tappable selector that shows the current choice between a decorative icon and a
 * dropdown arrow, and opens a menu listing every string in list. The choice and the open flag are
 * kept in remembered local state. Picking an entry updates the shown text, closes the menu and
 * then reports the new value through onSelectionChanged.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.spinner

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowDropDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary

@Composable
fun BillSpinner(
    list: List<String>,
    preselected: String,
    onSelectionChanged: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Seeded from preselected only on first composition, because remember has no key; a later
    // different preselected from the caller is ignored. If preselected is not in list, no menu
    // item is highlighted until the user picks one.
    var selected by remember { mutableStateOf(preselected) }
    // The menu starts closed, so only the selected text is visible at first.
    var expanded by remember { mutableStateOf(false) }
    Box(
        modifier = modifier
            .clickable {
                // Tapping flips the flag, so a tap while open closes the menu as well as opening
                // it.
                expanded = !expanded
            },
        contentAlignment = Alignment.CenterStart
    ) {
        Row(
            Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The null contentDescription marks both icons as decorative, so accessibility
            // services read only the selected text.
            Icon(
                painter = painterResource(id = R.drawable.spinner_rectangle),
                contentDescription = null,
                tint = Color.primary
            )
            Spacer(modifier = Modifier.size(8.dp))
            Text(
                text = selected,
                color = Color.primary,
                fontSize = dimens.fontSize.m3,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff
            )
            Icon(
                imageVector = Icons.Outlined.ArrowDropDown,
                contentDescription = null,
                tint = Color.primary
            )

        }

        // Placed inside the same Box so the menu anchors to the selector row; onDismissRequest
        // resets the flag when the user taps outside or presses back.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier
                .background(Color.White)
        ) {
            // Items follow list order and are matched to selected by string equality, so duplicate
            // entries are highlighted together; an empty list gives an empty menu. In onClick,
            // selected is assigned before the callback runs, so the callback receives the new
            // value.
            list.forEach { listEntry ->
                DropdownMenuItem(
                    contentPadding = PaddingValues(
                        horizontal = dimens.spacing.m1,
                        vertical = 8.dp
                    ),
                    text = {
                        Text(
                            text = listEntry,
                            color = if (selected == listEntry) Color.primary else Color.blackApp,
                            fontSize = dimens.fontSize.m3,
                            fontWeight = FontWeight.Bold,
                            fontFamily = greyCliff
                        )
                    },

                    onClick = {
                        selected = listEntry
                        expanded = false
                        onSelectionChanged(selected)
                    },
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .background(color = if (listEntry==selected) Color.paleGray else Color.Transparent, shape = RoundedCornerShape(10.dp)),
                    leadingIcon = null,
                    trailingIcon = null,
                )
            }
        }
    }
}
