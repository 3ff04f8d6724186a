/*
 * Shows a form that collects an ID number and a birth date for adding an account, driven entirely
 * by the view model's AccountFormUiState. AccountFormScreen collects that state and does the page
 * setup once. It then hands the state to three helpers: one turns success flags into navigation,
 * one shows the failure and info dialogs, and one opens the date picker and contract dialog. After
 * that it lays out the inputs and the submit button. Every dialog and effect is driven by a
 * boolean in the state, so it only goes away or stops repeating once the matching view model
 * callback clears that flag.
 */
package com.ralvetro.account.presentation.add.form

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvetro.account.R
import com.ralvetro.account.presentation.add.form.AccountFormViewModel.AccountFormUiState
import com.ralvetro.account.presentation.add.navigation.AddAccountRoutes
import com.ralvetro.account.util.AccountType
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainer
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AgreementTextWithCheckbox
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackTextColor
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey100
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable
import com.ralvetro.core.customview.DatePickerPopWin
import com.ralvetro.core.dialog.TContractDialog
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType
import com.ralvetro.core.extension.getHtmlString
import com.ralvetro.core.extension.withDefaultIfEmpty
import com.ralvetro.core.util.ColorUtil
import com.sysabex.analytics.insider.InsiderEvents
import com.sysabex.analytics.obsalio.ObsalioHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.awaitCancellation

/**
 * Entry point of the form. flowType is compared against AccountType type ids to pick the analytics
 * event, the sol permission request and the extra info text. number is not used for layout; it is
 * forwarded unchanged as the last argument of every navigate call.
 */
@Composable
fun AccountFormScreen(
    flowType: Int,
    number: String,
    isSwitchVerifyIDFlow: Boolean,
    identityScreenTitleCode: Int? = null,
    viewModel: AccountFormViewModel,
    navigate: (phoneNumber: String, accountIdNumberWithPrefix: String, accountBirthdate: String, validateIdentityAfterOTP: Boolean, flowType: Int, appAccountConnectStateNumber: String) -> Unit,
    onSolPermissionError: () -> Unit
) {
    // Collects only while the lifecycle is at least STARTED, and every new emission recomposes the
    // whole screen with the latest state.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Remembered so the background clickable below keeps one source across recompositions; with
    // indication null, tapping empty space shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val context = LocalContext.current
    // Prefix shared by every setId call and passed down to the helpers, so all view ids on this
    // screen start the same way.
    val viewIdPrefix = remember { "add-account-form-screen" }

    // Sends the screen GA event and sets the page data.
    LaunchedEffect(Unit) {
        // The event resource id comes from the view model based on flowType, so each flow reports
        // its own screen event.
        viewModel.sendAccountFormGAEvent(
            eventResId = viewModel.checkFlowTypeAndSendResIdForScreenEvent(flowType),
            screenRoute = AddAccountRoutes.FormRoute()
        )
        // Runs before the permission request, so the page data for this flow is set before any
        // permission result can arrive.
        viewModel.setPageDate(flowType, number, identityScreenTitleCode)
        // Only the OWN_TYPE flow asks for the sol permission; a failure there can surface through
        // the error dialog and onSolPermissionError.
        if (flowType == AccountType.OWN_TYPE.typeId) viewModel.getSolPermission()
    }

    // Watches the success flags and navigates onward. It also shows the loading dialog while a
    // request is running.
    HandleAccountFormSideEffects(
        state = state,
        context = context,
        flowType = flowType,
        number = number,
        onNavigateToOtpScreen = viewModel::onNavigateToOtpScreen,
        setOtpMsisdnValueToFalse = viewModel::setOtpMsisdnValueToFalse,
        setDefaultValueToCommunicationNumberRequestFields = viewModel::setDefaultValueToCommunicationNumberRequestFields,
        setDefaultValueToReApproveRequestFields = viewModel::setDefaultValueToReApproveRequestFields,
        navigate = navigate
    )

    // Shows a dialog for each failure or info flag that is set. Several dialogs can be composed at
    // the same time.
    DialogContent(
        state = state,
        isSolPermissionError = viewModel.isSolPermissionError,
        onShownDialog = viewModel::onShownDialog,
        onSolPermissionError = onSolPermissionError,
        setDefaultValueToCommunicationNumberRequestFields = viewModel::setDefaultValueToCommunicationNumberRequestFields,
        setDefaultValueToIdentityCheckRequestFields = viewModel::setDefaultValueToIdentityCheckRequestFields,
        setDefaultValueToReApproveRequestFields = viewModel::setDefaultValueToReApproveRequestFields,
        otherSolInfoDialogState = viewModel::otherSolInfoDialogState
    )

    // Opens the native date picker and the contract dialog when their flags are set, and reports
    // the user's choices back through these callbacks.
    DatePickerAndContractDialog(
        state = state,
        context = context,
        viewIdPrefix = viewIdPrefix,
        onDatePickerDismissed = viewModel::onDatePickerDismissed,
        onPermissionUpdated = viewModel::onPermissionUpdated,
        onDeclineAgreementPopUp = viewModel::onDeclineAgreementPopUp,
        onDatePickCompleted = viewModel::onDatePickCompleted,
        hideKeyboard = { keyboardController?.hide() }
    )

    // A tap anywhere not consumed by a child calls focusOutTcNoInput, so tapping outside the
    // inputs takes focus off the ID number field.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = viewModel::focusOutTcNoInput
            )
            .background(color = Color.paleGray)
    ) {
        // solInfo and permissionBox are created on every pass but only constrained when their
        // conditional content is composed.
        val (
            description,
            idNumber,
            dateOfBirth,
            solInfo,
            permissionBox,
            submitButtonBackground,
            submitButton
        ) = createRefs()

        // Margins are read into plain locals here, and the constrainAs blocks below use these
        // values.
        val descriptionTopMargin = dimens.spacing.l
        val descriptionStartMargin = dimens.spacing.m1
        val descriptionEndMargin = dimens.spacing.m1

        // Form description
        Text(
            modifier = Modifier
                .setId("$viewIdPrefix-description")
                .constrainAs(description) {
                    // Anchored to the parent's top and linked to both sides, so the text sits
                    // between the side margins.
                    top.linkTo(parent.top, margin = descriptionTopMargin)
                    start.linkTo(parent.start, margin = descriptionStartMargin)
                    end.linkTo(parent.end, margin = descriptionEndMargin)
                },
            text = state.description,
            color = Color.grey600,
            fontSize = dimens.fontSize.m1,
            fontWeight = FontWeight.Medium,
            fontFamily = greyCliff,
            lineHeight = dimens.fontSize.l3
        )

        // One spacing value is shared by the vertical gaps and the side margins of the inputs and
        // the button.
        val spacingM1 = dimens.spacing.m1

        // IdNumber text input
        TInputContainer(
            modifier = Modifier
                .setId("$viewIdPrefix-id-number-tinputcontainer")
                .height(56.dp)
                .constrainAs(idNumber) {
                    // Stacks vertically: the description, then the ID input spacingM1 below it,
                    // then the birth date input spacingM1 below that.
                    top.linkTo(description.bottom, margin = spacingM1)
                    start.linkTo(parent.start, margin = spacingM1)
                    end.linkTo(parent.end, margin = spacingM1)
                },
            title = state.accountIdNumber,
            contentText = state.tcNo,
            inputContainerState = state.tcNoContainerState,
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
            tInputContainerViewIdPrefix = "$viewIdPrefix-id-number",
            onEditableValueChange = TcNoChangeAction(viewModel),
            onContainerClicked = TcNoClickAction(viewModel)
        )

        // Date of birth input container
        TInputContainer(
            modifier = Modifier
                .setId("$viewIdPrefix-date-of-birth-tinputcontainer")
                .height(56.dp)
                .constrainAs(dateOfBirth) {
                    // Placed under the ID input. Both container taps route to the view model,
                    // which is expected to raise showDatePicker.
                    top.linkTo(idNumber.bottom, margin = spacingM1)
                    start.linkTo(parent.start, margin = spacingM1)
                    end.linkTo(parent.end, margin = spacingM1)
                },
            title = state.accountBirthDate,
            trailingContent = { DateOfBirthIcon() },
            contentText = state.date,
            inputContainerState = state.dateContainerState,
            tInputContainerViewIdPrefix = "$viewIdPrefix-date-of-birth",
            onContainerClicked = DateContainerClickAction(viewModel),
            onContentClicked = DateContainerClickActionAlt(viewModel)
        )

        // Other sol info text
        if (flowType == AccountType.OTHER_SOL_TYPE.typeId && !isSwitchVerifyIDFlow) {
            // Shown only in the OTHER_SOL_TYPE flow and not in the switch-verify flow; tapping it
            // calls OtherSolInfoDialogAction, which drives the info dialog in DialogContent.
            Text(
                modifier = Modifier
                    .constrainAs(solInfo) {
                        // Pinned just above the submit area rather than below the inputs, so it
                        // stays near the bottom of the screen.
                        bottom.linkTo(submitButtonBackground.top, margin = spacingM1)
                        start.linkTo(parent.start, margin = spacingM1)
                        end.linkTo(parent.end, margin = spacingM1)
                    }
                    .tClickable(onClick = OtherSolInfoDialogAction(viewModel))
                    .setId("$viewIdPrefix-sol-dialog-info-text"),
                text = state.solInfoDialogText,
                color = Color.primary,
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                lineHeight = dimens.fontSize.xl,
                textAlign = TextAlign.Center
            )
        }

        // Permission Check box
        if (state.showPermissionCheckBox) {
            // A full-width strip holding the agreement checkbox, shown only while
            // showPermissionCheckBox is true.
            Box(
                modifier = Modifier
                    .setId("$viewIdPrefix-permission-box")
                    .fillMaxWidth()
                    .height(dimens.size.xxxl)
                    .shadow(elevation = dimens.spacing.xs)
                    .background(color = Color.grey100)
                    .constrainAs(permissionBox) {
                        // Only the bottom is constrained. fillMaxWidth supplies the width, so the
                        // strip sits directly on top of the submit background.
                        bottom.linkTo(submitButtonBackground.top)
                    },
                contentAlignment = Alignment.Center
            ) {
                // The checkbox state and texts come from the current UI state; taps go back to the
                // view model.
                ShowAgreementCheckBox(
                    viewModel = viewModel,
                    viewIdPrefix = viewIdPrefix,
                    isPermissionChecked = state.isPermissionChecked,
                    agreementText = state.agreementText,
                    agreementPageTitle = state.agreementPageTitle
                )
            }
        }

        // for shadow submit button
        Box(
            modifier = Modifier
                .setId("$viewIdPrefix-submit-button-background")
                .fillMaxWidth()
                .height(dimens.size.xxxxl)
                .shadow(elevation = dimens.spacing.xs)
                .background(color = Color.White)
                .constrainAs(submitButtonBackground) {
                    // An empty white box with a shadow, pinned to the parent bottom, that forms
                    // the bar behind the submit button. It is composed before the button, so the
                    // button draws over it.
                    bottom.linkTo(parent.bottom)
                },
            contentAlignment = Alignment.TopStart
        ) {}

        // Submit button
        TButton(
            modifier = Modifier
                .setId("$viewIdPrefix-submit-button")
                .background(color = Color.White)
                .constrainAs(submitButton) {
                    // Placed spacingM1 above the parent bottom, inside the area covered by the
                    // background box.
                    bottom.linkTo(parent.bottom, margin = spacingM1)
                    start.linkTo(parent.start, margin = spacingM1)
                    end.linkTo(parent.end, margin = spacingM1)
                },
            text = state.submitButtonText,
            style = TButtonStyle.PRIMARY,
            onClick = ContinueClickAction(viewModel, flowType, number, isSwitchVerifyIDFlow)
        )
    }
}

/**
 * Builds the agreement sentence, where the word holding the placeholder {0} is replaced by the
 * agreement page title in bold primary color. The checkbox's new value is not used:
 * onCheckedChange only calls viewModel.onCheckboxClicked. A tap on the linked text calls
 * viewModel.getAgreement.
 */
@Composable
private fun ShowAgreementCheckBox(
    viewModel: AccountFormViewModel,
    viewIdPrefix: String,
    isPermissionChecked: Boolean,
    agreementText: String,
    agreementPageTitle: String
) {
    AgreementTextWithCheckbox(
        modifier = Modifier.setId("$viewIdPrefix-permission-agreement-text-with-checkbox"),
        checkboxColors = CheckboxDefaults.colors(
            checkedColor = Color.primary,
            uncheckedColor = Color.grey400,
            disabledColor = Color.primary
        ),
        checkboxState = isPermissionChecked,
        annotatedText = buildAnnotatedString {
            agreementText.split(" ").forEach { word ->
                if (word.contains("{0}")) {
                    withStyle(
                        style = SpanStyle(
                            color = Color.primary,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        append(agreementPageTitle)
                    }
                    // The code treats the first three characters of the word as the placeholder.
                    // Anything after them, such as "." in "{0}.", is appended in the normal black
                    // style.
                    if (word.length > 3) {
                        withStyle(
                            style = SpanStyle(
                                color = Color.blackTextColor,
                                fontWeight = FontWeight.Medium
                            )
                        ) {
                            append(word.substring(3))
                        }
                    }
                } else {
                    withStyle(
                        style = SpanStyle(
                            color = Color.blackTextColor,
                            fontWeight = FontWeight.Medium
                        )
                    ) {
                        append(word)
                    }
                }
                // A space follows every word, including the last one, so the built text always
                // ends with a space.
                append(" ")
            }
        },
        onCheckedChange = { viewModel.onCheckboxClicked() },
        onClickableTextClicked = { viewModel.getAgreement() }
    )
}

/**
 * While isLoading is true, only the loading dialog is composed and both effects leave composition.
 * When loading ends, the effects start again with the current flags, so each success flag must be
 * cleared before navigating or navigation would repeat after the next loading cycle.
 */
@Composable
private fun HandleAccountFormSideEffects(
    state: AccountFormUiState,
    context: Context,
    flowType: Int,
    number: String,
    onNavigateToOtpScreen: () -> Unit,
    setOtpMsisdnValueToFalse: () -> Unit,
    setDefaultValueToCommunicationNumberRequestFields: () -> Unit,
    setDefaultValueToReApproveRequestFields: () -> Unit,
    navigate: (phoneNumber: String, accountIdNumberWithPrefix: String, accountBirthdate: String, validateIdentityAfterOTP: Boolean, flowType: Int, appAccountConnectStateNumber: String) -> Unit
) {
    if (state.isLoading) {
        TLoadingDialogCompose()
    } else {
        // Restarts whenever isOtpMsisdnSuccess changes; the body does nothing when the flag is
        // false.
        LaunchedEffect(key1 = state.isOtpMsisdnSuccess) {
            if (state.isOtpMsisdnSuccess) {
                // The flag is cleared first. state is the object captured when this effect
                // started, so the reads below still see the data that came with the success.
                setOtpMsisdnValueToFalse()

                // Sent on every OTP success, even when the msisdn turns out to be blank and no
                // navigation happens.
                ObsalioHelper.sendLowBatteryEvent(context)

                // With a blank otpMsisdn the flag is still cleared but the user stays on the form.
                if (state.otpMsisdn.isNotBlank()) {
                    onNavigateToOtpScreen()

                    InsiderEvents.sendEventGAEvent(
                        category = state.gaEventCategory,
                        action = state.gaEventAction,
                        label = state.gaEventLabel
                    )
                    // Passes the OTP msisdn as the phone number, tcNo as the ID, the entered date
                    // as the birth date, and true for validateIdentityAfterOTP, then flowType and
                    // number unchanged.
                    navigate(
                        state.otpMsisdn,
                        state.tcNo,
                        state.date,
                        true,
                        flowType,
                        number
                    )
                }
            }
        }
        // Keyed on both flags. If both are true, only the communication branch runs, and this
        // effect leaves the re-approve fields untouched.
        LaunchedEffect(
            key1 = state.isCommunicationNumberRequestSuccess,
            key2 = state.isReApproveRequestSuccess
        ) {
            if (state.isCommunicationNumberRequestSuccess) {
                setDefaultValueToCommunicationNumberRequestFields()
                // In both branches the number used for the next screen is identityCheckNumberData,
                // not the OTP msisdn.
                navigate(
                    state.identityCheckNumberData,
                    state.tcNo,
                    state.date,
                    true,
                    flowType,
                    number
                )
            } else if (state.isReApproveRequestSuccess) {
                setDefaultValueToReApproveRequestFields()
                navigate(
                    state.identityCheckNumberData,
                    state.tcNo,
                    state.date,
                    true,
                    flowType,
                    number
                )
            }
        }
    }
}

/**
 * Each dialog follows its own flag. Its button and its dismiss action call the same reset
 * callback, so closing the dialog either way clears the flag that keeps it on screen.
 */
@Composable
private fun DialogContent(
    state: AccountFormUiState,
    isSolPermissionError: Boolean,
    onShownDialog: () -> Unit,
    onSolPermissionError: () -> Unit,
    setDefaultValueToCommunicationNumberRequestFields: () -> Unit,
    setDefaultValueToIdentityCheckRequestFields: () -> Unit,
    setDefaultValueToReApproveRequestFields: () -> Unit,
    otherSolInfoDialogState: (Boolean) -> Unit
) {
    // The title falls through withDefaultIfEmpty with defaultTitle, and the same pattern is used
    // for the other two request failures.
    if (state.isReApproveRequestFail) DialogMessage(
        title = state.reApproveRequestFailTitle.withDefaultIfEmpty(state.defaultTitle),
        description = state.reApproveRequestFailMessage,
        popupType = PopupType.INFORMATION,
        buttonList = listOf(
            ButtonUIState(
                buttonText = state.errorDialogButtonText,
                onClick = { setDefaultValueToReApproveRequestFields() }
            )
        ),
        onDismissRequest = { setDefaultValueToReApproveRequestFields() }
    )
    if (state.isCheckIdentityRequestFail) DialogMessage(
        title = state.checkIdentityRequestFailTitle.withDefaultIfEmpty(state.defaultTitle),
        description = state.checkIdentityRequestFailMessage,
        popupType = PopupType.INFORMATION,
        buttonList = listOf(
            ButtonUIState(
                buttonText = state.errorDialogButtonText,
                onClick = { setDefaultValueToIdentityCheckRequestFields() }
            )
        ),
        onDismissRequest = { setDefaultValueToIdentityCheckRequestFields() }
    )
    if (state.isCommunicationNumberRequestFail) DialogMessage(
        title = state.communicationNumberRequestFailTitle.withDefaultIfEmpty(state.defaultTitle),
        description = state.communicationNumberRequestFailMessage,
        popupType = PopupType.INFORMATION,
        buttonList = listOf(
            ButtonUIState(
                buttonText = state.errorDialogButtonText,
                onClick = { setDefaultValueToCommunicationNumberRequestFields() }
            )
        ),
        onDismissRequest = { setDefaultValueToCommunicationNumberRequestFields() }
    )
    // showErrorDialog is compared with true, so a null flag shows nothing, and a null message
    // shows as an empty description. Only the button runs onSolPermissionError, and only when
    // isSolPermissionError was true at the last recomposition; dismissing the dialog just calls
    // onShownDialog.
    if (state.showErrorDialog == true) DialogMessage(
        title = state.errorDialogTitle,
        description = state.errorDialogMessage ?: "",
        popupType = PopupType.INFORMATION,
        buttonList = listOf(
            ButtonUIState(
                buttonText = state.errorDialogButtonText,
                onClick = {
                    onShownDialog()

                    if (isSolPermissionError) onSolPermissionError()
                }
            )
        ),
        onDismissRequest = { onShownDialog() }
    )

    // Closed only by setting the flag to false through otherSolInfoDialogState, whether from the
    // button or from dismissal.
    if (state.showOtherSolInfoDialog) DialogMessage(
        title = state.solInfoDialogTitle,
        description = state.solInfoDialogDescription,
        popupType = PopupType.INFORMATION,
        buttonList = listOf(
            ButtonUIState(
                buttonText = state.solInfoDialogButtonText,
                onClick = { otherSolInfoDialogState(false) }
            )
        ),
        onDismissRequest = { otherSolInfoDialogState(false) }
    )
}

/**
 * Bridges two non-Compose popups into composition. Each one is built inside a
 * LaunchedEffect(Unit), so it uses the state captured when its flag first became true.
 */
@Composable
private fun DatePickerAndContractDialog(
    state: AccountFormUiState,
    context: Context,
    viewIdPrefix: String,
    onDatePickerDismissed: () -> Unit,
    onPermissionUpdated: (Boolean) -> Unit,
    onDeclineAgreementPopUp: () -> Unit,
    onDatePickCompleted: (String) -> Unit,
    hideKeyboard: () -> Unit
) {
    // The popup is built and shown once each time showDatePicker becomes true, so the view model
    // has to clear the flag through onDatePickerDismissed or onDatePickCompleted.
    if (state.showDatePicker) {
        // Called on every recomposition while the picker flag is set, so the keyboard stays hidden
        // while the picker is open.
        hideKeyboard()

        // Remembered once; its year sets the allowed year range of the picker.
        val calendar = remember { Calendar.getInstance() }
        val selectedDate = remember { Calendar.getInstance() }
        // Uses the same dd/MM/yyyy pattern that formatBirthDate produces, so a picked date can be
        // parsed back the next time the picker opens.
        val format = SimpleDateFormat("dd/MM/yyyy", Locale("tr", "TR"))
        // A blank date preselects 01/01/2000; otherwise the picker opens on the date already
        // entered.
        selectedDate.time =
            format.parse(state.date.ifBlank { "01/01/2000" }) ?: selectedDate.time

        // Rebuilt only when onDatePickCompleted changes, so the listener stays stable across
        // recompositions.
        val onDatePickedListener = remember(onDatePickCompleted) {
            // The month goes through DatePickerPopWin.format2LenStr, and the day is padded by
            // formatBirthDate.
            DatePickerPopWin.OnDatePickedListener { year, month, day, _ ->
                onDatePickCompleted(
                    formatBirthDate(
                        day.toString(),
                        DatePickerPopWin.format2LenStr(month),
                        year.toString()
                    )
                )
            }
        }

        // Runs once each time the showDatePicker block enters composition, so exactly one popup is
        // built per opening.
        LaunchedEffect(Unit) {
        // If the current year is Y, the picker offers years Y-120 through Y-17. dateChose expects
        // yyyy-MM-dd, so the selected date is reformatted from the dd/MM/yyyy value.
        val datePickerPopWin =
            DatePickerPopWin.Builder(context, onDatePickedListener)
                .textConfirm(state.addAccountOkButtonTitle)
                .btnTextSize(16)
                .viewTextSize(25)
                .colorCancel(ContextCompat.getColor(context, R.color.c_999999))
                .colorConfirm(ContextCompat.getColor(context, R.color.c_009900))
                .minYear(calendar[Calendar.YEAR] - 120)
                .maxYear(calendar[Calendar.YEAR] - 17)
                .dateChose(
                    SimpleDateFormat(
                        "yyyy-MM-dd",
                        Locale("tr", "TR")
                    ).format(selectedDate.time)
                )
                .showDayMonthYear(true)
                .setViewId(viewIdPrefix)
                .build()
        // With the cancel button hidden, the popup closes only by confirming or by being
        // dismissed.
        datePickerPopWin.cancelBtn.visibility = View.GONE
        // Requires LocalContext to be an Activity; any other context makes this cast throw
        // ClassCastException.
        datePickerPopWin.showPopWin(context as Activity)

        // Lets the view model clear showDatePicker when the popup closes without going through the
        // composable.
        datePickerPopWin.setOnDismissListener {
            onDatePickerDismissed()
        }
        // Closes the popup when the picker leaves composition, e.g. when the screen is left.
        try { awaitCancellation() } finally { datePickerPopWin.dismiss() }
        }
    }

    // The contract dialog opens only when both the flag is set and the message has text. Like the
    // date picker, it is shown once each time both conditions become true.
    if (!state.aggreementMessage.isNullOrBlank() && state.showAggreement) {
        // Runs once each time the aggreementMessage and showAggreement conditions both become
        // true, using the state captured at that moment.
        LaunchedEffect(Unit) {
        // The first checkbox starts from isPermissionChecked and is mandatory. The
        // aggreementMessage HTML is converted to a plain string before it is shown.
        TDialogFactoryCommon.showContractDialog(
            context = context,
            headerImgSrc = R.drawable.selo_mesafeli,
            title = state.contractTitle,
            description = state.aggreementMessage.getHtmlString().toString(),
            positiveText = state.contractPositiveButtonText,
            negativeText = state.contractNegativeButtonText,
            startColor = ColorUtil.getColorResourceAsString(context, R.color.c_20cbfc),
            endColor = ColorUtil.getColorResourceAsString(context, R.color.c_007ce0),
            isFirstChecked = state.isPermissionChecked,
            isFirstCheckBoxMandatory = true,
            showSecondCheckBox = true,
            firstCheckBoxText = state.contractCheckBoxText,
            firstCheckBoxErrorText = state.contractCheckBoxErrorText,
            contractListener = object : TContractDialog.TContractListener {
                override fun onApprove(
                    firstCheckBoxChecked: Boolean,
                    secondCheckBoxChecked: Boolean
                ) {
                    // Only the first checkbox's value is reported; the second checkbox's value is
                    // not used.
                    onPermissionUpdated(firstCheckBoxChecked)
                }

                override fun onDecline() {
                    onDeclineAgreementPopUp()
                }

                // Checkbox taps inside the dialog are not forwarded; only the approve and decline
                // results reach the view model.
                override fun onCheckBoxClicked(isFirstCheckBox: Boolean) {}
            }
        )
        }
    }
}

/**
 * Pads the day and month to two digits: ("7", "3", "1990") gives "07/03/1990". The result matches
 * the dd/MM/yyyy pattern that the picker parses.
 */
private fun formatBirthDate(day: String, month: String, year: String): String {
    return "${day.padStart(2, '0')}/${month.padStart(2, '0')}/$year"
}
