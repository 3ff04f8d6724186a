/*
 * Shows the six-digit OTP entry screen for the given msisdn and links it to
 * AccountOTPScreenViewModel. The composable reads the view model's uiState, which drives the
 * loading dialog, the error dialog and the OTP layout. User input, timer ticks, resend and submit
 * are all routed back as view model method references. When the state carries an account list, the
 * view model is notified and the list is handed to onOTPSuccess.
 */
package com.ralvetro.account.presentation.add.otp

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.layout.OTPScreenLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType
import com.ralvetro.data.model.account.AccountDto

@Composable
fun AccountOTPScreen(
    viewModel: AccountOTPScreenViewModel = hiltViewModel(),
    otpMsisdn: String,
    onOTPSuccess: (List<AccountDto>) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val keyboard by keyboardAsState()
    // When the soft keyboard is hidden, focus is cleared so the OTP field does not stay focused
    // with no keyboard shown.
    LaunchedEffect(keyboard) {
        if (!keyboard) {
            focusManager.clearFocus()
        }
    }

    // The Unit key loads page data once when the screen enters composition, so a later change to
    // otpMsisdn does not reload it.
    LaunchedEffect(Unit) {
        viewModel.getPageData(otpMsisdn)
    }

    val state by viewModel.uiState.collectAsStateWithLifecycle()

    if (state.isLoading) TLoadingDialogCompose()

    // A non-null errorMessage shows the dialog, and both the button and a dismiss report back
    // through onShownDialog.
    state.errorMessage?.let {
        DialogMessage(
            description = it,
            title = state.errorDialogTitle,
            buttonList = listOf(
                ButtonUIState(
                    buttonText = state.errorDialogButtonText,
                    onClick = { viewModel.onShownDialog() }
                )
            ),
            popupType = PopupType.INFORMATION,
            onDismissRequest = { viewModel.onShownDialog() },
        )
    }

    // Keyed on accountList, this runs each time the list changes and acts only when it is
    // non-null; the view model is notified before the callback receives the list.
    LaunchedEffect(key1 = state.accountList) {
        state.accountList?.let {
            viewModel.onNavigateToAccountList()
            onOTPSuccess(it)
        }

    }

    OTPScreenLayout(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal = getDimens().spacing.m1,
                vertical = getDimens().spacing.xl
            ),
        otpCount = 6,
        otpText = state.otpText,
        infoText = state.infoText,
        resendInfoText = state.resendInfoText,
        resendClickableText = state.resendClickableText,
        timeExpiredText = state.timeExpiredText,

        countdownTimerStartTime = 3 * 60 * 1000.toLong(),
        onOTPTextChanged = viewModel::onOTPTextChanged,
        otpInputEnabled = state.otpInputEnabled,
        timerText = state.timerText,
        onTick = viewModel::onTick,
        isSubmitButtonEnabled = state.isSubmitButtonEnabled,
        submitButtonText = state.submitButtonText,
        showResendText = state.showResendText,
        onResendOtpClicked = viewModel::onResendTextClicked,
        onSubmitButtonClicked = viewModel::onSubmitButtonClicked,
        restart = state.restart
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun keyboardAsState(): State<Boolean> {
    // This is read inside a composable, so every recomposition stores the current IME visibility
    // in the remembered state.
    return rememberUpdatedState(WindowInsets.isImeVisible)
}
