/*
 * Shows a form for changing a billing address and draws it entirely from the view model's UI
 * state, sending every user action back to the view model. The layout is a top bar, then a
 * scrolling column of fields, then a save button pinned to the bottom. City, county and district
 * are each picked from a dropdown, and the street field has a dropdown of suggestions. Building
 * and apartment numbers are free text, checked on this screen before they reach the view model.
 * Loading, confirmation and error dialogs appear on top whenever their flags are set, and
 * navigation to the success screen runs once when the state asks for it.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.updatebillingaddress

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BottomActionCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainer
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerDecoration
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerDropdownMenu
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.PaleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.dialog.model.ButtonType
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType

@Composable
fun UpdateBillingAddressScreen(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    navigateToSuccessScreen: () -> Unit,
    viewModel: UpdateBillingAddressViewModel = hiltViewModel()
) {
    // Each new state from the view model recomposes the screen. Collection pauses while the
    // lifecycle is below STARTED, so the UI does not react to changes it cannot show.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // UI
    val viewIdPrefix = remember { "ui-billSettings-updatebillingaddress-" }
    // The screen width in dp. Each dropdown is this wide minus two sizeM margins: a 360dp screen
    // with a 16dp sizeM gives a 328dp menu.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // Remembered, so the scroll position survives recompositions caused by state changes.
    val scrollState = rememberScrollState()

    // Regex
    val buildingNumberAllowedChars = Regex("[a-zA-Z0-9şŞıİçÇöÖüÜĞğ\\s]*$")

    // Spinner
    val sizeM = dimens.size.m
    // This remember has no keys, so the width is computed once at first composition and shared by
    // the city, county and district dropdowns. The street suggestion dropdown builds its own
    // modifier on each recomposition instead. Height is capped at half the available height, so
    // long lists scroll inside the menu.
    val spinnerDropdownModifier = remember {
        Modifier
            .width(screenWidth - sizeM * 2)
            .fillMaxHeight(0.5f)
            .background(Color.White)
    }

    // Lifecycle
    LaunchedEffect(uiState.navigateToSuccessScreen) {
        // The effect restarts each time the flag changes. Its body only acts when the flag is
        // true.
        if (uiState.navigateToSuccessScreen) {
            // Clearing the flag before navigating means the effect restarts with false and does
            // nothing. Without this, the app would navigate to the success screen again on the
            // next restart of the effect.
            viewModel.resetNavigateToSuccessScreenFlag()
            navigateToSuccessScreen()
        }
    }

    // Dialogs
    if (uiState.isLoading) {
        // Each dialog depends only on its own flag, so the loading dialog can appear at the same
        // time as either popup.
        TLoadingDialogCompose()
    }
    if (uiState.showChangeAddressPopup) {
        // Both the secondary (negative) button and a dismiss from outside the dialog go to
        // onPopupDismissRequest. Only the positive button confirms the change. That button has no
        // buttonType and takes the default from ButtonUIState.
        DialogMessage(
            title = uiState.changeAddressPopupTitle,
            description = uiState.changeAddressPopupDescription,
            buttonList = listOf(
                ButtonUIState(
                    buttonText = uiState.changeAddressPopupNegativeButtonText,
                    onClick = { viewModel.onPopupDismissRequest() },
                    buttonType = ButtonType.SECONDARY
                ),
                ButtonUIState(
                    buttonText = uiState.changeAddressPopupPositiveButtonText,
                    onClick = { viewModel.onClickChangeAddressPopupPositiveButton() }
                )
            ),
            onDismissRequest = { viewModel.onPopupDismissRequest() }
        )
    }
    if (uiState.showErrorDialog) {
        // An information popup with one button. The button and an outside dismiss both call
        // onErrorDialogDismissRequest, so the dialog stays until the view model clears
        // showErrorDialog.
        DialogMessage(
            title = uiState.errorDialogTitle,
            description = uiState.errorDialogDesc,
            popupType = PopupType.INFORMATION,
            buttonList = listOf(
                ButtonUIState(
                    buttonText = uiState.errorDialogButtonText,
                    onClick = { viewModel.onErrorDialogDismissRequest() }
                )
            ),
            onDismissRequest = { viewModel.onErrorDialogDismissRequest() }
        )
    }

    // The content lambda runs in a constraint scope and receives the top bar's reference. Children
    // below use that reference to place themselves under the bar. The setId values join
    // viewIdPrefix with a fixed suffix to form the element IDs.
    TopBarWithColoredStatusBarLayout(
        modifier = modifier
            .fillMaxSize()
            .background(Color.PaleGray)
            .systemBarsPadding()
            .setId("${viewIdPrefix}top-bar"),
        topBarColor = Color.Primary,
        topBarButtonViewId = "${viewIdPrefix}top-bar-button",
        topBarButtonImageId = R.drawable.ic_arrow_large_back_white,
        topBarButtonOnClick = { onBackClick() },
        topBarTitleViewId = "${viewIdPrefix}top-bar-title",
        topBarTitle = uiState.topBarTitle
    ) { topBarRef ->
        val content = createRef()

        // The scrolling column of fields. Its top is tied to the top bar and its bottom to the
        // parent bottom. Its children are spaced by dimens.spacing.xs.
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .constrainAs(content) {
                    // Places the fields directly below the top bar rather than behind it.
                    top.linkTo(topBarRef.bottom)
                    bottom.linkTo(parent.bottom)
                }
                .padding(top = dimens.spacing.l),
            verticalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
            horizontalAlignment = Alignment.Start,
        ) {
            // Each location field shares a padded Column with its dropdown menu. The three
            // location blocks differ only in which state fields and handlers they use.
            Column(modifier = Modifier.padding(horizontal = dimens.spacing.m1)) {
                // contentText is null until a city is selected. The view-ID prefix comes from
                // formatting a resource string with a per-field suffix resource. Tapping the field
                // sends the open request to the view model rather than opening the menu locally.
                TInputContainer(
                    modifier = Modifier.fillMaxWidth(),
                    title = uiState.cityTitle,
                    trailingContent = {
                        Image(
                            painter = painterResource(id = R.drawable.ic_arrow_down),
                            contentDescription = null
                        )
                    },
                    contentText = uiState.selectedCity?.title,
                    inputContainerState = uiState.cityTInputContainerState,
                    tInputContainerViewIdPrefix = stringResource(R.string.switch_to_postpaid_address_editing_prefix)
                        .format(stringResource(R.string.switch_to_postpaid_address_editing_city_suffix)),
                    onContainerClicked = OpenCityDropdown(viewModel)
                )

                // The menu opens and closes only through cityDropdownExpanded. Both choosing an
                // item and dismissing go back to the view model, which updates the state that
                // closes the menu.
                TSpinnerDropdownMenu(
                    modifier = spinnerDropdownModifier,
                    viewIdPrefix = stringResource(R.string.switch_to_postpaid_address_editing_prefix)
                        .format(stringResource(R.string.switch_to_postpaid_address_editing_city_spinner_suffix)),
                    expanded = uiState.cityDropdownExpanded,
                    itemList = uiState.cityList,
                    selectedItem = uiState.selectedCity,
                    onItemSelected = SelectCity(viewModel),
                    onDismissRequest = CloseCityDropdown(viewModel)
                )
            }

            // County works the same as city, using the county list, county selection and county
            // dropdown flag from the state.
            Column(modifier = Modifier.padding(horizontal = dimens.spacing.m1)) {
                TInputContainer(
                    modifier = Modifier.fillMaxWidth(),
                    title = uiState.countyTitle,
                    trailingContent = {
                        Image(
                            painter = painterResource(id = R.drawable.ic_arrow_down),
                            contentDescription = null
                        )
                    },
                    contentText = uiState.selectedCounty?.title,
                    inputContainerState = uiState.countyTInputContainerState,
                    tInputContainerViewIdPrefix = stringResource(R.string.switch_to_postpaid_address_editing_prefix)
                        .format(stringResource(R.string.switch_to_postpaid_address_editing_county_suffix)),
                    onContainerClicked = OpenCountyDropdown(viewModel)
                )

                TSpinnerDropdownMenu(
                    modifier = spinnerDropdownModifier,
                    viewIdPrefix = stringResource(R.string.switch_to_postpaid_address_editing_prefix)
                        .format(stringResource(R.string.switch_to_postpaid_address_editing_county_spinner_suffix)),
                    expanded = uiState.countyDropdownExpanded,
                    itemList = uiState.countyList,
                    selectedItem = uiState.selectedCounty,
                    onItemSelected = SelectCounty(viewModel),
                    onDismissRequest = CloseCountyDropdown(viewModel)
                )
            }

            // District works the same as city and county, using the district list, selection and
            // expanded flag.
            Column(modifier = Modifier.padding(horizontal = dimens.spacing.m1)) {
                TInputContainer(
                    modifier = Modifier.fillMaxWidth(),
                    title = uiState.districtTitle,
                    trailingContent = {
                        Image(
                            painter = painterResource(id = R.drawable.ic_arrow_down),
                            contentDescription = null
                        )
                    },
                    contentText = uiState.selectedDistrict?.title,
                    inputContainerState = uiState.districtTInputContainerState,
                    tInputContainerViewIdPrefix = stringResource(R.string.switch_to_postpaid_address_editing_prefix)
                        .format(stringResource(R.string.switch_to_postpaid_address_editing_district_suffix)),
                    onContainerClicked = OpenDistrictDropdown(viewModel)
                )

                TSpinnerDropdownMenu(
                    modifier = spinnerDropdownModifier,
                    viewIdPrefix = stringResource(R.string.switch_to_postpaid_address_editing_prefix)
                        .format(stringResource(R.string.switch_to_postpaid_address_editing_district_spinner_suffix)),
                    expanded = uiState.districtDropdownExpanded,
                    itemList = uiState.districtList,
                    selectedItem = uiState.selectedDistrict,
                    onItemSelected = SelectDistrict(viewModel),
                    onDismissRequest = CloseDistrictDropdown(viewModel)
                )
            }

            Column(modifier = Modifier.padding(horizontal = dimens.spacing.m1)) {
                // Unlike the building and apartment fields, the street field sends every edit
                // straight to StreetInputChanged with no check on this screen. Its character limit
                // and error label both come from the state.
                TInputContainer(
                    modifier = Modifier.fillMaxWidth(),
                    title = uiState.streetTitle,
                    contentText = uiState.streetInputState.value,
                    errorText = uiState.streetNameErrorLabel,
                    inputContainerState = uiState.streetTInputContainerState,
                    decoration = TInputContainerDecoration(
                        characterLimit = uiState.streetInputCharacterLimit
                    ),
                    tInputContainerViewIdPrefix = stringResource(R.string.switch_to_postpaid_address_editing_prefix)
                        .format(stringResource(R.string.switch_to_postpaid_address_editing_street_suffix)),
                    onEditableValueChange = StreetInputChanged(viewModel),
                    onContainerClicked = StreetInputClicked(viewModel),
                )

                // The suggestion menu is only as tall as its items, and its width is computed
                // inline here. Because the popup is not focusable, the street field keeps keyboard
                // focus and the user can keep typing while suggestions are shown.
                TSpinnerDropdownMenu(
                    modifier = Modifier
                        .width(screenWidth - sizeM * 2)
                        .wrapContentHeight()
                        .background(Color.White),
                    viewIdPrefix = stringResource(R.string.switch_to_postpaid_address_editing_prefix)
                        .format(stringResource(R.string.switch_to_postpaid_address_editing_street_address_suggestion_spinner_suffix)),
                    expanded = uiState.streetAddressCompletionSuggestionsDropdownExpanded,
                    itemList = uiState.addressCompletionSuggestions,
                    selectedItem = uiState.selectedStreetAddressSuggestion,
                    onItemSelected = SelectStreetSuggestion(viewModel),
                    onDismissRequest = CloseStreetSuggestionDropdown(viewModel),
                    properties = PopupProperties(focusable = false)
                )
            }

            // The building number shows a 7-character limit, and the edit handler below rejects
            // anything longer.
            TInputContainer(
                modifier = Modifier
                    .padding(horizontal = dimens.spacing.m1)
                    .fillMaxWidth(),
                title = uiState.buildingTitle,
                contentText = uiState.buildingNoInputState.value,
                inputContainerState = uiState.buildingNoTInputContainerState,
                decoration = TInputContainerDecoration(
                    characterLimit = 7
                ),
                tInputContainerViewIdPrefix = stringResource(R.string.switch_to_postpaid_address_editing_prefix)
                    .format(stringResource(R.string.switch_to_postpaid_address_editing_building_no_suffix)),
                onEditableValueChange = { value ->
                    value.takeIf {
                        // matches must cover the whole value. Allowed characters are ASCII
                        // letters, the listed Turkish letters, digits and whitespace, and the *
                        // lets an empty value pass. For example, "12A" is accepted, but a pasted
                        // "12/A" is dropped whole and the field keeps its previous value.
                        it.matches(buildingNumberAllowedChars)
                                && it.length <= 7
                    }?.let {
                        // A handler is built for each accepted edit and called at once with the
                        // value. It captures the regex and the uiState from the current
                        // composition.
                        BuildingNoInputChanged(buildingNumberAllowedChars, uiState, viewModel)(it)
                    }
                },
                onContainerClicked = BuildingNoInputClicked(viewModel),
            )

            // The apartment number uses a numeric keyboard with a Done action. The keyboard type
            // does not stop other characters, because the only check here is length. The displayed
            // text is cut to its first 8 characters.
            TInputContainer(
                modifier = Modifier
                    .padding(horizontal = dimens.spacing.m1)
                    .fillMaxWidth(),
                title = uiState.apartmentTitle,
                contentText = uiState.apartmentNoInputState.value.take(8),
                inputContainerState = uiState.apartmentNoTInputContainerState,
                decoration = TInputContainerDecoration(
                    characterLimit = 3
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                tInputContainerViewIdPrefix = stringResource(R.string.switch_to_postpaid_address_editing_prefix)
                    .format(stringResource(R.string.switch_to_postpaid_address_editing_apartment_no_suffix)),
                onEditableValueChange = { value ->
                    value.takeIf { it.length <= 3 }?.let {
                        // Only edits of at most 3 characters reach this handler. Typing a fourth
                        // digit into "123" drops that edit, so "123" stays.
                        ApartmentNoInputChanged(uiState, viewModel)(it)
                    }
                },
                onContainerClicked = ApartmentNoInputClicked(viewModel),
            )
        }

        // A new reference is created inline, and the card is pinned to the start, end and bottom
        // of the parent.
        BottomActionCard(
            modifier = Modifier
                .constrainAs(createRef()) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
                .setId("${viewIdPrefix}bottom-action-card"),
            cardElevation = dimens.elevation.m,
            cardPaddingValues = PaddingValues(horizontal = 14.dp, vertical = dimens.spacing.m2)
        ) {
            // Whether the button can be pressed depends only on bottomButtonEnabled in the state.
            // A press is passed to the view model through SaveButtonClicked.
            TButton(
                modifier = Modifier.fillMaxWidth().setId("${viewIdPrefix}update-button"),
                text = uiState.saveButtonText,
                enabled = uiState.bottomButtonEnabled,
                onClick = SaveButtonClicked(viewModel)
            )
        }
    }
}
