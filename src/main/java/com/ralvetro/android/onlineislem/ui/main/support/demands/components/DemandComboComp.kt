/*
 * Renders a titled, read-only selection field that opens a dropdown of comboItemList and reports
 * the chosen ComboItem to the caller. Three pieces of local Compose state drive it: the
 * container's visual state, the selected display text and whether the menu is open. Tapping the
 * field or its arrow toggles the menu. Picking an item stores its comboValue, switches the
 * container to FILLED_INACTIVE, closes the menu and then calls onSelectionChanged. The selection
 * lives only inside this composable and is never seeded from the caller.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainer
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerDecoration
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.rememberTInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.data.model.network.complaint.ComboItem
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/**
 * Selection is tracked by display text, not by item identity, so two items with the same
 * comboValue are highlighted together once either is picked.
 */
@Composable
fun DemandComboComp(title: String,
                    comboItemList: List<ComboItem>,
                    onSelectionChanged: (ComboItem) -> Unit) {
    // Starts IDLE and is only ever moved to FILLED_INACTIVE by a menu click; nothing here returns
    // it to IDLE.
    val selectState = rememberTInputContainerState(TInputContainerState.IDLE)
    // An empty string means nothing has been chosen. Because remember has no key, this text
    // survives a new comboItemList even when the value is no longer in the list.
    var selectedValue by remember { mutableStateOf("") }
    var isExpand by remember { mutableStateOf(false) }
    // The title is put into the localized accessibility description that is set on the container
    // below.
    val comboDescription = String.format(stringResource(R.string.new_demand_combo_input), title)

    // The DropdownMenu sits inside this Box so that it anchors to the field rather than to the
    // screen.
    Box(contentAlignment = Alignment.CenterStart) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // contentText is null while selectedValue is blank. That happens before any pick, and
            // also after picking an item whose comboValue is null or whitespace, because orEmpty
            // turns null into "".
            TInputContainer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .semantics { contentDescription = comboDescription },
                title = title,
                contentText = selectedValue.takeIf { it.isBlank().not() },
                trailingContent = {
                    Image(painterResource(id = R.drawable.icons_arrow_large_expand_more),
                        null,
                        Modifier.clickable {
                            // The arrow and the container body toggle the same flag, so either one
                            // opens or closes the menu.
                            isExpand = isExpand.not()
                        })
                },
                inputContainerState = selectState.value,
                decoration = TInputContainerDecoration(
                    activeBackgroundColor = Color.White,
                    inactiveBackgroundColor = Color.White,
                    ),
                tInputContainerViewIdPrefix = "demand-combo",
                onContainerClicked = {
                    isExpand = isExpand.not()
                }
            )
        }
        // Dismissing by tapping outside only closes the menu; the selection and the container
        // state stay as they were.
        DropdownMenu(expanded = isExpand,
            onDismissRequest = {
                isExpand = false
            },
            modifier = Modifier
                .background(Color.Transparent)
                .padding(horizontal = dimens.spacing.m1)
                .background(Color.White)
                .fillMaxWidth()
                .setId(String.format(stringResource(R.string.new_demand_combo), title))) {
            // A row is highlighted when its comboValue equals the stored text. A null comboValue
            // never matches, because the comparison happens before orEmpty is applied. In onClick,
            // local state is updated before the callback runs, so the field shows the pick
            // whatever the caller does with it.
            comboItemList.forEach { item ->
                DropdownMenuItem(text = {
                    Text(item.comboValue.orEmpty(),
                        color = if (item.comboValue == selectedValue) Color.primary else Color.blackApp,
                        fontSize = dimens.fontSize.m3,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff)
                },
                    onClick = {
                        selectedValue = item.comboValue.orEmpty()
                        selectState.value = TInputContainerState.FILLED_INACTIVE
                        isExpand = false
                        onSelectionChanged(item)
                    },
                    modifier = Modifier
                        .padding(horizontal = dimens.spacing.xs)
                        .background(
                            color = if (item.comboValue == selectedValue) Color.paleGray
                            else Color.Transparent,
                            shape = RoundedCornerShape(10.dp)
                        )
                        .setId(
                            String.format(
                                stringResource(R.string.new_demand_combo_item),
                                title,
                                item.comboValue
                            )
                        ),
                    contentPadding = PaddingValues(
                        horizontal = dimens.spacing.m1,
                        vertical = dimens.spacing.xs
                    ))
            }
        }
    }
}
