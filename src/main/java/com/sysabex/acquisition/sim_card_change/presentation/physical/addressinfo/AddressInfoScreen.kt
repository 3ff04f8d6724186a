/*
 * Renders the address and contact-number form of the SIM card change flow from an
 * AddressInfoUiState and passes every user event to AddressInfoScreenActions, so all form data
 * lives in the state and the screen keeps only scroll position and window settings.
 * AddressInfoScreen switches the window's soft-input mode, shows the loading and error dialogs,
 * reacts to keyboard and success flags, and lays out a scrolling form above a pinned continue
 * button. AddressInfoContent stacks the field composables in a fixed order. Each picker field
 * pairs a TInputContainer with a TSpinnerDropdownMenu whose expanded flag is read from the state
 * and changed only through setDropdownState with an AddressInfoInputType.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.addressinfo

import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import androidx.constraintlayout.compose.Dimension
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BottomActionCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainer
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerDecoration
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.component.icon.TIcon
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerDropdownMenu
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.GreyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.PaleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.watcher.PhoneNumberVisualTransformation
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.extension.getActivity
import com.ralvetro.data.util.AccountUtils
import com.sysabex.acquisition.sim_card_change.AddressInfoInputType
import com.sysabex.acquisition.sim_card_change.R
import com.sysabex.acquisition.sim_card_change.data.model.AddressInfoScreenActions
import com.sysabex.acquisition.sim_card_change.navigation.SimCardChangeScreens

/**
 * Composes the whole screen. The state flows down and events flow up through actions. Apart from
 * the soft-input mode, the effects here only hide the keyboard or call actions.
 */
@Composable
internal fun AddressInfoScreen(
    modifier: Modifier = Modifier,
    uiState: AddressInfoUiState,
    actions: AddressInfoScreenActions
) {
    // Screen width in dp comes from the current configuration, so it changes on rotation or any
    // other configuration change.
    val width = LocalConfiguration.current.screenWidthDp.dp
    val horizontalSpacing = getDimens().spacing.m1
    // Screen width minus the m1 spacing on both sides. This matches the horizontal m1 padding that
    // each picker field's Column applies, so a menu lines up with its field. For example, a 400dp
    // screen with a 16dp m1 gives 368dp. It is remembered per width value and recomputed when the
    // width changes.
    val dropdownWidth = remember(width) { width - horizontalSpacing * 2 }

    val keyboardController = LocalSoftwareKeyboardController.current

    val scrollState = rememberScrollState()

    // getActivity can return null, and the safe calls below then leave the window mode unchanged.
    val activity = LocalContext.current.getActivity()

    // Resize the window for the keyboard while this screen is shown
    DisposableEffect(Unit) {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // When the screen leaves composition, the window is put into pan mode, which is what any
        // later screen in the same window inherits.
        onDispose {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }

    // While loading, only the loading dialog is composed and the function returns early, so no
    // error dialog, effects or form are shown. The LaunchedEffects below sit after this return, so
    // they leave composition during loading and start again once it ends, reading the flags as
    // they are then.
    if (uiState.isLoading) {
        TLoadingDialogCompose()
        return
    }

    // The error dialog is composed in addition to the form, not instead of it. It stays for as
    // long as showErrorDialog is true, and its single button calls dismissErrorDialog.
    if (uiState.showErrorDialog) {
        DialogMessage(
            title = uiState.errorDialogTitle,
            description = uiState.errorDialogMessage,
            buttonList = listOf(
                ButtonUIState(
                    buttonText = uiState.errorDialogButtonText,
                    onClick = { actions.dismissErrorDialog() }
                )
            )
        )
    }

    // Restarts whenever closeSoftKeyboard changes, but only a true value acts. It hides the
    // keyboard and then calls openSoftKeyboard, the same action the street container's click
    // triggers.
    LaunchedEffect(uiState.closeSoftKeyboard) {
        if (uiState.closeSoftKeyboard) {
            keyboardController?.hide()
            actions.openSoftKeyboard()
        }
    }

    // Keyed on both success flags, so it reruns when either one changes. It navigates only for
    // postpaid accounts after an address create or update has succeeded; for other payment types
    // this effect does nothing. The "contactNumber" placeholder in the chosen route is replaced
    // with "90" followed by the raw input. For example, a 10-digit input becomes a 12-digit value
    // that starts with 90. String.replace substitutes every occurrence of the placeholder in the
    // route.
    LaunchedEffect(uiState.isAddressCreateSuccessful, uiState.isAddressUpdateSuccessful) {
        if (AccountUtils.isPaymentTypePostpaid &&
            (uiState.isAddressCreateSuccessful || uiState.isAddressUpdateSuccessful)
        ) {
            // Exact string comparison with the account's MSISDN. If the number entered matches it,
            // the flow skips to activation options; any other value, including the same digits
            // formatted differently, goes to the OTP screen.
            if (uiState.contactNumberInput == AccountUtils.getMsisdn()) {
                actions.navigateToScreen(
                    SimCardChangeScreens.ActivationOptionsScreen.route.replace(
                        "contactNumber",
                        "90" + uiState.contactNumberInput
                    )
                )
            } else {
                actions.navigateToScreen(
                    SimCardChangeScreens.OtpScreen.route.replace(
                        "contactNumber",
                        "90" + uiState.contactNumberInput
                    )
                )
            }

            // Runs after navigation has been requested in either branch. This lets the success
            // flags be reset, so a later run of this effect does not navigate a second time while
            // they are still true.
            actions.setFalseCreateAndUpdateAddressState()
        }
    }

    // The layout gives a constraint scope (createRef, constrainAs) plus a reference to its top
    // bar, and the content must be anchored to that reference to sit below it.
    TopBarWithColoredStatusBarLayout(
        modifier = modifier
            .fillMaxSize()
            .background(Color.PaleGray)
            .systemBarsPadding()
            .setId("ui-digital-subscription-sim-card-change-address-info-top-bar"),
        topBarColor = Color.Primary,
        topBarButtonImageId = R.drawable.ic_arrow_large_back_white,
        topBarButtonOnClick = { actions.onBackClick() },
        topBarButtonViewId = "ui-digital-subscription-sim-card-change-address-info-top-bar-button",
        topBarTitleViewId = "ui-digital-subscription-sim-card-change-address-info-top-bar-title",
        topBarTitle = uiState.topBarTitle,
    ) { topBarRef ->
        val contentRef = createRef()

        // The top edge is constrained to the top bar, the other edges to the parent, and the height
        // fills the space between them.
        Column(
            modifier = Modifier
                .constrainAs(contentRef) {
                    top.linkTo(topBarRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    height = Dimension.fillToConstraints
                }
                .background(Color.PaleGray),
        ) {
            // weight(1f) gives this inner column all the height the bottom card does not use, and
            // only this column scrolls, so the continue button stays pinned while the form
            // scrolls. scrollState is remembered at the top, so the position survives
            // recompositions.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(scrollState)
                    .padding(vertical = getDimens().spacing.l)
            ) {
                // Each callback is forwarded to actions unchanged. onInputContainerClicked maps to
                // openSoftKeyboard and reaches only the street field.
                AddressInfoContent(
                    modifier = Modifier
                        .fillMaxWidth(),
                    state = uiState,
                    spinnerWidth = dropdownWidth,
                    setDropdownState = { inputType, isExpanded ->
                        actions.setDropdownState(inputType, isExpanded)
                    },
                    onInputContainerClicked = { actions.openSoftKeyboard() },
                    onItemSelected = { item, inputType ->
                        actions.selectItem(item, inputType)
                    },
                    updateBuildingNumberInputState = { containerState ->
                        actions.updateBuildingNumberInputState(containerState)
                    },
                    updateBuildingNumberInput = { newValue ->
                        actions.updateBuildingNumberInput(newValue)
                    },
                    updateApartmentNumberInputState = { containerState ->
                        actions.updateApartmentNumberInputState(containerState)
                    },
                    updateApartmentNumberInput = { newValue ->
                        actions.updateApartmentNumberInput(newValue)
                    },
                    onStreetInputValueChange = { newValue ->
                        actions.onStreetInputValueChange(newValue)
                    },
                    updateContactNumberInputState = { containerState ->
                        actions.updateContactNumberInputState(containerState)
                    },
                    updateContactNumberInput = { newValue ->
                        actions.updateContactNumberInput(newValue)
                    }
                )
            }
            // navigationBarsPadding keeps the card above the navigation bar, and imePadding lifts
            // it above the soft keyboard, so the button stays reachable while typing.
            BottomActionCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .imePadding(),
                cardElevation = getDimens().elevation.xl,
            ) {
                // Enabled only by uiState.continueButtonEnabled. The screen performs no validation
                // of its own, and a click is passed straight to onContinueButtonClick.
                Button(
                    modifier = Modifier.fillMaxWidth(),
                    enabled = uiState.continueButtonEnabled,
                    onClick = { actions.onContinueButtonClick() }
                ) {
                    Text(text = uiState.continueButtonText)
                }
            }
        }
    }
}

/**
 * Lays out the description and seven fields in a fixed order: city, county, district, street,
 * building number, apartment number and contact number, spaced by m2. Every field receives the
 * whole state and reads only its own properties.
 */
@Composable
private fun AddressInfoContent(
    modifier: Modifier = Modifier,
    state: AddressInfoUiState,
    spinnerWidth: Dp,
    setDropdownState: (AddressInfoInputType, Boolean) -> Unit,
    onInputContainerClicked: () -> Unit,
    onItemSelected: (TSpinnerItem, AddressInfoInputType) -> Unit,
    updateBuildingNumberInputState: (TInputContainerState) -> Unit,
    updateBuildingNumberInput: (String) -> Unit,
    updateApartmentNumberInputState: (TInputContainerState) -> Unit,
    updateApartmentNumberInput: (String) -> Unit,
    onStreetInputValueChange: (String) -> Unit,
    updateContactNumberInputState: (TInputContainerState) -> Unit,
    updateContactNumberInput: (String) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(getDimens().spacing.m2),
        horizontalAlignment = Alignment.Start
    ) {
        // The description uses m2 horizontal padding, while each field pads itself by m1, so the
        // text is indented slightly further than the fields.
        Text(
            modifier = Modifier
                .padding(
                    horizontal = getDimens().spacing.m2,
                )
                .setId("ui-digital-subscription-sim-card-change-address-info-description"),
            text = state.screenDescription,
            style = TextStyle(
                color = Color.Grey600,
                fontSize = getDimens().fontSize.m1,
                fontFamily = GreyCliff
            )
        )

        // City, county and district use the same picker pattern and differ only in the state
        // fields they read and the AddressInfoInputType they report.
        CityInputContent(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            spinnerWidth = spinnerWidth,
            setDropdownState = setDropdownState,
            onItemSelected = onItemSelected
        )

        CountyInputContent(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            spinnerWidth = spinnerWidth,
            setDropdownState = setDropdownState,
            onItemSelected = onItemSelected
        )

        DistrictInputContent(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            spinnerWidth = spinnerWidth,
            setDropdownState = setDropdownState,
            onItemSelected = onItemSelected
        )

        StreetInputContent(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            spinnerWidth = spinnerWidth,
            onStreetInputContainerClicked = onInputContainerClicked,
            setDropdownState = setDropdownState,
            onItemSelected = onItemSelected,
            onStreetInputValueChange = onStreetInputValueChange
        )

        BuildingNumberInfoContent(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            updateBuildingNumberInputState = updateBuildingNumberInputState,
            updateBuildingNumberInput = updateBuildingNumberInput
        )

        ApartmentNumberInfoContent(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            updateApartmentNumberInputState = updateApartmentNumberInputState,
            updateApartmentNumberInput = updateApartmentNumberInput
        )

        ContactNumberContent(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            updateContactNumberInputState = updateContactNumberInputState,
            updateContactNumberInput = updateContactNumberInput
        )
    }
}

/**
 * The city picker is a read-only container showing the selected city's title, empty when
 * selectedCity is null. Tapping it requests an open dropdown through setDropdownState(CITY, true).
 * Choosing an item reports it with CITY, and dismissing requests CITY closed. The Column is fixed
 * at 56dp high.
 */
@Composable
private fun CityInputContent(
    modifier: Modifier = Modifier,
    state: AddressInfoUiState,
    spinnerWidth: Dp,
    setDropdownState: (AddressInfoInputType, Boolean) -> Unit,
    onItemSelected: (TSpinnerItem, AddressInfoInputType) -> Unit
) {
    Column(
        modifier = modifier
            .padding(horizontal = getDimens().spacing.m1)
            .height(56.dp)
    ) {
        TInputContainer(
            modifier = Modifier.fillMaxWidth(),
            title = state.cityTitle,
            trailingContent = {
                TIcon(
                    modifier = Modifier.size(24.dp),
                    resId = R.drawable.ic_dropdown_tiny
                )
            },
            inputContainerState = state.cityTInputContainerState,
            contentText = state.selectedCity?.title,
            tInputContainerViewIdPrefix = "ui-digital-subscription-sim-card-change-address-info-city-input-container",
            onContainerClicked = {
                setDropdownState(AddressInfoInputType.CITY, true)
            }
        )

        // The menu matches the width computed in AddressInfoScreen, and fillMaxHeight(0.5f) caps
        // it at half of the height it is offered. Whether it shows is controlled only by
        // cityDropdownExpanded.
        TSpinnerDropdownMenu(
            modifier = Modifier
                .width(spinnerWidth)
                .fillMaxHeight(0.5f)
                .background(
                    color = Color.Companion.White,
                ),
            viewIdPrefix = "ui-digital-subscription-sim-card-change-address-info-city-dropdown",
            expanded = state.cityDropdownExpanded,
            itemList = state.cityList,
            selectedItem = state.selectedCity,
            onItemSelected = { item ->
                onItemSelected(item, AddressInfoInputType.CITY)
            },
            onDismissRequest = {
                setDropdownState(AddressInfoInputType.CITY, false)
            }
        )
    }
}

/**
 * The county picker uses the same pattern as the city picker. It reads the county fields of the
 * state and reports COUNTY for open, select and dismiss.
 */
@Composable
private fun CountyInputContent(
    modifier: Modifier = Modifier,
    state: AddressInfoUiState,
    spinnerWidth: Dp,
    setDropdownState: (AddressInfoInputType, Boolean) -> Unit,
    onItemSelected: (TSpinnerItem, AddressInfoInputType) -> Unit
) {
    Column(
        modifier = modifier
            .padding(horizontal = getDimens().spacing.m1)
            .height(56.dp)
    ) {
        TInputContainer(
            modifier = Modifier.fillMaxWidth(),
            title = state.countyTitle,
            trailingContent = {
                TIcon(
                    modifier = Modifier.size(24.dp),
                    resId = R.drawable.ic_dropdown_tiny
                )
            },
            inputContainerState = state.countyTInputContainerState,
            contentText = state.selectedCounty?.title,
            tInputContainerViewIdPrefix = "ui-digital-subscription-sim-card-change-address-info-county-input-container",
            onContainerClicked = {
                setDropdownState(AddressInfoInputType.COUNTY, true)
            }
        )

        // Uses the same width and half-height cap as the city menu. It shows while
        // countyDropdownExpanded is true.
        TSpinnerDropdownMenu(
            modifier = Modifier
                .width(spinnerWidth)
                .fillMaxHeight(0.5f)
                .background(
                    color = Color.Companion.White,
                ),
            viewIdPrefix = "ui-digital-subscription-sim-card-change-address-info-county-dropdown",
            expanded = state.countyDropdownExpanded,
            itemList = state.countyList,
            selectedItem = state.selectedCounty,
            onItemSelected = { item ->
                onItemSelected(item, AddressInfoInputType.COUNTY)
            },
            onDismissRequest = {
                setDropdownState(AddressInfoInputType.COUNTY, false)
            }
        )
    }
}

/**
 * The district picker uses the same pattern. It reads the district fields and reports DISTRICT;
 * its menu view id prefix follows the suggestion naming instead of the city and county naming.
 */
@Composable
private fun DistrictInputContent(
    modifier: Modifier = Modifier,
    state: AddressInfoUiState,
    spinnerWidth: Dp,
    setDropdownState: (AddressInfoInputType, Boolean) -> Unit,
    onItemSelected: (TSpinnerItem, AddressInfoInputType) -> Unit
) {
    Column(
        modifier = modifier
            .padding(horizontal = getDimens().spacing.m1)
            .height(56.dp)
    ) {
        TInputContainer(
            modifier = Modifier.fillMaxWidth(),
            title = state.districtTitle,
            trailingContent = {
                TIcon(
                    modifier = Modifier.size(24.dp),
                    resId = R.drawable.ic_dropdown_tiny
                )
            },
            inputContainerState = state.districtTInputContainerState,
            contentText = state.selectedDistrict?.title,
            onContainerClicked = {
                setDropdownState(AddressInfoInputType.DISTRICT, true)
            },
            tInputContainerViewIdPrefix = "ui-digital-subscription-sim-card-change-address-info-district-input-container"
        )

        // Shows while districtDropdownExpanded is true and has the same size rules as the other
        // picker menus.
        TSpinnerDropdownMenu(
            modifier = Modifier
                .width(spinnerWidth)
                .fillMaxHeight(0.5f)
                .background(
                    color = Color.Companion.White,
                ),
            viewIdPrefix = "ui-digital-subscription-sim-card-change-address-info-spinner-district-suggestion",
            expanded = state.districtDropdownExpanded,
            itemList = state.districtList,
            selectedItem = state.selectedDistrict,
            onItemSelected = { item ->
                onItemSelected(item, AddressInfoInputType.DISTRICT)
            },
            onDismissRequest = {
                setDropdownState(AddressInfoInputType.DISTRICT, false)
            }
        )
    }
}

/**
 * The street field is a free-text field with a suggestion menu. Each edit goes to
 * onStreetInputValueChange, and its click calls onStreetInputContainerClicked rather than
 * setDropdownState. This composable only ever closes the menu; opening it depends on
 * streetSuggestionDropdownExpanded being set elsewhere.
 */
@Composable
private fun StreetInputContent(
    modifier: Modifier = Modifier,
    state: AddressInfoUiState,
    spinnerWidth: Dp,
    onStreetInputContainerClicked: () -> Unit,
    setDropdownState: (AddressInfoInputType, Boolean) -> Unit,
    onItemSelected: (TSpinnerItem, AddressInfoInputType) -> Unit,
    onStreetInputValueChange: (String) -> Unit
) {
    Column(
        modifier = modifier.padding(horizontal = getDimens().spacing.m1).height(56.dp)
    ) {
        // The character limit and error label come from the state, unlike the building, apartment
        // and contact fields, whose limits are fixed here.
        TInputContainer(
            modifier = Modifier.fillMaxWidth(),
            title = state.streetTitle,
            inputContainerState = state.streetTInputContainerState,
            contentText = state.streetInput,
            errorText = state.streetNameErrorLabel,
            decoration = TInputContainerDecoration(
                characterLimit = state.streetInputCharacterLimit,
            ),
            tInputContainerViewIdPrefix = "ui-digital-subscription-sim-card-change-address-info-street-input-container",
            onEditableValueChange = { newValue ->
                onStreetInputValueChange(newValue)
            },
            onContainerClicked = {
                onStreetInputContainerClicked()
            }
        )

        // The suggestion menu wraps its content height instead of taking half the screen. Its
        // popup is non-focusable, so the text field keeps focus and the keyboard while suggestions
        // are shown. Picking a suggestion reports STREET_SUGGESTION.
        TSpinnerDropdownMenu(
            modifier = Modifier
                .width(spinnerWidth)
                .wrapContentHeight()
                .background(
                    color = Color.Companion.White,
                ),
            viewIdPrefix = "ui-digital-subscription-sim-card-change-address-info-spinner-street-suggestion",
            expanded = state.streetSuggestionDropdownExpanded,
            itemList = state.streetSuggestionList,
            selectedItem = state.selectedStreetSuggestion,
            properties = PopupProperties(
                focusable = false
            ),
            onItemSelected = { item ->
                onItemSelected(item, AddressInfoInputType.STREET_SUGGESTION)
            },
            onDismissRequest = {
                setDropdownState(AddressInfoInputType.STREET_SUGGESTION, false)
            }
        )
    }
}

/**
 * The apartment number field uses a numeric keyboard with a Done action and accepts up to three
 * characters. Pressing Done marks the container FILLED, and tapping it sets it back to EDITABLE.
 * The text itself is reported separately through updateApartmentNumberInput.
 */
@Composable
private fun ApartmentNumberInfoContent(
    modifier: Modifier = Modifier,
    state: AddressInfoUiState,
    updateApartmentNumberInputState: (TInputContainerState) -> Unit,
    updateApartmentNumberInput: (String) -> Unit
) {
    TInputContainer(
        modifier = modifier
            .padding(horizontal = getDimens().spacing.m1)
            .height(56.dp)
            .setId("ui-digital-subscription-sim-card-change-address-info-apartment-number-input"),
        title = state.apartmentNumberTitle,
        inputContainerState = state.apartmentNumberInputState,
        contentText = state.apartmentNumberInput,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        ),
        decoration = TInputContainerDecoration(
            characterLimit = 3
        ),
        tInputContainerViewIdPrefix = "ui-digital-subscription-sim-card-change-address-info-apartment-number-input-container",
        onEditableValueChange = { newValue -> updateApartmentNumberInput(newValue) },
        onEditableFieldDone = {
            updateApartmentNumberInputState(TInputContainerState.FILLED)
        },
        onContainerClicked = {
            updateApartmentNumberInputState(TInputContainerState.EDITABLE)
        }
    )
}

/**
 * The building number field works like the apartment field but allows four characters. Because it
 * passes no keyboardOptions, the container's default keyboard is used.
 */
@Composable
private fun BuildingNumberInfoContent(
    modifier: Modifier = Modifier,
    state: AddressInfoUiState,
    updateBuildingNumberInputState: (TInputContainerState) -> Unit,
    updateBuildingNumberInput: (String) -> Unit
) {
    TInputContainer(
        modifier = modifier
            .padding(horizontal = getDimens().spacing.m1)
            .height(56.dp)
            .setId("ui-digital-subscription-sim-card-change-address-info-building-number-input"),
        title = state.buildingNumberTitle,
        inputContainerState = state.buildingNumberInputState,
        contentText = state.buildingNumberInput,
        decoration = TInputContainerDecoration(
            characterLimit = 4
        ),
        tInputContainerViewIdPrefix = "ui-digital-subscription-sim-card-change-address-info-building-number-input-container",
        onEditableValueChange = { newValue -> updateBuildingNumberInput(newValue) },
        onEditableFieldDone = {
            updateBuildingNumberInputState(TInputContainerState.FILLED)
        },
        onContainerClicked = {
            updateBuildingNumberInputState(TInputContainerState.EDITABLE)
        }
    )
}

/**
 * The contact number field takes up to ten characters on a phone keyboard.
 * PhoneNumberVisualTransformation changes only how the number is displayed; contactNumberInput
 * stays unformatted, and that raw value is what AddressInfoScreen prefixes with 90 and compares to
 * the MSISDN. It has no Done handler, so its container state changes only through the EDITABLE
 * click, and it has no fixed height, so the error label can take extra space.
 */
@Composable
private fun ContactNumberContent(
    modifier: Modifier = Modifier,
    state: AddressInfoUiState,
    updateContactNumberInputState: (TInputContainerState) -> Unit,
    updateContactNumberInput: (String) -> Unit
) {
    TInputContainer(
        modifier = modifier
            .padding(horizontal = getDimens().spacing.m1)
            .fillMaxWidth()
            .setId("ui-digital-subscription-sim-card-change-address-info-contact-number-input"),
        title = state.contactNumberTitle,
        inputContainerState = state.contactNumberInputState,
        contentText = state.contactNumberInput,
        errorText = state.contactNumberErrorLabel,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Phone,
            imeAction = ImeAction.Done
        ),
        visualTransformation = PhoneNumberVisualTransformation(),
        decoration = TInputContainerDecoration(
            characterLimit = 10
        ),
        tInputContainerViewIdPrefix = "ui-digital-subscription-sim-card-change-address-info-contact-number-input-container",
        onEditableValueChange = { newValue -> updateContactNumberInput(newValue) },
        onContainerClicked = {
            updateContactNumberInputState(TInputContainerState.EDITABLE)
        }
    )
}
