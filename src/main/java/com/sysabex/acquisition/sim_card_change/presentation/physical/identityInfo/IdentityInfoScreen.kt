/*
 * Renders the identity step of a SIM card change flow: an identity number, name, surname and birth
 * date form whose values, titles, errors and dialogs all come from IdentityInfoViewModel's
 * uiState. IdentityInfoScreen collects that state, shows the error dialog, lays out the form and a
 * bottom continue button inside a constraint layout under the top bar, and hosts the date picker.
 * IdentityInfoContent holds no state; it draws the four inputs from the state it is given and
 * forwards every tap or edit to view model callbacks. Pressing continue sends the identity number
 * and the reformatted birth date to checkOwnerVerification, and when the state later reports
 * success the screen navigates to the address step and clears the success flag.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.identityInfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BottomActionCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainer
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DatePickerInputDialog
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.GreyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.PaleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.util.DateFormat
import com.ralvetro.core.util.TDateUtil
import com.sysabex.acquisition.sim_card_change.R
import com.sysabex.acquisition.sim_card_change.navigation.SimCardChangeScreens

/**
 * The view model defaults to the Hilt-provided instance, and navigation and back handling are left
 * to the caller through the two lambdas.
 */
@Composable
fun IdentityInfoScreen(
    modifier: Modifier = Modifier,
    viewModel: IdentityInfoViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    navigateToScreen: (route: String) -> Unit
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // emission recomposes the whole screen with the new state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // The controller can be null, which is why the date picker's hideKeyboard callback uses a safe
    // call.
    val keyboardController = LocalSoftwareKeyboardController.current

    // The dialog stays composed for as long as showErrorDialog is true, and its single button
    // calls dismissErrorDialog to clear the flag. A null errorDialogMessage is shown as an empty
    // description.
    if (uiState.showErrorDialog) {
        DialogMessage(
            buttonList = listOf(
                ButtonUIState(
                    buttonText = uiState.errorDialogButtonText,
                    onClick = {
                        viewModel.dismissErrorDialog()
                    }
                )
            ),
            description = uiState.errorDialogMessage.orEmpty(),
            title = uiState.errorDialogTitle
        )
    }

    // The effect restarts whenever the flag changes, and it navigates only when the flag is true.
    // Resetting the flag after navigating stops a lingering true value from navigating again if
    // this effect is relaunched, for example when the screen re-enters composition.
    LaunchedEffect(key1 = uiState.isOwnerVerificationSuccessful) {
        if (uiState.isOwnerVerificationSuccessful) {
            navigateToScreen(SimCardChangeScreens.AddressInfoScreen.route)
            viewModel.setFalseOwnerVerificationState()
        }
    }

    // The trailing lambda gets a reference to the top bar and uses createRef and constrainAs, so
    // the form and the button card are positioned by constraints rather than stacked.
    TopBarWithColoredStatusBarLayout(
        modifier = modifier
            .fillMaxSize()
            .background(Color.PaleGray)
            .systemBarsPadding()
            .setId("ui-digital-subscription-sim-card-change-identity-info-top-bar"),
        topBarColor = Color.Primary,
        topBarTitle = uiState.topBarTitle,
        topBarButtonImageId = R.drawable.ic_arrow_large_back_white,
        topBarButtonOnClick = onBackClick,
        topBarTitleViewId = "ui-digital-subscription-sim-card-change-identity-info-top-bar-title",
        topBarButtonViewId = "ui-digital-subscription-sim-card-change-identity-info-top-bar-button"
    ) { topBarRef ->
        val content = createRef()
        val button = createRef()

        // The form is pinned under the top bar and stretched between the parent edges. The scroll
        // modifier comes after the padding, so the padding sits outside the scrolling area. Every
        // field event goes straight to a view model method reference.
        IdentityInfoContent(
            modifier = Modifier
                .constrainAs(content) {
                    top.linkTo(topBarRef.bottom)
                    start.linkTo(anchor = parent.start)
                    end.linkTo(anchor = parent.end)
                }
                .padding(
                    start = dimens.spacing.m2,
                    end = dimens.spacing.m2,
                    top = dimens.spacing.m2
                )
                .verticalScroll(state = rememberScrollState()),
            state = uiState,
            onIdentityNumberInputClicked = viewModel::onIdentityNumberInputClicked,
            updateIdentityNumberInput = viewModel::updateIdentityNumberInput,
            updateIdentityNumberInputState = viewModel::updateIdentityNumberInputState,
            updateNameInputState = viewModel::updateNameInputState,
            updateNameInput = viewModel::updateNameInput,
            updateSurnameInputState = viewModel::updateSurnameInputState,
            updateSurnameInput = viewModel::updateSurnameInput,
            onDateContainerClicked = viewModel::onDateContainerClicked
        )
        // The action card is anchored to the bottom edge of the parent, independently of the
        // form's height.
        BottomActionCard(
            modifier = Modifier.constrainAs(button) {
                bottom.linkTo(anchor = parent.bottom)
                start.linkTo(anchor = parent.start)
                end.linkTo(anchor = parent.end)
            },
            cardElevation = dimens.elevation.xl
        ) {
            // The button is enabled only when continueButtonEnabled is set in state. The click
            // reads the inputs from the current uiState. If changeFormatDate returns null, orEmpty
            // sends an empty birth date instead of failing the call.
            TButton(
                modifier = Modifier
                    .weight(1f)
                    .setId(id = "ui-digital-subscription-sim-card-change-identity-info-button-primary"),
                text = uiState.buttonText,
                enabled = uiState.continueButtonEnabled,
                onClick = {
                    // The birth date is entered as dd/MM/yyyy and sent in the dashed date format
                    viewModel.checkOwnerVerification(
                        citizenNumber = uiState.identityNumberInput,
                        birthDate = TDateUtil.changeFormatDate(
                            date = uiState.birthDateInput,
                            inputFormat = "dd/MM/yyyy",
                            outputFormat = DateFormat.ONLY_DATE_WITH_DASH.pattern
                        ).orEmpty()
                    )
                }
            )
        }
    }

    // The picker is always composed and shown only while showDatePicker is true. It receives the
    // current birthDateInput, reports the picked date through onDatePickCompleted and hides the
    // soft keyboard through the callback passed in.
    DatePickerInputDialog(
        showDatePicker = uiState.showDatePicker,
        birthDateInput = uiState.birthDateInput,
        confirmText = uiState.datePickerTitle,
        viewIdPrefix = "ui-digital-subscription-sim-card-change-identity-info-",
        onDatePickerDismissed = viewModel::onDatePickerDismissed,
        onDatePickCompleted = viewModel::onDatePickCompleted,
        hideKeyboard = {
            keyboardController?.hide()
        },
        context = context
    )
}

/**
 * Every view id is built from viewIdPrefix. The default matches the prefix the screen passes to
 * the date picker, so the name field gets the id
 * "ui-digital-subscription-sim-card-change-identity-info-name-input".
 */
@Composable
internal fun IdentityInfoContent(
    modifier: Modifier = Modifier,
    viewIdPrefix: String = "ui-digital-subscription-sim-card-change-identity-info-",
    state: IdentityInfoUiState,
    onIdentityNumberInputClicked: () -> Unit,
    updateIdentityNumberInput: (String) -> Unit,
    updateIdentityNumberInputState: () -> Unit,
    updateNameInputState: (TInputContainerState) -> Unit,
    updateNameInput: (String) -> Unit,
    updateSurnameInputState: (TInputContainerState) -> Unit,
    updateSurnameInput: (String) -> Unit,
    onDateContainerClicked: () -> Unit
) {
    // Fields are spaced evenly with the m2 spacing and aligned to the start edge.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(dimens.spacing.m2),
        horizontalAlignment = Alignment.Start
    ) {
        // The description text comes from state, so it can change without touching this layout.
        Text(
            text = state.screenDescription,
            modifier = Modifier
                .setId("${viewIdPrefix}description"),
            style = TextStyle(
                color = Color.Grey600,
                fontSize = dimens.fontSize.m1,
                fontFamily = GreyCliff
            )
        )
        // The identity number field uses a numeric keyboard with a Done action. Focus changes call
        // updateIdentityNumberInputState, text edits go to updateIdentityNumberInput, and a tap on
        // the container goes to onIdentityNumberInputClicked.
        TInputContainer(
            modifier = Modifier
                .fillMaxWidth()
                .setId("${viewIdPrefix}identity-number-input"),
            title = state.identityNumberInputTitle,
            contentText = state.identityNumberInput,
            errorText = state.identityNumberInputErrorMessage,
            inputContainerState = state.identityNumberInputState,
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            tInputContainerViewIdPrefix = "${viewIdPrefix}identity-number-input-container",
            onFocusListener = { updateIdentityNumberInputState() },
            onEditableValueChange = updateIdentityNumberInput,
            onContainerClicked = onIdentityNumberInputClicked
        )
        // A tap on the name field makes it EDITABLE and then calls updateIdentityNumberInputState,
        // as the surname and date fields also do. In this way, moving to any other field gives the
        // view model a chance to update the identity number field's state.
        TInputContainer(
            modifier = Modifier
                .fillMaxWidth()
                .setId("${viewIdPrefix}name-input"),
            title = state.nameInputTitle,
            contentText = state.nameInput,
            errorText = state.nameInputErrorMessage,
            inputContainerState = state.nameInputState,
            tInputContainerViewIdPrefix = "${viewIdPrefix}name-input-container",
            onEditableValueChange = updateNameInput,
            onContainerClicked = {
                updateNameInputState(TInputContainerState.EDITABLE)
                updateIdentityNumberInputState()
            }
        )
        // The surname field follows the same pattern as the name field. It has its own state
        // callback, so each field is switched to EDITABLE separately.
        TInputContainer(
            modifier = Modifier
                .fillMaxWidth()
                .setId("${viewIdPrefix}surname-input"),
            title = state.surnameInputTitle,
            contentText = state.surnameInput,
            errorText = state.surnameInputErrorMessage,
            inputContainerState = state.surnameInputState,
            tInputContainerViewIdPrefix = "${viewIdPrefix}surname-input-container",
            onEditableValueChange = updateSurnameInput,
            onContainerClicked = {
                updateSurnameInputState(TInputContainerState.EDITABLE)
                updateIdentityNumberInputState()
            }
        )
        // The birth date field takes no onEditableValueChange and no errorText. Its text changes
        // only through the date picker, which a tap opens via onDateContainerClicked, and the
        // calendar icon has a null content description, so accessibility services skip it.
        TInputContainer(
            modifier = Modifier
                .fillMaxWidth()
                .setId("${viewIdPrefix}date-of-birth-input"),
            title = state.birthDateInputTitle,
            trailingContent = {
                Icon(
                    imageVector = Icons.Default.DateRange,
                    contentDescription = null
                )
            },
            contentText = state.birthDateInput,
            inputContainerState = state.birthDateContainerState,
            tInputContainerViewIdPrefix = "${viewIdPrefix}date-of-birth",
            onContainerClicked = {
                onDateContainerClicked()
                updateIdentityNumberInputState()
            }
        )
    }
}
