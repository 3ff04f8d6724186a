/*
 * Renders the Masterpass one-time-code entry step and reports its outcome to the previous
 * navigation entry. The view model's uiState drives the whole screen: the loading and error
 * dialogs, the texts, the countdown and whether submit is enabled. A platform edit text collects
 * at most six digits and pushes length and focus changes back into the view model, which also
 * keeps a reference to the view. The edit text comes from one of two SDK variants, chosen by
 * isNewSdk. Leaving by system back or by the top-bar button writes false under
 * "masterpassotpvalidated" before popping, and a successful validation writes true plus the screen
 * type, then pops.
 */
package com.sysabex.payment.presentation.masterpassOtp

import android.text.InputFilter
import android.text.method.DigitsKeyListener
import android.view.View
import android.widget.TextView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import cardtek.masterpass.attributes.MasterPassEditText
import com.mirovia.turkiye.view.MPText
import com.mirovia.turkiye.view.MPTextListener
import com.mirovia.turkiye.view.MPTextType
import com.sysabex.payment.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.component.time.CountDownTimer
import com.ralvetro.android.onlineislem.core.ui.compose.layout.PaymentScreenTopBarWithDescription
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType
import com.ralvetro.core.extension.getHtmlStringCompactMode
import androidx.compose.foundation.layout.Box as ComposeBox

/**
 * The result keys are only delivered when navController has a previous back stack entry; with
 * none, the safe calls skip every write and only the pop happens.
 */
@Composable
fun MasterpassOtpScreen(
    navController: NavController,
    model: MasterpassOtpViewModel = hiltViewModel(),
    onClickReturnHome: () -> Unit
) {
    // Holding the State object rather than its value means each state.value read inside the
    // listeners and lambdas below sees the uiState current at call time, not a snapshot from
    // composition.
    val state = model.uiState.collectAsState()
    val density = LocalDensity.current
    // Converted once per density because setHeight on the platform views takes pixels; at density
    // 2.0, 55.dp becomes 110 px.
    val editTextHeight = remember(density) { density.run { 55.dp.roundToPx() } }
    val spacingM1 = dimens.spacing.m1
    // The same pixel conversion gives the side padding of the platform views, which also take
    // pixels rather than dp.
    val editTextHorizontalPadding = remember(density) { density.run { spacingM1.roundToPx() } }
    // Fixed prefix for the view ids and the logo's content description below.
    val viewId by remember { mutableStateOf("ui-main-payment-masterpassotp") }

    // System back reports a not-validated result to the previous entry before leaving, exactly as
    // the top-bar button does.
    BackHandler {
        navController.previousBackStackEntry?.savedStateHandle?.set("masterpassotpvalidated", false)
        navController.popBackStack()
    }

    // Keyed on the flag, this effect reruns only when the flag changes, and the false case does
    // nothing, so only a switch to true writes the result and pops the screen.
    LaunchedEffect(state.value.otpValidationSuccessful) {
        if (state.value.otpValidationSuccessful) {
            navController.previousBackStackEntry?.savedStateHandle?.set("masterpassotpvalidated", true)
            navController.previousBackStackEntry?.savedStateHandle?.set("masterpassotpscreentype", model.screenType)
            navController.popBackStack()
        }
    }

    // SideEffect runs after every successful recomposition, so while returnHome stays true,
    // onClickReturnHome is invoked again on each recomposition.
    SideEffect {
        if (state.value.returnHome) {
            onClickReturnHome()
        }
    }

    if (state.value.isLoading) {
        TLoadingDialogCompose()
    }

    // error popup
    state.value.oneButtonDialog?.let {
        // A null title, message or button text falls back to an empty string. The button runs the
        // dialog's own onClickButton when one is set, and when it is null the elvis falls back to
        // dismissErrorDialog. Dismissing from outside always calls dismissErrorDialog.
        DialogMessage(
            popupType = PopupType.INFORMATION,
            title = it.title ?: "",
            description = it.message ?: "",
            buttonList = listOf(
                ButtonUIState(
                    buttonText = it.buttonText ?: "",
                    onClick = {
                        state.value.oneButtonDialog?.onClickButton?.invoke() ?: model.dismissErrorDialog()
                    }
                )
            ),
            onDismissRequest = { model.dismissErrorDialog() }
        )
    }

    // The top bar texts come straight from uiState, and its back button repeats the not-validated
    // result path.
    Scaffold(topBar = {
        PaymentScreenTopBarWithDescription(
            topBarButtonImageId = R.drawable.icons_arrow_large_back,
            topBarButtonViewId = viewId,
            topBarButtonText = state.value.backText,
            topBarTitleText = state.value.topBarTitleText,
            topBarDescriptionText = state.value.topBarDescriptionText,
            topBarButtonOnClick = {
                navController.previousBackStackEntry?.savedStateHandle?.set("masterpassotpvalidated", false)
                navController.popBackStack()
            }
        )
    }) { padding ->
        ComposeBox(modifier = Modifier.padding(padding), contentAlignment = Alignment.TopStart) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimens.spacing.l, horizontal = dimens.spacing.m1),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {

                // masterpass logo
                ComposeBox(
                    modifier = Modifier
                        .fillMaxWidth(),
                    contentAlignment = Alignment.BottomStart
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_payment_masterpass_hr),
                        contentDescription = "${viewId} masterpass-logo"
                    )
                }

                // masterpass otp edit text
                AndroidView(
                    modifier = Modifier
                        .setId("${viewId}mp-otp-edittext")
                        .fillMaxWidth()
                        .padding(top = dimens.spacing.m1),
                    factory = { context ->
                        if (state.value.isNewSdk) {
                            // The factory runs only when the view is first created, so isNewSdk
                            // and hint are read once here; later uiState changes to them neither
                            // rebuild nor update this view.
                            MPText(context).apply {
                                setType(MPTextType.OTP)
                                setPadding(editTextHorizontalPadding, 0, editTextHorizontalPadding, 0)
                                setHeight(editTextHeight)
                                background = ContextCompat.getDrawable(context, R.drawable.bg_otp_card_default)
                                maxLines = 1
                                hint = state.value.hint
                                // LengthFilter caps input at six characters, which matches the
                                // length == 6 check that enables submit.
                                filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))
                                isLongClickable = false
                                keyListener = DigitsKeyListener.getInstance("01234 56789")
                                setTextChangeListener(object : MPTextListener{
                                    override fun onEditTextChanged() {
                                        // The labelled receiver is needed because a plain this
                                        // here is the anonymous listener. With 5 digits, submit is
                                        // disabled and the background is focused or default
                                        // according to the stored focus flag; at 6 digits, submit
                                        // is enabled and the background turns filled.
                                        val length = this@apply.length()
                                        model.updateSubmitButtonEnabledState(length == 6)
                                        setBackgroundResource(
                                            when (length) {
                                                6 -> R.drawable.bg_otp_card_filled
                                                else -> if (state.value.otpEditTextHasFocus) R.drawable.bg_otp_card_focused else R.drawable.bg_otp_card_default
                                            }
                                        )
                                    }

                                })
                                // A focus change stores the flag for the text listener to read,
                                // then sets the focused or default background directly without
                                // checking the current length.
                                onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                                    model.updateFocusState(hasFocus)
                                    setBackgroundResource(if (hasFocus) R.drawable.bg_otp_card_focused else R.drawable.bg_otp_card_default)
                                }

                                // The view model keeps this view. The typed digits are never
                                // copied into uiState here, and submitButtonClicked is called
                                // without arguments.
                                model.newSdkOtpEditText = this@apply
                            }
                        } else {
                            // In the older SDK branch the configuration is the same, but the
                            // reference goes to otpEditText instead of newSdkOtpEditText, so this
                            // composition sets only one of the two fields.
                            MasterPassEditText(context).apply {
                                setType(MPTextType.OTP)
                                setPadding(editTextHorizontalPadding, 0, editTextHorizontalPadding, 0)
                                setHeight(editTextHeight)
                                background = ContextCompat.getDrawable(context, R.drawable.bg_otp_card_default)
                                maxLines = 1
                                hint = state.value.hint
                                filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))
                                isLongClickable = false
                                keyListener = DigitsKeyListener.getInstance("01234 56789")
                                setTextChangeListener(object : MPTextListener { override fun onEditTextChanged() {
                                    // Here length() resolves to the edit text because the listener
                                    // object has no such member. The when tests for the filled
                                    // state first, so a full six-digit code keeps the filled
                                    // background even while focused.
                                    model.updateSubmitButtonEnabledState(length() == 6)
                                    setBackgroundResource(
                                        when {
                                            length() == 6 -> R.drawable.bg_otp_card_filled
                                            state.value.otpEditTextHasFocus -> R.drawable.bg_otp_card_focused
                                            else -> R.drawable.bg_otp_card_default
                                        }
                                    )
                                } })
                                onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                                    model.updateFocusState(hasFocus)
                                    setBackgroundResource(if (hasFocus) R.drawable.bg_otp_card_focused else R.drawable.bg_otp_card_default)
                                }

                                model.otpEditText = this@apply
                            }
                        }
                    }
                )

                // countdown timer
                key(state.value.restart) {
                    // Changing restart replaces the key group, which discards and recreates the
                    // timer so it counts again from expireTime. onTick is called from the content
                    // each time it composes, and the text shown comes from timerText in uiState
                    // rather than from timeLeft directly.
                    CountDownTimer(state.value.expireTime, content = { timeLeft, finished ->
                        model.onTick(timeLeft, finished)
                        Text(
                            modifier = Modifier.padding(top = dimens.spacing.l),
                            text = state.value.timerText,
                            style = TextStyle(
                                color = Color.blackApp,
                                fontSize = dimens.fontSize.m3,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = greyCliff,
                                letterSpacing = -0.9.sp,
                                lineHeight = dimens.fontSize.xl,
                            )
                        )
                    })
                }

                // submit button
                TButton(
                    text = state.value.submitButtonText,
                    style = TButtonStyle.PRIMARY,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimens.spacing.xs),
                    enabled = state.value.isSubmitButtonEnabled,
                    onClick = {
                        model.submitButtonClicked()
                    }
                )

                // resend button
                if (state.value.showResendText) {
                    // This view exists only while showResendText is true; hiding it removes the
                    // TextView, and showing it again runs the factory anew.
                    AndroidView(
                        modifier = Modifier
                            .setId("${viewId}mp-otp-edittext")
                            .fillMaxWidth()
                            .padding(top = dimens.spacing.m1),
                        factory = { context ->
                            TextView(context).apply {
                                setPadding(editTextHorizontalPadding, 0, editTextHorizontalPadding, 0)
                                setHeight(editTextHeight)
                                maxLines = 1
                                // The label is set once in the factory from resendButtonText after
                                // HTML conversion, so later changes to that text are not applied
                                // while the view stays shown.
                                text = state.value.resendButtonText.getHtmlStringCompactMode()
                                setOnClickListener {
                                    // The resend call matches the SDK variant of the edit text,
                                    // but isNewSdk is read at click time, not at creation.
                                    if (state.value.isNewSdk) {
                                        model.resendOtp()
                                    } else {
                                        model.reSendMasterpassOTP()
                                    }
                                }
                            }
                        }
                    )

                }
            }
        }
    }
}
