/*
 * Draws a titled input box that shows the current selection, with a dropdown menu under it. It
 * keeps no state of its own: the caller owns whether the menu is expanded and which item is
 * selected, and passes those in. Every callback carries inputType, so one caller-side handler can
 * serve several dropdowns. Tapping the box calls setDropdownState(inputType, true), dismissing the
 * menu calls it with false, and picking an item only forwards the item and inputType. Closing the
 * menu after a pick is left to the caller.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.spinner

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainer
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import kotlinx.collections.immutable.ImmutableList

/**
 * Decorative arrow image sized by the dimens.size.l token, with a localized content description;
 * being internal, it is reachable only from within this module.
 */
internal val dropdownArrowIcon: @Composable () -> Unit = {
    Image(
        painter = painterResource(R.drawable.icons_arrow_large_expand_more),
        contentDescription = stringResource(R.string.content_description_arrow_down),
        modifier = Modifier.size(dimens.size.l)
    )
}

/**
 * Test ids are built by plain concatenation: viewIdPrefix "form-" and index "2" give
 * "form-dropdown-input-2" and "form-dropdown-menu-2". With both left at their empty defaults,
 * every instance gets "dropdown-input-" and "dropdown-menu-", so only distinct index or prefix
 * values keep the ids apart.
 */
@Composable
fun DropdownInputContent(
    modifier: Modifier = Modifier,
    viewIdPrefix: String = "",
    index: String = "",
    title: String = "",
    inputContainerState: TInputContainerState = TInputContainerState.IDLE,
    spinnerWidth: Dp,
    itemList: ImmutableList<TSpinnerItem>,
    inputType: Any,
    selectedItem: TSpinnerItem? = null,
    isExpanded: Boolean = false,
    setDropdownState: (Any, Boolean) -> Unit,
    onItemSelected: (TSpinnerItem, Any) -> Unit,
) {
    // The 56.dp height and horizontal padding apply around both children, and Arrangement.Top
    // keeps the input box at the top of that space.
    Column(
        modifier = modifier
            .padding(horizontal = dimens.spacing.m1)
            .height(56.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // contentText is null until an item is selected; the Material arrow has a null
        // contentDescription, so accessibility services treat it as decorative.
        TInputContainer(
            title = title,
            inputContainerState = inputContainerState,
            modifier = Modifier.fillMaxWidth(),
            trailingContent = {
                Icon(
                    imageVector = Icons.Filled.ArrowDropDown,
                    contentDescription = null
                )
            },
            tInputContainerViewIdPrefix = viewIdPrefix + "dropdown-input-" + index,
            onContainerClicked = {
                setDropdownState(inputType, true)
            },
            contentText = selectedItem?.title
        )

        // The menu's width comes from spinnerWidth and is capped at half of the available height.
        // The wrapper adds inputType to the picked item before calling the caller's handler.
        TSpinnerDropdownMenu(
            modifier = Modifier
                .width(spinnerWidth)
                .fillMaxHeight(0.5f)
                .background(Color.White),
            viewIdPrefix = viewIdPrefix + "dropdown-menu-" + index,
            onDismissRequest = { setDropdownState(inputType, false) },
            expanded = isExpanded,
            itemList = itemList,
            onItemSelected = { selectedSpinnerItem: TSpinnerItem ->
                onItemSelected(selectedSpinnerItem, inputType)
            },
            selectedItem = selectedItem
        )
    }
}
