/*
 * Renders the form that replaces a billing address, and it takes every value from one
 * `UpdateBillingAddressScreenUiState` and passes every user action back through a callback, so it
 * holds no address state itself. The layout shows the current address, then six address levels in
 * fixed order: city, county, quarter, street, building and apartment. Each level pairs a clickable
 * input container with a dropdown menu. Free-text building and apartment fields appear only when
 * the state flags ask for them. `DialogsContent` reads the same state to show loading, error and
 * confirmation dialogs and to trigger navigation to the success screen.
 */
package com.sysabex.superonline.billsettings.presentation.updatebilladdress

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BottomActionCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainer
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerDecoration
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerDropdownMenu
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF3FB0E8
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.dialog.model.ButtonType
import com.ralvetro.core.dialog.model.ButtonUIState
import com.sysabex.superonline.bill_settings.R

/**
 * Keeps no state of its own: each dropdown opens, closes and selects only through
 * `setDropdownState` and `selectItem`, keyed by `AddressEditingInputType`. A field changes on
 * screen only after the caller produces a new `uiState`.
 */
@Composable
fun SolUpdateBillAddressScreen(
    modifier: Modifier = Modifier,
    uiState: UpdateBillingAddressScreenUiState,
    onBackButtonClick: () -> Unit,
    onSaveButtonClick: () -> Unit,
    setDropdownState: (AddressEditingInputType, Boolean) -> Unit,
    selectItem: (TSpinnerItem, AddressEditingInputType) -> Unit,
    onCustomBuildingNoInputContainerClick: () -> Unit,
    onCustomApartmentNoInputContainerClick: () -> Unit,
    navigateToSuccessScreen: () -> Unit,
    onDismissPopupRequest: () -> Unit,
    updateBillAddress: () -> Unit,
    onCustomBuildingNoInputValueChange: (String) -> Unit,
    onCustomApartmentNoInputValueChange: (String) -> Unit,
) {
    // Builds the view ids of the top bar, its title and button, the bottom card and the save
    // button by concatenation. The form fields instead build their id prefixes from string
    // resources.
    val idPrefix = "superonline-ui-billSettings-updatebillingaddress-"
    val scrollState = rememberScrollState()

    // `screenWidthDp` and `screenHeightDp` are read from the current `Configuration`, so the
    // dropdown size is recomputed after a rotation or resize.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    // The dropdown width is the screen width minus `m1` twice, which matches the `m1` horizontal
    // padding on each field column. For example, a 360dp screen with a 16dp `m1` gives 328dp.
    // Height is capped at 30% of the screen, so an 800dp screen allows at most 240dp before the
    // list has to scroll. One value is shared by all six menus.
    val spinnerDropdownModifier =
        Modifier
            .width(screenWidth - dimens.spacing.m1 * 2)
            .heightIn(max = screenHeight * 0.3f)
            .background(Color.White)
    // `remember` has no keys, so the same number-keyboard, Done-action options object is kept
    // across recompositions. Only the two apartment containers receive it; the custom building
    // number field does not.
    val options =
        remember {
            KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done,
            )
        }

    // The last three arguments are positional and bind by order to `DialogsContent`'s parameters.
    // All three are `() -> Unit`, so swapping them would still compile but would wire the wrong
    // actions.
    DialogsContent(
        state = uiState,
        navigateToSuccessScreen,
        onDismissPopupRequest,
        updateBillAddress,
    )

    // The modifier order matters here. `verticalScroll` makes the whole layout scroll.
    // `background` comes before `systemBarsPadding`, so the pale gray also fills the inset area.
    TopBarWithColoredStatusBarLayout(
        topBarColor = Color.c_FF3FB0E8,
        topBarTitle = uiState.topBarTitle,
        topBarButtonViewId = idPrefix + "top-bar-button",
        topBarButtonImageId = R.drawable.ic_arrow_large_back_white,
        topBarButtonOnClick = { onBackButtonClick() },
        topBarTitleViewId = idPrefix + "top-bar-title",
        modifier =
            modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .background(Color.paleGray)
                .systemBarsPadding()
                .setId(idPrefix + "top-bar"),
    ) { topBarRef ->
        val (column, bottomActionCard) = createRefs()
        // The lambda's receiver supplies `createRefs` and `constrainAs`. The form column is pinned
        // below the top bar's reference and stretched between the parent's edges, and
        // `bottomActionCard` is pinned only to the parent's bottom.
        Column(
            modifier =
                Modifier
                    .constrainAs(column) {
                        top.linkTo(topBarRef.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .padding(top = dimens.spacing.l),
            verticalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
            horizontalAlignment = Alignment.Start,
        ) {
            // Heading and body of the read-only current address. Both strings come ready-made from
            // `uiState`.
            Text(
                text = uiState.currentAddressTitle,
                modifier = Modifier.padding(horizontal = dimens.spacing.m1),
                color = Color.grey500,
                style =
                    TextStyle(
                        fontSize = dimens.fontSize.s2,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff,
                        lineHeight = dimens.fontSize.m3,
                    ),
            )
            Text(
                text = uiState.currentAddressText,
                modifier = Modifier.padding(horizontal = dimens.spacing.m1),
                color = Color.blackApp,
                style =
                    TextStyle(
                        fontSize = dimens.fontSize.m3,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff,
                        lineHeight = dimens.fontSize.xl,
                    ),
            )
            // The divider's larger bottom padding (`l` rather than `xs`) separates the read-only
            // address from the editable fields. The column's `spacedBy(xs)` still applies between
            // each pair of children.
            HorizontalDivider(
                modifier =
                    Modifier
                        .padding(
                            start = dimens.spacing.m1,
                            top = dimens.spacing.xs,
                            end = dimens.spacing.m1,
                            bottom = dimens.spacing.l,
                        )
                        .fillMaxWidth(),
                thickness = 1.dp,
                color = Color.grey400,
            )
            // Every level group repeats the same wiring. Clicking the container sends `(type,
            // true)`. The menu is visible while the matching `...DropdownExpanded` flag is true.
            // Picking an item sends `(item, type)` to `selectItem`, and dismissing sends `(type,
            // false)`. Whether a selection also closes the menu or clears lower levels is decided
            // by whoever rebuilds `uiState`.
            Column(
                modifier = Modifier.padding(horizontal = dimens.spacing.m1),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // `contentText` is null until the level has a selected item. The id prefix comes
                // from formatting the shared prefix resource with a suffix resource specific to
                // this field. Each container and each menu uses a different suffix, so their ids
                // stay distinct.
                TInputContainer(
                    title = uiState.cityTitle,
                    contentText = uiState.selectedCity?.title,
                    inputContainerState = uiState.cityTInputContainerState,
                    tInputContainerViewIdPrefix =
                        String.format(
                            stringResource(R.string.sol_bill_settings_update_bill_address_prefix),
                            stringResource(R.string.sol_bill_settings_update_bill_address_city_suffix),
                        ),
                    onContainerClicked = {
                        setDropdownState(AddressEditingInputType.CITY, true)
                    },
                    modifier =
                        Modifier.fillMaxWidth(),
                )

                // Gets the same `selectedCity` that the container above displays, so the
                // highlighted item and the displayed text come from one value.
                TSpinnerDropdownMenu(
                    expanded = uiState.cityDropdownExpanded,
                    itemList = uiState.cityList,
                    selectedItem = uiState.selectedCity,
                    onItemSelected = {
                        selectItem(it, AddressEditingInputType.CITY)
                    },
                    onDismissRequest = {
                        setDropdownState(AddressEditingInputType.CITY, false)
                    },
                    viewIdPrefix =
                        String.format(
                            stringResource(R.string.sol_bill_settings_update_bill_address_prefix),
                            stringResource(R.string.sol_bill_settings_update_bill_address_city_spinner_suffix),
                        ),
                    modifier = spinnerDropdownModifier,
                )
            }

            // County level. It follows the city wiring exactly and differs only in its state
            // fields, its `COUNTY` key and its id suffixes. This screen does not disable it when
            // no city is selected.
            Column(
                modifier = Modifier.padding(horizontal = dimens.spacing.m1),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                TInputContainer(
                    title = uiState.countyTitle,
                    contentText = uiState.selectedCounty?.title,
                    inputContainerState = uiState.countyTInputContainerState,
                    tInputContainerViewIdPrefix =
                        String.format(
                            stringResource(R.string.sol_bill_settings_update_bill_address_prefix),
                            stringResource(R.string.sol_bill_settings_update_bill_address_county_suffix),
                        ),
                    onContainerClicked = {
                        setDropdownState(AddressEditingInputType.COUNTY, true)
                    },
                    modifier =
                        Modifier.fillMaxWidth(),
                )

                TSpinnerDropdownMenu(
                    expanded = uiState.countyDropdownExpanded,
                    itemList = uiState.countyList,
                    selectedItem = uiState.selectedCounty,
                    onItemSelected = {
                        selectItem(it, AddressEditingInputType.COUNTY)
                    },
                    onDismissRequest = {
                        setDropdownState(AddressEditingInputType.COUNTY, false)
                    },
                    viewIdPrefix =
                        String.format(
                            stringResource(R.string.sol_bill_settings_update_bill_address_prefix),
                            stringResource(R.string.sol_bill_settings_update_bill_address_county_spinner_suffix),
                        ),
                    modifier = spinnerDropdownModifier,
                )
            }
            // Quarter level, wired like the city level with the `QUARTER` key. Its list is
            // whatever `quarterList` holds at that moment.
            Column(
                modifier = Modifier.padding(horizontal = dimens.spacing.m1),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                TInputContainer(
                    title = uiState.quarterTitle,
                    contentText = uiState.selectedQuarter?.title,
                    inputContainerState = uiState.quarterTInputContainerState,
                    tInputContainerViewIdPrefix =
                        String.format(
                            stringResource(R.string.sol_bill_settings_update_bill_address_prefix),
                            stringResource(R.string.sol_bill_settings_update_bill_address_quarter_suffix),
                        ),
                    onContainerClicked = {
                        setDropdownState(AddressEditingInputType.QUARTER, true)
                    },
                    modifier =
                        Modifier.fillMaxWidth(),
                )

                TSpinnerDropdownMenu(
                    expanded = uiState.quarterDropdownExpanded,
                    itemList = uiState.quarterList,
                    selectedItem = uiState.selectedQuarter,
                    onItemSelected = {
                        selectItem(it, AddressEditingInputType.QUARTER)
                    },
                    onDismissRequest = {
                        setDropdownState(AddressEditingInputType.QUARTER, false)
                    },
                    viewIdPrefix =
                        String.format(
                            stringResource(R.string.sol_bill_settings_update_bill_address_prefix),
                            stringResource(R.string.sol_bill_settings_update_bill_address_quarter_spinner_suffix),
                        ),
                    modifier = spinnerDropdownModifier,
                )
            }
            // Street level, wired like the levels above with the `STREET` key and street-specific
            // id suffixes.
            Column(
                modifier = Modifier.padding(horizontal = dimens.spacing.m1),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                TInputContainer(
                    title = uiState.streetTitle,
                    contentText = uiState.selectedStreet?.title,
                    inputContainerState = uiState.streetTInputContainerState,
                    tInputContainerViewIdPrefix =
                        String.format(
                            stringResource(R.string.sol_bill_settings_update_bill_address_prefix),
                            stringResource(R.string.sol_bill_settings_update_bill_address_street_suffix),
                        ),
                    onContainerClicked = {
                        setDropdownState(AddressEditingInputType.STREET, true)
                    },
                    modifier =
                        Modifier.fillMaxWidth(),
                )

                TSpinnerDropdownMenu(
                    expanded = uiState.streetDropdownExpanded,
                    itemList = uiState.streetList,
                    selectedItem = uiState.selectedStreet,
                    onItemSelected = {
                        selectItem(it, AddressEditingInputType.STREET)
                    },
                    onDismissRequest = {
                        setDropdownState(AddressEditingInputType.STREET, false)
                    },
                    viewIdPrefix =
                        String.format(
                            stringResource(R.string.sol_bill_settings_update_bill_address_prefix),
                            stringResource(R.string.sol_bill_settings_update_bill_address_street_spinner_suffix),
                        ),
                    modifier = spinnerDropdownModifier,
                )
            }
            // The building group always shows its dropdown. Unlike the apartment group, it can
            // also show a free-text field below the dropdown.
            Column(
                modifier = Modifier.padding(horizontal = dimens.spacing.m1),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The building container reads `buildingNoTInputContainerState`, which is a
                // different state field from `customBuildingNoTInputContainerState` used by the
                // free-text field. The two can therefore show different states.
                TInputContainer(
                    title = uiState.buildingTitle,
                    contentText = uiState.selectedBuilding?.title,
                    inputContainerState = uiState.buildingNoTInputContainerState,
                    tInputContainerViewIdPrefix =
                        String.format(
                            stringResource(R.string.sol_bill_settings_update_bill_address_prefix),
                            stringResource(R.string.sol_bill_settings_update_bill_address_building_no_suffix),
                        ),
                    onContainerClicked = {
                        setDropdownState(AddressEditingInputType.BUILDING, true)
                    },
                    modifier =
                        Modifier.fillMaxWidth(),
                )

                TSpinnerDropdownMenu(
                    expanded = uiState.buildingDropdownExpanded,
                    itemList = uiState.buildingList,
                    selectedItem = uiState.selectedBuilding,
                    onItemSelected = {
                        selectItem(it, AddressEditingInputType.BUILDING)
                    },
                    onDismissRequest = {
                        setDropdownState(AddressEditingInputType.BUILDING, false)
                    },
                    viewIdPrefix =
                        String.format(
                            stringResource(R.string.sol_bill_settings_update_bill_address_prefix),
                            stringResource(R.string.sol_bill_settings_update_bill_address_building_spinner_suffix),
                        ),
                    modifier = spinnerDropdownModifier,
                )

                // Appears only while `isShowCustomBuildingNoTInputContainer` is true and reuses
                // the building title. Text is passed back through
                // `onCustomBuildingNoInputValueChange` and displayed from
                // `customBuildingNoInputState.value`, so typing only shows once the caller updates
                // that state. Input is limited to 7 characters, and no number keyboard options are
                // passed.
                if (uiState.isShowCustomBuildingNoTInputContainer) {
                    TInputContainer(
                        title = uiState.buildingTitle,
                        contentText = uiState.customBuildingNoInputState.value,
                        inputContainerState = uiState.customBuildingNoTInputContainerState,
                        tInputContainerViewIdPrefix =
                            String.format(
                                stringResource(R.string.sol_bill_settings_update_bill_address_prefix),
                                stringResource(R.string.sol_bill_settings_update_bill_address_custom_building_no_suffix),
                            ),
                        decoration = TInputContainerDecoration(characterLimit = 7),
                        onEditableValueChange = onCustomBuildingNoInputValueChange,
                        onContainerClicked = onCustomBuildingNoInputContainerClick,
                        modifier =
                            Modifier
                                .padding(top = dimens.spacing.xs)
                                .fillMaxWidth(),
                    )
                }
            }

            // The two apartment controls are gated by separate flags. Either one, both or neither
            // may appear, and when both flags are false this column is empty.
            Column(
                modifier = Modifier.padding(horizontal = dimens.spacing.m1),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The apartment dropdown is built only while `isShowApartmentNoDropdown` is true.
                // While it is hidden, its expanded flag has no visible effect.
                if (uiState.isShowApartmentNoDropdown) {
                    TInputContainer(
                        title = uiState.apartmentTitle,
                        contentText = uiState.selectedApartment?.title,
                        inputContainerState = uiState.apartmentNoTInputContainerState,
                        tInputContainerViewIdPrefix =
                            String.format(
                                stringResource(R.string.sol_bill_settings_update_bill_address_prefix),
                                stringResource(R.string.sol_bill_settings_update_bill_address_apartment_no_suffix),
                            ),
                        onContainerClicked = {
                            setDropdownState(AddressEditingInputType.APARTMENT, true)
                        },
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(bottom = dimens.spacing.xs),
                        keyboardOptions = options,
                    )

                    // Selecting here reports `APARTMENT`, the same key the container's click uses.
                    // This keeps the open, close and select calls for this level consistent.
                    TSpinnerDropdownMenu(
                        expanded = uiState.apartmentDropdownExpanded,
                        itemList = uiState.apartmentList,
                        selectedItem = uiState.selectedApartment,
                        onItemSelected = {
                            selectItem(it, AddressEditingInputType.APARTMENT)
                        },
                        onDismissRequest = {
                            setDropdownState(AddressEditingInputType.APARTMENT, false)
                        },
                        viewIdPrefix =
                            String.format(
                                stringResource(R.string.sol_bill_settings_update_bill_address_prefix),
                                stringResource(R.string.sol_bill_settings_update_bill_address_apartment_spinner_suffix),
                            ),
                        modifier = spinnerDropdownModifier,
                    )
                }
                // The free-text apartment field accepts at most 3 characters and uses the
                // remembered number-keyboard options. Edits flow out through
                // `onCustomApartmentNoInputValueChange` and come back in through
                // `customApartmentNoInputState.value`.
                if (uiState.isShowCustomApartmentNoTInputContainer) {
                    TInputContainer(
                        title = uiState.apartmentTitle,
                        contentText = uiState.customApartmentNoInputState.value,
                        inputContainerState = uiState.customApartmentNoTInputContainerState,
                        tInputContainerViewIdPrefix =
                            String.format(
                                stringResource(R.string.sol_bill_settings_update_bill_address_prefix),
                                stringResource(R.string.sol_bill_settings_update_bill_address_custom_apartment_no_suffix),
                            ),
                        decoration = TInputContainerDecoration(characterLimit = 3),
                        onEditableValueChange = onCustomApartmentNoInputValueChange,
                        onContainerClicked = onCustomApartmentNoInputContainerClick,
                        modifier =
                            Modifier
                                .fillMaxWidth(),
                        keyboardOptions = options,
                    )
                }
            }
        }

        // The only constraint on the card is its bottom to the parent's bottom. Its horizontal
        // position follows the layout's defaults rather than explicit start and end links.
        BottomActionCard(
            modifier =
                Modifier
                    .constrainAs(bottomActionCard) {
                        bottom.linkTo(parent.bottom)
                    }
                    .setId(idPrefix + "bottom-action-card"),
            cardElevation = dimens.spacing.m2,
        ) {
            // Save calls only `onSaveButtonClick`. Within this file, `updateBillAddress` runs only
            // from the positive button of the change-address popup, so any confirmation step
            // depends on the caller setting `showChangeAddressPopup`.
            TButton(
                text = uiState.saveButtonText,
                onClick = onSaveButtonClick,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .setId(idPrefix + "save-button"),
            )
        }
    }
}

/**
 * Turns flags in `UpdateBillingAddressScreenUiState` into side effects and dialogs. Each flag is
 * checked on its own, so several dialogs can be composed at once. For example, the loading dialog
 * stays up alongside an error if `isLoading` is not cleared. Both message dialogs route their
 * dismissal through the same `onDismissPopupRequest`, so the caller must clear whichever flag is
 * set. The effect runs once for each change of `shouldNavigateToSuccessScreen`. If the flag is
 * already true on first composition it runs immediately, and it runs again only after the flag
 * goes false and then true.
 */
@Composable
private fun DialogsContent(
    state: UpdateBillingAddressScreenUiState,
    navigateToSuccessScreen: () -> Unit,
    onDismissPopupRequest: () -> Unit,
    updateBillAddress: () -> Unit,
) {
    // Keyed on the flag itself, so recompositions that leave it true do not call
    // `navigateToSuccessScreen` again. When the flag changes to false, the effect restarts and the
    // `if` does nothing.
    LaunchedEffect(state.shouldNavigateToSuccessScreen) {
        if (state.shouldNavigateToSuccessScreen) {
            navigateToSuccessScreen()
        }
    }

    // No dismiss callback is passed, so this dialog disappears only when `isLoading` becomes
    // false.
    if (state.isLoading) {
        TLoadingDialogCompose()
    }

    // The single button and a dismissal outside the dialog both call `onDismissPopupRequest`. This
    // screen has no retry path.
    if (state.showErrorDialog) {
        DialogMessage(
            title = state.errorDialogTitle,
            description = state.errorDialogDesc,
            buttonList =
                listOf(
                    ButtonUIState(
                        buttonText = state.errorDialogButtonText,
                        onClick = onDismissPopupRequest,
                    ),
                ),
            onDismissRequest = onDismissPopupRequest,
        )
    }
    // Cancel and outside dismissal call `onDismissPopupRequest`. Confirm calls only
    // `updateBillAddress`, so the popup stays while `showChangeAddressPopup` remains true. The
    // caller must clear that flag, for example when it sets `isLoading`.
    if (state.showChangeAddressPopup) {
        DialogMessage(
            title = state.changeAddressPopupTitle,
            description = state.changeAddressPopupDescription,
            buttonList =
                listOf(
                    ButtonUIState(
                        buttonText = state.changeAddressPopupNegativeButtonText,
                        buttonType = ButtonType.SECONDARY,
                        onClick = onDismissPopupRequest,
                    ),
                    ButtonUIState(
                        buttonText = state.changeAddressPopupPositiveButtonText,
                        onClick = updateBillAddress,
                    ),
                ),
            onDismissRequest = onDismissPopupRequest,
        )
    }
}
