/*
 * Collects a view model's UI state and renders a transferee form: identity, name, birth date and
 * contact fields for an individual takeover, or a single tax-number field for a corporate one.
 * Field edits, taps and the continue button go to the view model, and the screen draws whatever
 * state comes back. A birth-date popup and a one-button error dialog are shown as side effects
 * whenever flags in that state ask for them. Navigation can start from a success flag or from the
 * continue callback. Both paths go through handleNavigationToOtp, which builds the request and
 * uses a remembered flag so the navigation callback runs at most once.
 */
package com.sysabex.acquisition.individualTakeOver.presentation.transfereeInformationPage

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainer
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerDecoration
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.customview.DatePickerPopWin
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.data.util.AccountUtils
import com.sysabex.acquisition.individualTakeOver.R
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.enums.TakeoverType
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.request.TransfereeRequestDto
import com.sysabex.analytics.util.formatBirthDate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.awaitCancellation

@Composable
fun TransfereeInfoScreen(
    viewModel: TransfereeInfoViewModel = hiltViewModel(),
    onTopBarClick: () -> Unit,
    takeoverType: TakeoverType,
    navigateToOtpOrAddressScreen: (TransfereeRequestDto, String, TakeoverType, String) -> Unit,
    showLoadingDialog: (Boolean) -> Unit,
) {
    // collectAsState turns the view model's flow into Compose State, so every new emission
    // recomposes the screen and state.value always reads the latest snapshot.
    val state = viewModel.uiState.collectAsState()
    // The caller's takeoverType is written into the current state object. The write happens again
    // on every recomposition and changes only the object held at that moment.
    state.value.takeoverType = takeoverType
    val keyboardController = LocalSoftwareKeyboardController.current
    val context = LocalContext.current
    // Holds the dialog that is currently shown, so an error that stays set across recompositions
    // builds only one dialog instead of a new one on each pass.
    val errorDialog = remember { mutableStateOf<Dialog?>(null) }
    // Remembered across recompositions and shared by the success-flag effect and both
    // continue-button callbacks. It is the single guard that stops navigation from firing twice.
    var isNavigated = remember { mutableStateOf(false) }

    // Every view id below is built from this prefix plus a suffix, so ids stay unique and stable
    // for each element on the screen.
    val viewIdPrefix = remember { "ui-main-individual-takeover-transferee-info-screen" }
    val data = state.value
    // The effect is keyed on the flag and restarts whenever a recomposition sees a different
    // value. Resetting the flag to false on the snapshot object means the same success is not
    // handled again when the effect next starts.
    LaunchedEffect(data.checkAndSendSuccess) {
        if (data.checkAndSendSuccess) {
            handleNavigationToOtp(takeoverType,viewModel, navigateToOtpOrAddressScreen, state,isNavigated )
            data.checkAndSendSuccess = false
        }
    }
    // Runs on every recomposition and passes the current loading flag, so the caller's loading
    // dialog follows isLoading both up and down.
    showLoadingDialog(state.value.isLoading)
    val dialogInfo = state.value.oneButtonErrorDialog
    // Both checks are needed: an error must be present and no dialog may already be open. The
    // button handler tells the view model first, then dismisses and clears the reference, so a
    // later error can open a fresh dialog.
    if (dialogInfo != null && errorDialog.value == null) {
        errorDialog.value = TDialogFactoryCommon.showOneButtonErrorDialog(
            context,
            description = dialogInfo.message,
            onPositiveButtonClickListener = {
                viewModel.onOneButtonErrorDialogDismissed()
                errorDialog.value?.dismiss()
                errorDialog.value = null
            }
        )
    }

    //Date Picker
    // The popup is built and shown once each time showDatePicker becomes true.
    if (state.value.showDatePicker) {
        // Keyed on Unit, so the effect starts once each time the branch enters composition. It
        // stays suspended while the popup is open and is cancelled when showDatePicker turns
        // false.
        LaunchedEffect(Unit) {
        // The keyboard is hidden first so it does not stay open over the picker when the popup
        // opens from a text field.
        keyboardController?.hide()
        // Supplies only the current year for the allowed year range further down.
        val mCalendar = Calendar.getInstance()

        val calendarChose = Calendar.getInstance()
        // Parses the displayed birth date, which is stored as day/month/year.
        val sdfSource = SimpleDateFormat("dd/MM/yyyy", Locale("tr", "TR"))
        var currentBirthDate = state.value.birthDate
        // A blank birth date falls back to 01/01/2000, so the first opening of the picker starts
        // on that date instead of today.
        val dateDefault = sdfSource.parse(currentBirthDate.ifBlank { "01/01/2000" })
        // The calendar stays at the current time unless the parse yields a date.
        dateDefault?.let {
            calendarChose.time = it
        }
        // The picker takes its initial date in year-month-day form. For example, 15/03/1990 parses
        // and is formatted again as 1990-03-15.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale("tr", "TR"))
        val defaultBirthDate = sdf.format(calendarChose.time)
        // The confirm callback builds the new display date from the picked parts. The day is
        // passed as it is, the month goes through format2LenStr, and the result is handed to
        // onDatePickCompleted.
        DatePickerPopWin.Builder(context) { year, month, day, _ ->
            val newDate = formatBirthDate(day.toString(), DatePickerPopWin.format2LenStr(month),year.toString())
            viewModel.onDatePickCompleted(newDate)
        }
            .textConfirm(ContextCompat.getString(context, R.string.gtm_digital_subscription_e_sim_profile_okay))
            .btnTextSize(16)
            .viewTextSize(25)
            .colorCancel(ContextCompat.getColor(context, R.color.c_999999))
            .colorConfirm(ContextCompat.getColor(context, R.color.c_009900))
            .minYear(mCalendar[Calendar.YEAR] - 120)
            .maxYear(mCalendar[Calendar.YEAR] - 17)
            .dateChose(defaultBirthDate)
            .showDayMonthYear(true).build().also {
                // With the cancel button gone, confirm is the only button left on the popup.
                it.cancelBtn.visibility = View.GONE
                // showPopWin needs an Activity, so this screen must be hosted where LocalContext
                // is an Activity, or the cast throws.
                it.showPopWin(context as Activity)
                // The listener is set after the popup is shown and fires on any dismissal. That
                // includes the dismiss call in the finally block when the effect is cancelled.
                it.setOnDismissListener {
                    // The view model is told the picker closed so it clears the show flag; without
                    // it the picker could not be shown again.
                    viewModel.onDatePickerDismissed()
                }
                // Closes the popup when the picker leaves composition, e.g. when the screen is left.
                try { awaitCancellation() } finally { it.dismiss() }
            }
        }
    }

    // The content lambda receives a reference to the top bar, so the form column can be
    // constrained to sit directly below it.
    TopBarWithColoredStatusBarLayout(
        topBarColor = Color.primary,
        topBarButtonViewId = "$viewIdPrefix-top-bar-button",
        topBarButtonImageId = com.sysabex.acquisition.individualTakeOver.R.drawable.icons_arrow_large_black,
        topBarButtonOnClick = { onTopBarClick() },
        topBarTitleViewId = "$viewIdPrefix-top-bar-title",
        topBarTitle = state.value.topBarTitle
    ) { topBarRef ->
        val (contentColumn) = createRefs()

        // The branch picks the whole form: the individual branch has five fields and the corporate
        // branch has one. The same takeoverType later decides which request handleNavigationToOtp
        // builds.
        when (takeoverType) {
            TakeoverType.INDIVIDUAL -> {
                // The spacing is read in the composable scope and captured by the constrainAs
                // block below as a plain value.
                val spacingXs = dimens.spacing.xs
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .constrainAs(contentColumn) {
                            // The column starts right under the top bar, offset by the extra-small
                            // spacing.
                            top.linkTo(topBarRef.bottom, margin = spacingXs)
                        }
                        .setId("$viewIdPrefix-request-list-column"),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // region national ID number input container
                    TInputContainer(
                        modifier = Modifier
                            .setId("$viewIdPrefix-id-number-tinputcontainer")
                            .height(72.dp)
                            .padding(
                                horizontal = dimens.spacing.m1,
                                vertical = dimens.spacing.xs
                            ),
                        title = state.value.nationalIdText,
                        contentText = state.value.nationalId,
                        inputContainerState = state.value.inputStates["nationalId"] ?: TInputContainerState.IDLE,
                        decoration = TInputContainerDecoration(characterLimit = 11),
                        tInputContainerViewIdPrefix = "$viewIdPrefix-id-number",
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done
                        ),
                        onContainerClicked = { viewModel.updateInputState("nationalId", TInputContainerState.EDITABLE) },
                        onEditableValueChange = { viewModel.onInputChange("nationalId", it) },
                        onEditableFieldDone = viewModel::onNationalIdEditableFieldDone
                    )
                    //endregion

                    //region name text input container
                    TInputContainer(
                        modifier = Modifier
                            .setId("$viewIdPrefix-name-tinputcontainer")
                            .height(72.dp)
                            .padding(
                                horizontal = dimens.spacing.m1,
                                vertical = dimens.spacing.xs
                            ),
                        title = state.value.firstNameText,
                        contentText = state.value.firstName,
                        inputContainerState = state.value.inputStates["firstName"] ?: TInputContainerState.IDLE,
                        decoration = TInputContainerDecoration(characterLimit = 50),
                        tInputContainerViewIdPrefix = "$viewIdPrefix-name",
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Characters,
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Done
                        ),
                        onContainerClicked = { viewModel.updateInputState("firstName", TInputContainerState.EDITABLE) },
                        onEditableValueChange = { viewModel.onInputChange("firstName", it) },
                        onEditableFieldDone = viewModel::onNameEditableFieldDone
                    )
                    //endregion

                    //region surname text input container
                    TInputContainer(
                        modifier = Modifier
                            .setId("$viewIdPrefix-surname-tinputcontainer")
                            .height(72.dp)
                            .padding(
                                horizontal = dimens.spacing.m1,
                                vertical = dimens.spacing.xs
                            ),
                        title = state.value.lastNameText,
                        contentText = state.value.lastName,
                        inputContainerState = state.value.inputStates["lastName"] ?: TInputContainerState.IDLE,
                        decoration = TInputContainerDecoration(characterLimit = 50),
                        tInputContainerViewIdPrefix = "$viewIdPrefix-surname",
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Characters,
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Done
                        ),
                        onContainerClicked = { viewModel.updateInputState("lastName", TInputContainerState.EDITABLE) },
                        onEditableValueChange = { viewModel.onInputChange("lastName", it) },
                        onEditableFieldDone = viewModel::onSurnameEditableFieldDone
                    )
                    //endregion
                    TInputContainer(
                        modifier = Modifier
                            .setId("$viewIdPrefix-birth-date-tinputcontainer")
                            .height(72.dp)
                            .padding(
                                horizontal = dimens.spacing.m1,
                                vertical = dimens.spacing.xs
                            )
                            .fillMaxWidth(),
                        title = state.value.birthDateText,
                        contentText = state.value.birthDate,
                        inputContainerState = state.value.inputStates["birthDate"] ?: TInputContainerState.IDLE,
                        tInputContainerViewIdPrefix = "$viewIdPrefix-birth-date",
                        onContainerClicked = viewModel::onDateContainerClicked,
                    )
                    //endregion
                    //region contact number text input container
                    TInputContainer(
                        modifier = Modifier
                            .setId("$viewIdPrefix-contact-number-tinputcontainer")
                            .height(72.dp)
                            .padding(
                                horizontal = dimens.spacing.m1,
                                vertical = dimens.spacing.xs
                            ),
                        title = state.value.contactNumberText,
                        contentText = state.value.contactNumber,
                        inputContainerState = state.value.inputStates["contactNumber"] ?: TInputContainerState.IDLE,
                        decoration = TInputContainerDecoration(characterLimit = 10),
                        tInputContainerViewIdPrefix = "$viewIdPrefix-contact-number",
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Phone,
                            imeAction = ImeAction.Done
                        ),
                        onContainerClicked = { viewModel.updateInputState("contactNumber", TInputContainerState.EDITABLE) },
                        onEditableValueChange = { viewModel.onInputChange("contactNumber", it) },
                        onEditableFieldDone = viewModel::onContactNumberEditableFieldDone
                    )
                    // endregion

                    Spacer(modifier = Modifier.weight(1f))

                    //region continue button
                    TButton(
                        modifier = Modifier
                            .setId("$viewIdPrefix-continue-button")
                            .fillMaxWidth()
                            .padding(
                                start = dimens.spacing.m1,
                                end = dimens.spacing.m1,
                                bottom = dimens.spacing.m1
                            ),
                        text = state.value.continueButtonText,
                        style = TButtonStyle.PRIMARY,
                        enabled = state.value.isConfirmButtonEnabled,
                        onClick = {
                            viewModel.onContinueClicked(takeoverType) {
                                // The view model decides when this callback runs. If
                                // checkAndSendSuccess also becomes true for the same request, the
                                // isNavigated guard makes sure only one of the two paths
                                // navigates.
                                handleNavigationToOtp(takeoverType,viewModel, navigateToOtpOrAddressScreen, state,isNavigated)
                            }
                        }
                    )
                    //endregion
                }
            }

            // Only the tax number can be entered here. The tax office and company name that
            // handleNavigationToOtp sends are read from state that this layout never edits.
            TakeoverType.CORPORATE -> {
                val spacingXs = dimens.spacing.xs
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .constrainAs(contentColumn) {
                            // Same placement as the individual column: pinned to the bottom of the
                            // top bar with the extra-small margin.
                            top.linkTo(topBarRef.bottom, margin = spacingXs)
                        }
                        .setId("$viewIdPrefix-request-list-column"),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // region company tax number input container
                    TInputContainer(
                        modifier = Modifier
                            .setId("$viewIdPrefix-company-tax-number-tinputcontainer")
                            .height(72.dp)
                            .padding(
                                horizontal = dimens.spacing.m1,
                                vertical = dimens.spacing.xs
                            ),
                        title = state.value.corporateNoText,
                        contentText = state.value.corporateNo,
                        inputContainerState = state.value.inputStates["corporateNo"] ?: TInputContainerState.IDLE,
                        decoration = TInputContainerDecoration(
                            characterLimit = 50
                        ),
                        tInputContainerViewIdPrefix = "$viewIdPrefix-company-tax-number",
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done
                        ),
                        onContainerClicked = { viewModel.updateInputState("corporateNo", TInputContainerState.EDITABLE) },
                        onEditableValueChange = { viewModel.onInputChange("corporateNo", it) },
                        onEditableFieldDone = viewModel::onCorporateNoEditableFieldDone
                    )
                    //endregion
                    Spacer(modifier = Modifier.weight(1f))
                    //region continue button
                    TButton(
                        modifier = Modifier
                            .setId("$viewIdPrefix-continue-button")
                            .fillMaxWidth()
                            .padding(
                                start = dimens.spacing.m1,
                                end = dimens.spacing.m1,
                                bottom = dimens.spacing.m1
                            ),
                        text = state.value.continueButtonText,
                        style = TButtonStyle.PRIMARY,
                        enabled = state.value.isConfirmButtonEnabled,
                        onClick = {
                            viewModel.onContinueClicked(takeoverType) {
                                // Same callback path as the individual button. The takeoverType
                                // passed here makes handleNavigationToOtp build the corporate
                                // request.
                                handleNavigationToOtp(takeoverType,viewModel, navigateToOtpOrAddressScreen, state,isNavigated)
                            }
                        }
                    )
                    //endregion
                }
            }
        }
    }

}

/**
 * Builds the request for the current takeover type from the latest UI state, picks the contact
 * number, and calls the navigation callback only if isNavigated is still false.
 */
internal fun handleNavigationToOtp(
    type: TakeoverType,
    viewModel: TransfereeInfoViewModel,
    navigateToOtpOrAddressScreen: (TransfereeRequestDto, String, TakeoverType, String) -> Unit,
    state: State<TransfereeInfoViewModel.TransfereeInfoScreenUIState>,
    isNavigated:MutableState<Boolean>
) {
    // All fields are read from one snapshot, so the request and the contact number come from the
    // same state.
    val uiState = state.value

    val transfereeRequest: TransfereeRequestDto =
        when (type) {
            TakeoverType.INDIVIDUAL -> {
                // The birth date is shown as day/month/year, so it is converted by
                // formatForRequest before it goes into the request, while the other fields are
                // copied as they are.
                TransfereeRequestDto.Individual(
                    nationalId = uiState.nationalId,
                    firstName = uiState.firstName,
                    lastName = uiState.lastName,
                    birthDate = viewModel.formatForRequest(uiState.birthDate),
                    contactNumber = uiState.contactNumber
                )
            }

            TakeoverType.CORPORATE -> {
                // The request's taxNo field is filled from the state's corporateNo, the value
                // typed into the single corporate input.
                TransfereeRequestDto.Corporate(
                    taxOffice = uiState.taxOffice,
                    taxNo = uiState.corporateNo,
                    companyName = uiState.companyName
                )
            }
        }
    // An individual takeover uses the typed contact number. A corporate takeover uses the active
    // account's msisdn instead, which is null when there is no active account.
    var contactNumber: String? = when (type) {
        TakeoverType.INDIVIDUAL -> uiState.contactNumber
        TakeoverType.CORPORATE -> AccountUtils.getActiveAccount()?.msisdn
    }

    // Once the flag is true, later calls from either path skip navigation for as long as this
    // remembered state lives.
    if(!isNavigated.value) {
        // A null contact number is sent as an empty string. corporateNo is passed as the fourth
        // argument for both takeover types.
        navigateToOtpOrAddressScreen(transfereeRequest, contactNumber ?: "", type, uiState.corporateNo)
        isNavigated.value = true
    }
}
