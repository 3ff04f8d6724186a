/*
 * Draws the address step of a transfer flow as six stacked pick fields (city, district, quarter,
 * street, building, apartment), each a tappable container paired with a dropdown list. The screen
 * keeps no state of its own: everything it shows comes from AddressUiState, and every user action
 * goes back to the caller through lambdas tagged with an AddressInputType. A dropdown opens only
 * when the caller sets that field's expanded flag after onInputContainerClicked. Its selections
 * return through selectItem, and its dismissals through setDropdownState with false. Loading and
 * error dialogs and the bottom submit button are also driven only by uiState flags.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.address

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainer
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerDropdownMenu
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp20
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp60
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey200
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.address.AddressInputType
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.component.TopBarWithHorizontalStepper
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType
import com.sysabex.superonline.core.component.ProgressWithDialog

/**
 * Stateless composable: each callback pairs the user action with the AddressInputType of the field
 * that raised it, so a single handler per action serves all six fields. The caller is expected to
 * update uiState in response, because the flags read here are what open dropdowns, fill fields and
 * enable the button.
 */
@Composable
fun AddressScreen(
    modifier: Modifier = Modifier,
    uiState: AddressUiState,
    selectItem: (TSpinnerItem, AddressInputType) -> Unit,
    setDropdownState: (AddressInputType, Boolean) -> Unit,

    onInputContainerClicked: (AddressInputType) -> Unit ,
    onTopBarClick: () -> Unit,
    dismissDialog: () -> Unit,
    onBottomButtonClick: () -> Unit,
) {
    // Fixed root of every test/view id on this screen; the sections below append suffixes such as
    // "-city-input" or "-submit-button" to it.
    val viewIdPrefix = remember { "sol-transfer-address-selection-screen" }
    // Screen size in dp from the current configuration, used only to size the dropdown popups
    // below.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    // Theme spacing taken off each side of the popup width.
    val sizeM = dimens.size.m

    // Shared popup modifier for all six dropdowns. Its height may grow to half the screen height,
    // and its width is the screen width less two sizeM margins. For example, a 360×800 dp screen
    // with a 16 dp sizeM gives a 328 dp wide popup of at most 400 dp. Because remember has no
    // keys, the values are fixed from the first composition.
    val mModifier =
        remember {
            Modifier
                .heightIn(min = 0.dp, max = screenHeight.div(2))
                .width(screenWidth.minus(sizeM.times(2)))
                .background(Color.White)
        }

    // Shown on top of the form whenever uiState.isLoading is set; the form underneath is still
    // composed.
    if (uiState.isLoading) ProgressWithDialog()

    // Error dialog visibility is driven only by uiState; it goes away only when the caller clears
    // showErrorDialog after dismissDialog.
    if (uiState.showErrorDialog) {
        // Null title, message or button text from uiState fall back to an empty string rather than
        // hiding the dialog or its button.
        DialogMessage(
            popupType = PopupType.INFORMATION,
            title = uiState.errorTitle ?: "",
            description = uiState.errorMessage ?: "",
            buttonList = listOf(
                ButtonUIState(
                    buttonText = uiState.errorButtonText ?: ""
                ) {
                    // The dialog is dismissed first so that the back navigation that may follow
                    // does not leave it showing.
                    dismissDialog.invoke()
                    // A city error triggers the same handler as the top bar's back arrow, so
                    // confirming it leaves the screen. Dismissing through onDismissRequest below
                    // only closes the dialog and keeps the user here.
                    if (uiState.isCityError) {
                        onTopBarClick.invoke()
                    }
                }
            ),
            onDismissRequest = {
                dismissDialog.invoke()
            }
        )
    }

    // Wraps the whole form in the flow's top bar and step indicator. The back arrow is wired to
    // onTopBarClick, the same lambda the city error button uses. safeDrawingPadding keeps the
    // content clear of system bars and cutouts.
    TopBarWithHorizontalStepper(
        modifier = modifier.safeDrawingPadding(),
        viewIdPrefix = viewIdPrefix,
        topBarTitle = uiState.topBarTitle,
        nodeItems = uiState.stepperNodeItems,
        onTopBarBackClick = onTopBarClick
    ) {

        // Full-screen grey backdrop holding two children: the field column at the top and the
        // button column aligned to the bottom, which is drawn over the fields if they grow tall
        // enough to reach it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.grey200)
                .setId("$viewIdPrefix-screen"),
            contentAlignment = Alignment.TopStart
        ) {

            // No bottom padding: the fields are spaced by the xs gap and padded only at the start,
            // top and end.
            Column(
                modifier = Modifier
                    .setId("$viewIdPrefix-container")
                    .padding(
                        start = dimens.spacing.m1,
                        top = dimens.spacing.m1,
                        end = dimens.spacing.m1
                    ),
                verticalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
                horizontalAlignment = Alignment.Start
            ) {
                // start of city list
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // City field: shows the selected city's title, or nothing when none is chosen.
                    // Tapping it only reports CITY; the dropdown below opens once the caller sets
                    // cityDropdownExpanded.
                    TInputContainer(
                        modifier = Modifier.height(56.dp).fillMaxWidth(),
                        title = uiState.cityTitle,
                        trailingContent = {
                            Icon(
                                imageVector = Icons.Filled.KeyboardArrowDown,
                                contentDescription = null,
                                modifier = Modifier.setId("$viewIdPrefix-city-input-icon")
                            )
                        },
                        contentText = uiState.selectedCity?.title,
                        inputContainerState = uiState.cityTInputContainerState,
                        tInputContainerViewIdPrefix = "$viewIdPrefix-city-input",
                        onContainerClicked = { onInputContainerClicked(AddressInputType.CITY) }
                    )
                    // City items are TSpinnerItem values used directly, and the current selection
                    // is passed so the menu can mark it. A pick goes to selectItem with CITY, and
                    // dismissing reports CITY as closed.
                    TSpinnerDropdownMenu(
                        modifier = mModifier,
                        viewIdPrefix = "$viewIdPrefix-city-dropdown",
                        expanded = uiState.cityDropdownExpanded,
                        itemList = uiState.cityList,
                        selectedItem = uiState.selectedCity,
                        onItemSelected = { item -> selectItem(item, AddressInputType.CITY) },
                        onDismissRequest = { setDropdownState(AddressInputType.CITY, false) }
                    )
                }
                // end of city list

                //start of dictrict list
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // District entries wrap a TSpinnerItem, so the shown text is read through
                    // selectedDistrict.spinnerItem.
                    TInputContainer(
                        modifier = Modifier.height(56.dp).fillMaxWidth(),
                        title = uiState.districtTitle,
                        trailingContent = {
                            Icon(
                                imageVector = Icons.Filled.KeyboardArrowDown,
                                contentDescription = null,
                                modifier = Modifier.setId("$viewIdPrefix-district-input-icon")
                            )
                        },
                        contentText = uiState.selectedDistrict?.spinnerItem?.title,
                        inputContainerState = uiState.districtTInputContainerState,
                        tInputContainerViewIdPrefix = "$viewIdPrefix-district-input",
                        onContainerClicked = { onInputContainerClicked(AddressInputType.DISTRICT) }
                    )
                    // The district wrappers are mapped to their spinnerItem on every composition;
                    // selectItem receives only that TSpinnerItem, so the caller has to find the
                    // matching district entry from it.
                    TSpinnerDropdownMenu(
                        modifier = mModifier,
                        viewIdPrefix = "$viewIdPrefix-district-dropdown",
                        expanded = uiState.districtDropdownExpanded,
                        itemList = uiState.districtList.map { it.spinnerItem },
                        selectedItem = uiState.selectedDistrict?.spinnerItem,
                        onItemSelected = { item -> selectItem(item, AddressInputType.DISTRICT) },
                        onDismissRequest = { setDropdownState(AddressInputType.DISTRICT, false) }
                    )
                }
                //end of dictrict list

                //start of quarter list
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Quarter field follows the same pattern as district, reading its text from
                    // the wrapped spinnerItem of selectedQuarter.
                    TInputContainer(
                        modifier = Modifier.height(56.dp).fillMaxWidth(),
                        title = uiState.quarterTitle,
                        trailingContent = {
                            Icon(
                                imageVector = Icons.Filled.KeyboardArrowDown,
                                contentDescription = null,
                                modifier = Modifier.setId("$viewIdPrefix-quarter-input-icon")
                            )
                        },
                        contentText = uiState.selectedQuarter?.spinnerItem?.title,
                        inputContainerState = uiState.quarterTInputContainerState,
                        tInputContainerViewIdPrefix = "$viewIdPrefix-quarter-input",
                        onContainerClicked = { onInputContainerClicked(AddressInputType.QUARTER) }
                    )
                    // Quarter list is unwrapped to TSpinnerItem values like the district list,
                    // with the current selection passed along.
                    TSpinnerDropdownMenu(
                        modifier = mModifier,
                        viewIdPrefix = "$viewIdPrefix-quarter-dropdown",
                        expanded = uiState.quarterDropdownExpanded,
                        itemList = uiState.quarterList.map { it.spinnerItem },
                        selectedItem = uiState.selectedQuarter?.spinnerItem,
                        onItemSelected = { item -> selectItem(item, AddressInputType.QUARTER) },
                        onDismissRequest = { setDropdownState(AddressInputType.QUARTER, false) }
                    )
                }
                //end of quarter list

                //start of streeet list
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Street field shows the title of selectedStreet's spinnerItem and reports
                    // STREET when tapped.
                    TInputContainer(
                        modifier = Modifier.height(56.dp).fillMaxWidth(),
                        title = uiState.streetTitle,
                        trailingContent = {
                            Icon(
                                imageVector = Icons.Filled.KeyboardArrowDown,
                                contentDescription = null,
                                modifier = Modifier.setId("$viewIdPrefix-street-input-icon")
                            )
                        },
                        contentText = uiState.selectedStreet?.spinnerItem?.title,
                        inputContainerState = uiState.streetTInputContainerState,
                        tInputContainerViewIdPrefix = "$viewIdPrefix-street-input",
                        onContainerClicked = { onInputContainerClicked(AddressInputType.STREET) }
                    )
                    // Unlike the first three menus, this one gets no selectedItem, and its popup
                    // is non-focusable, so it does not take focus away from the window beneath it.
                    TSpinnerDropdownMenu(
                        modifier = mModifier,
                        viewIdPrefix = "$viewIdPrefix-street-dropdown",
                        expanded = uiState.streetDropdownExpanded,
                        itemList = uiState.streetList.map { it.spinnerItem },
                        onItemSelected = { item -> selectItem(item, AddressInputType.STREET) },
                        onDismissRequest = { setDropdownState(AddressInputType.STREET, false) },
                        properties = PopupProperties(focusable = false)
                    )
                }
                //end of streeet list

                //start of building list
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Building field reads its text from selectedBuildingNo and its state from
                    // buildingNoTInputContainerState.
                    TInputContainer(
                        modifier = Modifier.height(56.dp).fillMaxWidth(),
                        title = uiState.buildingTitle,
                        trailingContent = {
                            Icon(
                                imageVector = Icons.Filled.KeyboardArrowDown,
                                contentDescription = null,
                                modifier = Modifier.setId("$viewIdPrefix-building-input-icon")
                            )
                        },
                        contentText = uiState.selectedBuildingNo?.spinnerItem?.title,
                        inputContainerState = uiState.buildingNoTInputContainerState,
                        tInputContainerViewIdPrefix = "$viewIdPrefix-building-input",
                        onContainerClicked = { onInputContainerClicked(AddressInputType.BUILDING) }
                    )
                    // Building list is unwrapped to TSpinnerItem values, has no selectedItem and
                    // uses a non-focusable popup, the same setup as the street menu.
                    TSpinnerDropdownMenu(
                        modifier = mModifier,
                        viewIdPrefix = "$viewIdPrefix-building-dropdown",
                        expanded = uiState.buildingNoDropdownExpanded,
                        itemList = uiState.buildingList.map { it.spinnerItem },
                        onItemSelected = { item -> selectItem(item, AddressInputType.BUILDING) },
                        onDismissRequest = { setDropdownState(AddressInputType.BUILDING, false) },
                        properties = PopupProperties(focusable = false)
                    )
                }
                //end of building list

                //start of apartment no list
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Only the apartment field is given keyboard options: a numeric keyboard with
                    // a Done action.
                    val options = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    )

                    // Apartment text comes straight from selectedApartmentNo.title, because
                    // apartment values are plain TSpinnerItem values rather than wrappers. The
                    // numeric keyboard options are handed to the container along with the usual
                    // click report.
                    TInputContainer(
                        modifier = Modifier.height(56.dp).fillMaxWidth(),
                        title = uiState.apartmentTitle,
                        trailingContent = {
                            Icon(
                                imageVector = Icons.Filled.KeyboardArrowDown,
                                contentDescription = null,
                                modifier = Modifier.setId("$viewIdPrefix-apartment-input-icon")
                            )
                        },
                        contentText = uiState.selectedApartmentNo?.title,
                        inputContainerState = uiState.apartmentNoTInputContainerState,
                        tInputContainerViewIdPrefix = "$viewIdPrefix-apartment-input",
                        keyboardOptions = options,
                        onContainerClicked = { onInputContainerClicked(AddressInputType.APARTMENT) }
                    )
                    // Apartment items are passed as they are, with no mapping, no selectedItem and
                    // a non-focusable popup.
                    TSpinnerDropdownMenu(
                        modifier = mModifier,
                        viewIdPrefix = "$viewIdPrefix-apartment-dropdown",
                        expanded = uiState.apartmentNoDropdownExpanded,
                        itemList = uiState.apartmentList,
                        onItemSelected = { item -> selectItem(item, AddressInputType.APARTMENT) },
                        onDismissRequest = { setDropdownState(AddressInputType.APARTMENT, false) },
                        properties = PopupProperties(focusable = false)
                    )
                }
            }

            // Bottom bar pinned to the bottom centre of the backdrop Box, independent of how many
            // fields are above it.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Thin full-width strip whose shadow draws a separating edge above the white
                // button area.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimens.size.xxxs)
                        .shadow(
                            elevation = 3.dp,
                            spotColor = Color.blackApp60,
                            ambientColor = Color.blackApp20
                        )
                )
                // button container
                Box(
                    modifier = Modifier
                        .setId("$viewIdPrefix-button-container")
                        .background(Color.White),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The button is drawn inside m1 padding on a white box. Whether it can be
                    // pressed depends only on uiState.bottomButtonEnabled, so the caller decides
                    // when the address is complete enough to go on.
                    TButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                dimens.spacing.m1
                            )
                            .setId("$viewIdPrefix-submit-button")
                            .background(Color.White),
                        text = uiState.bottomButtonText,
                        style = TButtonStyle.PRIMARY,
                        enabled = uiState.bottomButtonEnabled,
                        onClick = {
                            onBottomButtonClick.invoke()
                        }
                    )
                }

            }
        }

    }
}
