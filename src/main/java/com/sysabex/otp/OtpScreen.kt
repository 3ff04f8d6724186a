/*
 * Renders a one-time-password entry screen. Its state comes from OtpViewModel's uiState flow, and
 * user actions are sent back to that view model. OtpScreen starts the view model once (initial
 * state, then timer) and reacts to state flags with side effects: the success callback, clearing
 * focus, self-validation and a one-button error dialog. It then lays out OTPContainer, either
 * inside a top-bar layout or on its own. OTPContainer draws one SingleInputContainer per entry in
 * inputStates and moves focus between them, and also shows the countdown text, the primary button
 * and the resend link, whose text FormatAndGetTimerText and the state supply.
 */
package com.sysabex.otp

import android.app.Dialog
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.secondary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.data.model.otp.OtpType
import com.sysabex.otp.viewModels.OTPValidationRequestType
import com.sysabex.otp.viewModels.OtpScreenUiState
import com.sysabex.otp.viewModels.OtpViewModel

/**
 * Hosts the OTP flow for one otpType. otpCount goes both to setInitialState and to OTPContainer,
 * where it sizes the focus requester list that inputStates indexes into, so the two counts must
 * agree. showLoadingDialog is called on every recomposition with the current loading flag, not
 * only when it changes. packageName, packagePrice, requestType and selfValidate are used only when
 * the button or the resend link is clicked.
 */
@Composable
fun OtpScreen(
    otpType: OtpType,
    otpCount: Int = 6,
    packageName: String? = null,
    packagePrice: String? = null,
    otpSentPhoneNumber: String? = null,
    viewModel: OtpViewModel = hiltViewModel(),
    onSuccess: ((successOtpPassword: String) -> Unit)? = null,
    goBack: () -> Unit = {},
    requestType: OTPValidationRequestType = OTPValidationRequestType.ANDROID_OTP_VALIDATE,
    selfValidate: Boolean = false,
    showTopBar: Boolean = true,
    selfValidateUserOtp: ((userEnterOtp: String) -> Unit)? = null,
    showLoadingDialog: (Boolean) -> Unit
) {
    // collectAsState turns the view model's state flow into Compose state, so each new
    // OtpScreenUiState recomposes this function.
    val uiState = viewModel.uiState.collectAsState()
    val ctx = LocalContext.current
    // Holds the error dialog that is currently shown across recompositions; while it is non-null,
    // the check below creates no second dialog.
    val dialog = remember { mutableStateOf<Dialog?>(null) }
    val focusManager = LocalFocusManager.current

    with(uiState.value) {
        // Keyed on Unit, so it runs once when the screen enters composition, and the view model
        // gets the input count and phone number before the timer is started.
        LaunchedEffect(Unit) {
            viewModel.setInitialState(otpCount, otpSentPhoneNumber)
            viewModel.startTimer()
        }

        // Runs again whenever errorMessage or isOtpSucceeded changes; only a true isOtpSucceeded
        // calls onSuccess, while null or false does nothing.
        LaunchedEffect(errorMessage, isOtpSucceeded) {
            if (isOtpSucceeded == true) {
                // For the account OTP validation request type, the callback receives
                // viewModel.accountListJson instead of the code; otherwise a null validOtpValue is
                // passed as an empty string.
                onSuccess?.invoke(
                    if (requestType == OTPValidationRequestType.ANDROID_MYACCOUNT_ACCOUNT_OTPVALIDATION) viewModel.accountListJson
                    else viewModel.validOtpValue.orEmpty()
                )
            }
        }

        // Once allInputsFilled turns true, focus is cleared so that no input box keeps it; turning
        // false again has no effect here.
        LaunchedEffect(allInputsFilled) {
            if (allInputsFilled) {
                focusManager.clearFocus()
            }
        }

        // Fires each time userOtpSelfValidate changes; on true, the caller checks the entered code
        // itself through selfValidateUserOtp, getting an empty string if userEnterOtp is null.
        LaunchedEffect(uiState.value.userOtpSelfValidate) {
            if (uiState.value.userOtpSelfValidate) {
                selfValidateUserOtp?.invoke(viewModel.userEnterOtp.orEmpty())
            }
        }
    }
    showLoadingDialog(uiState.value.isLoading)

    // Both conditions are needed: without the null check, every recomposition while
    // showErrorDialog is true would stack another dialog.
    if (uiState.value.showErrorDialog && dialog.value == null) {
        dialog.value = TDialogFactoryCommon.showOneButtonErrorDialog(
            ctx,
            uiState.value.errorTitle,
            uiState.value.errorMessage,
            uiState.value.errorButtonLabel,
            {
                // The reference is dropped and the view model is told of the dismissal; if
                // showErrorDialog stayed true afterwards, the check above would open a new dialog
                // on the next recomposition.
                dialog.value?.dismiss()
                dialog.value = null
                viewModel.errorDialogDismiss()
            }
        )
    }

    // Both branches render OTPContainer with the same callbacks; the top-bar branch also positions
    // it through a constraint reference.
    if (showTopBar) {
        TopBarWithColoredStatusBarLayout(
            topBarColor = Color.primary,
            topBarButtonViewId = stringResource(R.string.ui_otp_screen_top_bar_button_id),
            topBarButtonImageId = R.drawable.ic_close_small,
            topBarButtonOnClick = { goBack() },
            topBarTitleViewId = stringResource(R.string.ui_otp_screen_top_bar_title_id),
            topBarTitle = uiState.value.cancelButtonTitle,
            modifier = Modifier
                .systemBarsPadding()
                .background(Color.paleGray)
        ) { topBarRef ->
            val otpContainer = createRef()

            with(uiState.value) {
                OTPContainer(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = dimens.spacing.m1, vertical = dimens.spacing.xl)
                        .constrainAs(otpContainer) {
                            // Anchors the container's top to the bottom of the bar so the inputs
                            // start below it rather than under it.
                            top.linkTo(topBarRef.bottom)
                        },
                    otpInputCount = otpCount,
                    state = this,
                    onInputContainerValueChanged = {
                        viewModel.setAllInputsAreFilled()
                    },
                    onButtonPrimaryClicked = {
                        viewModel.actionButtonClicked(
                            otpType,
                            packageName,
                            packagePrice,
                            requestType,
                            selfValidate
                        )
                    },
                    onResendClicked = {
                        viewModel.onResendClicked(
                            otpType,
                            packageName,
                            packagePrice,
                            requestType
                        )
                    },
                )
            }
        }
    } else {
        // Without the top bar the container is placed directly, with the same padding but no
        // constraints.
        OTPContainer(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = dimens.spacing.m1, vertical = dimens.spacing.xl),
            otpInputCount = otpCount,
            state = uiState.value,
            onInputContainerValueChanged = {
                viewModel.setAllInputsAreFilled()
            },
            onButtonPrimaryClicked = {
                viewModel.actionButtonClicked(otpType, packageName, packagePrice, requestType, selfValidate)
            },
            onResendClicked = {
                viewModel.onResendClicked(otpType, packageName, packagePrice, requestType)
            }
        )
    }
}

/**
 * Stateless body of the screen: it reads everything from state and reports edits and clicks
 * through three callbacks. Each input's value is written straight into its inputState, and
 * onInputContainerValueChanged then lets the view model re-check whether all inputs are filled.
 */
@Composable
private fun OTPContainer(
    modifier: Modifier,
    otpInputCount: Int,
    state: OtpScreenUiState,
    onInputContainerValueChanged: () -> Unit,
    onButtonPrimaryClicked: () -> Unit,
    onResendClicked: () -> Unit
) {
    // One FocusRequester per input, indexed like state.inputStates, so index - 1 and index + 1
    // address the neighbouring boxes.
    val focusRequesters = List(size = otpInputCount) { FocusRequester() }

    // Keyed on whether inputs exist, so the first box is focused once the state first contains
    // inputs, not on every recomposition.
    LaunchedEffect(state.inputStates.isNotEmpty()) {
        if (state.inputStates.isNotEmpty()) {
            focusRequesters[0].requestFocus()
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = state.otpScreenTitle,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 64.dp),
            color = Color.grey600,
            fontSize = dimens.fontSize.m1,
            fontWeight = FontWeight.Medium,
            fontFamily = greyCliff,
            lineHeight = dimens.fontSize.l2
        )

        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xs)
        ) {
            // Each box receives the whole field text but keeps only its last character: typing 4
            // into a box holding 7 leaves 4, and deleting leaves an empty string.
            state.inputStates.forEachIndexed { index, inputState ->
                SingleInputContainer(
                    value = inputState.value,
                    onValueChange = {
                        inputState.value = it.lastOrNull()?.toString().orEmpty()
                        onInputContainerValueChanged()
                        if (index != (state.inputStates.size - 1) && inputState.value.isNotEmpty()) {
                            // Focus advances only after a non-empty entry and never from the last
                            // box; with six inputs, a digit typed at index 5 keeps focus there.
                            focusRequesters[index + 1].requestFocus()
                        }
                    },
                    requester = focusRequesters[index],
                    onBackSpacePressed = {
                        if (index != 0) {
                            // Backspace moves focus one box back, for example from index 2 to
                            // index 1; at index 0 nothing happens.
                            focusRequesters[index - 1].requestFocus()
                        }
                    },
                    onFocusChange = { }
                )
            }
        }

        // Shows the remaining time from the state's minute and second texts, or the expiry label
        // once time is up.
        FormatAndGetTimerText(
            modifier = Modifier
                .padding(top = dimens.spacing.xl, bottom = dimens.spacing.m1)
                .fillMaxWidth()
                .setId(stringResource(R.string.ui_otp_screen_timer_text_id)),
            timeExpireLabel = state.timeExpireLabel,
            minute = state.minuteText,
            second = state.secondText,
            minuteLabel = state.minuteLabel,
            secondLabel = state.secondLabel,
            showTimeUpText = state.isShowingTimeUpText,
        )

        // After expiry the same button shows timeExpireButtonLabel instead of
        // passwordConfirmLabel, and both labels share onButtonPrimaryClicked; whether it can be
        // pressed comes only from state.isButtonEnabled.
        TButton(
            modifier = Modifier
                .padding(bottom = dimens.spacing.m1)
                .fillMaxWidth()
                .height(dimens.spacing.xxl)
                .setId(stringResource(R.string.ui_otp_screen_bottom_action_button_id)),
            text = if (state.isShowingTimeUpText) state.timeExpireButtonLabel else state.passwordConfirmLabel,
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.secondary,
                contentColor = Color.blackApp
            ),
            style = TButtonStyle.PRIMARY,
            enabled = state.isButtonEnabled,
            shape = RoundedCornerShape(dimens.radius.l),
            onClick = onButtonPrimaryClicked
        )

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // Once time is up, the resend link is not drawn and the expiry description is shown in
            // its place.
            if (state.isShowingTimeUpText) {
                Text(
                    text = state.timeExpireDescLabel,
                    modifier = Modifier.setId(stringResource(R.string.ui_otp_screen_time_is_up_text_id)),
                    color = Color.LightGray,
                    fontSize = dimens.fontSize.m1,
                    fontFamily = greyCliff,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                )
            } else {
                // The tag and the annotation value are the same fixed string; they exist only to
                // find the clickable span again in onClick.
                val resendButtonAnnotatedString = remember { "Resend" }

                // resendPasswordText is split at resendPasswordTextPartOneLength: characters
                // before it get the grey style, and the rest gets the primary style plus the click
                // annotation. For example, a 30-character text with a part-one length of 20 makes
                // characters 20 to 29 the link, so the length must not exceed the text length.
                val annotatedString = buildAnnotatedString {
                    append(state.resendPasswordText)

                    addStyle(
                        style = SpanStyle(
                            color = Color.LightGray,
                            fontSize = dimens.fontSize.m1,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = greyCliff
                        ),
                        start = 0,
                        end = state.resendPasswordTextPartOneLength
                    )

                    addStyle(
                        style = SpanStyle(
                            color = Color.primary,
                            fontSize = dimens.fontSize.m1,
                            fontWeight = FontWeight.Bold,
                            fontFamily = greyCliff
                        ),
                        start = state.resendPasswordTextPartOneLength,
                        end = state.resendPasswordText.length
                    )

                    addStringAnnotation(
                        tag = resendButtonAnnotatedString,
                        annotation = resendButtonAnnotatedString,
                        start = state.resendPasswordTextPartOneLength,
                        end = state.resendPasswordText.length
                    )
                }

                // A tap looks up annotations covering just the tapped offset; taps on the first
                // part find none, so onResendClicked runs only for the styled tail.
                ClickableText(
                    modifier = Modifier.setId(stringResource(R.string.ui_otp_screen_resend_clickable_text_id)),
                    text = annotatedString,
                    onClick = { offset ->
                        annotatedString.getStringAnnotations(
                            tag = resendButtonAnnotatedString,
                            start = offset,
                            end = offset
                        ).firstOrNull()?.let { result ->
                            if (result.item == resendButtonAnnotatedString) {
                                onResendClicked()
                            }
                        }
                    }
                )
            }
        }
    }
}

/**
 * One-character box: the caller owns the value and the focus moves, and this function only tracks
 * its own focus flag for the outline colour and reports backspace key-downs.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
private fun SingleInputContainer(
    value: String,
    onValueChange: (String) -> Unit,
    requester: FocusRequester,
    onBackSpacePressed: () -> Unit,
    onFocusChange: (Boolean) -> Unit,
) {
    var isFocused by remember { mutableStateOf(false) }
    val isEmpty = value.isEmpty()
    // Recomputed only when focus or emptiness changes. A filled box always takes the first colour
    // whatever its focus, an empty focused box the second, and an empty unfocused box the third.
    val outLineColor = remember(isFocused, isEmpty) {
        mutableStateOf(
            when {
                value.isNotEmpty() -> {
                    Color(0xFF2855AC)
                }

                isFocused -> {
                    Color(0xFF99A6C0)
                }

                else -> {
                    Color(0xFFDEE3ED)
                }
            }
        )
    }
    val interactionSource = remember { MutableInteractionSource() }

    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier
            .onKeyEvent {
                // Only key-down events count, so one backspace press gives one focus move, not one
                // for the press and one for the release.
                if (it.key == Key.Backspace && it.type == KeyEventType.KeyDown) {
                    onBackSpacePressed()
                }
                true
            }
            .size(dimens.spacing.xxl)
            .onFocusChanged {
                // This local flag is one of the keys of the outline colour above, so gaining or
                // losing focus repaints the border.
                isFocused = it.isFocused
                onFocusChange(it.isFocused)
            }
            .focusRequester(requester),
        textStyle = TextStyle(
            color = Color.c_FF253342,
            fontSize = dimens.fontSize.xl,
            fontWeight = FontWeight.SemiBold,
            fontFamily = greyCliff,
            textAlign = TextAlign.Center,
            lineHeight = dimens.fontSize.xxl,
        ),
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.NumberPassword
        ),
        interactionSource = interactionSource,
        decorationBox = { innerTextField ->
            TextFieldDefaults.DecorationBox(
                value = value,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = Color.White,
                    unfocusedContainerColor = Color.White,
                    focusedIndicatorColor = Color.White,
                    unfocusedIndicatorColor = Color.White,
                    disabledIndicatorColor = Color.White,
                    errorIndicatorColor = Color.White
                ),
                contentPadding = PaddingValues(dimens.spacing.xs),
                container = {
                    SingleInputBorderSpacer(outLineColor)()
                }
            )
        }
    )
}

/**
 * Picks the timer string: the time-up label wins, and otherwise the minutes part is dropped only
 * when minute is exactly "0".
 */
@Composable
fun FormatAndGetTimerText(
    modifier : Modifier = Modifier,
    timeExpireLabel: String,
    minute: String? = null,
    second: String? = null,
    minuteLabel: String? = null,
    secondLabel: String? = null,
    showTimeUpText: Boolean = false,
) {
    Text(
        modifier = modifier,
        text = when {
            showTimeUpText -> timeExpireLabel
            // With minute "0" and second "45" the text is "45" followed by secondLabel; with
            // minute "1" it is "1", minuteLabel, "45", secondLabel. A null part is written into
            // the template as the text null.
            minute == "0" -> "$second $secondLabel"
            else -> "$minute $minuteLabel $second $secondLabel"
        },
        fontWeight = FontWeight.SemiBold,
        textAlign = TextAlign.Center
    )
}
