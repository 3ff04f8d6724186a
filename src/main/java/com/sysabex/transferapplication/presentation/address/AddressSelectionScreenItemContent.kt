/*
 * Renders one row of a lazy address list by its position, choosing a composable from the row's
 * variant. Text rows become an input container, and its text, title, state and character limit are
 * read from uiState by row type. Dropdown rows become a multi-select menu for subscription
 * preferences or a single-select dropdown for city, county or district. The class keeps no state
 * of its own: expansion and selection are read from the row and uiState, and every user action is
 * sent out through the constructor callbacks.
 */
package com.sysabex.transferapplication.presentation.address

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerDecoration
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainer
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.menu.MultiSelectDropDownMenu
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.DropdownInputContent
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.sysabex.transferapplication.domain.model.address.AddressUiState

import androidx.compose.foundation.lazy.LazyItemScope

/**
 * The modifier applies only to text-input rows, because dropdown rows build a fresh
 * Modifier.fillMaxWidth(). spinnerWidth is used only by the city, county and district dropdown.
 */
class AddressSelectionScreenItemContent(
    private val items: List<AddressRowItem>,
    private val spinnerWidth: Dp,
    private val uiState: AddressUiState,
    private val setDropdownState: (AddressRowItem, Boolean) -> Unit,
    private val onItemSelected: (AddressRowItem, TSpinnerItem) -> Unit,
    private val onSubscriptionPreferenceSelected: (TSpinnerItem, Boolean) -> Unit,
    private val modifier: Modifier,
    private val onEditableFieldDone: (AddressRowItem) -> Unit,
    private val onEditableValueChange: (AddressRowItem, String) -> Unit,
    private val onContainerClick: (AddressRowItem) -> Unit,
) {
    /**
     * Meant to be called as item content with a list position. The index must be within items, or
     * items[index] throws IndexOutOfBoundsException.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Binding the row in the when subject smart-casts it in each branch, so item.type and
        // item.value are available without casts.
        when (val item = items[index]) {
            is AddressRowItem.InputTextItem -> {
                // Height is fixed at 56dp. The view id prefix comes from the position, so index 3
                // gives "transfer-application-address-input-container-3". Each callback captures
                // this row so the receiver knows which field changed.
                TInputContainer(
                    contentText = uiState.contentTextFor(item.type),
                    title = uiState.titleFor(item.type),
                    inputContainerState = uiState.inputStateFor(item.type),
                    decoration = TInputContainerDecoration(
                        characterLimit = uiState.characterLimitFor(item.type),
                    ),
                    modifier = modifier
                        .padding(horizontal = getDimens().spacing.m1)
                        .height(56.dp),
                    tInputContainerViewIdPrefix = "transfer-application-address-input-container-$index",
                    onContainerClicked = { onContainerClick(item) },
                    onEditableValueChange = { value -> onEditableValueChange(item, value) },
                    onEditableFieldDone = { onEditableFieldDone(item) },
                )
            }

            is AddressRowItem.DropdownItem -> {
                // Dropdown types other than the four handled below fall to the empty else branch
                // and render nothing.
                when (item.type) {
                    DropdownAddressRowType.SUBSCRIPTION_PREFERENCE -> {
                        // Options come from uiState.subscriptionPreferences, not from the row. On
                        // selection only pair.first and the selected flag are forwarded, without
                        // the row.
                        MultiSelectDropDownMenu(
                            title = item.value.title,
                            inputContainerState = TInputContainerState.IDLE,
                            item = item.value,
                            modifier = Modifier.fillMaxWidth(),
                            viewIdPrefix = "address-row-",
                            index = index.toString(),
                            isExpanded = item.expanded,
                            setDropdownState = { _, value -> setDropdownState(item, value) },
                            inputType = item.type,
                            itemList = uiState.subscriptionPreferences,
                            onItemSelected = { pair, selected ->
                                onSubscriptionPreferenceSelected(pair.first, selected)
                            },
                        )
                    }

                    DropdownAddressRowType.CITY,
                    DropdownAddressRowType.COUNTY,
                    DropdownAddressRowType.DISTRICT -> {
                        // Options come from uiState.itemsFor(item.type). The lambdas drop their
                        // first or second argument and use the captured row instead, so the
                        // callbacks always get this row.
                        DropdownInputContent(
                            title = item.value.title,
                            viewIdPrefix = "address-row-",
                            inputContainerState = TInputContainerState.IDLE,
                            spinnerWidth = spinnerWidth,
                            itemList = uiState.itemsFor(item.type),
                            inputType = item.type,
                            selectedItem = item.value,
                            isExpanded = item.expanded,
                            setDropdownState = { _, value -> setDropdownState(item, value) },
                            onItemSelected = { value, _ -> onItemSelected(item, value) },
                            modifier = Modifier.fillMaxWidth(),
                            index = index.toString(),
                        )
                    }

                    else -> {}
                }
            }
        }
    }
}
