/*
 * Renders a one-time-code entry screen driven by MSOtpViewModel, whose uiState is collected here
 * and read on every recomposition. On first composition the screen hands its arguments to the view
 * model, then side effects react to state flags: report success with the hash key, clear focus
 * once every box is filled, and navigate back. OTPContainer draws one digit box per entry in
 * inputStates, the countdown text, the primary button and either a resend link or a time-up
 * message. Typing writes straight into each input state's value and then asks the view model to
 * recheck whether all boxes are filled. Focus moves forward on a digit and backward on backspace.
 */
package com.sysabex.otp.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF99A6C0
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.secondary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType
import com.ralvetro.data.model.otp.OtpType
import com.sysabex.otp.R
import androidx.compose.ui.platform.LocalFocusManager

@Composable
fun MSOtpScreen(
    otpType: OtpType,
    otpCount: Int = 6,
    otpSentPhoneNumber: String? = null,
    otpSentEmail: String? = null,
    uniqueId: String? = null,
    viewModel: MSOtpViewModel = hiltViewModel(),
    onSuccess: ((String) -> Unit)? = null,
    goBack: () -> Unit = {},
    showTopBar: Boolean = true,
    topBarColor: Color = Color.primary,
    sendGA4EventOnResendClick: (() -> Unit)? = null,
    sendGA4EventOnConfirmPasswordClick: (() -> Unit)? = null
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new emission recomposes the whole screen.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val focusManager = LocalFocusManager.current

    // Drawn as a separate branch, so the loading dialog appears on top of whatever else this
    // screen shows while isLoading is true.
    if (uiState.isLoading) {
        TLoadingDialogCompose()
    }

    // Keyed on Unit, so this runs once when the screen enters composition; later changes to these
    // parameters do not reinitialise the view model.
    LaunchedEffect(Unit) {
        viewModel.setInitialState(otpType, otpCount, otpSentPhoneNumber, otpSentEmail, uniqueId)
    }

    // Reruns whenever either key changes, but calls onSuccess only while isOtpSucceeded is true. A
    // change to dialogDescription while it stays true calls onSuccess again. A null hash key is
    // passed on as an empty string.
    LaunchedEffect(uiState.dialogDescription, uiState.isOtpSucceeded) {
        if (uiState.isOtpSucceeded) {
            onSuccess?.invoke(viewModel.getHashKey().orEmpty())
        }
    }

    // Once the view model reports every box filled, focus is cleared so no box stays focused after
    // the last digit.
    LaunchedEffect(uiState.allInputsFilled){
        if (uiState.allInputsFilled){
            focusManager.clearFocus()
        }
    }

    // Back navigation is driven by state, so the view model decides when to leave; the block runs
    // each time shouldGoBack changes and acts only when it is true.
    LaunchedEffect(uiState.shouldGoBack) {
        if(uiState.shouldGoBack){
            goBack()
        }
    }

    // The dialog stays shown while showOneButtonDialog is true; both its button and a dismiss go
    // back to the view model, which decides how the flag changes.
    if (uiState.showOneButtonDialog) {
        DialogMessage(
            popupType = PopupType.INFORMATION,
            title = uiState.dialogTitle.orEmpty(),
            description = uiState.dialogDescription.orEmpty(),
            buttonList = listOf(
                ButtonUIState(
                    buttonText = uiState.dialogButtonText.orEmpty(),
                    onClick = { viewModel.onClickDialogButton() },
                )
            ),
            onDismissRequest = { viewModel.dismissOneButtonDialog() },
        )
    }

    // With the top bar, the close button calls goBack directly and does not go through the view
    // model.
    if (showTopBar) {
        TopBarWithColoredStatusBarLayout(
            topBarColor = topBarColor,
            topBarButtonViewId = stringResource(id = R.string.ui_otp_screen_top_bar_button_id),
            topBarButtonImageId = R.drawable.ic_close_small,
            topBarButtonOnClick = goBack,
            topBarContainerOnTheLeft = false,
            topBarTitleViewId = stringResource(id = R.string.ui_otp_screen_top_bar_title_id),
            topBarTitle = uiState.cancelButtonTitle,
            modifier = Modifier
                .systemBarsPadding()
                .background(Color.paleGray)
        ) { topBarRef ->
            OTPContainer(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = dimens.spacing.m1, vertical = dimens.spacing.xl)
                    .constrainAs(createRef()) {
                        // The content is constrained to sit below the top bar reference that the
                        // layout passes in.
                        top.linkTo(topBarRef.bottom)
                    },
                otpInputCount = otpCount,
                state = uiState,
                onInputContainerValueChanged = { viewModel.setAllInputsAreFilled() },
                onButtonPrimaryClicked = { viewModel.actionButtonClicked(otpType, uniqueId) },
                onResendClicked = { viewModel.onResendClicked(otpType, uniqueId) },
                sendGA4EventOnResendClick = sendGA4EventOnResendClick,
                sendGA4EventOnConfirmPasswordClick = sendGA4EventOnConfirmPasswordClick
            )
        }
    } else {
        // Without a top bar, the same form fills the screen with no constraint.
        OTPContainer(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = dimens.spacing.m1, vertical = dimens.spacing.xl),
            otpInputCount = otpCount,
            state = uiState,
            onInputContainerValueChanged = { viewModel.setAllInputsAreFilled() },
            onButtonPrimaryClicked = { viewModel.actionButtonClicked(otpType, uniqueId) },
            onResendClicked = { viewModel.onResendClicked(otpType, uniqueId) },
            sendGA4EventOnResendClick = sendGA4EventOnResendClick,
            sendGA4EventOnConfirmPasswordClick = sendGA4EventOnConfirmPasswordClick
        )
    }
}

/**
 * Lays out the code boxes, timer, action button and resend area. focusRequesters has otpInputCount
 * entries, but the row iterates inputStates, so inputStates must be no larger than otpInputCount
 * or indexing a requester throws.
 */
@Composable
private fun OTPContainer(
    modifier: Modifier = Modifier,
    otpInputCount: Int,
    state: MSOtpScreenUiState,
    onInputContainerValueChanged: () -> Unit,
    onButtonPrimaryClicked: () -> Unit,
    onResendClicked: () -> Unit,
    sendGA4EventOnResendClick: (() -> Unit)? = null,
    sendGA4EventOnConfirmPasswordClick: (() -> Unit)? = null
) {
    // Not remembered, so a fresh list is built on every recomposition and each box is handed the
    // requester at its own index.
    val focusRequesters = List(otpInputCount) { FocusRequester() }
    // Keyed on emptiness and enabled state, so the first box takes focus when inputs first appear
    // enabled or become enabled again, not on every digit typed.
    LaunchedEffect(state.inputStates.isNotEmpty(), state.inputsEnabled) {
        if (state.inputsEnabled && state.inputStates.isNotEmpty()) {
            focusRequesters[0].requestFocus()
        }
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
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
            horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
            verticalAlignment = Alignment.Top
        ) {

            // Each box writes into its own inputState.value and then calls back, so the view model
            // can recompute allInputsFilled from the shared input states.
            state.inputStates.forEachIndexed { index, inputState ->
                SingleInputContainer(
                    value = inputState.value,
                    enabled = state.inputsEnabled,
                    onValueChange = {
                        // Keep only the last typed digit and move on to the next box
                        inputState.value = it.takeLast(1)
                        onInputContainerValueChanged()
                        if (index != state.inputStates.lastIndex && inputState.value.isNotEmpty()) {
                            // Focus moves forward only from a box that is not last and now holds a
                            // digit; clearing a box leaves focus in place. For example, typing 4
                            // into a box holding 7 gives "74", which is cut to "4", and focus
                            // moves on.
                            focusRequesters[index + 1].requestFocus()
                        }
                    },
                    requester = focusRequesters[index],
                    onBackSpacePressed = {
                        if (index != 0) {
                            // Backspace on the first box has nowhere to go and leaves focus there.
                            focusRequesters[index - 1].requestFocus()
                        }
                    },
                    onFocusChange = { }
                )
            }
        }
        // Shows either the expired label or the remaining minutes and seconds, formatted below.
        FormatAndGetTimerText(
            modifier = Modifier
                .padding(top = dimens.spacing.xl, bottom = dimens.spacing.m1)
                .fillMaxWidth()
                .setId(stringResource(id = R.string.ui_otp_screen_timer_text_id)),
            timeExpireLabel = state.timeExpireLabel,
            minute = state.minuteText,
            second = state.secondText,
            minuteLabel = state.minuteLabel,
            secondLabel = state.secondLabel,
            showTimeUpText = state.isShowingTimeUpText
        )
        // onClick runs the view model action first, then picks the analytics callback from
        // isShowingTimeUpText as read at the last recomposition: the resend event when time is up,
        // the confirm event otherwise.
        TButton(
            text = state.buttonText,
            modifier = Modifier
                .padding(bottom = dimens.spacing.m1)
                .fillMaxWidth()
                .height(dimens.spacing.xxl)
                .setId(stringResource(id = R.string.ui_otp_screen_bottom_action_button_id)),
            enabled = state.isButtonEnabled,
            shape = RoundedCornerShape(dimens.radius.l),
            style = TButtonStyle.PRIMARY,
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.secondary,
                contentColor = Color.blackApp
            ),
            onClick = {
                onButtonPrimaryClicked()
                if(state.isShowingTimeUpText){
                    sendGA4EventOnResendClick?.invoke()
                }else{
                    sendGA4EventOnConfirmPasswordClick?.invoke()
                }
            }
        )

        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            // Once time is up, a plain explanatory text replaces the clickable resend link.
            when (state.isShowingTimeUpText) {
                true -> Text(
                    modifier = Modifier.setId(stringResource(id = R.string.ui_otp_screen_time_is_up_text_id)),
                    text = state.timeExpireDescLabel,
                    color = Color.LightGray,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = greyCliff,
                    textAlign = TextAlign.Center
                )

                else -> {
                    // The tag is remembered only so the same constant is used both to annotate the
                    // text and to look it up on click.
                    val resendTagName = remember {
                        "Resend"
                    }
                    // Splits resendPasswordText at resendPasswordTextPartOneLength, which must lie
                    // within 0 and the text length. For example, "Didn't get it? Resend" with a
                    // part-one length of 15 styles the first 15 characters grey and "Resend" (15
                    // to 21) bold primary and tappable.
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
                                fontFamily = greyCliff,
                            ),
                            start = state.resendPasswordTextPartOneLength,
                            end = state.resendPasswordText.length
                        )
                        addStringAnnotation(
                            tag = resendTagName,
                            annotation = resendTagName,
                            start = state.resendPasswordTextPartOneLength,
                            end = state.resendPasswordText.length
                        )
                    }

                    // A tap maps to a character offset, and only offsets inside the annotated
                    // range return an annotation; taps on the first part do nothing.
                    ClickableText(
                        text = annotatedString,
                        modifier = Modifier.setId(stringResource(id = R.string.ui_otp_screen_resend_clickable_text_id)),
                        onClick = { offset ->
                            annotatedString.getStringAnnotations(
                                resendTagName,
                                start = offset,
                                end = offset
                            ).firstOrNull()?.let {
                                // The item check repeats the tag filter, so only annotations
                                // carrying the resend tag trigger a resend.
                                if (it.item == resendTagName) {
                                    onResendClicked()
                                }
                            }
                        }
                    )
                }
            }
        }
    }
}

/**
 * Draws one bordered digit box using the NumberPassword keyboard, reporting backspace and focus
 * changes to its caller.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
private fun SingleInputContainer(
    value: String,
    onValueChange: (String) -> Unit,
    requester: FocusRequester,
    onBackSpacePressed: () -> Unit,
    onFocusChange: (Boolean) -> Unit,
    enabled: Boolean = true,
) {
    // Local focus flag, used only to choose the border colour.
    var isFocused by remember { mutableStateOf(false) }
    val isEmpty = value.isEmpty()
    // Keyed on focus and emptiness rather than the full value, since only emptiness affects the
    // colour. A filled box stays primary even while focused; an empty focused box uses the lighter
    // focus colour, and any other box is grey.
    val borderColor = remember(isFocused, isEmpty) {
        mutableStateOf(
            when {
                value.isNotEmpty() -> Color.primary
                isFocused -> Color.c_FF99A6C0
                else -> Color.grey400
            }
        )
    }
    // The same interaction source is shared by the field and its decoration box, so both see the
    // same focus and press state.
    val interactionSource = remember { MutableInteractionSource() }
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier
            .onKeyEvent {
                // Backspace moves focus back to the previous box
                if (it.key == Key.Backspace && it.type == KeyEventType.KeyDown) {
                    onBackSpacePressed()
                }
                // Returning true marks every key event this box receives as consumed, not only
                // backspace.
                true
            }
            .size(dimens.spacing.xxl)
            .onFocusChanged {
                // Updates the local flag that drives the border colour; the caller shown here
                // passes an empty onFocusChange.
                isFocused = it.isFocused
                onFocusChange(it.isFocused)
            }
            .focusRequester(requester),
        enabled = enabled,
        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.NumberPassword),
        textStyle = TextStyle(
            color = Color.c_FF253342,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.SemiBold,
            fontFamily = greyCliff,
            fontSize = dimens.fontSize.xl,
            lineHeight = dimens.fontSize.xxl
        ),
        decorationBox = {
            TextFieldDefaults.DecorationBox(
                value = value,
                innerTextField = it,
                enabled = true,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = Color.White,
                    unfocusedContainerColor = Color.White,
                    disabledIndicatorColor = Color.White,
                    errorIndicatorColor = Color.White,
                    focusedIndicatorColor = Color.White,
                    unfocusedIndicatorColor = Color.White,
                ),
                contentPadding = PaddingValues(dimens.spacing.xs),
                container = {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .border(
                                width = 1.dp,
                                color = borderColor.value,
                                shape = RoundedCornerShape(dimens.radius.l)
                            )
                    )
                }
            )
        },
        interactionSource = interactionSource,
    )
}

/**
 * Builds the countdown line from string parts. For example, time not up with minute "0" and second
 * "45" shows "45" plus the second label, while minute "2" shows "2", the minute label, "45" and
 * the second label.
 */
@Composable
private fun FormatAndGetTimerText(
    modifier: Modifier = Modifier,
    timeExpireLabel: String,
    minute: String? = null,
    second: String? = null,
    minuteLabel: String? = null,
    secondLabel: String? = null,
    showTimeUpText: Boolean = false
) {
    val textToShow = when {
        showTimeUpText -> timeExpireLabel
        // Compares against the exact string "0", so a minute value such as "00" takes the full
        // form. A null part is printed as "null" by the string template.
        minute == "0" -> "$second $secondLabel"
        else -> "$minute $minuteLabel $second $secondLabel"
    }
    Text(
        modifier = modifier,
        text = textToShow,
        fontWeight = FontWeight.SemiBold,
        textAlign = TextAlign.Center,
    )
}
