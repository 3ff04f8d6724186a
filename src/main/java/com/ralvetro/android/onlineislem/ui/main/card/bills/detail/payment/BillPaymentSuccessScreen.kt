/*
 * Shows the bill payment success screen inside BaseSuccessScreenLayout, with every CMS text chosen
 * by whether the active account is of type SOL, and an optional email form hidden behind a switch.
 * The email field's state changes in response to the switch, to clicks on the field and to the
 * emailSent flow. Once that flow emits true, the field becomes FILLED_INACTIVE, the send button is
 * disabled and its text changes. Keyboard visibility, read from the IME insets, hides the layout's
 * top image, and showing it again triggers a scroll.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.detail.payment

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
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerDecoration
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.rememberTInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TSwitch
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainer
import com.ralvetro.android.onlineislem.core.ui.compose.layout.BaseSuccessScreenLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF2D3C49
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.data.model.enums.AccountType
import com.ralvetro.data.model.response.PaymentResponseDto
import com.ralvetro.data.util.AccountUtils
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow

/**
 * onClickSendMail receives the field's current text as it stands. emailSent is collected with
 * false as its starting value.
 */
@Deprecated("We should use combine composable with navigation")
@Composable
fun BillPaymentSuccessScreen(
    paymentResponseDto: PaymentResponseDto,
    onClickSendMail: (String) -> Unit,
    onClickReturnHome: () -> Unit,
    emailSent: Flow<Boolean>,
    cmsHelper: CmsHelper
) {
    // When there is no active account, the safe call yields null, which is not SOL, so the non-SOL
    // CMS keys are used.
    val activeAccount = AccountUtils.getActiveAccount()
    val isSol = activeAccount?.accountType == AccountType.SOL
    val email = paymentResponseDto.mailAddress
    val description = paymentResponseDto.invoiceDescription
    // Because this is read through a delegate, the screen recomposes whenever the keyboard opens
    // or closes.
    val keyboardVisible by keyboardAsState()
    // The field starts FILLED when the payment response already carries a mail address and IDLE
    // when it is null.
    val emailState = rememberTInputContainerState(
        state = when (email) {
            null -> TInputContainerState.IDLE
            else -> TInputContainerState.FILLED
        }
    )
    // A null address becomes an empty string. The remember has no key, so a later change to
    // paymentResponseDto does not reset the typed text.
    val emailText = remember { mutableStateOf(email.orEmpty()) }
    val emailSentState = emailSent.collectAsState(false)
    // The switch starts off, so the email form is hidden until the user opens it.
    val switchVisible = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    // derivedStateOf recomputes only when emailSentState changes. isSol and cmsHelper are captured
    // at the first composition because remember has no keys.
    val sendMailButtonText by remember {
        derivedStateOf {
            if (emailSentState.value) {
                checkAndReturnCMSValue(
                    isSol, "paybill.sol.mailsend.success.button.title",
                    "paybill.mailsend.success.button.title", cmsHelper
                )
            } else {
                checkAndReturnCMSValue(
                    isSol, "paybill.redesign.sol.button",
                    "paybill.redesign.button2", cmsHelper
                )
            }
        }
    }
    BaseSuccessScreenLayout(
        title = checkAndReturnCMSValue(isSol, "paybill.redesign.sol.title", "paybill.redesign.title3", cmsHelper),
        description = description ?: cmsHelper.getCmsValueAsString(
            PageManager.NativeBillPageManager,
            "paybill.redesign.description3"
        ),
        primaryButtonTitle = checkAndReturnCMSValue(
            isSol, "paybill.sol.mainpage.button.title",
            "paybill.mainpage.button.title", cmsHelper
        ),
        onClickPrimaryButton = { onClickReturnHome() },
    ) { scrollState, topImageVisibleState ->
        LaunchedEffect(emailSentState.value) {
            if (emailSentState.value) {
                emailState.value = TInputContainerState.FILLED_INACTIVE
            }
        }
        // This assignment runs on every recomposition of the content, so the top image is hidden
        // exactly while the keyboard is visible.
        topImageVisibleState.value = keyboardVisible.not()
        LaunchedEffect(topImageVisibleState.value) {
            if (topImageVisibleState.value) {
                // The target of 1000 pixels is clamped by the scroll state to its maximum, so in
                // practice the content scrolls toward its end once the keyboard closes.
                scrollState.animateScrollTo(1000)
            }
        }
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(Color.grey400)
            )
            Row(
                modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(vertical = dimens.spacing.l),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = checkAndReturnCMSValue(
                        isSol, "paybill.redesign.sol.emailsent.title",
                        "paybill.redesign.emailsent.title", cmsHelper
                    ),
                    modifier = Modifier.weight(0.7f)
                        .setId("ui-main-card-bills-detail-payment-success-email-title-text"),
                    color = Color.c_FF2D3C49,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    lineHeight = dimens.fontSize.l2
                )
                // Turning the switch on scrolls down to reveal the form. Turning it off resets the
                // field's state, but only if no mail has been sent yet.
                TSwitch(checked = switchVisible.value) { checked ->
                    switchVisible.value = checked
                    if (switchVisible.value) {
                        coroutineScope.launch { scrollState.animateScrollTo(1000) }
                    } else {
                        if (!emailSentState.value) {
                            // isEmpty implies isBlank, so this branch is taken only for empty
                            // text. Whitespace-only text, for example "  ", leads to FILLED.
                            if (emailText.value.isBlank() && emailText.value.isEmpty()) {
                                emailState.value = TInputContainerState.IDLE
                            } else {
                                emailState.value = TInputContainerState.FILLED
                            }
                        }
                    }
                }
            }
            // emailText and emailState are held outside this block, so hiding and reopening the
            // form keeps the typed text and the field's state.
            AnimatedVisibility(visible = switchVisible.value) {
                Column(
                    modifier = Modifier.wrapContentHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A click on the container moves the field to EDITABLE, and each edit is
                    // written straight into emailText.
                    TInputContainer(
                        modifier = Modifier.fillMaxWidth().height(56.dp),
                        title = cmsHelper.getCmsValueAsString(
                            PageManager.NativeBillPageManager,
                            "paybill.redesign.description4"
                        ),
                        contentText = emailText.value,
                        inputContainerState = emailState.value,
                        decoration = TInputContainerDecoration(),
                        tInputContainerViewIdPrefix = "ui-main-card-bills-detail-payment-email-title-text",
                        onEditableValueChange = { emailText.value = it },
                        onContainerClicked = { emailState.value = TInputContainerState.EDITABLE }
                    )
                    // The button is enabled only until the emailSent flow reports true. After that
                    // its text switches to the CMS success title.
                    TButton(
                        modifier = Modifier.fillMaxWidth().padding(top = dimens.spacing.m1, bottom = dimens.spacing.l)
                            .setId("ui-main-card-bills-detail-payment-success-send-email-button-text"),
                        text = sendMailButtonText,
                        style = TButtonStyle.PRIMARY,
                        enabled = !emailSentState.value,
                        onClick = { onClickSendMail(emailText.value) }
                    )
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(Color.grey400)
                    )
                }
            }
        }
    }
}

/**
 * Both keys are looked up in NativeBillPageManager, and only the one that matches the account type
 * is fetched.
 */
private fun checkAndReturnCMSValue(
    isSol: Boolean,
    solCMSValue: String,
    notSolCMSValue: String,
    cmsHelper: CmsHelper
) = if (isSol) {
    cmsHelper.getCmsValueAsString(PageManager.NativeBillPageManager, solCMSValue)
} else {
    cmsHelper.getCmsValueAsString(PageManager.NativeBillPageManager, notSolCMSValue)
}

/**
 * isImeVisible is read during composition, so a change in keyboard visibility causes
 * recomposition. rememberUpdatedState then hands callers the same State object with its value
 * refreshed.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun keyboardAsState(): State<Boolean> {
    return rememberUpdatedState(WindowInsets.isImeVisible)
}
