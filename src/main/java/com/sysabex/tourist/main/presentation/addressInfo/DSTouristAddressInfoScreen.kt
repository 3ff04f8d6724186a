/*
 * Renders the address step of a tourist activation flow, with city, county and district dropdowns,
 * street, building and apartment fields, and a continue button. All displayed values come from the
 * view model's uiState flow, and each user event goes back to the view model through a small
 * action object built around it. Two keyed effects react to state flags: a successful save sends
 * an analytics event and then moves to the permission screen, and reaching the retry limit hands
 * the in-store activation texts to the caller. While uiState.isLoading is true, only a full-screen
 * progress bar is shown, so the dialog, fields and button are not composed at all.
 */
package com.sysabex.tourist.main.presentation.addressInfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.ShowProgressBar
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainer
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerDecoration
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerDropdownMenu
import com.ralvetro.android.onlineislem.core.ui.compose.component.stepper.HorizontalStepper
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getGreyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.dialog.model.ButtonUIState
import com.sysabex.acquisition.tourist.R
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.tourist.main.navigation.ScreenType

/**
 * Navigation is passed in as callbacks so the screen itself holds no navigation controller, and
 * processKey is only read when the continue button builds its save action.
 */
@Composable
fun DSTouristAddressInfoScreen(
    addressInfoViewModel: DSTouristAddressInfoViewModel = hiltViewModel(),
    navigateUp: () -> Unit,
    onRetryLimitReached: (title: String, description: String) -> Unit,
    navigateToPermissionScreen: () -> Unit,
    processKey: String
) {

    // The MutableState object itself, not just its string, is kept so that it can be handed to the
    // arrow icon helpers below, while the delegated viewIdPrefix is used to build every view id
    // string.
    val viewIdPrefixState = remember { mutableStateOf("ui-digital-subscription-tourist-address-info") }
    val viewIdPrefix by viewIdPrefixState
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, and every
    // read of uiState below goes through this State, so a new emission recomposes the parts that
    // read it.
    val uiState by addressInfoViewModel.uiState.collectAsStateWithLifecycle()
    // The width is taken from the current configuration in dp and feeds only the dropdown modifier
    // below.
    val width = LocalConfiguration.current.screenWidthDp.dp
    val sizeM = getDimens().size.m
    // Dropdown menus span the screen width minus the side margins
    val modifier = remember {
        // As an example, with a 360dp wide screen and a sizeM of 16dp the menu is 328dp wide, and
        // fillMaxHeight(0.4f) limits it to 40% of the height it is given; remember with no keys
        // builds this modifier once and shares it across all three dropdowns.
        Modifier
            .width(width - sizeM * 2)
            .fillMaxHeight(0.4f)
            .background(Color.White)
    }

    // The effect restarts only when saveAddressSuccessState changes value, so a flag that stays
    // true across recompositions triggers the analytics event and navigation once, not on every
    // recomposition.
    LaunchedEffect(key1 = uiState.saveAddressSuccessState) {
        // The effect also runs on the first composition and on a change back to false, and this
        // check makes both of those cases do nothing.
        if (uiState.saveAddressSuccessState) {
            // The event is sent before navigateToPermissionScreen so that it is recorded before
            // this screen is left.
            AnalyticsUtil.sendGA4Event(R.string.ga_event_name_turist_aktivasyon_addressinfo_save)
            navigateToPermissionScreen()
        }
    }

    // This follows the same pattern as the save effect: only a change of isRetryLimitReached
    // restarts it, and the check below skips the false case.
    LaunchedEffect(key1 = uiState.isRetryLimitReached) {
        if (uiState.isRetryLimitReached) {
            // The title and description are read from the same uiState snapshot that set the flag,
            // so the caller receives the texts that went with that state.
            onRetryLimitReached(uiState.inStoreActivationTitle, uiState.inStoreActivationDescription)
        }
    }

    // The loading branch replaces the entire layout, so an error dialog flagged during loading
    // only shows once isLoading turns false.
    if (uiState.isLoading) {
        ShowProgressBar(modifier = Modifier.fillMaxSize())
    } else {

        if (uiState.showErrorDialog) {
            // Null title, description and button label become empty strings, and both the button
            // and an outside dismiss route to errorDialogDismiss, so the view model decides when
            // showErrorDialog clears.
            DialogMessage(
                title = uiState.errorTitle.orEmpty(),
                description = uiState.errorDescription.orEmpty(),
                buttonList = listOf(
                    ButtonUIState(
                        buttonText = uiState.errorButtonLabel.orEmpty(),
                        onClick = {
                            addressInfoViewModel.errorDialogDismiss()
                        }
                    )
                ),
                onDismissRequest = {
                    addressInfoViewModel.errorDialogDismiss()
                }
            )
        }

        // remember(navigateUp) keeps the same click lambda instance as long as navigateUp is
        // unchanged, which avoids handing the top bar a new lambda on every recomposition.
        TopBarWithColoredStatusBarLayout(
            topBarButtonViewId = "$viewIdPrefix-top-bar-button",
            topBarButtonImageId = R.drawable.icons_arrow_large_black,
            topBarButtonOnClick = remember(navigateUp) { { navigateUp() } },
            topBarTitleViewId = "$viewIdPrefix-top-bar-tittle",
            topBarTitle = uiState.title.orEmpty(),
            topBarColor = Color.primary
        ) {

            // Two references are created in the layout's constraint scope: one for the scrolling
            // form column and one for the bottom button box.
            val (columnLayout, boxLayout) = createRefs()

            Column(
                modifier = Modifier
                    .constrainAs(columnLayout) {
                        // The form's top is tied to the bottom of the reference passed into the
                        // layout's content lambda, with a gap of sizeM.
                        top.linkTo(it.bottom, margin = sizeM)
                    }
                    .padding(
                        horizontal = getDimens().spacing.m1
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The stepper's highlighted position comes from the step number stored on
                // ScreenType.AddressInfo, so the step order is defined by that navigation type and
                // not by this screen.
                HorizontalStepper(
                    viewIdPrefix = viewIdPrefix,
                    currentStep = ScreenType.AddressInfo.stepNumber
                )
                Spacer(
                    modifier = Modifier.height(
                        height = getDimens().spacing.xl
                    )
                )
                // The description comes from uiState as well, so the copy can change without a
                // change to this layout.
                Text(
                    text = uiState.description.orEmpty(),
                    modifier = Modifier.setId("$viewIdPrefix-description"),
                    style = TextStyle(
                        color = Color.grey600,
                        fontSize = getDimens().fontSize.m1,
                        fontFamily = getGreyCliff(),
                        lineHeight = getDimens().fontSize.l2
                    ),
                )
                Spacer(
                    modifier = Modifier.height(
                        height = getDimens().spacing.m1
                    )
                )

                //Inputs
                Column(
                    modifier = Modifier.setId("$viewIdPrefix-input-labels-column-layout"),
                    verticalArrangement = Arrangement.spacedBy(getDimens().spacing.xs),
                    horizontalAlignment = Alignment.Start
                ) {

                    // Each selector column pairs a clickable input container with its dropdown. A
                    // click calls the view model's open action, the dropdown shows while the
                    // matching Expanded flag in uiState is true, and both dismiss and selection go
                    // back to the view model.
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        //City Spinner
                        TInputContainer(
                            modifier = Modifier
                                .height(56.dp)
                                .fillMaxWidth()
                                .setId("$viewIdPrefix-city-input"),
                            title = uiState.cityTitle,
                            contentText = uiState.selectedCity?.title,
                            inputContainerState = uiState.cityInputState,
                            trailingContent = {
                                CityArrowSpinnerIcon(viewIdPrefixState)()
                            },
                            tInputContainerViewIdPrefix = "$viewIdPrefix-city",
                            onContainerClicked = OpenCityDropdown(addressInfoViewModel)
                        )

                        // The shared modifier gives each dropdown the same width and height cap,
                        // and the selected item and list are both read from uiState, so an empty
                        // list simply opens an empty menu.
                        TSpinnerDropdownMenu(
                            modifier = modifier,
                            viewIdPrefix = "$viewIdPrefix-city",
                            expanded = uiState.cityDropdownExpanded,
                            selectedItem = uiState.selectedCity,
                            itemList = uiState.cityList,
                            onDismissRequest = CloseCityDropdown(addressInfoViewModel),
                            onItemSelected = SelectCity(addressInfoViewModel)
                        )
                    }
                    // The county selector is wired like the city one, with its own title, input
                    // state, expanded flag and list, and it shows selectedCounty's title when a
                    // county is set.
                    Column(
                        modifier = Modifier
                            .setId("$viewIdPrefix-county-column-layout"),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {

                        TInputContainer(
                            modifier = Modifier
                                .height(56.dp)
                                .fillMaxWidth(),
                            title = uiState.countyTitle,
                            contentText = uiState.selectedCounty?.title,
                            inputContainerState = uiState.countyInputState,
                            trailingContent = {
                                CityArrowSpinnerIcon(viewIdPrefixState)()
                            },
                            tInputContainerViewIdPrefix = "$viewIdPrefix-county",
                            onContainerClicked = OpenCountyDropdown(addressInfoViewModel)
                        )

                        // The county selection is sent to the view model through SelectCounty, and
                        // the dropdown redraws when uiState delivers the updated county fields.
                        TSpinnerDropdownMenu(
                            modifier = modifier,
                            viewIdPrefix = "$viewIdPrefix-county",
                            expanded = uiState.countyDropdownExpanded,
                            selectedItem = uiState.selectedCounty,
                            itemList = uiState.countyList,
                            onDismissRequest = CloseCountyDropdown(addressInfoViewModel),
                            onItemSelected = SelectCounty(addressInfoViewModel)
                        )
                    }
                    // The district column follows the same open, close and select pattern, with
                    // its own arrow icon helper that takes the same prefix state.
                    Column(
                        modifier = Modifier
                            .setId("$viewIdPrefix-district-column-layout"),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {

                        TInputContainer(
                            modifier = Modifier
                                .height(56.dp)
                                .fillMaxWidth(),
                            title = uiState.districtTitle,
                            contentText = uiState.selectedDistrict?.title,
                            inputContainerState = uiState.districtInputState,
                            trailingContent = {
                                DistrictArrowSpinnerIcon(viewIdPrefixState)()
                            },
                            tInputContainerViewIdPrefix = "$viewIdPrefix-district",
                            onContainerClicked = OpenDistrictDropdown(addressInfoViewModel)
                        )

                        // Below this dropdown, the street, building number and apartment number
                        // fields are free-text containers. A click enables editing, each change
                        // goes to a view model action, and the last two limit their length with
                        // characterLimit from uiState; only the apartment field sets a numeric
                        // keyboard with a Done action.
                        TSpinnerDropdownMenu(
                            modifier = modifier,
                            viewIdPrefix = "$viewIdPrefix-district",
                            expanded = uiState.districtDropdownExpanded,
                            selectedItem = uiState.selectedDistrict,
                            itemList = uiState.districtList,
                            onDismissRequest = CloseDistrictDropdown(addressInfoViewModel),
                            onItemSelected = SelectDistrict(addressInfoViewModel)
                        )
                    }

                    //Street
                    TInputContainer(
                        modifier = Modifier
                            .height(56.dp)
                            .fillMaxWidth(),
                        title = uiState.streetTitle,
                        contentText = uiState.streetInput,
                        inputContainerState = uiState.streetInputState,
                        tInputContainerViewIdPrefix = "$viewIdPrefix-street",
                        onEditableValueChange = ValidateStreet(addressInfoViewModel),
                        onContainerClicked = EnableStreetInput(addressInfoViewModel)
                    )

                    //Building No
                    TInputContainer(
                        modifier = Modifier
                            .height(56.dp)
                            .fillMaxWidth(),
                        title = uiState.buildingNoTitle,
                        contentText = uiState.buildingNoInput,
                        inputContainerState = uiState.buildingNoInputState,
                        decoration = TInputContainerDecoration(
                            characterLimit = uiState.buildingNoMaxLength
                        ),
                        tInputContainerViewIdPrefix = "$viewIdPrefix-buildingNo",
                        onEditableValueChange = BuildingNoValidationCallback(addressInfoViewModel),
                        onContainerClicked = BuildingNoEditableAction(addressInfoViewModel),
                        onEditableFieldDone = FillBuildingNoInput(addressInfoViewModel)
                    )

                    //Apartment No
                    TInputContainer(
                        modifier = Modifier
                            .height(56.dp)
                            .fillMaxWidth(),
                        title = uiState.apartmentNoTitle,
                        contentText = uiState.apartmentNoInput,
                        inputContainerState = uiState.apartmentNoInputState,
                        decoration = TInputContainerDecoration(
                            characterLimit = uiState.apartmentNoMaxLength
                        ),
                        keyboardOptions = KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done
                        ),
                        tInputContainerViewIdPrefix = "$viewIdPrefix-apartment",
                        onEditableValueChange = UpdateApartmentNo(addressInfoViewModel),
                        onContainerClicked = EnableApartmentNoInput(addressInfoViewModel),
                        onEditableFieldDone = ApartmentNoFilledAction(addressInfoViewModel)
                    )
                }
            }

            // The button box is a separate constrained child, so its position does not depend on
            // the form column's height.
            Box(
                modifier = Modifier
                    .background(Color.White)
                    .constrainAs(boxLayout) {
                        // Only the bottom edge is constrained, so the box keeps its content's
                        // height and stays pinned to the bottom of the layout.
                        bottom.linkTo(parent.bottom)
                    }
                    .setId("$viewIdPrefix-box-layout-columm"),
                contentAlignment = Alignment.TopStart
            ) {
                // The button's enabled flag comes entirely from checkSaveAndContinueButtonEnabled.
                // On click, a SaveAddressAction is built from the uiState read at the last
                // recomposition together with processKey, and it is invoked at once.
                TButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(getDimens().spacing.m1)
                        .background(Color.White)
                        .setId("$viewIdPrefix-continue-button"),
                    text = uiState.buttonTitle.orEmpty(),
                    onClick = {
                        SaveAddressAction(addressInfoViewModel, uiState, processKey)()
                    },
                    style = TButtonStyle.PRIMARY,
                    enabled = uiState.checkSaveAndContinueButtonEnabled
                )
            }
        }

    }

}
