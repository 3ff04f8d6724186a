/*
 * Renders the success screen shown after a bill payment, with an optional panel for sending the
 * receipt to an email address. Display text and one-shot flags come from the immutable uiState.
 * The switch, the typed address and the input container's state are held locally with remember, so
 * they do not survive a configuration change. User actions are passed up through callbacks only.
 * LaunchedEffect blocks turn uiState flags into dialogs, navigation and input-state changes. A
 * keyboard-visibility state hides the layout's top image and scrolls the content.
 */
package com.sysabex.payment.presentation.success

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TSwitch
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerDecoration
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainer
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.rememberTInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.layout.BaseSuccessScreenLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF2D3C49
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType

import kotlinx.coroutines.launch

@Composable
fun BillPaymentSuccessScreen(
    uiState: BillPaymentSuccessUiModel,
    onClickSendInvoiceToEmail: (email: String) -> Unit,
    onClickReturnHome: () -> Unit,
    showOneButtonErrorDialog: (title: String, message: String, buttonText: String) -> Unit,
    navigateToMpOTPScreen: () -> Unit,
    onClickErrorDialogButton: () -> Unit
) {

    // Recomposes this screen whenever the IME appears or disappears, which drives the top-image
    // toggle inside the layout content.
    val keyboardState = keyboardAsState()
    // Starts IDLE and afterwards changes only through the switch handler, the focus listener and
    // the wasEmailSent effect.
    val emailInputContainerState = rememberTInputContainerState(
        state = TInputContainerState.IDLE
    )

    // Starts empty and is updated on every edit, so the switch handler and the send button always
    // see the latest typed address.
    val emailInputContainerText = remember { mutableStateOf("") }
    val switchMailReceipt = remember { mutableStateOf(false) }
    // The switch callback is not a suspend context, so the scroll animation it starts has to run
    // in this scope.
    val coroutine = rememberCoroutineScope()


    // Runs on every change of the key, including the first composition. A null or false value
    // changes nothing, so the input is never reset here.
    LaunchedEffect(key1 = uiState.wasEmailSent) {
        if (uiState.wasEmailSent == true) {
            // Once the email has been sent, the input stays inactive, because the switch handler
            // and the send button both skip or disable work when wasEmailSent is true.
            emailInputContainerState.value = TInputContainerState.FILLED_INACTIVE
        }
    }

    // The dialog is requested again only when the flag value changes. A flag that stays true
    // across recompositions does not show the dialog a second time.
    LaunchedEffect(key1 = uiState.showSendingMailFailedDialog) {
        if (uiState.showSendingMailFailedDialog == true) {
            // Null dialog texts are passed as empty strings, so the callback always receives three
            // non-null values.
            showOneButtonErrorDialog(
                uiState.titleForSendingEmailFailedDialog ?: "",
                uiState.descriptionForSendingEmailFailedDialog ?: "",
                uiState.positiveButtonTextForSendingEmailFailedDialog ?: ""
            )
        }
    }

    // Works the same way as the send-failure effect but reports a bad address format. The address
    // is not checked anywhere in this file.
    LaunchedEffect(key1 = uiState.showEmailFormatInvalidDialog) {
        if (uiState.showEmailFormatInvalidDialog == true) {
            showOneButtonErrorDialog(
                uiState.titleForEmailFormatInvalidDialog ?: "",
                uiState.descriptionForEmailFormatInvalidDialog ?: "",
                uiState.positiveButtonTextForEmailFormatInvalidDialog ?: ""
            )
        }
    }

    // The effect is keyed on the flag, so navigation fires once for each change to true, not on
    // every recomposition.
    LaunchedEffect(key1 = uiState.shouldNavigateToMpOTPScreen) {
        if (uiState.shouldNavigateToMpOTPScreen) {
            navigateToMpOTPScreen()
        }
    }

    // The dialog stays in the composition while oneButtonDialog is non-null. Both its button and
    // its dismiss request go to the same callback.
    uiState.oneButtonDialog?.let { oneButtonDialog ->
        DialogMessage(
            popupType = PopupType.INFORMATION,
            title = oneButtonDialog.title ?: "",
            description = oneButtonDialog.message ?: "",
            buttonList = listOf(
                ButtonUIState(
                    buttonText = oneButtonDialog.buttonText ?: "",
                    onClick = { onClickErrorDialogButton() }
                )
            ),
            onDismissRequest = { onClickErrorDialogButton() }
        )
    }

    // The primary button always returns home. The email UI is supplied as the layout's content
    // slot, which also receives the root scroll state and the top-image visibility holder.
    BaseSuccessScreenLayout(
        title = uiState.title,
        description = uiState.description,
        primaryButtonTitle = uiState.primaryButtonTitle,
        onClickPrimaryButton = { onClickReturnHome() },
        content = { rootScrollState, topImageVisibility ->

            // The top image is hidden while the keyboard is open
            topImageVisibility.value = !keyboardState.value
            LaunchedEffect(key1 = topImageVisibility.value) {
                // Runs when the image becomes visible again after the keyboard closes, and also on
                // first composition if the keyboard is already closed.
                if (topImageVisibility.value) {
                    // Scrolls the root container to offset 1000, the same target that the switch
                    // uses when it is turned on.
                    rootScrollState.animateScrollTo(1000)
                }
            }

            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // One-pixel grey divider above the email row. A matching divider closes the
                // expandable panel.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(
                            Color.grey400
                        )
                )

                // SpaceBetween together with the 0.7 weight on the title keeps the switch on the
                // right edge, while a long title wraps.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(vertical = dimens.spacing.l),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The setId value is a fixed view identifier and is kept as is.
                    Text(
                        text = uiState.emailTitle,
                        modifier = Modifier
                            .weight(0.7f)
                            .setId("ui-main-card-bills-detail-payment-success-email-title-text"),
                        color = Color.c_FF2D3C49,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff,
                        lineHeight = dimens.fontSize.l2
                    )
                    // Turning the switch on scrolls the panel into view. Turning it off resets the
                    // input state so that its focus-driven EDITABLE state does not remain.
                    TSwitch(
                        checked = switchMailReceipt.value,
                        onCheckedChange = { isChecked ->
                            switchMailReceipt.value = isChecked
                            if (switchMailReceipt.value) {
                                // Launched in the remembered scope, so the animation is tied to
                                // this composition, not to the callback.
                                coroutine.launch {
                                    rootScrollState.animateScrollTo(1000)
                                }
                            } else {
                                // After a successful send, the FILLED_INACTIVE state set by the
                                // effect is left untouched.
                                if (uiState.wasEmailSent != true) {
                                    // Any non-empty text, blank or not, restores FILLED. For
                                    // example, "a" gives FILLED and "" gives IDLE.
                                    if (emailInputContainerText.value.isNotBlank() || emailInputContainerText.value.isNotEmpty()) {
                                        emailInputContainerState.value =
                                            TInputContainerState.FILLED
                                    } else {
                                        emailInputContainerState.value = TInputContainerState.IDLE
                                    }
                                }
                            }

                        }
                    )
                }

                // Hiding the panel removes the input from the composition, but the typed text is
                // kept because it is held above this block.
                AnimatedVisibility(
                    visible = switchMailReceipt.value,
                ) {
                    Column(
                        modifier = Modifier.wrapContentHeight(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Shows the text held in emailInputContainerText and writes each edit back
                        // into it, so the text state is the single source for the field.
                        TInputContainer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(56.dp),
                            title = uiState.emailInputContainerHint,
                            inputContainerState = emailInputContainerState.value,
                            decoration = TInputContainerDecoration(),
                            contentText = emailInputContainerText.value,
                            onEditableValueChange = {
                                emailInputContainerText.value = it
                            },
                            onFocusListener = {
                                if (it.isFocused) emailInputContainerState.value = TInputContainerState.EDITABLE
                            },
                            tInputContainerViewIdPrefix = "ui-main-card-bills-detail-payment-email-title-text"
                        )

                        // The send button takes the full width, with padding that separates it
                        // from the input and the closing divider.
                        TButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    top = dimens.spacing.m1,
                                    bottom = dimens.spacing.l
                                )
                                .setId("ui-main-card-bills-detail-payment-success-send-email-button-text"),
                            style = TButtonStyle.PRIMARY,
                            text = uiState.sendReceiptText,
                            enabled = uiState.wasEmailSent != true,
                            onClick = {
                                onClickSendInvoiceToEmail(emailInputContainerText.value)
                            }
                        )

                        // Closing divider that is shown and hidden along with the panel.
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(1.dp)
                                .background(
                                    Color.grey400
                                )
                        )
                    }
                }


            }

        }
    )
}

/**
 * isImeVisible is an experimental layout API, which is why the opt-in is required.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun keyboardAsState(): State<Boolean> {
    // Reading the insets subscribes this composable, so every change to IME visibility recomposes
    // it with the new value.
    val isImeVisible = WindowInsets.isImeVisible
    // Hands out a stable State object whose value is updated on each recomposition. Callers read
    // .value and always get the latest visibility.
    return rememberUpdatedState(isImeVisible)
}
