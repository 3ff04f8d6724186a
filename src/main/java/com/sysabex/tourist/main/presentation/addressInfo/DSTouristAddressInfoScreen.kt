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
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getGrey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getGreyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getPrimary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.dialog.model.ButtonUIState
import com.sysabex.acquisition.tourist.R
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.tourist.main.navigation.ScreenType

/**
 * This screen is the address step of the tourist activation flow. It collects city, county,
 * district, street, building number and apartment number, and then hands off to the permission
 * screen after a successful save. All field values and validation states come from uiState; the
 * screen only forwards user events to the view model.
 */
@Composable
fun DSTouristAddressInfoScreen(
    addressInfoViewModel: DSTouristAddressInfoViewModel = hiltViewModel(),
    navigateUp: () -> Unit,
    onRetryLimitReached: (title: String, description: String) -> Unit,
    navigateToPermissionScreen: () -> Unit,
    processKey: String
) {

    // Every test tag and view id on this screen is built from this prefix. Changing it changes
    // every identifier that UI tests and analytics may match on.
    val viewIdPrefix by remember { mutableStateOf("ui-digital-subscription-tourist-address-info") }
    val uiState by addressInfoViewModel.uiState.collectAsStateWithLifecycle()
    val width = LocalConfiguration.current.screenWidthDp.dp
    // The side margin is taken from the theme dimensions and doubled below, once for each side.
    val sizeM = getDimens().size.m
    // Dropdown menus span the screen width minus the side margins
    val modifier = remember {
        Modifier
            .width(width - sizeM * 2)
            .fillMaxHeight(0.4f)
            .background(Color.White)
    }

    // Keyed on the success flag, this effect reruns only when the flag changes. The analytics
    // event and navigation therefore fire once per false-to-true transition, not on every
    // recomposition while the flag stays true.
    LaunchedEffect(key1 = uiState.saveAddressSuccessState) {
        if (uiState.saveAddressSuccessState) {
            AnalyticsUtil.sendGA4Event(R.string.ga_event_name_turist_aktivasyon_addressinfo_save)
            navigateToPermissionScreen()
        }
    }

    // The title and description are read when the flag turns true, so the callback receives the
    // values present in that same state snapshot.
    LaunchedEffect(key1 = uiState.isRetryLimitReached) {
        if (uiState.isRetryLimitReached) {
            onRetryLimitReached(uiState.inStoreActivationTitle, uiState.inStoreActivationDescription)
        }
    }

    // While loading, only the progress bar is composed. The dialog, form and button are removed,
    // and any input focus or dropdown expansion that lives only in those composables is lost.
    if (uiState.isLoading) {
        ShowProgressBar(modifier = Modifier.fillMaxSize())
    } else {

        // Both the button and an outside dismiss go through errorDialogDismiss, so the dialog
        // closes only when the view model clears showErrorDialog.
        if (uiState.showErrorDialog) {
            DialogMessage(
                title = uiState.errorTitle.orEmpty(),
                description = uiState.errorDescription.orEmpty(),
                buttons = listOf(
                    ButtonUIState(
                        buttonLabel = uiState.errorButtonLabel.orEmpty(),
                        onClick = {
                            addressInfoViewModel.errorDialogDismiss()
                        }
                    )
                ),
                onDismiss = {
                    addressInfoViewModel.errorDialogDismiss()
                }
            )
        }

        TopBarWithColoredStatusBarLayout(
            buttonTestTag = "$viewIdPrefix-top-bar-button",
            navigationIcon = R.drawable.icons_arrow_large_black,
            onClickBack = remember(navigateUp) { { navigateUp() } },
            titleTestTag = "$viewIdPrefix-top-bar-tittle",
            title = uiState.title.orEmpty(),
            statusBarColor = Color.getPrimary()
        ) {

            // The content block of this layout gives constraint-layout refs. The form column is
            // anchored to the top and the button box to the bottom, so the button stays pinned
            // regardless of form height.
            val (columnLayout, boxLayout) = createRefs()

            Column(
                modifier = Modifier
                    .constrainAs(columnLayout) {
                        // The form starts one size-m margin below the reference passed in as it,
                        // which is expected to be the top bar.
                        top.linkTo(it.bottom, margin = sizeM)
                    }
                    .padding(
                        horizontal = getDimens().spacing.m1
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The step index comes from the navigation screen type, so the stepper stays
                // consistent with the route order defined there.
                HorizontalStepper(
                    viewIdPrefix = viewIdPrefix,
                    stepNumber = ScreenType.AddressInfo.stepNumber
                )
                Spacer(
                    modifier = Modifier.height(
                        height = getDimens().spacing.xl
                    )
                )
                Text(
                    text = uiState.description.orEmpty(),
                    modifier = Modifier.setId("$viewIdPrefix-description"),
                    style = TextStyle(
                        color = Color.getGrey600(),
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

                    // Each input is grouped in its own column with its dropdown, so the dropdown
                    // anchors under the matching field. The city, county and district lists are
                    // supplied separately by the view model, and selection handling for each level
                    // lives there.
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
                            inputTitle = uiState.cityTitle,
                            inputContent = uiState.selectedCity?.title,
                            state = uiState.cityInputState,
                            leadingIcon = {
                                cityLabel(viewIdPrefix)
                            },
                            testTag = "$viewIdPrefix-city",
                            onValueChange = addressInfoViewModel::onCityInputChange
                        )

                        // The city input and its dropdown share the same test tag.
                        TSpinnerDropdownMenu(
                            modifier = modifier,
                            testTag = "$viewIdPrefix-city",
                            expanded = uiState.cityDropdownExpanded,
                            selectedItem = uiState.selectedCity,
                            items = uiState.cityList,
                            onDismiss = addressInfoViewModel::onCityDropdownDismiss,
                            onItemSelect = addressInfoViewModel::onCitySelected
                        )
                    }
                    // The county dropdown shows whatever countyList holds. Its content is expected
                    // to depend on the selected city in the view model.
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
                            inputTitle = uiState.countyTitle,
                            inputContent = uiState.selectedCounty?.title,
                            state = uiState.countyInputState,
                            leadingIcon = {
                                countyLabel()
                            },
                            testTag = "$viewIdPrefix-county",
                            onValueChange = addressInfoViewModel::countyInputChange
                        )

                        TSpinnerDropdownMenu(
                            modifier = modifier,
                            testTag = "$viewIdPrefix-county",
                            expanded = uiState.countyDropdownExpanded,
                            selectedItem = uiState.selectedCounty,
                            items = uiState.countyList,
                            onDismiss = addressInfoViewModel::onCountyDropdownDismiss,
                            onItemSelect = addressInfoViewModel::onCountySelected
                        )
                    }
                    // The district list is filled by the view model, likewise expected to follow
                    // the county selection.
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
                            inputTitle = uiState.districtTitle,
                            inputContent = uiState.selectedDistrict?.title,
                            state = uiState.districtInputState,
                            leadingIcon = {
                                districtLabel(viewIdPrefix)
                            },
                            testTag = "$viewIdPrefix-district",
                            onValueChange = addressInfoViewModel::onDistrictInputChange
                        )

                        TSpinnerDropdownMenu(
                            modifier = modifier,
                            testTag = "$viewIdPrefix-district",
                            expanded = uiState.districtDropdownExpanded,
                            selectedItem = uiState.selectedDistrict,
                            items = uiState.districtList,
                            onDismiss = addressInfoViewModel::onDistrictDropdownDismiss,
                            onItemSelect = addressInfoViewModel::onDistrictSelected
                        )
                    }

                    //Street
                    TInputContainer(
                        modifier = Modifier
                            .height(56.dp)
                            .fillMaxWidth(),
                        inputTitle = uiState.streetTitle,
                        inputContent = uiState.streetInput,
                        state = uiState.streetInputState,
                        testTag = "$viewIdPrefix-street",
                        onValueChange = addressInfoViewModel::onStreetInputChange,
                        onFocusChange = addressInfoViewModel::onStreetFocus
                    )

                    //Building No
                    TInputContainer(
                        modifier = Modifier
                            .height(56.dp)
                            .fillMaxWidth(),
                        inputTitle = uiState.buildingNoTitle,
                        inputContent = uiState.buildingNoInput,
                        state = uiState.buildingNoInputState,
                        decoration = TInputContainerDecoration(
                            maxLength = uiState.buildingNoMaxLength
                        ),
                        testTag = "$viewIdPrefix-buildingNo",
                        onValueChange = addressInfoViewModel::onBuildingNoInputChange,
                        onFocusChange = addressInfoViewModel::onBuildingNoFocus,
                        imeAction = addressInfoViewModel::onBuildingNoAction
                    )

                    //Apartment No
                    TInputContainer(
                        modifier = Modifier
                            .height(56.dp)
                            .fillMaxWidth(),
                        inputTitle = uiState.apartmentNoTitle,
                        inputContent = uiState.apartmentNoInput,
                        state = uiState.apartmentNoInputState,
                        decoration = TInputContainerDecoration(
                            maxLength = uiState.apartmentNoMaxLength
                        ),
                        keyboardOptions = KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done
                        ),
                        testTag = "$viewIdPrefix-apartment",
                        onValueChange = addressInfoViewModel::onApartmentNoInputChange,
                        onFocusChange = addressInfoViewModel::onApartmentNoFocus,
                        imeAction = addressInfoViewModel::onApartmentNoAction
                    )
                }
            }

            // The white background keeps the scrolled-under form content from showing behind the
            // pinned continue button.
            Box(
                modifier = Modifier
                    .background(Color.White)
                    .constrainAs(boxLayout) {
                        bottom.linkTo(parent.bottom)
                    }
                    .setId("$viewIdPrefix-box-layout-columm"),
                contentAlignment = Alignment.TopStart
            ) {
                // The button's enabled flag is computed in uiState. Click handling goes through
                // continueButtonClick with the current uiState snapshot and processKey, so the
                // save uses the values from the recomposition that rendered the button.
                TButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(getDimens().spacing.m1)
                        .background(Color.White)
                        .setId("$viewIdPrefix-continue-button"),
                    text = uiState.buttonTitle.orEmpty(),
                    onClick = {
                        continueButtonClick(addressInfoViewModel, uiState, processKey)
                    },
                    style = TButtonStyle.PRIMARY,
                    enabled = uiState.checkSaveAndContinueButtonEnabled
                )
            }
        }

    }

}
