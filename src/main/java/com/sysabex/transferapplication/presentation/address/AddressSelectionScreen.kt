/*
 * Renders an address form screen from an AddressUiState and reports every user action upward,
 * holding no state of its own. While loading, only a loading dialog is shown. Otherwise an
 * optional message dialog is drawn over a top-bar layout whose body holds a scrolling list of
 * address rows and a continue button. Row callbacks receive an AddressRowItem and are cast to
 * DropdownItem or InputTextItem to read its type before becoming AddressUiEvent values for
 * onEvent, so each callback expects the matching row subtype. Separately, one-off UiEvent values
 * from the uiEvent flow are forwarded to onUiEvent.
 */
package com.sysabex.transferapplication.presentation.address

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.navigation.UiEvent
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.getScreenWidth
import com.sysabex.transferapplication.R
import com.sysabex.transferapplication.domain.model.address.AddressUiState
import kotlinx.coroutines.flow.Flow

/**
 * Stateless entry point: the tariff offer, tariff option offer and order ids are used only when
 * the continue button builds OnContinueClick, and every other value comes from uiState.
 */
@Composable
fun AddressSelectionScreen(
    modifier: Modifier = Modifier,
    tariffOfferId: String,
    tariffOptionOfferId: String,
    orderId: String,
    uiState: AddressUiState,
    uiEvent: Flow<UiEvent>,
    onEvent: (AddressUiEvent) -> Unit = {},
    onUiEvent: (UiEvent) -> Unit
) {

    val spacingM1 = getDimens().spacing.m1
    // Spinner width is the screen width minus the horizontal margin on both sides, matching the
    // surface constraints below; with a 360 screen width and a 16dp m1 this gives 328dp.
    val spinnerWidth = getScreenWidth().dp - spacingM1 * 2

    // The constant key starts collection once when the screen enters composition and cancels it
    // when the screen leaves, so recompositions do not restart it. Because it sits before the
    // loading early return, events are still collected while the loading dialog is shown.
    LaunchedEffect(true) {
        uiEvent.collect { onUiEvent(it) }
    }

    // The early return skips the dialog and the whole layout, so while loading nothing but the
    // loading dialog is composed and no row or button can send events.
    if (uiState.isLoading) {
        TLoadingDialogCompose()
        return
    }

    // A null dialogState shows no dialog; otherwise the dialog is composed in addition to, not
    // instead of, the layout below, and apply puts its title, description and buttons in scope.
    uiState.dialogState?.apply {
        DialogMessage(
            title = title,
            description = description,
            buttonList = buttonList
        )
    }

    TopBarWithColoredStatusBarLayout(
        topBarColor = Color.primary,
        topBarButtonViewId = "transfer-application-address-close",
        topBarButtonImageId = R.drawable.ic_arrow_large_back_white,
        topBarButtonOnClick = {
            onEvent(AddressUiEvent.OnBackClicked)
        },
        content = { topBarRef ->
            ConstraintLayout(
                modifier = Modifier
                    .constrainAs(createRef()) {
                        // Together with fillToConstraints on both axes, these links make the body
                        // take exactly the space between the bottom of the top bar and the bottom
                        // of the screen rather than wrapping its content.
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                        top.linkTo(topBarRef.bottom)
                        bottom.linkTo(parent.bottom)
                    },
                content = {
                    val (surfaceRef, actionButtonRef) = createRefs()

                    SurfaceContent(
                        modifier = Modifier
                            .constrainAs(ref = surfaceRef) {
                                // The list is bounded above by the top margin and below by the
                                // button's top, so it shrinks to leave room for the button and
                                // scrolls instead of running under it.
                                start.linkTo(parent.start, spacingM1)
                                end.linkTo(parent.end, spacingM1)
                                width = Dimension.fillToConstraints
                                height = Dimension.fillToConstraints
                                top.linkTo(parent.top, spacingM1)
                                bottom.linkTo(actionButtonRef.top, spacingM1)
                            },
                        spinnerWidth = spinnerWidth,
                        uiState = uiState,
                        setDropdownState = { row, value ->
                            onEvent(
                                AddressUiEvent.OnAddressItemContainerClicked(
                                    (row as AddressRowItem.DropdownItem).type, value
                                )
                            )
                        },
                        onItemSelected = { row, item ->
                            onEvent(
                                AddressUiEvent.OnSpinnerItemSelected((row as AddressRowItem.DropdownItem).type, item)
                            )
                        },
                        onSubscriptionPreferenceSelected = { subscriptionPreference, isSelected ->
                            onEvent(
                                AddressUiEvent.OnSubscriptionPreferenceSelected(
                                    subscriptionPreference,
                                    isSelected
                                )
                            )
                        },
                        onContainerClick = { row ->
                            onEvent(
                                AddressUiEvent.OnInputTextContainerClicked((row as AddressRowItem.InputTextItem).type)
                            )
                        },
                        onEditableFieldDone = { row ->
                            onEvent(
                                AddressUiEvent.OnEditableFieldDone((row as AddressRowItem.InputTextItem).type)
                            )
                        },
                        onEditableValueChange = { row, value ->
                            onEvent(
                                AddressUiEvent.OnInputTextChanged(
                                    (row as AddressRowItem.InputTextItem).type,
                                    value
                                )
                            )
                        }
                    )

                    // Continuing confirms the address for the chosen tariff and order.
                    TButton(
                        modifier = Modifier.constrainAs(actionButtonRef) {
                            // The button is pinned only at the bottom and sides with no top link,
                            // so its height wraps its content and the list above takes up the
                            // remaining space.
                            start.linkTo(parent.start, spacingM1)
                            end.linkTo(parent.end, spacingM1)
                            bottom.linkTo(parent.bottom, spacingM1)
                            width = Dimension.fillToConstraints
                        },
                        text = uiState.actionButtonText,
                        enabled = uiState.isActionButtonEnabled,
                        onClick = {
                            onEvent(AddressUiEvent.OnContinueClick(tariffOfferId, orderId, tariffOptionOfferId))
                        }
                    )
                }
            )

        },
        topBarTitle = uiState.pageTitle,
        topBarTitleViewId = "transfer-application-address--top-bar-title",
        modifier = modifier.fillMaxSize()
    )

}

/**
 * Renders one address row per entry in uiState.addressRows and passes each callback through
 * unchanged. An empty list renders an empty column.
 */
@Composable
private fun SurfaceContent(
    modifier: Modifier = Modifier,
    spinnerWidth: Dp,
    uiState: AddressUiState = AddressUiState(),
    setDropdownState: (AddressRowItem, Boolean) -> Unit,
    onItemSelected: (AddressRowItem, TSpinnerItem) -> Unit = { _, _ -> },
    onSubscriptionPreferenceSelected: (TSpinnerItem, Boolean) -> Unit = { _, _ -> },
    onContainerClick: (AddressRowItem) -> Unit = {},
    onEditableValueChange: (AddressRowItem, String) -> Unit = { _, _ -> },
    onEditableFieldDone: (AddressRowItem) -> Unit = {}
) {
    // Rows are composed lazily with m1 spacing between them. Each row gets the whole addressRows
    // list plus its index, and the value returned by AddressSelectionScreenItemContent is invoked
    // with the item scope and that index. Since keys are positions, inserting or removing a row
    // shifts the keys, so per-row remembered state follows the position rather than the row.
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(getDimens().spacing.m1)
    ) {
        // Rows are keyed by their position in the address form
        itemsIndexed(
            items = uiState.addressRows,
            key = { index, _ -> index }
        ) { index, _ ->
            AddressSelectionScreenItemContent(
                items = uiState.addressRows,
                spinnerWidth = spinnerWidth,
                uiState = uiState,
                setDropdownState = setDropdownState,
                onItemSelected = onItemSelected,
                onSubscriptionPreferenceSelected = onSubscriptionPreferenceSelected,
                modifier = Modifier,
                onEditableFieldDone = onEditableFieldDone,
                onEditableValueChange = onEditableValueChange,
                onContainerClick = onContainerClick,
            )(this, index)
        }
    }
}
