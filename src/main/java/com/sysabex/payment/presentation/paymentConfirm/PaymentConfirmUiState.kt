/*
 * Holds everything the payment confirmation screen shows as one snapshot: loading and dialog
 * values, the confirm button, provider and summary lists, agreement and checkbox flags, display
 * texts and promo code fields. Most fields change only by building a new instance, for example
 * with copy(). The auto-payment and recurring checkbox flags and the card-refresh flags are
 * Compose MutableState holders, so their values can change in place without a new instance.
 * isSwitchedFromMasterpassToPaycell is typed as read-only State, so it cannot be set through this
 * type.
 */
package com.sysabex.payment.presentation.paymentConfirm

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.data.model.postpaid.ordersummary.AgreementsDto
import com.ralvetro.data.model.postpaid.ordersummary.TermOfUseDto
import com.sysabex.payment.data.model.OneButtonDialogData
import com.sysabex.payment.data.model.PaymentInfoData
import com.sysabex.payment.data.model.PaymentMethod
import com.sysabex.payment.data.model.TwoButtonDialogData

/**
 * Every field has a default, so a bare PaymentConfirmUiState() is a usable empty state with blank
 * texts, false flags and empty or null lists. Data class copy() is shallow, so a copied state
 * shares the same MutableState objects as its source, and setting a checkbox value is seen through
 * both. isAnyTermNotChecked and isPackageAvailableForPromoCode are nullable Booleans that start as
 * null, giving a third value besides true and false. paymentSummaryList is nullable too, yet it
 * defaults to an empty list rather than null.
 */
data class PaymentConfirmUiState(
    val isLoading: Boolean = false,
    val oneButtonDialog: OneButtonDialogData? = null,
    val twoButtonDialog: TwoButtonDialogData? = null,
    val agreementDialog: OneButtonDialogData? = null,

    val confirmButtonTitle: String = "",
    val confirmButtonEnabled: Boolean = false,

    val paymentProviderList: List<PaymentMethod> = arrayListOf(),
    val paymentSummaryList: List<PaymentInfoData>? = listOf(),

    val showAutoPaymentCheckbox: Boolean = false,
    val showRecurringPaymentCheckbox: Boolean = false,
    val isAutoPaymentCheckboxChecked: MutableState<Boolean> = mutableStateOf(false),
    val isRecurringPaymentCheckboxChecked: MutableState<Boolean> = mutableStateOf(false),
    val termOfUseConfirmationChecked: Boolean = false,

    val isMobileAgreementDataAvailable: Boolean = false,
    val isMobileAgreementCheckboxChecked: Boolean = false,
    val generalAgreementList: List<AgreementsDto>? = null,
    val generalAgreementTitle: String = "",
    val mobileAgreementList: List<AgreementsDto>? = null,
    val mobileAgreementTitle: String = "",
    val termsOfUse: TermOfUseDto? = null,

    val paymentProviderListTitle: String = "",
    val totalPriceLabel: String = "",
    val paymentSummaryListTitle: String = "",
    val autoPaymentCheckboxText: String = "",
    val autoPaymentCheckboxTextHighlightedPart: String = "",
    val recurringPaymentCheckboxText: String = "",
    val backText: String = "",
    val showMasterpassUnlinkedCardsExist: Boolean = false,

    val mpUnlinkedCardsInfoBoxDescription: String = "",
    val mpUnlinkedCardsInfoBoxButtonTitle: String = "",
    val msisdn: String = "",

    val refreshMPCardList: MutableState<Boolean> = mutableStateOf(false),
    val refreshPaycellCardList: MutableState<Boolean> = mutableStateOf(false),

    val showTopupAgreementCheckbox: Boolean = false,
    val paymentRequestCardTitle: String = "",

    val payWithInvoiceTitle: String = "",
    val goBack: Boolean = false,
    val isSwitchedFromMasterpassToPaycell: State<Boolean> = mutableStateOf(false),
    val deeplinkToRedirect: String? = null,
    val sendEventButtonClosedText: String = "",
    val isAnyTermNotChecked: Boolean? = null,


    //// Promo Code
    val discountPrice: String = "",
    val isPromoCodeAppliedSuccessfullyText: String = "",
    val isPromoCodeAppliedSuccessfully: Boolean = false,
    val promoCodeContainerState: TInputContainerState = TInputContainerState.IDLE,
    val promoCodeApproveButtonText: String = "",
    val promoCodeLabel: String = "",
    val promoCodeLabelText: String = "",
    val promoCodeRemoveButtonText: String = "",
    val promoCodeErrorDescription: String = "",
    val promoCodeDisabledText: String = "",
    val promoCodeRecurringDisabledText: String = "",
    val promoCodeRequestPaymentText: String = "",
    val promoCodeSuccessText: String = "",
    val isPackageAvailableForPromoCode: Boolean? = null

)
