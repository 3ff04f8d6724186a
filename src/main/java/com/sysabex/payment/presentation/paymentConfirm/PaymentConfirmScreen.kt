/*
 * Draws the payment confirmation screen entirely from a PaymentConfirmUiState and reports every
 * user action back through callbacks. Its only local state is the selected payment option. On
 * first composition it sends analytics events, and when it leaves composition it clears the
 * loading flag. Each recomposition shows the loading indicator and any of the three dialogs the
 * state asks for, and may trigger going back or a deeplink redirect. It then chains a scrolling
 * summary and payment options, a column of agreement checkboxes and a bottom bar from top to
 * bottom, with a promo code input only for NAR top-ups paid by a TopupPaymentMethod.
 */
package com.sysabex.payment.presentation.paymentConfirm

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.payment.UnlinkedMasterpassCardExistInfoCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerDecoration
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainer
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AgreementTextWithCheckbox
import com.ralvetro.android.onlineislem.core.ui.compose.layout.PaymentScreenLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF2D3C49
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.GreyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackTextColor
import com.ralvetro.android.onlineislem.core.ui.compose.theme.error
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey100
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.core.dialog.model.ButtonType
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.ContentType
import com.ralvetro.core.dialog.model.PopupType
import com.ralvetro.data.model.topup.TopUpProductDto
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.insider.InsiderEvents
import com.sysabex.analytics.obsalio.ObsalioHelper
import com.sysabex.payment.R
import com.sysabex.payment.data.model.OneButtonDialogData
import com.sysabex.payment.data.model.PaymentMethod
import com.sysabex.payment.data.model.TopupPaymentMethod
import com.sysabex.payment.data.model.TwoButtonDialogData
import com.sysabex.payment.presentation.common.PaymentBottomBar
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.PaymentOptionsProviderList

/**
 * The caller owns all data and decides what each callback does; only the selected option is kept
 * here. Nullable callbacks are optional and are called with ?.invoke, so passing null makes the
 * matching action do nothing. The required ones, such as the promo code helpers and checkbox
 * setters, are called unconditionally. amounts is shown in the bottom bar exactly as given, apart
 * from the labels in uiState.
 */
@Composable
fun PaymentConfirmScreen(
    paymentType: PaymentType,
    uiState: PaymentConfirmUiState,
    goBack: () -> Unit,
    isComeBackViewVisible: Boolean = true,
    onPaymentOptionProviderSelected: (PaymentMethod) -> Unit,
    navigateToRegisteredCardsScreen: (PaymentMethod?) -> Unit,
    navigateToNewCardScreen: (PaymentMethod?) -> Unit,
    setIsAutoPaymentCheckBoxChecked: (Boolean) -> Unit,
    setIsRecurringPaymentCheckBoxChecked: (Boolean) -> Unit,
    setTermOfUseConfirmationChecked: (Boolean) -> Unit,
    onMobileAgreementCheckboxClicked: (Boolean) -> Unit,
    onConfirmButtonClicked: () -> Unit,
    navigateToAgreementScreen: (Int) -> Unit,
    onClickOneButtonDialogButton: ((OneButtonDialogData) -> Unit)? = null,
    onClickTwoButtonDialogPositiveButton: ((TwoButtonDialogData) -> Unit)? = null,
    onClickTwoButtonDialogNegativeButton: ((TwoButtonDialogData) -> Unit)? = null,
    showRecurringAgreementDialog: (() -> Unit)? = null,
    onClickAgreementDialogButton: (() -> Unit)? = null,
    onClickAutoPaymentText: (() -> Unit)? = null,
    setLoadingState: ((Boolean) -> Unit)? = null,
    onClickLinkMasterpassCards: (() -> Unit)? = null,
    amounts: String,
    onPaycellCardSelected: (() -> Unit)? = null,
    dismissOneButtonDialog: (() -> Unit)? = null,
    dismissTwoButtonDialog: (() -> Unit)? = null,
    dismissAgreementDialog: (() -> Unit)? = null,
    onApplyDiscountButtonClicked: (promoCode: String) -> Unit,
    redirectToDeeplink: ((String?) -> Unit)? = null,
    setPromoCodeContainerState: (TInputContainerState) -> Unit,
    setPromoCodeLabel: (String) -> Unit,
    resetPromoCodeState: () -> Unit,
    checkPromoCodeContainerState: (TopupPaymentMethod, Boolean) -> TInputContainerState,
    checkPromoCodeApplyButtonEnabled: (String?, TopupPaymentMethod, TInputContainerState) -> Boolean,
    getPromoCodeButtonText: (Boolean) -> String,
    getPromoCodeLeadingIconColorFilter: (Boolean, PaymentMethod?, TInputContainerState) -> ColorFilter?,
    getPromoCodeButtonColor: (Boolean, TInputContainerState) -> Color,
    sendGa4EventForPromoCodeRemoved: (eventLabel: String?) -> Unit
) {

    // Seeded once with the first provider at first composition, or null when the list is empty.
    // remember has no key, so a later change to paymentProviderList does not reset it. It changes
    // only through onPaymentOptionSelected below, and it drives both the promo code section and
    // the mobile agreement checkbox.
    val selectedPaymentOption = remember {
        mutableStateOf(uiState.paymentProviderList.firstOrNull())
    }

    // Used only inside the launched effect, to resolve analytics parameter names and values from
    // string resources.
    val context = LocalContext.current

    // Keyed on Unit, so this runs once when the screen enters composition and not again on later
    // recompositions or state changes.
    LaunchedEffect(Unit) {
        // The unfinished prepayment event is skipped only for a top-up of the TL product type.
        // Every other top-up and every non-top-up payment sends it, as long as the account's
        // payment type is prepaid.
        if ((paymentType !is TopupPayment) || (paymentType?.nativeProductType != TopUpProductDto.ProductType.TL.toString())) {
            if (AccountUtils.isPaymentTypePrepaid) {
                ObsalioHelper.sendUnFinishedPrePaymentEvent()
            }
        }
        // Stays empty for payment types other than TopupPayment and BillPayment, and for top-ups
        // whose product type is neither TL nor NAR. The screen view event is still sent in those
        // cases, just without a screen name parameter.
        var parameters = mapOf<String, String>()
        when (paymentType) {
            is TopupPayment -> {
                // Compared against the string form of the enum constants, so the product type must
                // be carried as exactly that constant's name to match.
                when (paymentType?.nativeProductType) {
                    TopUpProductDto.ProductType.TL.toString() -> {
                        parameters =
                            mapOf(context.getString(R.string.ga_event_parameter_name_screen_name) to context.getString(
                                R.string.ga_event_parameter_tl_yukle_odeme_yontemi_secimi
                            ))
                    }

                    TopUpProductDto.ProductType.NAR.toString() -> {
                        parameters =
                            mapOf(context.getString(R.string.ga_event_parameter_name_screen_name) to context.getString(
                                R.string.ga_event_parameter_faturasiz_paket_al_odeme_yontemi_secimi
                            ))
                    }
                }

            }

            is BillPayment -> {
                parameters =
                    mapOf(context.getString(R.string.ga_event_parameter_name_screen_name) to context.getString(
                        R.string.ga_event_parameter_fatura_odeme_odeme_yontemi_secimi
                    ))
            }

            else -> {}
        }
        // Sent after the branch above, whichever case matched.
        AnalyticsUtil.sendGA4Event(R.string.ga_event_name_screen_view, parameters)
    }

    // The effect does nothing on entry. Its dispose block runs when the screen leaves composition,
    // so the loading state is set back to false even if the screen is left while a request is
    // loading.
    DisposableEffect(
        key1 = Unit,
        effect = {
            onDispose {
                setLoadingState?.invoke(false)
            }
        })

    // Drawn in addition to the layout below, not instead of it, so the screen content stays
    // composed underneath the loading dialog.
    if (uiState.isLoading) TLoadingDialogCompose()

    // A missing title, message or button text falls back to an empty string rather than hiding the
    // dialog. The button handler receives the same dialog data object, so the caller can tell
    // which dialog was answered.
    if (uiState.oneButtonDialog != null) {
        DialogMessage(description = uiState.oneButtonDialog.message ?: "",
            title = uiState.oneButtonDialog.title ?: "",
            buttonList = listOf<ButtonUIState>(
                ButtonUIState(buttonText = uiState.oneButtonDialog.buttonText ?: "",
                    onClick = { onClickOneButtonDialogButton?.invoke(uiState.oneButtonDialog) })
            ),
            onDismissRequest = {
                dismissOneButtonDialog?.invoke()
            },
            popupType = PopupType.INFORMATION)
    }

    // The negative button is listed first and styled as secondary with white text; the positive
    // button uses the default button style.
    if (uiState.twoButtonDialog != null) {
        val negativeButtonState = ButtonUIState(
            buttonText = uiState.twoButtonDialog.negativeButtonText ?: "",
            buttonType = ButtonType.SECONDARY,
            textStyle = TextStyle(
                color = Color.White, fontSize = Dimens.fontSize.l2
            ),
            onClick = {
                onClickTwoButtonDialogNegativeButton?.invoke(
                    uiState.twoButtonDialog
                )
            })
        // Dismissing this dialog does more than close it. In this order, it sends the Insider
        // close event with the state's text, dismisses the dialog, and then leaves the screen
        // through goBack.
        DialogMessage(
            description = uiState.twoButtonDialog.message ?: "",
            title = uiState.twoButtonDialog.title ?: "",
            buttonList = listOf<ButtonUIState>(
                negativeButtonState, ButtonUIState(buttonText = uiState.twoButtonDialog.positiveButtonText ?: "",
                    onClick = { onClickTwoButtonDialogPositiveButton?.invoke(uiState.twoButtonDialog) })
            ),
            onDismissRequest = {
                InsiderEvents.sendEventButtonClosed(uiState.sendEventButtonClosedText)
                dismissTwoButtonDialog?.invoke()
                goBack()
            },
            isCancelIconVisible = uiState.twoButtonDialog.cancelIconVisible
        )
    }

    // The message is rendered as HTML with the agreement popup style. Unlike the other two
    // dialogs, its button handler gets no arguments.
    if (uiState.agreementDialog != null) {
        DialogMessage(description = uiState.agreementDialog.message ?: "",
            popupType = PopupType.AGREEMENT,
            title = uiState.agreementDialog.title ?: "",
            buttonList = listOf<ButtonUIState>(
                ButtonUIState(buttonText = uiState.agreementDialog.buttonText ?: "",
                    onClick = { onClickAgreementDialogButton?.invoke() })
            ),
            onDismissRequest = { dismissAgreementDialog?.invoke() },
            contentType = ContentType.HTML)
    }

    // Called directly during composition, not inside an effect, so goBack runs on every
    // recomposition for as long as the state keeps goBack true.
    if (uiState.goBack) goBack()

    // Also runs on each recomposition while deeplinkToRedirect is non-empty. A null or empty value
    // does nothing, and so does a missing redirectToDeeplink callback.
    if (!uiState.deeplinkToRedirect.isNullOrEmpty()) redirectToDeeplink?.invoke(uiState.deeplinkToRedirect)

    // The top bar's back button calls goBack directly, without the dialog dismissal or Insider
    // event that the two-button dialog's dismissal sends.
    PaymentScreenLayout(
        topBarButtonText = uiState.backText,
        topBarButtonImageId = R.drawable.icons_arrow_large_back,
        topBarButtonOnClick = {
            goBack()
        },
        topBarButtonViewId = "ui-main-payment-back-button",
        isComeBackViewVisible = isComeBackViewVisible) { topBarRef ->
        val (contentRef, checkboxesRef, bottomBarRef) = createRefs()

        // Scrolls vertically on its own. Its top is linked to the top bar's bottom and its bottom
        // to the checkbox column's top, forming a chain with the checkboxes and bottom bar below.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .constrainAs(contentRef) {
                    top.linkTo(topBarRef.bottom)
                    bottom.linkTo(checkboxesRef.top)
                }
                .padding(
                    horizontal = Dimens.spacing.m2, vertical = Dimens.spacing.l
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

            PaymentSummary(
                paymentSummaryListTitle = uiState.paymentSummaryListTitle,
                paymentSummaryList = uiState.paymentSummaryList
            )

            // The info card and the spacer above it appear together, and only when the state
            // reports unlinked Masterpass cards. The card's clickable text calls
            // onClickLinkMasterpassCards.
            if (uiState.showMasterpassUnlinkedCardsExist) {
                Spacer(
                    modifier = Modifier.height(
                        Dimens.spacing.l2
                    )
                )
                UnlinkedMasterpassCardExistInfoCard(
                    viewId = "ui-main-payment-unlinked-masterpass-cards-info-box",
                    msisdn = uiState.msisdn,
                    description = uiState.mpUnlinkedCardsInfoBoxDescription,
                    clickableText = uiState.mpUnlinkedCardsInfoBoxButtonTitle,
                    onClickableTextClick = { onClickLinkMasterpassCards?.invoke() }
                )
            }

            Spacer(
                modifier = Modifier.height(
                    Dimens.spacing.l2
                )
            )
            // On selection, the local state is updated before the caller is notified, so the promo
            // code section and mobile agreement checkbox follow the new choice on the next
            // recomposition whatever the caller does. isSwitchedFromMasterpassToPaycell is read as
            // a state value here, so changes to it recompose this call.
            PaymentOptionsProviderList(
                paymentProviderListTitle = uiState.paymentProviderListTitle,
                paymentRequestCardTitle = uiState.paymentRequestCardTitle,
                payWithInvoiceTitle = uiState.payWithInvoiceTitle,
                paymentMethodList = uiState.paymentProviderList,
                onPaymentOptionSelected = {
                    selectedPaymentOption.value = it
                    onPaymentOptionProviderSelected(it)
                },
                navigateToRegisteredCardsScreen = navigateToRegisteredCardsScreen,
                navigateToNewCardScreen = navigateToNewCardScreen,
                refreshMPCardList = uiState.refreshMPCardList,
                refreshPaycellCardList = uiState.refreshPaycellCardList,
                isSwitchedFromMasterpassToPaycell = uiState.isSwitchedFromMasterpassToPaycell.value,
                onPaycellCardSelected = onPaycellCardSelected
            )

            // Both conditions must hold: a TopupPaymentMethod is selected, and the payment is a
            // top-up of the NAR product type. The casts to TopupPaymentMethod further down rely on
            // the first check.
            if (selectedPaymentOption.value is TopupPaymentMethod) {
                if ((paymentType is TopupPayment) && paymentType.nativeProductType == TopUpProductDto.ProductType.NAR.toString()) {
                    Column(
                        modifier = Modifier
                            .clickable {
                                // Tapping anywhere in the promo code area passes the current
                                // container state back to the caller, which decides what the new
                                // state becomes.
                                setPromoCodeContainerState(uiState.promoCodeContainerState)
                            }
                            .padding(vertical = Dimens.spacing.m1)
                    ) {
                        // Checked in order, and the first match wins: a payment request selection,
                        // then a checked recurring payment box, then a package not eligible for
                        // promo codes, otherwise the normal label. A null eligibility counts as
                        // not eligible because the test is != true. For example, with
                        // PAY_WITH_BILL selected, recurring unchecked and
                        // isPackageAvailableForPromoCode null, the title is promoCodeDisabledText.
                        val labelText =
                            if (selectedPaymentOption.value == TopupPaymentMethod.PAYMENT_REQUEST) uiState.promoCodeRequestPaymentText
                            else if (uiState.isRecurringPaymentCheckboxChecked.value) uiState.promoCodeRecurringDisabledText
                            else if (uiState.isPackageAvailableForPromoCode != true) uiState.promoCodeDisabledText
                            else uiState.promoCodeLabelText
                        // The container's own state comes from checkPromoCodeContainerState, using
                        // the selected method and the recurring checkbox. The icon color, button
                        // color and error text use uiState.promoCodeContainerState instead, so the
                        // two can differ. Every edit goes straight to setPromoCodeLabel, and the
                        // shown text is read back from uiState.promoCodeLabel.
                        TInputContainer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(56.dp),
                            title = labelText,
                            leadingContent = {
                                Image(
                                    painter = painterResource(id = R.drawable.icons_discount),
                                    contentDescription = null,
                                    colorFilter = getPromoCodeLeadingIconColorFilter(
                                        uiState.isPromoCodeAppliedSuccessfully,
                                        selectedPaymentOption.value,
                                        uiState.promoCodeContainerState
                                    )
                                )
                            },
                            trailingContent = {
                                val isApplyButtonEnabled = checkPromoCodeApplyButtonEnabled(
                                    uiState.promoCodeLabel,
                                    selectedPaymentOption.value as TopupPaymentMethod,
                                    uiState.promoCodeContainerState
                                )
                                Text(
                                    modifier = Modifier.clickable(enabled = isApplyButtonEnabled) {
                                        // The same text acts as a toggle. Once a code is applied,
                                        // it removes it: the removal analytics event is sent with
                                        // the current label before the promo code state is reset.
                                        // Otherwise it submits the current label. It is clickable
                                        // only while checkPromoCodeApplyButtonEnabled returns
                                        // true.
                                        if (uiState.isPromoCodeAppliedSuccessfully) {
                                            sendGa4EventForPromoCodeRemoved(uiState.promoCodeLabel)
                                            resetPromoCodeState()
                                        } else {
                                            onApplyDiscountButtonClicked(uiState.promoCodeLabel)
                                        }
                                    },
                                    text = getPromoCodeButtonText(uiState.isPromoCodeAppliedSuccessfully),
                                    color = getPromoCodeButtonColor(
                                        isApplyButtonEnabled,
                                        uiState.promoCodeContainerState
                                    )
                                )
                            },
                            contentText = uiState.promoCodeLabel,
                            inputContainerState = checkPromoCodeContainerState(
                                (selectedPaymentOption.value as TopupPaymentMethod),
                                uiState.isRecurringPaymentCheckboxChecked.value
                            ),
                            tInputContainerViewIdPrefix = "ui-main-payment-discount-label-input-container",
                            decoration = TInputContainerDecoration(
                                inactiveBackgroundColor = Color.White,
                                titleAndInputTextsContainerVerticalArrangement = Arrangement.Center,
                                contentEditableSingleLine = true
                            ),
                            onEditableValueChange = {
                                setPromoCodeLabel(it)
                            }
                        )
                        // The error line depends only on uiState.promoCodeContainerState being
                        // ERROR, not on the state computed for the input container above.
                        if (uiState.promoCodeContainerState == TInputContainerState.ERROR) {
                            Text(
                                modifier = Modifier
                                    .padding(
                                        start = Dimens.spacing.xxl,
                                        top = Dimens.spacing.xs
                                    ),
                                text = uiState.promoCodeErrorDescription,
                                style = TextStyle(
                                    color = Color.error,
                                    fontSize = Dimens.fontSize.s1,
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = GreyCliff,
                                    lineHeight = Dimens.fontSize.m1
                                )
                            )
                        }
                    }
                }
            }
        }

        // Sits between the scrolling content and the bottom bar. Each checkbox row inside appears
        // only when its flag in uiState is set.
        Column(
            modifier = Modifier.constrainAs(checkboxesRef) {
                top.linkTo(contentRef.bottom)
                bottom.linkTo(bottomBarRef.top)
            }
        ) {
            if (uiState.showRecurringPaymentCheckbox) {
                AgreementTextWithCheckbox(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(Dimens.spacing.xxxl),
                    checkboxState = uiState.isRecurringPaymentCheckboxChecked.value,
                    annotatedText = buildAnnotatedString {
                        // The whole recurring payment text is a single bold, primary-colored span.
                        // Tapping the text calls showRecurringAgreementDialog, while checkbox
                        // changes go to setIsRecurringPaymentCheckBoxChecked.
                        withStyle(
                            style = SpanStyle(
                                color = Color.primary,
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            append(uiState.recurringPaymentCheckboxText)
                        }
                    },
                    onCheckedChange = {
                        setIsRecurringPaymentCheckBoxChecked.invoke(it)
                    },
                    onClickableTextClicked = {
                        showRecurringAgreementDialog?.invoke()
                    })
            }

            // The mobile agreement row is nested inside this block, so it can appear only when the
            // top-up agreement row does.
            if (uiState.showTopupAgreementCheckbox) {
                AgreementTextWithCheckbox(
                    modifier = Modifier
                        .background(Color.grey100)
                        .padding(vertical = Dimens.spacing.s2)
                        .fillMaxWidth(),
                    checkboxState = uiState.termOfUseConfirmationChecked, annotatedText = buildAnnotatedString {
                    val linkStyle = SpanStyle(
                        color = Color.primary,
                        fontWeight = FontWeight.Bold
                    )
                    // The full title is appended once and given a medium black base style across
                    // its whole length. Link spans are then layered over parts of it.
                    append(uiState.generalAgreementTitle)
                    addStyle(
                        style = SpanStyle(
                            color = Color.blackTextColor,
                            fontWeight = FontWeight.Medium
                        ),
                        start = 0,
                        end = uiState.generalAgreementTitle.length
                    )
                    uiState.generalAgreementList?.forEach {
                        val start = uiState.generalAgreementTitle.lastIndexOf(it.title ?: "")
                        val end = start + (it.title?.length ?: 0)
                        addStyle(style = linkStyle, start = start, end = end)
                        addStringAnnotation(
                            tag = it.title ?: "",
                            annotation = it.title ?: "",
                            start = start,
                            end = end,
                        )
                    }
                }, onCheckedChange = {
                    setTermOfUseConfirmationChecked.invoke(it)
                }, onClickableTextClicked = {
                    navigateToAgreementScreen.invoke(it)
                })

                // Shown only when mobile agreement data exists and the selected option is
                // PAY_WITH_BILL or PAY_WITH_BALANCE. A null selection matches neither.
                if (uiState.isMobileAgreementDataAvailable && listOf(
                        TopupPaymentMethod.PAY_WITH_BILL, TopupPaymentMethod.PAY_WITH_BALANCE
                    ).contains(selectedPaymentOption.value)
                ) {
                    AgreementTextWithCheckbox(
                        modifier = Modifier
                            .background(Color.grey100)
                            .padding(vertical = Dimens.spacing.s2)
                            .fillMaxWidth(),
                        checkboxState = uiState.isMobileAgreementCheckboxChecked,
                        annotatedText = buildAnnotatedString {
                            val linkStyle = SpanStyle(
                                color = Color.primary,
                                fontWeight = FontWeight.Bold
                            )
                            append(uiState.mobileAgreementTitle)
                            addStyle(
                                style = SpanStyle(
                                    color = Color.blackTextColor,
                                    fontWeight = FontWeight.Medium
                                ),
                                start = 0,
                                end = uiState.mobileAgreementTitle.length
                            )
                            // Built the same way as the top-up agreement text: the last occurrence
                            // of each title in mobileAgreementTitle gets the link style and an
                            // annotation keyed by that title.
                            uiState.mobileAgreementList?.forEach {
                                val start = uiState.mobileAgreementTitle.lastIndexOf(it.title ?: "")
                                val end = start + (it.title?.length ?: 0)
                                addStyle(style = linkStyle, start = start, end = end)
                                addStringAnnotation(tag = it.title ?: "",
                                    annotation = it.title ?: "",
                                    start = start,
                                    end = end)
                            }
                        },
                        onCheckedChange = {
                            onMobileAgreementCheckboxClicked.invoke(it)
                        },
                        onClickableTextClicked = {
                            navigateToAgreementScreen.invoke(it)
                        })
                }
            }

            // Unlike the agreement rows, this text gets at most one highlighted span, and tapping
            // it calls onClickAutoPaymentText.
            if (uiState.showAutoPaymentCheckbox) {
                AgreementTextWithCheckbox(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(Dimens.spacing.xxxl),
                    checkboxState = uiState.isAutoPaymentCheckboxChecked.value,
                    annotatedText = buildAnnotatedString {
                        withStyle(
                            style = SpanStyle(
                                color = Color.C_FF2D3C49,
                                fontWeight = FontWeight.Medium,
                                fontFamily = GreyCliff,
                            )
                        ) {
                            append(uiState.autoPaymentCheckboxText)
                        }
                        val highlightedPart = uiState.autoPaymentCheckboxTextHighlightedPart
                        // The highlight is added only when the part is non-empty and actually
                        // occurs, so indexOf below never returns -1. Only the first occurrence is
                        // styled. For example, the text "Enable auto payment" with the highlighted
                        // part "auto payment" styles indices 7 up to 19.
                        if (highlightedPart.isNotEmpty() && uiState.autoPaymentCheckboxText.contains(highlightedPart)) {
                            val start = uiState.autoPaymentCheckboxText.indexOf(highlightedPart)
                            addStyle(
                                style = SpanStyle(
                                    color = Color.primary,
                                    fontWeight = FontWeight.Bold
                                ),
                                start = start,
                                end = start + highlightedPart.length
                            )
                        }
                    },
                    onCheckedChange = {
                        setIsAutoPaymentCheckBoxChecked.invoke(it)
                    },
                    onClickableTextClicked = {
                        onClickAutoPaymentText?.invoke()
                    })
            }
        }

        // Linked below the checkbox column and to the parent's bottom, closing the vertical chain.
        // The confirm button's enabled flag comes straight from uiState, so none of the checkbox
        // values above gate it in this code.
        PaymentBottomBar(
            modifier = Modifier.constrainAs(bottomBarRef) {
                top.linkTo(checkboxesRef.bottom)
                bottom.linkTo(parent.bottom)
            },
            totalPriceLabel = uiState.totalPriceLabel,
            amount = amounts,
            confirmButtonTitle = uiState.confirmButtonTitle,
            confirmButtonEnabled = uiState.confirmButtonEnabled,
            onConfirmButtonClicked = onConfirmButtonClicked,
            isDiscountSuccess = uiState.isPromoCodeAppliedSuccessfully,
            discountAmount = uiState.discountPrice
        )
    }
}
