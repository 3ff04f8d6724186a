/*
 * Holds everything the add-new-credit-card screen renders: the loading, success and error flags,
 * the state and value of each card input field, the agreement checkbox, and the texts loaded from
 * the CMS. Fields wrapped in Compose MutableState can be changed in place and read by composition;
 * the plain vals are meant to be replaced through the data class copy. The companion's initWithCms
 * builds the starting state by reading each label from the NativePaymentPageManager page, so every
 * text field starts filled and every input starts empty and IDLE_INACTIVE.
 */
package com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.solAllRegisteredCards.addcard

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper

/**
 * The default for each MutableState field is a mutableStateOf call, and Kotlin evaluates default
 * arguments on each constructor call, so every new instance gets its own holders. The generated
 * copy passes these holders by reference, though. A copied state therefore shares them with the
 * original, and a value typed into one shows in the other. The nullable Boolean flags can be null,
 * true or false. Loading starts at false, while the success flag, the agreement dialog flag and
 * the error dialog flag start at null. Plain var fields such as expirationDateValue and the error
 * flags are ordinary properties, so Compose does not track writes to them as it does for the
 * MutableState fields.
 */
data class SolAddNewCreditCardUIState(
    val loading: Boolean? = false,
    val addCreditCardSuccessState: Boolean? = null,
    val addCreditCardSuccessPopupContent: String? = null,
    // Input container states,values
    val creditCardNumberInputContainerState: MutableState<TInputContainerState> = mutableStateOf(
        TInputContainerState.IDLE_INACTIVE
    ),
    val creditCardNumberValue: MutableState<String> = mutableStateOf(value = ""),
    var creditCardNumberErrorState: Boolean = false,
    val expirationDateInputContainerState: TInputContainerState = TInputContainerState.IDLE_INACTIVE,
    var expirationDateValue: String = "",
    var expirationDateErrorState: Boolean = false,
    val cvvInputContainerState: MutableState<TInputContainerState> = mutableStateOf(
        TInputContainerState.IDLE_INACTIVE
    ),
    val cvvValue: MutableState<String> = mutableStateOf(value = ""),
    var cvvErrorState: Boolean = false,
    val creditCardNameContainerState: MutableState<TInputContainerState> = mutableStateOf(
        TInputContainerState.IDLE_INACTIVE
    ),
    val creditCardNameValue: MutableState<String> = mutableStateOf(value = ""),
    // Card agreement
    val checkBoxStatue: MutableState<Boolean> = mutableStateOf(value = false),
    val openAgreementDialog: Boolean? = null,
    // BottomButton
    val bottomButtonText: String = "",
    // CMS values for input boxes
    val creditCardNumberBoxTitle: String = "",
    val creditCardNumberErrorText: String = "",
    val expirationDateBoxTitle: String = "",
    val expirationDateErrorText: String = "",
    val cvvBoxTitle: String = "",
    val cvvErrorText: String = "",
    val creditCardNameBoxTitle: String = "",
    // CMS values live below for agreement text(Checkbox)
    val cardAgreementFirstContent: String = "",
    val cardAgreementLastContent: String = "",
    val cardAgreementHighlighted: String = "",
    val cardTypeSecureDescriptions: String = "",
    val whatIsCvvText: String = "",
    val bottomSheetTitleText: String = "",
    // Agreement bottom sheet dialog
    val cardAgreementDialogTitle: String = "",
    val cardAgreementDialogContent: String = "",
    val cardAgreementDialogButtonText: String = "",

    val addCreditCardErrorDialogState: Boolean? = null,
    val deleteCreditCardErrorDialogTitle: String = "",
    val deleteCreditCardErrorDialogDescription: String = "",
    val deleteCreditCardErrorDialogButtonText: String = "",
) {
    // Holds only the CMS factory, so callers can build the starting state without an existing
    // instance.
    companion object {
        /**
         * Makes one getCmsValueAsString call per text field, twenty calls in all, each against
         * PageManager.NativePaymentPageManager with a fixed key, and passes the results as named
         * arguments. Every other parameter keeps its default, so the popup content stays null and
         * all input values stay empty. The agreement line is made of three keys whose suffixes are
         * first, second and third. Second is the highlighted part and third feeds
         * cardAgreementLastContent, so the three fields are meant to be joined in first,
         * highlighted, last order. The error dialog texts come from the stored-card failure popup
         * keys, even though the field names say delete.
         */
        fun initWithCms(cmsHelper: CmsHelper) = SolAddNewCreditCardUIState(
            // BottomButton
            bottomButtonText = cmsHelper.getCmsValueAsString(
                pm = PageManager.NativePaymentPageManager,
                key = "sol.payment.card.addcard.screen.button"
            ),
            // Box title texts
            creditCardNumberBoxTitle = cmsHelper.getCmsValueAsString(
                pm = PageManager.NativePaymentPageManager,
                key = "payment.card.number"
            ),
            creditCardNumberErrorText = cmsHelper.getCmsValueAsString(
                pm = PageManager.NativePaymentPageManager,
                key = "payment.card.number.error.desc"
            ),
            expirationDateBoxTitle = cmsHelper.getCmsValueAsString(
                pm = PageManager.NativePaymentPageManager,
                key = "payment.card.lastUsageDate"
            ),
            expirationDateErrorText = cmsHelper.getCmsValueAsString(
                pm = PageManager.NativePaymentPageManager,
                key = "payment.card.lastUsageDate.error.desc"
            ),
            cvvBoxTitle = cmsHelper.getCmsValueAsString(
                pm = PageManager.NativePaymentPageManager,
                key = "payment.card.CVV"
            ),
            cvvErrorText = cmsHelper.getCmsValueAsString(
                pm = PageManager.NativePaymentPageManager,
                key = "payment.card.CVV.error.desc"
            ),
            creditCardNameBoxTitle = cmsHelper.getCmsValueAsString(
                pm = PageManager.NativePaymentPageManager,
                key = "payment.card.name"
            ),
            // CMS values live below for agreement text(Checkbox)
            cardAgreementFirstContent = cmsHelper.getCmsValueAsString(
                pm = PageManager.NativePaymentPageManager,
                key = "payment.card.agreement.content.android.first",
            ),
            cardAgreementLastContent = cmsHelper.getCmsValueAsString(
                pm = PageManager.NativePaymentPageManager,
                key = "payment.card.agreement.content.android.third",
            ),
            cardAgreementHighlighted = cmsHelper.getCmsValueAsString(
                pm = PageManager.NativePaymentPageManager,
                key = "payment.card.agreement.highlighted.android.second",
            ),
            cardTypeSecureDescriptions = cmsHelper.getCmsValueAsString(
                pm = PageManager.NativePaymentPageManager,
                key = "sol.card.add.screen.paycell.desc",
            ),
            whatIsCvvText = cmsHelper.getCmsValueAsString(
                pm = PageManager.NativePaymentPageManager,
                key = "payment.card.CVV.desc",
            ),
            bottomSheetTitleText = cmsHelper.getCmsValueAsString(
                pm = PageManager.NativePaymentPageManager,
                key = "sol.stored.card.add.pick.date.text",
            ),
            // Live below for card agreement dialog
            cardAgreementDialogTitle = cmsHelper.getCmsValueAsString(
                pm = PageManager.NativePaymentPageManager,
                key = "sol.payment.card.add.agreement.content.title"
            ),
            cardAgreementDialogContent = cmsHelper.getCmsValueAsString(
                pm = PageManager.NativePaymentPageManager,
                key = "sol.payment.card.add.agreement.content"
            ),
            cardAgreementDialogButtonText = cmsHelper.getCmsValueAsString(
                pm = PageManager.NativePaymentPageManager,
                key = "sol.payment.card.add.agreement.button"
            ),
            // Cms values for card add / delete error scenario
            deleteCreditCardErrorDialogTitle = cmsHelper.getCmsValueAsString(
                pm = PageManager.NativePaymentPageManager,
                key = "sol.stored.card.popup.fail.title",
            ),
            deleteCreditCardErrorDialogDescription = cmsHelper.getCmsValueAsString(
                pm = PageManager.NativePaymentPageManager,
                key = "sol.stored.card.popup.fail.description",
            ),
            deleteCreditCardErrorDialogButtonText = cmsHelper.getCmsValueAsString(
                pm = PageManager.NativePaymentPageManager,
                key = "sol.stored.card.popup.fail.button",
            )
        )

    }
}
