/*
 * Renders the preferences step of a transfer flow as a stateless Compose screen driven entirely by
 * a PreferencesScreenUiState, with every user action forwarded to a callback. A top bar with a
 * stepper wraps a scrollable form of dropdown-style fields, plus a bottom action button that
 * floats over the form. Each dropdown field works in two steps: tapping the field calls a loader
 * callback, and the menu opens only when the state's matching expanded flag becomes true. Choosing
 * or dismissing then reports back with a PreferencesInputType. The isMove flag adds a phone
 * settings card and an installation fee field.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.preferences

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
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
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.component.PhoneSettingsCard
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.component.TopBarWithHorizontalStepper
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType
import com.sysabex.superonline.core.component.ProgressWithDialog

/**
 * Holds no state of its own; the caller must update uiState in response to these callbacks, or
 * fields, menus and dialogs will not change. Texts that are null in the state are shown as empty
 * strings.
 */
@Composable
internal fun PreferencesScreen(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    uiState: PreferencesViewModel.PreferencesScreenUiState,
    onTopBarClick: () -> Unit,
    onSelectItem: (PreferencesViewModel.PreferencesInputType, TSpinnerItem) -> Unit,
    onDismissDialog: () -> Unit,
    onBottomButtonClick: () -> Unit,
    onInputFieldClicked: (PreferencesViewModel.PreferencesInputType) -> Unit,
    onPhoneNoChanged: (String) -> Unit,
    onPhoneNoInputDone: () -> Unit,
    setPhoneNoSwitchState: (Boolean) -> Unit,
    getInterruptList: () -> Unit,
    getFutureDateList: () -> Unit,
    showDatePickerDialog: (Context) -> Unit,
    getFeeList: () -> Unit,
    setInputFieldState: (PreferencesViewModel.PreferencesInputType) -> Unit,
) {
    // Used for two things: it is passed to showDatePickerDialog, and it is cast to Activity when
    // the bottom button clears focus.
    val context = LocalContext.current

    // Configuration reports the screen size in dp as integers, so these values are converted to Dp
    // for the spinner size arithmetic below.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp

    val spacingXs = dimens.spacing.xs
    val sizeM = dimens.size.m

    // Dropdown menus are capped at half the screen height and span the screen width minus the side margins
    val spinnerModifier = remember {
        // Because remember has no keys, this modifier keeps the sizes from the first composition;
        // if the screen size changes while this composition lives on, the menus keep their old
        // bounds. Worked example: on an 800dp-tall, 360dp-wide screen with a sizeM of 16dp, a menu
        // can be at most 400dp tall and is 328dp wide.
        Modifier
            .heightIn(max = (screenHeight / 2), min = 0.dp)
            .width(screenWidth - sizeM * 2)
            .background(Color.White, shape = RoundedCornerShape(spacingXs))
    }

    // The progress dialog is composed alongside the form rather than in its place, so the form
    // stays behind it while loading.
    if (uiState.isLoading) {
        ProgressWithDialog()
    }

    // The confirm button and a dismiss request both call onDismissDialog. The dialog disappears
    // only once that callback clears showErrorDialog in the state.
    if (uiState.showErrorDialog) {
        DialogMessage(
            popupType = PopupType.INFORMATION,
            title = uiState.errorTitle ?: "",
            description = uiState.errorMessage ?: "",
            buttonList = listOf(
                ButtonUIState(
                    buttonText = uiState.errorButtonText ?: "",
                    onClick = onDismissDialog
                )
            ),
            onDismissRequest = onDismissDialog
        )
    }

    // safeDrawingPadding is added to the caller's modifier, which keeps the bar and its content
    // clear of system bars and cutouts. The trailing lambda is the body shown under the stepper.
    TopBarWithHorizontalStepper(
        modifier = modifier.safeDrawingPadding(),
        viewIdPrefix = viewIdPrefix,
        topBarTitle = uiState.topBarTitle ?: "",
        nodeItems = uiState.stepperNodeItems,
        onTopBarBackClick = onTopBarClick
    ) {
        // The Box stacks the scrolling form and the bottom button container. The container is
        // declared later, so it is drawn on top of the form.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .setId("$viewIdPrefix-screen")
                .background(Color.grey200)
        ) {
            // verticalScroll comes before padding, so the padding belongs to the scrolled content
            // and moves with it. There is no bottom padding.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .setId("$viewIdPrefix-container")
                    .padding(
                        start = dimens.spacing.m1,
                        top = dimens.spacing.m1,
                        end = dimens.spacing.m1
                    ),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(dimens.spacing.xs)
            ) {
                // Only a move shows the phone card. Tapping its input is reported with the PHONE
                // input type, so it goes through the same field-click path as the other inputs.
                if (uiState.isMove) {
                    PhoneSettingsCard(
                        viewIdPrefix = "$viewIdPrefix-phone-settings-card",
                        isPhoneNumberChangeable = uiState.isPhoneNumberChangeable,
                        title = uiState.phoneCardTitle,
                        phoneNoTitle = uiState.phoneNoTitle,
                        switchState = uiState.phoneNoSwitchState,
                        inputState = uiState.phoneNoInputState,
                        phoneNo = uiState.phoneNo,
                        onCheckedChange = setPhoneNoSwitchState,
                        onEditableFieldDone = onPhoneNoInputDone,
                        onInputClicked = { onInputFieldClicked(PreferencesViewModel.PreferencesInputType.PHONE) },
                        onInputChanged = onPhoneNoChanged,
                        errorText = uiState.phoneNoErrorText
                    )
                }
                // Each field sits in its own Column together with its dropdown. Tapping the field
                // calls getInterruptList instead of opening the menu directly; the menu follows
                // serviceDropDownExpanded from the state.
                Column {
                    TInputContainer(
                        title = uiState.serviceTitle ?: "",
                        inputContainerState = uiState.serviceTInputContainerState,
                        trailingContent = {
                            Icon(
                                imageVector = Icons.Filled.KeyboardArrowDown,
                                contentDescription = null,
                                modifier = Modifier.setId("$viewIdPrefix-service-input-icon")
                            )
                        },
                        onContainerClicked = { getInterruptList() },
                        contentText = uiState.selectedService?.title,
                        modifier = Modifier
                            .height(56.dp)
                            .fillMaxWidth(),
                        tInputContainerViewIdPrefix = "$viewIdPrefix-service-input",
                    )
                    // A null service list is passed as an empty list. Selection and dismissal are
                    // both tagged SERVICETYPE, so the ViewModel can tell which field's menu to
                    // close or fill.
                    TSpinnerDropdownMenu(
                        itemList = uiState.serviceList ?: emptyList(),
                        expanded = uiState.serviceDropDownExpanded,
                        selectedItem = uiState.selectedService,
                        modifier = spinnerModifier,
                        onItemSelected = { onSelectItem(PreferencesViewModel.PreferencesInputType.SERVICETYPE, it) },
                        onDismissRequest = { setInputFieldState(PreferencesViewModel.PreferencesInputType.SERVICETYPE) },
                        viewIdPrefix = "$viewIdPrefix-dropdown",
                    )
                }

                // The service time field follows the same pattern as the service field. Its list
                // comes from getFutureDateList, and both menu callbacks use SERVICEDATE.
                Column {
                    TInputContainer(
                        title = uiState.serviceTimeTitle ?: "",
                        inputContainerState = uiState.serviceTimeTInputContainerState,
                        trailingContent = {
                            Icon(
                                imageVector = Icons.Filled.KeyboardArrowDown,
                                contentDescription = null,
                                modifier = Modifier.setId("$viewIdPrefix-service-time-input-icon")
                            )
                        },
                        onContainerClicked = { getFutureDateList() },
                        contentText = uiState.selectedServiceTime?.title,
                        modifier = Modifier
                            .height(56.dp)
                            .fillMaxWidth(),
                        tInputContainerViewIdPrefix = "$viewIdPrefix-service-time-input",
                    )
                    TSpinnerDropdownMenu(
                        itemList = uiState.serviceTimeList ?: emptyList(),
                        expanded = uiState.serviceTimeDropDownExpanded,
                        selectedItem = uiState.selectedServiceTime,
                        modifier = spinnerModifier,
                        onItemSelected = { onSelectItem(PreferencesViewModel.PreferencesInputType.SERVICEDATE, it) },
                        onDismissRequest = { setInputFieldState(PreferencesViewModel.PreferencesInputType.SERVICEDATE) },
                        viewIdPrefix = "$viewIdPrefix-city-dropdown",
                    )
                }

                // This field has no dropdown. A tap hands the Context to showDatePickerDialog, and
                // the chosen date comes back as the plain string selectedTransferDate.
                if (uiState.showTransferDatePicker) {
                    TInputContainer(
                        title = uiState.transferDateTitle ?: "",
                        inputContainerState = uiState.transferDateTInputContainerState,
                        trailingContent = {
                            Icon(
                                imageVector = Icons.Filled.DateRange,
                                contentDescription = null,
                                modifier = Modifier.setId("$viewIdPrefix-transfer-date-input-icon")
                            )
                        },
                        onContainerClicked = { showDatePickerDialog(context) },
                        contentText = uiState.selectedTransferDate,
                        modifier = Modifier
                            .height(56.dp)
                            .fillMaxWidth(),
                        tInputContainerViewIdPrefix = "$viewIdPrefix-service-input",
                    )
                }

                // The installation field appears only for a move, like the phone card. Its items
                // wrap a TSpinnerItem rather than being one.
                if (uiState.isMove) {
                    Column {
                        TInputContainer(
                            title = uiState.serviceInstallationTitle ?: "",
                            inputContainerState = uiState.serviceInstallationTInputContainerState,
                            trailingContent = {
                                Icon(
                                    imageVector = Icons.Filled.KeyboardArrowDown,
                                    contentDescription = null,
                                    modifier = Modifier.setId("$viewIdPrefix-service-installation-input-icon")
                                )
                            },
                            onContainerClicked = { getFeeList() },
                            contentText = uiState.selectedServiceInstallation?.spinnerItem?.title
                                .orEmpty() + " " + uiState.selectedServiceInstallation?.spinnerItem?.description?.let {
                                " - $it"
                            }.orEmpty(),
                            modifier = Modifier
                                .height(56.dp)
                                .fillMaxWidth(),
                            tInputContainerViewIdPrefix = "$viewIdPrefix-service-installation-input",
                        )
                        // The menu works on the inner spinnerItem values, so the selected entry is
                        // matched through selectedServiceInstallation's spinnerItem. A null list
                        // becomes empty. Selection and dismissal are tagged SETUP.
                        TSpinnerDropdownMenu(
                            itemList = uiState.serviceInstallationList?.map { it.spinnerItem }
                                ?: emptyList(),
                            expanded = uiState.serviceInstallationDropDownExpanded,
                            selectedItem = uiState.selectedServiceInstallation?.spinnerItem,
                            modifier = spinnerModifier,
                            onItemSelected = { onSelectItem(PreferencesViewModel.PreferencesInputType.SETUP, it) },
                            onDismissRequest = { setInputFieldState(PreferencesViewModel.PreferencesInputType.SETUP) },
                            viewIdPrefix = "$viewIdPrefix-city-dropdown",
                        )
                    }
                }
            }

            // Aligning to BottomCenter inside the Box pins the button area to the bottom of the
            // screen, no matter how far the form scrolls.
            Column(
                modifier = Modifier
                    .setId("$viewIdPrefix-bottom-button-container")
                    .align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // This thin spacer exists only to cast the 3dp shadow that separates the button
                // area from the content scrolling beneath it.
                Spacer(
                    modifier = Modifier
                        .setId("$viewIdPrefix-bottom-button-shadow")
                        .fillMaxWidth()
                        .height(dimens.size.xxs)
                        .shadow(
                            3.dp,
                            ambientColor = Color.blackApp20,
                            spotColor = Color.blackApp60
                        )
                )
                Box(
                    modifier = Modifier
                        .setId("$viewIdPrefix-button-container")
                        .background(Color.White)
                ) {
                    // Whether the button is enabled comes entirely from bottomButtonEnabled in the
                    // state. The click first asks the hosting activity's focused view to drop
                    // focus, so an edited field such as the phone number loses focus before
                    // onBottomButtonClick runs. If the context is not an Activity, the safe cast
                    // makes that step a no-op.
                    TButton(
                        text = uiState.bottomButtonText ?: "",
                        enabled = uiState.bottomButtonEnabled,
                        style = TButtonStyle.PRIMARY,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(dimens.spacing.m1)
                            .setId("$viewIdPrefix-submit-button")
                            .background(Color.White),
                        onClick = {
                            (context as? Activity)?.currentFocus?.clearFocus()
                            onBottomButtonClick()
                        },
                    )
                }
            }
        }
    }
}
