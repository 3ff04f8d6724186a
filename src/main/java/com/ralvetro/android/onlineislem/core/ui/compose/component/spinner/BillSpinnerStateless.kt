/*
 * Draws a dropdown selector whose closed state shows the current value between a tinted leading
 * icon and a drop arrow, and whose open state lists every string in list. The caller owns the
 * selection: it passes preselected in and receives picks through onSelectionChanged, so the label
 * changes only when the caller recomposes with a new value. Only the open or closed flag is held
 * here, and it is toggled by taps on the box and cleared by a pick or a dismissal.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.spinner

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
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
fun BillSpinnerStateless(
    list: List<String>,
    preselected: String,
    onSelectionChanged: (text: String) -> Unit,
    modifier: Modifier = Modifier,
    trimLabel: Boolean = false,
    widgetColor: Color = Color.primary
) {
    // The flag survives recomposition through remember and starts closed; since remember has no
    // keys, a new list or preselected value does not reset it.
    var expanded by remember { mutableStateOf(false) }

    // A tap anywhere on the box toggles the flag, so a second tap closes an open menu; the
    // DropdownMenu sits inside this Box so it opens anchored to it.
    Box(
        modifier = modifier.clickable { expanded = !expanded },
        contentAlignment = Alignment.CenterStart
    ) {

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.spinner_rectangle),
                contentDescription = null,
                tint = widgetColor
            )
            Spacer(modifier = Modifier.size(8.dp))
            // With trimLabel the label is cut at the first space, so "Water Bill" shows as
            // "Water", while a value with no space shows whole; the menu entries below are never
            // trimmed.
            Text(
                text = if (trimLabel) preselected.split(" ")[0] else preselected,
                color = widgetColor,
                fontSize = dimens.fontSize.m3,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff
            )
            Icon(
                imageVector = Icons.Outlined.ArrowDropDown,
                contentDescription = null,
                tint = widgetColor
            )
        }

        // Dismissal, such as a tap outside the menu, only closes it and never calls
        // onSelectionChanged.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.background(color = Color.White)
        ) {
            // Each entry is matched to preselected by exact string equality, so every equal entry,
            // duplicates included, gets the widget colour and a pale rounded background. Picking
            // an entry closes the menu first, then reports it, even when it is already the
            // selected one.
            list.forEach { listEntry ->
                DropdownMenuItem(
                    text = {
                        Text(
                            text = listEntry,
                            color = if (listEntry == preselected) widgetColor else Color.blackApp,
                            fontSize = dimens.fontSize.m3,
                            fontWeight = FontWeight.Bold,
                            fontFamily = greyCliff
                        )
                    },
                    onClick = {
                        expanded = false
                        onSelectionChanged(listEntry)
                    },
                    modifier = Modifier.padding(horizontal = 8.dp).background(color = if (listEntry == preselected) Color.paleGray else Color.Transparent, shape = RoundedCornerShape(10.dp)),
                    contentPadding = PaddingValues(horizontal = dimens.spacing.m1, vertical = 8.dp)
                )
            }
        }
    }
}
