/*
 * Renders a collapsible multi-select dropdown whose open state and selections are both held by the
 * caller, so the composable keeps no state of its own. A header container toggles the panel by
 * reporting the negated isExpanded back through setDropdownState, together with the caller's
 * inputType key. While expanded, an animated panel lists one checkbox row per item pair, whose
 * second value gives the checked state. Each checkbox change is forwarded with the original pair
 * and the new value. Nothing here rewrites itemList, so the caller must pass an updated list for a
 * tick to stay visible.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.menu

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainer
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.CheckBoxWithText
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens

import kotlinx.collections.immutable.ImmutableList

/**
 * item drives only the header text, independently of which pairs in itemList are checked. index
 * and viewIdPrefix only build the header's view id, so prefix "form" and index "3" give
 * "form-dropdown-input-3".
 */
@Composable
fun MultiSelectDropDownMenu(
    modifier: Modifier = Modifier,
    title: String,
    isExpanded: Boolean,
    inputContainerState: TInputContainerState,
    item: TSpinnerItem?,
    viewIdPrefix: String,
    index: String,
    setDropdownState: (inputType: Any, state: Boolean) -> Unit,
    inputType: Any,
    itemList: ImmutableList<Pair<TSpinnerItem, Boolean>>,
    onItemSelected: (pair: Pair<TSpinnerItem, Boolean>, newSelectionPositionState: Boolean) -> Unit
) {
    // The same rounded shape is used for clip and border, so the white background and the light
    // gray outline share corners. Padding comes first in the chain, so it sits outside the border.
    Column(
        modifier = modifier
            .padding(horizontal = dimens.spacing.m1)
            .clip(shape = RoundedCornerShape(size = dimens.radius.s2))
            .background(color = Color.White)
            .border(
                width = 1.dp,
                color = Color.LightGray,
                shape = RoundedCornerShape(size = dimens.radius.s2)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TInputContainer(
            modifier = Modifier.fillMaxWidth().height(56.dp),
            title = title,
            trailingContent = {
                Icon(
                    imageVector = Icons.Filled.KeyboardArrowDown,
                    contentDescription = null
                )
            },
            contentText = item?.title,
            inputContainerState = inputContainerState,
            tInputContainerViewIdPrefix = "$viewIdPrefix-dropdown-input-$index",
            onContainerClicked = { setDropdownState(inputType, isExpanded.not()) }
        )
        // Expanding with a fade on enter, and shrinking with a fade on exit, animates the panel's
        // height so the card grows beneath the fixed 56 dp header.
        AnimatedVisibility(
            visible = isExpanded,
            enter = expandVertically() + fadeIn(),
            exit = shrinkVertically() + fadeOut()
        ) {
            DropdownContent(
                list = itemList,
                onItemSelected = onItemSelected
            )
        }
    }
}

@Composable
private fun DropdownContent(
    list: ImmutableList<Pair<TSpinnerItem, Boolean>>,
    onItemSelected: (pair: Pair<TSpinnerItem, Boolean>, newSelectionPositionState: Boolean) -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Rows follow list order, and an empty list gives an open panel with no rows.
        list.forEach { pair ->
            val isSelected = pair.second
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                CheckBoxWithText(
                    text = pair.first.title,
                    checked = isSelected,
                    onCheckedChange = { onItemSelected(pair, it) }
                )
            }
        }
    }
}
