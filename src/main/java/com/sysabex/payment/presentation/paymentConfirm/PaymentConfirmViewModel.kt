/*
 * Runs the payment confirmation screen for four payment kinds: bill, top-up, TKU and prepaid new
 * line. All screen data lives in one PaymentConfirmUiState flow, which the UI renders and changes
 * only through this view model's methods. On construction it branches on paymentHelper.paymentType
 * to fill the summary rows and fetch the allowed methods and agreement texts. PaymentHelper is
 * shared state that this class both reads and writes: the selected method, the providers, the
 * transaction id, the selected package and the checkbox flows. Two collectors follow the selected
 * method to keep the confirm button and auto-payment checkbox current, and payment starts only
 * from onConfirmButtonClicked.
 */
package com.sysabex.payment.presentation.paymentConfirm

import android.content.Context

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.lifecycle.viewModelScope

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.theme.error
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.success
import com.ralvetro.core.extension.toIntOrDefault
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.payment.response.SelectPackageResponseDto
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.packages.summary.domain.repository.PostpaidSummaryContentsRepository
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.payment.R
import com.sysabex.payment.data.model.InvoicePaymentMethod
import com.sysabex.payment.data.model.OneButtonDialogData
import com.sysabex.payment.data.model.PaymentInfoData
import com.sysabex.payment.data.model.PaymentMethod
import com.sysabex.payment.data.model.PrepaidPaymentMethod
import com.sysabex.payment.data.model.TkuPaymentMethod
import com.sysabex.payment.data.model.TopupPaymentMethod
import com.sysabex.payment.data.model.TwoButtonDialogData
import com.sysabex.payment.data.model.isPaycell
import com.sysabex.payment.data.remote.dto.request.PrepaidNewlineAgreementRequest
import com.sysabex.payment.data.remote.dto.request.PromoCodeValidateRequestDTO
import com.sysabex.payment.data.remote.dto.request.SelectPackageRequestDto
import com.sysabex.payment.domain.repository.PgwRepository
import com.sysabex.payment.presentation.FOCChecker
import com.sysabex.payment.presentation.PaymentHelper
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.BasePaymentMasterPassProvider
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.NewSdkPaymentMasterPassProvider
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.PaymentPaycellProvider
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.tku.PaymentTkuMasterpassProvider
import com.sysabex.payment.util.LinkToMerchantState

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt supplies every constructor argument. The context is the application context, and this class
 * uses it only to resolve string resources for analytics event names and parameters.
 */
@HiltViewModel
class PaymentConfirmViewModel @Inject constructor(
    private val pgwRepository: PgwRepository,
    private val paymentHelper: PaymentHelper,
    private val cmsHelper: CmsHelper,
    private val cmsCommon: CmsCommon,
    private val focChecker: FOCChecker,
    private val postpaidSummaryContentRepository: PostpaidSummaryContentsRepository,
    @ApplicationContext private var context: Context
) : BaseViewModel() {

    /**
     * Every change to the screen goes through update with copy, so writes from the two collectors
     * and from the network coroutines are each applied to the latest state, not to a stale
     * snapshot.
     */
    private val _uiState = MutableStateFlow(PaymentConfirmUiState())
    val uiState: StateFlow<PaymentConfirmUiState> = _uiState.asStateFlow()

    /**
     * Captured once at construction, and most branches below test this copy.
     * getPrepaidNewLineAgreementText, the promo code success path and startPaymentFlow read
     * paymentHelper.paymentType directly instead.
     */
    val paymentType: PaymentType = paymentHelper.paymentType

    /**
     * Order of work: start both collectors, run the type-specific init (summary rows plus fetches
     * in coroutines), set the first checkbox visibility from the current provider, bind the
     * helper's checkbox values, then load the CMS labels.
     */
    init {
        observeConfirmButtonState()
        observeAutoPaymentChexboxShownState()

        // No else branch is needed because these are the only four payment kinds.
        // onClickLinkMasterpassCards uses the same four branches as an expression, so a new kind
        // needs a branch there too.
        when (paymentType) {
            is BillPayment -> initBillPayment(paymentType)
            is TopupPayment -> initTopupPayment(paymentType)
            is TkuPayment -> initTkuPayment(paymentType)
            is PrepaidNewLinePayment -> initPrepaidNewLinePayment(paymentType)
        }
        // Initialize auto payment checkbox state before reading user preference
        checkAutoPayment(
            showAutoPaymentCheckbox = paymentHelper.getProvider()?.allowEnableAutoPaymentCheckBox?.value == true
        )

        // Bind the checkbox states kept in the helper and the account msisdn
        _uiState.update { currentState ->
            currentState.copy(
                isAutoPaymentCheckboxChecked = paymentHelper.isAutoPaymentCheckBoxChecked,
                isSwitchedFromMasterpassToPaycell = paymentHelper.isSwitchedFromMasterpassToPaycell,
                msisdn = AccountUtils.getMsisdn().orEmpty()
            )
        }

        // readCmsValues writes only label fields: titles, checkbox texts, button texts and info
        // box texts. None of the init paths set these, so calling it last overwrites nothing they
        // produced.
        readCmsValues()
    }

    /**
     * A bill payment shows two fixed summary rows: the line's msisdn and the billing period
     * formatted by getDateStrForUi. It then loads the allowed invoice methods while the spinner is
     * shown.
     */
    private fun initBillPayment(paymentType: BillPayment) {
        _uiState.update { it ->
            it.copy(
                paymentSummaryList = listOf(
                    PaymentInfoData(
                        title = readFromPaymentPm("payment.approval.bill.gsm.info"),
                        description = paymentType.msisdn,
                        drawableResId = R.drawable.ic_sim_square
                    ),
                    PaymentInfoData(
                        title = readFromPaymentPm("payment.approval.bill.period.info"),
                        description = paymentType.getDateStrForUi(),
                        drawableResId = R.drawable.ic_calendar
                    )
                )
            )
        }
        // The spinner is turned off after getInvoicePaymentMethods returns. On its error branch,
        // showErrorDialog has already turned it off.
        viewModelScope.launch {
            setLoadingState(true)
            getInvoicePaymentMethods()
            setLoadingState(false)
        }
    }

    /**
     * Replaces the summary rows with server-provided contents for postpaid package purchases. The
     * repository returns a Kotlin Result. On success each content item becomes a row, missing
     * title or content becomes an empty string, and the row keeps the SIM drawable alongside the
     * remote icon URL. A null data or contents gives an empty summary. On failure an error dialog
     * opens, and its button sets goBack so the screen closes.
     */
    private fun getPostpaidSummaryContents(packageTariffId: String, campaignBuy: Boolean) {
        viewModelScope.launch {
            setLoadingState(true)
            val result = postpaidSummaryContentRepository.getSummaryContents(
                packageTariffId = packageTariffId,
                campaignBuy = campaignBuy
            )
            result.onSuccess { summaryResult ->
                _uiState.update { currentState ->
                    setLoadingState(false)
                    currentState.copy(
                        paymentSummaryList = summaryResult.data?.contents?.map {
                            PaymentInfoData(
                                title = it.title.orEmpty(),
                                description = it.content.orEmpty(),
                                drawableResId = R.drawable.ic_sim_square,
                                iconUrl = it.icon
                            )
                        } ?: listOf()
                    )
                }
            }

            // exceptionOrNull is non-null only for a failed Result. For any one result, either
            // this block runs or the onSuccess block above runs, never both.
            result.exceptionOrNull()?.let {
                setLoadingState(false)
                showErrorDialog(
                    OneButtonDialogData(
                        message = it.message,
                        onClickButton = { _uiState.update { state -> state.copy(goBack = true) } }
                    )
                )
            }
        }
    }

    /**
     * Copies the payment type's transaction id into the helper before any fetch. Postpaid,
     * non-hybrid accounts buying a package that has a tariff id get the server summary and no
     * promo code labels. Every other top-up gets the local two-row summary from
     * getTopUpPaymentSummaryList plus all promo code texts from the payment CMS page.
     */
    private fun initTopupPayment(paymentType: TopupPayment) {
        paymentHelper.transactionId_19Digit = paymentType.transactionId

        if (paymentType.packageTariffId != null && AccountUtils.isPaymentTypePostpaid && !AccountUtils.isProductTypeHybrid) {
            getPostpaidSummaryContents(paymentType.packageTariffId, paymentType.campaignBuy)
        } else {
            _uiState.update { currentState ->

                val topUpPaymentSummaryList = getTopUpPaymentSummaryList(false)

                currentState.copy(
                    paymentSummaryList = topUpPaymentSummaryList,
                    promoCodeLabelText = readFromPaymentPm("individual.prepaid.discount.label.text"),
                    promoCodeApproveButtonText = readFromPaymentPm("individual.prepaid.discount.code.approve.name"),
                    promoCodeRemoveButtonText = readFromPaymentPm("individual.prepaid.discount.code.remove.name"),
                    promoCodeSuccessText = readFromPaymentPm("individual.prepaid.discount.code.success.approve.text"),
                    promoCodeDisabledText = readFromPaymentPm("individual.prepaid.discount.code.disabled.text"),
                    promoCodeRecurringDisabledText = readFromPaymentPm("individual.prepaid.recurrance.package.apply.discount.error.text"),
                    promoCodeRequestPaymentText = readFromPaymentPm("individual.prepaid.request.payment.text")
                )
            }
        }

        // focChecker.check() is called before selectTlTopupPackage, and the method fetch reached
        // from there reads focChecker.needActivateFOCPackage for both the request and the FOC
        // popup. The spinner is turned off once package selection, methods and agreements have all
        // been handled.
        viewModelScope.launch {
            setLoadingState(true)
            focChecker.check()
            selectTlTopupPackage(paymentType.packageId.toInt())
            setLoadingState(false)
        }
    }

    /**
     * Builds the two top-up summary rows: msisdn and product. When promoCodeApplied is true, the
     * product row shows the selected package's discountedPackageName; otherwise it shows the
     * TopupPayment's packageName. Either falls back to an empty string. For a payment type that is
     * not a top-up, the undiscounted product text is empty too. resetPromoCodeState and the promo
     * code success path call this to switch between the two names.
     */
    internal fun getTopUpPaymentSummaryList(promoCodeApplied: Boolean = false): List<PaymentInfoData> {
        return listOf(
            PaymentInfoData(
                title = readFromPaymentPm("payment.approval.topup.gsm.info"),
                description = paymentType.msisdn,
                drawableResId = R.drawable.ic_sim_square
            ),
            PaymentInfoData(
                title = readFromPaymentPm("payment.approval.topup.product.info"),
                description =
                if (promoCodeApplied) paymentHelper.selectedPackage?.discountedPackageName.orEmpty()
                else (paymentType as? TopupPayment)?.packageName.orEmpty(),
                drawableResId = R.drawable.ic_mobile_transfer
            )
        )
    }

    /**
     * TKU shows the msisdn, reusing the bill GSM label, and the debt type description with a cash
     * icon. It then loads the TKU methods while the spinner is shown.
     */
    private fun initTkuPayment(paymentType: TkuPayment) {
        _uiState.update { it ->
            it.copy(
                paymentSummaryList = listOf(
                    PaymentInfoData(
                        title = readFromPaymentPm("payment.approval.bill.gsm.info"),
                        description = paymentType.msisdn,
                        drawableResId = R.drawable.ic_sim_square
                    ),
                    PaymentInfoData(
                        title = readFromPaymentPm("payment.tku.debt.type.info"),
                        description = paymentType.debtTypeDescription,
                        drawableResId = R.drawable.icons_money_cash_line
                    )
                )
            )
        }
        viewModelScope.launch {
            setLoadingState(true)
            getTkuPaymentMethods()
            setLoadingState(false)
        }
    }

    /**
     * Requests TKU methods, passing whether a free-of-charge package must be activated. On success
     * it stores the 19-digit transaction id in the helper (empty when absent) and publishes the
     * MasterPass-filtered list. It starts the unlinked-card watcher if MasterPass is still in the
     * list, and records whether Paycell is offered. When paymentMethods is null, only the
     * transaction id changes.
     */
    private suspend fun getTkuPaymentMethods() {
        val isFOCNeed = focChecker.needActivateFOCPackage
        pgwRepository.getTkuPaymentMethods(isFOCNeed).also { result ->
            when (result) {
                is ResponseState.Loading -> Unit

                is ResponseState.Success -> {
                    paymentHelper.transactionId_19Digit = result.data.transactionId.orEmpty()
                    result.data.paymentMethods?.let { paymentMethods ->
                        // Filter out MasterPass
                        val filteredPaymentMethods = paymentHelper.filterOutMasterpass(paymentMethods)

                        _uiState.update { currentState ->
                            currentState.copy(paymentProviderList = filteredPaymentMethods)
                        }

                        // If filtered payment methods still contain MasterPass, observe unlinked cards
                        if (filteredPaymentMethods.contains(TkuPaymentMethod.PAY_WITH_MASTERPASS)) {
                            // The TKU MasterPass method is passed so the helper returns the TKU
                            // MasterPass provider. Each call launches a collector that runs in
                            // viewModelScope.
                            observeMasterpassUnlinkedCardsExist(TkuPaymentMethod.PAY_WITH_MASTERPASS)
                        }

                        // Set Paycell payment method availability in helper
                        paymentHelper.isPaycellPaymentMethodAvailable = filteredPaymentMethods.contains(
                            TkuPaymentMethod.PAY_WITH_PAYCELL
                        )
                    }
                }

                is ResponseState.Error -> {
                    // The dialog's button sets goBack, so confirming the error leaves the screen.
                    // Title and button text are null here and are filled from CMS defaults by
                    // showErrorDialog.
                    showErrorDialog(
                        OneButtonDialogData(
                            message = result.errorMessage,
                            onClickButton = { _uiState.update { state -> state.copy(goBack = true) } }
                        )
                    )
                }
            }
        }
    }

    /**
     * The prepaid new line summary shows the msisdn and the package name. It then requests both
     * the payment methods and the agreement text.
     */
    private fun initPrepaidNewLinePayment(paymentType: PrepaidNewLinePayment) {
        _uiState.update { it ->
            it.copy(
                paymentSummaryList = listOf(
                    PaymentInfoData(
                        title = readFromPaymentPm("prepaid.newline.gsm.info"),
                        description = paymentType.msisdn,
                        drawableResId = R.drawable.ic_sim_square
                    ),
                    PaymentInfoData(
                        title = readFromPaymentPm("prepaid.newline.info.title"),
                        description = paymentType.packageName,
                        drawableResId = R.drawable.ic_mobile_transfer
                    )
                )
            )
        }
        viewModelScope.launch {
            setLoadingState(true)
            // getPrepaidNewLinePaymentMethods launches its own coroutine and returns at once. The
            // agreement request therefore starts without waiting for the methods response.
            getPrepaidNewLinePaymentMethods()
            getPrepaidNewLineAgreementText()
            setLoadingState(false)
        }
    }

    /**
     * Handles the result the same way as the TKU and invoice fetches, keyed by
     * PrepaidPaymentMethod values. The transaction id, filtered list, unlinked-card watcher and
     * Paycell flag are updated only on success.
     */
    private fun getPrepaidNewLinePaymentMethods() {
        viewModelScope.launch {
            pgwRepository.getPrepaidNewLinePaymentMethods().also { result ->
                when (result) {

                    is ResponseState.Loading -> Unit

                    is ResponseState.Error -> {
                        showErrorDialog(
                            OneButtonDialogData(
                                message = result.errorMessage,
                                onClickButton = { _uiState.update { state -> state.copy(goBack = true) } }
                            )
                        )
                    }

                    is ResponseState.Success -> {
                        paymentHelper.transactionId_19Digit = result.data.transactionId.orEmpty()
                        result.data.paymentMethods?.let { paymentMethods ->
                            // Filter out MasterPass
                            val filteredPaymentMethods = paymentHelper.filterOutMasterpass(paymentMethods)

                            _uiState.update { currentState ->
                                currentState.copy(paymentProviderList = filteredPaymentMethods)
                            }

                            // If filtered payment methods still contain MasterPass, observe unlinked cards
                            if (filteredPaymentMethods.contains(PrepaidPaymentMethod.PAY_WITH_MASTERPASS)) {
                                observeMasterpassUnlinkedCardsExist(PrepaidPaymentMethod.PAY_WITH_MASTERPASS)
                            }

                            // Set Paycell payment method availability in helper
                            paymentHelper.isPaycellPaymentMethodAvailable = filteredPaymentMethods.contains(
                                PrepaidPaymentMethod.PAY_WITH_PAYCELL
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Recomputes whether the auto-payment checkbox should show each time the selected method
     * changes. flatMapLatest cancels the previous method's inner flow, so only the current choice
     * drives checkAutoPayment. For bill and TKU, the Paycell recurring flow uses the helper's
     * Paycell flag. Otherwise they use the provider's allowEnableAutoPaymentCheckBox flow, or
     * false when there is no provider. Prepaid new line always yields false.
     */
    private fun observeAutoPaymentChexboxShownState() {
        viewModelScope.launch {
            paymentHelper.selectedPaymentMethod.flatMapLatest { selectedPaymentMethod ->
                when (paymentType) {
                    is TkuPayment, is BillPayment -> {
                        if (paymentHelper.checkPaycellRecurringFlow(selectedPaymentMethod)) {
                            flowOf(paymentHelper.showPaycellReccuringPaymentCheckbox)
                        } else {
                            // With the old SDK, a TKU MasterPass provider never shows the
                            // checkbox. checkAutoPayment applies the same rule, so the two places
                            // must stay in step.
                            if (paymentHelper.useNewSdk || paymentHelper.getProvider() !is PaymentTkuMasterpassProvider)
                                paymentHelper.getProvider()?.allowEnableAutoPaymentCheckBox ?: flowOf(false)
                            else flowOf(false)
                        }
                    }
                    is TopupPayment ->{
                        // For top-up without the new SDK, this collector also writes the helper
                        // flag. It is true only when Paycell is selected and the top-up was not
                        // started by IVR. checkAutoPayment ignores top-up, so for this kind the
                        // write to the helper is the only effect.
                        if(!paymentHelper.useNewSdk){
                            paymentHelper.showPaycellReccuringPaymentCheckbox =
                                selectedPaymentMethod == TopupPaymentMethod.PAY_WITH_PAYCELL
                                        && !paymentType.paymentInitiatedByIvr
                        }
                        flowOf(paymentHelper.showPaycellReccuringPaymentCheckbox)
                    }
                    else -> flowOf(false)
                }

            }.collect { shouldBeVisible ->
                checkAutoPayment(shouldBeVisible)
            }
        }
    }

    /**
     * Keeps confirmButtonEnabled current. The first stage turns the selected method into an
     * active-card flow. A MasterPass provider gives its live flow, a Paycell provider gives a
     * one-value flow of activeCardExistsOnPaycell taken at selection time, and anything else gives
     * true. combine then re-evaluates on every emission of that flow or of uiState, reading
     * provider and helper values at that moment. An empty collect keeps the chain running in
     * viewModelScope.
     */
    private fun observeConfirmButtonState() {
        viewModelScope.launch {

            paymentHelper.selectedPaymentMethod.flatMapLatest { selectedPaymentMethod ->
                when (val provider = paymentHelper.getProvider(selectedPaymentMethod)) {
                    is BasePaymentMasterPassProvider -> provider.activeCardExistsOnMasterpass
                    is PaymentPaycellProvider -> flowOf(provider.activeCardExistsOnPaycell)
                    else -> flowOf(true)
                }
            }.combine(uiState) { isActiveCardExist, uiState ->
                val isButtonEnabled = when (paymentType) {
                    is TkuPayment -> {
                        // For TKU, the button is on only when the provider does not force it off,
                        // terms are accepted, an active card exists, the auto-payment rule is met
                        // and no provider term is unchecked. A Paycell provider then skips
                        // canContinue. Other providers decide through canContinue with recurring
                        // passed as true, and a missing provider counts as enabled.
                        val provider = paymentHelper.getProvider()
                        val isTermsChecked = uiState.termOfUseConfirmationChecked
                        val isActiveCard = isActiveCardExist
                        val confirmButtonDisabled = provider?.confirmButtonDisabled
                        val isAutoPaymentCheckboxShouldBeChecked =
                            provider?.isAutoPaymentCheckboxShouldBeChecked
                        // Copies the provider's isAnyTermNotChecked value into the state for the
                        // UI. apply returns the same value, which the condition below uses.
                        val isAnyTermNotChecked = provider?.isAnyTermNotChecked.apply {
                            _uiState.update { currentState ->
                                currentState.copy(isAnyTermNotChecked = this)
                            }
                        }

                        // Auto-payment blocks the button only when the checkbox is shown and the
                        // provider requires it. In that case the helper's live checkbox value
                        // decides. Example: shown, required and unchecked gives false, which turns
                        // the button off below.
                        val isAutoPaymentChecked = when {
                            uiState.showAutoPaymentCheckbox && isAutoPaymentCheckboxShouldBeChecked == true ->
                                paymentHelper.isAutoPaymentCheckBoxChecked.value
                            else -> true
                        }

                        // Example: terms checked, active card, auto-payment satisfied,
                        // isAnyTermNotChecked null and confirmButtonDisabled false all give false
                        // here. The provider check below then decides.
                        val isConfirmButtonDisabled =
                            confirmButtonDisabled == true || !(
                                    isTermsChecked && isActiveCard &&
                                            isAutoPaymentChecked && isAnyTermNotChecked != true
                            )
                        if (isConfirmButtonDisabled) {
                            false
                        } else {
                            // not check canContinue for paycellCreditCards
                            if (provider is PaymentPaycellProvider) {
                                true
                            } else {
                                provider?.canContinue(
                                    isActiveCardExist = isActiveCard,
                                    isTermsChecked = isTermsChecked,
                                    isAutoPaymentChecked = isAutoPaymentChecked,
                                    isRecurringPaymentChecked = true
                                ) ?: true
                            }
                        }
                    }
                    else -> {
                        // For bill, top-up and prepaid new line, auto-payment counts only for
                        // invoice Paycell with the checkbox shown. Recurring counts only in the
                        // Paycell recurring flow, where the Paycell provider's own checkbox
                        // decides and any other provider gives false. A MasterPass provider also
                        // needs its payment key to be ready.
                        val provider = paymentHelper.getProvider()
                        val selectedPaymentMethod = paymentHelper.selectedPaymentMethod.value
                        val isTermsChecked = uiState.termOfUseConfirmationChecked
                        val isActiveCard = isActiveCardExist
                        val isAutoPaymentChecked =
                            if (uiState.showAutoPaymentCheckbox && selectedPaymentMethod == InvoicePaymentMethod.PAY_WITH_PAYCELL)
                                paymentHelper.isAutoPaymentCheckBoxChecked.value
                            else true
                        val isConfirmButtonDisabled = provider?.confirmButtonDisabled
                        val isRecurringPaymentCheckboxChecked = if (paymentHelper.checkPaycellRecurringFlow(selectedPaymentMethod)) {
                            provider is PaymentPaycellProvider && provider.isRecurringPaymentCheckboxChecked
                        } else true
                        val isPaymentKeyReady = if (provider is BasePaymentMasterPassProvider) {
                            provider.isPaymentKeyReady.value
                        } else true

                        // When a provider exists, canContinue decides. With no provider, the four
                        // flags are combined with AND. A provider whose confirmButtonDisabled is
                        // true turns the button off either way. isPaymentKeyReady is always true
                        // for providers that are not MasterPass.
                        val isConfirmButtonEnabled =
                            isConfirmButtonDisabled != true &&
                                    provider?.canContinue(
                                        isActiveCardExist = isActiveCard,
                                        isTermsChecked = isTermsChecked,
                                        isAutoPaymentChecked = isAutoPaymentChecked,
                                        isRecurringPaymentChecked = isRecurringPaymentCheckboxChecked
                                    ) ?: (isActiveCard && isTermsChecked && isAutoPaymentChecked && isRecurringPaymentCheckboxChecked)

                        isConfirmButtonEnabled && isPaymentKeyReady
                    }
                }

                // Adds a condition for the two TKU methods with the new SDK. Paycell also needs at
                // least one card on the Paycell provider. MasterPass also needs a server card
                // whose isCardCreditOrSupportedDebit is true. Every other selected method,
                // including those of the other payment kinds, uses isButtonEnabled unchanged.
                _uiState.update { currentState ->
                    currentState.copy(
                        confirmButtonEnabled = when (paymentHelper.selectedPaymentMethod.value) {
                            TkuPaymentMethod.PAY_WITH_PAYCELL -> when {
                                paymentHelper.useNewSdk -> {
                                    (paymentHelper.getProvider() as? PaymentPaycellProvider)?.cards.orEmpty().isNotEmpty() && isButtonEnabled
                                }
                                else -> isButtonEnabled
                            }
                            TkuPaymentMethod.PAY_WITH_MASTERPASS -> when {
                                paymentHelper.useNewSdk -> {
                                    (paymentHelper.getProvider() as? NewSdkPaymentMasterPassProvider)?.serverCards.orEmpty().any { it.isCardCreditOrSupportedDebit == true } && isButtonEnabled
                                }
                                else-> isButtonEnabled
                            }
                            else -> isButtonEnabled
                        }
                    )
                }
            }.collect()

        }
    }

    fun readCmsValues() {
        _uiState.update { currentState ->
            currentState.copy(
                paymentProviderListTitle = readFromPaymentPm("payment.method.title"),
                paymentSummaryListTitle = readFromPaymentPm("payment.approval.transaction.summary"),
                totalPriceLabel = readFromPaymentPm("payment.method.total.price"),
                autoPaymentCheckboxText =
                    when (paymentType) {
                        is BillPayment -> {
                            readFromPaymentPm("payment.aproval.bill.auto.payment")
                        }
                        is TkuPayment -> {
                            readFromPaymentPm("recurring.tku.debt.instruction.checbox.hyper.text") +
                                    " " +
                                    readFromPaymentPm("recurring.tku.debt.instruction.checbox.text")
                        }
                        else -> ""
                    },
                autoPaymentCheckboxTextHighlightedPart =
                    if (paymentType is TkuPayment) {
                        readFromPaymentPm("recurring.tku.debt.instruction.checbox.hyper.text")
                    } else "",
                recurringPaymentCheckboxText =
                    readFromPaymentPm("recurring.package.with.instruction.give.instruction.checkbox"),
                backText = readFromGeneralPm("general.back.title"),
                mpUnlinkedCardsInfoBoxDescription = readFromPaymentPm("payment.card.masterpass.show.cards.desc.msisdn")
                    .replace("@msisdn", ""),
                mpUnlinkedCardsInfoBoxButtonTitle = readFromPaymentPm("payment.card.masterpass.show.cards.button.name"),
                paymentRequestCardTitle = readFromPaymentPm("payment.method.payment.request.title"),
                payWithInvoiceTitle = readFromPaymentPm("payment.method.with.bill.title"),
                sendEventButtonClosedText = readFromPaymentPm("payment.tku.popup.closed.event.text")
            )
        }
    }

    /**
     * Applies the visibility passed in, but only for kinds that allow the checkbox. Bill qualifies
     * when its showAutoPaymentCheckbox is true. TKU qualifies when its flag is true and the
     * provider is not an old-SDK TKU MasterPass provider. In all other cases the state is left as
     * it is, so an earlier true is not reset here. Example: TKU, flag true, new SDK and parameter
     * false sets showAutoPaymentCheckbox to false.
     */
    private fun checkAutoPayment(showAutoPaymentCheckbox: Boolean) {
        val shouldShowAutoPaymentCheckbox = when (paymentType) {
            is BillPayment -> paymentType.showAutoPaymentCheckbox
            is TkuPayment -> {
                paymentType.showAutoPaymentCheckbox == true &&
                        (paymentHelper.useNewSdk || paymentHelper.getProvider() !is PaymentTkuMasterpassProvider)
            }
            else -> false
        }

        if (shouldShowAutoPaymentCheckbox == true) {
            _uiState.update { currentState ->
                currentState.copy(
                    showAutoPaymentCheckbox = showAutoPaymentCheckbox
                )
            }
        }
    }

    /**
     * Writes into the helper's flow. The ui state holds that same flow object through init, so
     * warnIfTkuAutoPaymentUnchecked and the confirm-button logic both read this value.
     */
    fun setIsAutoPaymentCheckBoxChecked(isChecked: Boolean) {
        paymentHelper.isAutoPaymentCheckBoxChecked.value = isChecked
    }

    /**
     * Checking the recurring box clears any applied promo code when the package supports promo
     * codes. The reset also refetches methods and agreements without the discount offer. The
     * eligibility flag comes from the state if setSelectedPackage has set it; otherwise it is
     * computed from the helper's selected package. Unchecking only updates the helper.
     */
    fun setIsRecurringPaymentCheckBoxChecked(isChecked: Boolean) {
        paymentHelper.isRecurringPaymentCheckBoxChecked.value = isChecked

        if (isChecked) {
            val isPackageAvailableForPromoCode =
                _uiState.value.isPackageAvailableForPromoCode ?: checkPackageAvailableForPromoCode(paymentHelper.selectedPackage)
            if (isPackageAvailableForPromoCode) {
                resetPromoCodeState()
            }
        }
    }

    /**
     * Fetches top-up agreements for a comma-separated method string and an optional sub-offer id;
     * the promo path passes the discount offer id. The general agreement is the first termOfUse
     * entry typed GENERAL or untyped. The mobile agreement is the first MOBILE_PAYMENT_APPROVAL
     * entry. isMobileAgreementDataAvailable is true only when that entry exists. The whole
     * response is also stored on the helper.
     */
    private suspend fun getAgreementText(paymentMethodsStr: String, subOfferId: String? = null) {
        pgwRepository
            .getTlTopupAgreements(paymentMethodsStr, subOfferId)
            .also { result ->
                when (result) {
                    is ResponseState.Loading -> Unit
                    is ResponseState.Success -> {

                        val mobilePaymentAgreements =
                            result.data.termOfUse?.filter { it.type == "GENERAL" || it.type.isNullOrBlank() }?.getOrNull(0)

                        val packageConfirmationAgreements =
                            result.data.termOfUse?.filter { it.type == "MOBILE_PAYMENT_APPROVAL" }?.getOrNull(0)

                        _uiState.update { currentState ->
                            currentState.copy(
                                generalAgreementList = mobilePaymentAgreements?.agreements,
                                generalAgreementTitle = mobilePaymentAgreements?.title.orEmpty(),
                                isMobileAgreementDataAvailable = packageConfirmationAgreements != null,
                                mobileAgreementList = packageConfirmationAgreements?.agreements,
                                mobileAgreementTitle = packageConfirmationAgreements?.title.orEmpty(),
                            )
                        }

                        paymentHelper.paymentAgreement = result.data
                    }
                    is ResponseState.Error -> {
                        showErrorDialog(
                            OneButtonDialogData(
                                message = result.errorMessage,
                                onClickButton = { _uiState.update { state -> state.copy(goBack = true) } }
                            )
                        )
                    }
                }
            }
    }

    /**
     * paymentHelper.paymentType must be a PrepaidNewLinePayment, or these casts throw
     * ClassCastException. Only the first termOfUse entry is used, whatever its type, and only the
     * general agreement fields are set.
     */
    private suspend fun getPrepaidNewLineAgreementText() {
        val prepaidNewLineAgreementRequest = PrepaidNewlineAgreementRequest(
            packageId = (paymentHelper.paymentType as PrepaidNewLinePayment).packageId,
            orderId = (paymentHelper.paymentType as PrepaidNewLinePayment).orderId
        )
        pgwRepository
            .getPrepaidNewLineAgreements(prepaidNewLineAgreementRequest)
            .also { result ->
                when (result) {
                    is ResponseState.Loading -> Unit
                    is ResponseState.Success -> {

                        _uiState.update { currentState ->
                            currentState.copy(
                                generalAgreementList = result.data.termOfUse?.getOrNull(0)?.agreements,
                                generalAgreementTitle = result.data.termOfUse?.getOrNull(0)?.title.orEmpty()
                            )
                        }

                        paymentHelper.paymentAgreement = result.data
                    }
                    is ResponseState.Error -> {
                        showErrorDialog(
                            OneButtonDialogData(
                                message = result.errorMessage,
                                onClickButton = { _uiState.update { state -> state.copy(goBack = true) } }
                            )
                        )
                    }
                }
            }
    }

    /**
     * Handles invoice methods for bill payments the same way as the other method fetches, keyed by
     * InvoicePaymentMethod values.
     */
    private suspend fun getInvoicePaymentMethods() {
        pgwRepository.getInvoicePaymentMethods().also { result ->
            when (result) {
                is ResponseState.Loading -> Unit

                is ResponseState.Error -> {
                    showErrorDialog(
                        OneButtonDialogData(
                            message = result.errorMessage,
                            onClickButton = { _uiState.update { state -> state.copy(goBack = true) } }
                        )
                    )
                }

                is ResponseState.Success -> {
                    paymentHelper.transactionId_19Digit = result.data.transactionId.orEmpty()
                    result.data.paymentMethods?.let { paymentMethods ->
                        // Filter out MasterPass
                        val filteredPaymentMethods = paymentHelper.filterOutMasterpass(paymentMethods)

                        _uiState.update { currentState ->
                            currentState.copy(paymentProviderList = filteredPaymentMethods)
                        }

                        // If filtered payment methods still contain MasterPass, observe unlinked cards
                        if (filteredPaymentMethods.contains(InvoicePaymentMethod.PAY_WITH_MASTERPASS)) {
                            observeMasterpassUnlinkedCardsExist(InvoicePaymentMethod.PAY_WITH_MASTERPASS)
                        }

                        // Set Paycell payment method availability in helper
                        paymentHelper.isPaycellPaymentMethodAvailable = filteredPaymentMethods.contains(InvoicePaymentMethod.PAY_WITH_PAYCELL)
                    }
                }
            }
        }
    }

    /**
     * paymentType must be a TopupPayment, or the cast throws. A normal top-up calls selectPackage
     * first, and its result carries the package details. An IVR-started top-up skips selectPackage
     * and goes straight to methods and agreements, so it never sets a selected package, discount
     * price or promo code eligibility.
     */
    private suspend fun selectTlTopupPackage(packageId: Int) {
        val selectPackageRequestDto = SelectPackageRequestDto(packageId)
        if(!(paymentType as TopupPayment).paymentInitiatedByIvr){
            pgwRepository.selectPackage(selectPackageRequestDto).also { result  ->
                handleSelectPackageResult(result)
            }
        }else{
            getTopupPaymentMethods().also { topupPaymentMethods ->
                val paymentMethodsStr = convertPaymentMethodListToString(topupPaymentMethods)
                getAgreementText(paymentMethodsStr)
            }
        }
    }

    /**
     * On error, code 930 opens the TKU limit popup instead of the generic error. The newer popup
     * variant is used only when the CMS switch is true and the top-up is for the logged-in user's
     * own msisdn. Any other error opens a dialog that closes the screen. Both error paths return,
     * so methods and agreements are fetched only after a successful selection.
     */
    private suspend fun handleSelectPackageResult(result: ResponseState<SelectPackageResponseDto>) {
        when (result) {
            is ResponseState.Loading -> return

            is ResponseState.Error -> {
                if (result.errorCode == 930) {
                    AnalyticsUtil.sendGA4Event(R.string.ga_event_name_tku_paketkisiti_popup_impression)

                    // String.toBoolean is true only for "true", ignoring case. Any other CMS
                    // value, including an empty one, keeps the older popup.
                    val isNewPopupSwitchOnAndOwnMsisdn =
                        readFromTopupPm("topup.tku.warn.popup.new.eligible").toBoolean() &&
                                AccountUtils.getMsisdn() == paymentType.msisdn

                    showTkuLimitPopup(isNewPopupSwitchOnAndOwnMsisdn, result.errorMessage)

                } else {
                    showErrorDialog(
                        OneButtonDialogData(
                            message = result.errorMessage,
                            onClickButton = { _uiState.update { state -> state.copy(goBack = true) } }
                        )
                    )
                }
                return
            }

            is ResponseState.Success -> Unit
        }

        // The package is stored before the method fetch, so promo code eligibility and the
        // discount price are already in the state when the method list arrives.
        val selectedPackage = result.data
        setSelectedPackage(selectedPackage)

        getTopupPaymentMethods().also { topupPaymentMethods ->
            val paymentMethodsStr = convertPaymentMethodListToString(topupPaymentMethods)
            getAgreementText(paymentMethodsStr)
        }
    }

    /**
     * Joins the enum names with commas and no spaces. Example: [PAY_WITH_PAYCELL, PAYMENT_REQUEST]
     * gives "PAY_WITH_PAYCELL,PAYMENT_REQUEST". A single entry gives just its name, and an empty
     * list gives an empty string.
     */
    fun convertPaymentMethodListToString(topupPaymentMethodList: List<TopupPaymentMethod>): String {
        var tempPaymentMethodList = ""

        topupPaymentMethodList.forEachIndexed { index, paymentMethod ->
            tempPaymentMethodList += paymentMethod.name
            if (topupPaymentMethodList.size - 1 != index) tempPaymentMethodList += ","
        }
        return tempPaymentMethodList
    }


    /**
     * Fetches top-up methods for the payment's msisdn, passing the FOC flag. On success with a
     * list, it turns off the spinner, publishes the MasterPass-filtered list, shows the FOC
     * Paycell-card popup when a free package must be activated, starts the unlinked-card watcher
     * and records whether Paycell is offered. It returns the list as received, before filtering.
     * Error, loading or a null list return an empty list, so callers then request agreements with
     * an empty method string.
     */
    private suspend fun getTopupPaymentMethods(): List<TopupPaymentMethod> {
        pgwRepository.getTopupPaymentMethods(
            paymentType.msisdn,
            focChecker.needActivateFOCPackage,
        ).also { result ->
            when (result) {
                is ResponseState.Loading -> Unit

                is ResponseState.Success -> {
                    result.data.paymentMethods?.let { paymentMethods ->
                        setLoadingState(false)

                        // Filter out MasterPass
                        val filteredPaymentMethods = paymentHelper.filterOutMasterpass(paymentMethods)

                        _uiState.update { currentState ->
                            currentState.copy(paymentProviderList = filteredPaymentMethods)
                        }

                        // If FOC package is needed, Paycell FOC card prompt
                        if (focChecker.needActivateFOCPackage) {
                            // This popup is set directly, not through showErrorDialog. No CMS
                            // defaults are filled in and no button action is attached.
                            _uiState.update { currentState ->
                                currentState.copy(
                                    oneButtonDialog = OneButtonDialogData(
                                        title = readFromTopupPm("topup.payment.confirm.no.paycell.card.foc.popup.title"),
                                        message = readFromTopupPm("topup.payment.confirm.no.paycell.card.foc.popup.desc"),
                                        buttonText = readFromTopupPm("topup.payment.confirm.no.paycell.card.foc.popup.button.label"),
                                    )
                                )
                            }
                        }

                        // If filtered payment methods still contain MasterPass, observe unlinked cards
                        if (filteredPaymentMethods.contains(TopupPaymentMethod.PAY_WITH_MASTERPASS)) {
                            observeMasterpassUnlinkedCardsExist(TopupPaymentMethod.PAY_WITH_MASTERPASS)
                        }

                        // Set Paycell payment method availability in helper
                        paymentHelper.isPaycellPaymentMethodAvailable = filteredPaymentMethods.contains(TopupPaymentMethod.PAY_WITH_PAYCELL)

                        return paymentMethods
                    }
                }

                is ResponseState.Error -> {
                    showErrorDialog(
                        OneButtonDialogData(
                            message = result.errorMessage,
                            onClickButton = { _uiState.update { state -> state.copy(goBack = true) } }
                        )
                    )
                }
            }
        }

        return emptyList()
    }

    /**
     * Order of work: update the helper, restore the card used before the switch to Paycell, copy
     * the helper's recurring checkbox values into the state, then clear the promo code if top-up
     * payment request is chosen on an eligible package. The collectors started in init follow
     * paymentHelper.selectedPaymentMethod.
     */
    fun setSelectedPaymentOption(paymentOption: PaymentMethod) {
        paymentHelper.setSelectedPaymentMethod(paymentOption)

        // restorePreviousActiveCardForPaycell casts the current provider to
        // PaymentPaycellProvider. getProvider() must therefore return the Paycell provider right
        // after a Paycell method is set, or the cast throws.
        if (paymentOption.isPaycell()) restorePreviousActiveCardForPaycell()

        checkRecurringPayment()

        val isPackageAvailableForPromoCode =
            _uiState.value.isPackageAvailableForPromoCode ?: checkPackageAvailableForPromoCode(paymentHelper.selectedPackage)

        if (paymentOption == TopupPaymentMethod.PAYMENT_REQUEST && isPackageAvailableForPromoCode) {
            resetPromoCodeState()
        }
    }

    /**
     * Removes an applied promo code. It clears promoCode on the top-up payment and refetches
     * methods and agreements without a sub-offer id in a new coroutine. It also resets the
     * summary, label, input state and success flag right away. The state reset does not wait for
     * the refetch. For payment kinds other than top-up, only the fetch and the state reset happen.
     */
    fun resetPromoCodeState() {
        (paymentType as? TopupPayment)?.apply {
            promoCode = null
        }

        viewModelScope.launch {
            getTopupPaymentMethods().also { topupPaymentMethods ->
                val paymentMethodsStr = convertPaymentMethodListToString(topupPaymentMethods)

                getAgreementText(paymentMethodsStr)
            }
        }

        _uiState.update { currentState ->
            currentState.copy(
                paymentSummaryList = getTopUpPaymentSummaryList(false),
                promoCodeLabel = "",
                promoCodeContainerState = TInputContainerState.IDLE,
                isPromoCodeAppliedSuccessfully = false
            )
        }
    }

    /**
     * A saved card wins over a new card. The stored pre-switch info is then cleared, even when it
     * held neither card.
     */
    private fun restorePreviousActiveCardForPaycell() {
        val paymentProvider = paymentHelper.getProvider() as PaymentPaycellProvider
        (paymentProvider.lastActiveCardInfoBeforePaycellSwitch.value)?.let {
            it.savedCardData?.let { card ->
                paymentProvider.setSelectedCard(card)
            } ?: it.newCardData?.let { card ->
                paymentProvider.setNewCard(card)
            }
            paymentProvider.setLastActiveCardInfoBeforePaycellSwitch(null)
        }
    }

    /**
     * Called by the confirm button. For TKU with the checkbox shown, a warning dialog may open
     * first, and both of its buttons go on to proceedWithPayment.
     */
    fun onConfirmButtonClicked() {
        warnIfTkuAutoPaymentUnchecked { proceedWithPayment() }
    }

    /**
     * When no free-of-charge package is pending, payment starts at once. Otherwise the package is
     * activated first. If activation fails, payment still starts. If it succeeds, an info dialog
     * opens and nothing more happens here; its button calls proceedWithPayment again, which
     * re-checks needActivateFOCPackage.
     */
    private fun proceedWithPayment() {
        viewModelScope.launch {
            setLoadingState(true)

            if (!focChecker.needActivateFOCPackage) {
                startPaymentFlow()
                return@launch
            }

            focChecker.activateFreeOfChargePackage().also { result ->
                when (result) {
                    is ResponseState.Loading -> Unit

                    is ResponseState.Error -> {
                        startPaymentFlow()
                    }

                    is ResponseState.Success -> {
                        _uiState.update { currentState ->
                            currentState.copy(
                                isLoading = false,
                                oneButtonDialog = OneButtonDialogData(
                                    title = cmsHelper.getCmsValueAsString(
                                        PageManager.TopUpPageManager,
                                        "popup.generalinfo.title"
                                    ),
                                    message = cmsHelper.getCmsValueAsString(
                                        PageManager.TopUpPageManager,
                                        "topup.freepackage.active.description"
                                    ),
                                    buttonText = cmsCommon.getGeneralErrorPopupButtonText(),
                                    onClickButton = { proceedWithPayment() }
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Validates the code for the given msisdn. On success the summary switches to the discounted
     * package name, the input becomes FILLED_INACTIVE, and the code is stored on the helper's
     * TopupPayment. Methods and agreements are then refetched with the selected package's
     * discountOfferId as the sub-offer. On failure the input shows ERROR with the MSThrowable's
     * message, or empty text for any other throwable. An analytics event is sent for both
     * outcomes.
     */
    fun onApplyPromoCodeButtonClicked(promoCode: String, msisdn: String) {
        viewModelScope.launch {
            setLoadingState(true)

            val promoCodeValidateRequestDTO = PromoCodeValidateRequestDTO(
                targetMsisdn = msisdn,
                promoCode = promoCode
            )

            pgwRepository.promoCodeValidate(promoCodeValidateRequestDTO).also { result ->
                result.onSuccess {
                    _uiState.update { currentState ->
                        currentState.copy(
                            isLoading = false,
                            promoCodeLabel = currentState.promoCodeSuccessText,
                            paymentSummaryList = getTopUpPaymentSummaryList(true),
                            isPromoCodeAppliedSuccessfully = true,
                            promoCodeContainerState = TInputContainerState.FILLED_INACTIVE
                        )
                    }

                    sendGa4EventForPromoCode(context.getString(R.string.ga_event_name_promocode_applied))

                    (paymentHelper.paymentType as? TopupPayment)?.apply {
                        this.promoCode = promoCode
                    }

                    getTopupPaymentMethods().also { topupPaymentMethods ->
                        val paymentMethodsStr = convertPaymentMethodListToString(topupPaymentMethods)
                        getAgreementText(paymentMethodsStr, paymentHelper.selectedPackage?.discountOfferId)
                    }

                    // Turns off the spinner after the refetch; getTopupPaymentMethods may already
                    // have turned it off on success.
                    setLoadingState(false)
                }

                result.onFailure {

                    sendGa4EventForPromoCode(context.getString(R.string.ga_event_name_promocode_error))

                    _uiState.update { currentState ->
                        currentState.copy(
                            isLoading = false,
                            isPromoCodeAppliedSuccessfully = false,
                            promoCodeContainerState = TInputContainerState.ERROR,
                            promoCodeErrorDescription = (it as? MSThrowable)?.errorMessage.orEmpty()
                        )
                    }
                }
            }
        }
    }

    /**
     * Calls pay() on the provider for the selected method. If a top-up promo is applied, the
     * discounted price from the state is first copied onto the TopupPayment. Only an error or a
     * Loading result changes the state here. Success or a null result, meaning no provider,
     * changes nothing.
     */
    private fun startPaymentFlow() {
        viewModelScope.launch {
            setLoadingState(true)
            val selectedPaymentMethod =
                paymentHelper.selectedPaymentMethod.value ?: return@launch

            if (paymentHelper.isPromoCodeAppliedForTopUpPayment) {
                (paymentHelper.paymentType as? TopupPayment)?.discountedPrice =
                    _uiState.value.discountPrice
            }

            when (val result = paymentHelper.getProvider(selectedPaymentMethod)?.pay()) {

                is ResponseState.Error -> {

                    val errorMessage = result.errorMessage
                        .takeIf { it.isNotEmpty() } ?: cmsCommon.getGeneralErrorPopupDescription()

                    // An empty error message falls back to the CMS general description. Example:
                    // if pay() fails with exactly paymentHelper.generalMPSDKErrorMessage, the
                    // title and button text come from the helper's MasterPass SDK popup fields.
                    // For any other message both stay null, and showErrorDialog uses the CMS error
                    // title and button.
                    val errorPopupTitle = if (errorMessage == paymentHelper.generalMPSDKErrorMessage)
                        paymentHelper.generalMPSDKErrorPopupTitle else null

                    val errorPopupButtonText = if (errorMessage == paymentHelper.generalMPSDKErrorMessage)
                        paymentHelper.generalMPSDKErrorPopupButtonTitle else null

                    showErrorDialog(
                        OneButtonDialogData(
                            title = errorPopupTitle,
                            message = errorMessage,
                            buttonText = errorPopupButtonText
                        )
                    )
                }

                is ResponseState.Loading -> {
                    // A Loading result turns off the spinner only when its loading flag is false.
                    // A true flag keeps the spinner on.
                    if (!result.loading) {
                        setLoadingState(false)
                    }
                }

                else -> Unit
            }
        }
    }


    /**
     * Copies the MasterPass provider's unlinked-card flag into the state for as long as that flow
     * is collected, until viewModelScope ends. Any provider that is not MasterPass is ignored.
     * Each call starts a separate collector.
     */
    private fun observeMasterpassUnlinkedCardsExist(masterpassPaymentMethod: PaymentMethod) {
        viewModelScope.launch {
            val provider = paymentHelper.getProvider(masterpassPaymentMethod)

            (provider as? BasePaymentMasterPassProvider)?.let { provider ->
                provider.unlinkedMasterpassCardsExist.collect { unlinkedCardsExist ->
                    _uiState.update { it ->
                        it.copy(
                            showMasterpassUnlinkedCardsExist = unlinkedCardsExist
                        )
                    }
                }
            }
        }
    }

    /**
     * Picks the MasterPass provider that matches the payment kind and asks it to link the user's
     * cards to the client. OTP verification and other states need no action here. An error opens a
     * dialog with the MasterPass SDK general message under the CMS error title and button.
     */
    fun onClickLinkMasterpassCards() {
        val provider = when (paymentType) {
            is BillPayment -> paymentHelper.getProvider(InvoicePaymentMethod.PAY_WITH_MASTERPASS)
            is TopupPayment -> paymentHelper.getProvider(TopupPaymentMethod.PAY_WITH_MASTERPASS)
            is TkuPayment -> paymentHelper.getProvider(TkuPaymentMethod.PAY_WITH_MASTERPASS)
            is PrepaidNewLinePayment -> paymentHelper.getProvider(PrepaidPaymentMethod.PAY_WITH_MASTERPASS)
        }

        if (provider is BasePaymentMasterPassProvider) {
            viewModelScope.launch {
                setLoadingState(true)
                when (provider.linkCardToClient()) {
                    is LinkToMerchantState.CardOtpVerification -> Unit

                    is LinkToMerchantState.Error -> {
                        showErrorDialog(
                            OneButtonDialogData(message = paymentHelper.generalMPSDKErrorMessage)
                        )
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Only TKU has a tappable auto-payment text; for other kinds the tap does nothing.
     */
    fun onClickAutoPaymentText() {
        if (paymentType is TkuPayment) {
            showTkuAutoPaymentDialog()
        }
    }

    /**
     * Shows a warning dialog if the TKU auto-payment checkbox is rendered but unchecked.
     * If the checkbox is not shown or already checked, [continueAction] is called immediately.
     */
    private fun warnIfTkuAutoPaymentUnchecked(continueAction: () -> Unit) {
        val isTkuPayment = paymentType is TkuPayment
        val isCheckboxShown = uiState.value.showAutoPaymentCheckbox

        // Early exit: not a TKU payment or the checkbox isn't displayed to the user
        if (!isTkuPayment || !isCheckboxShown) {
            return continueAction()
        }

        // This business unit parameter is sent with every TKU auto-payment event below.
        val analyticsParams = mapOf(
            context.getString(R.string.ga_event_parameter_name_business_unit) to
                    context.getString(R.string.ga_event_parameter_value_business_unit_sysabex)
        )

        // Checkbox is checked — log agreement and proceed normally
        if (uiState.value.isAutoPaymentCheckboxChecked.value) {
            // A checked box logs the instruction event and continues with no dialog.
            AnalyticsUtil.sendGA4Event(
                R.string.ga_event_name_tku_odeme_talimatver,
                analyticsParams
            )
            return continueAction()
        }

        // Checkbox is unchecked — warn the user before proceeding
        AnalyticsUtil.sendGA4Event(
            R.string.ga_event_name_tku_odeme_odemeistegi_popup_impression,
            analyticsParams
        )

        val title = readFromPaymentPm("recurring.tku.debt.noninstruction.popup.title")
        val message = readFromPaymentPm("recurring.tku.debt.noninstruction.popup.desc")
        val confirmText = readFromPaymentPm("recurring.tku.debt.noninstruction.popup.button.confirm")
        val denyText = readFromPaymentPm("recurring.tku.debt.noninstruction.popup.button.deny")

        // The button roles do not match their labels. The negative button carries the confirm
        // text, checks the auto-payment box and then continues. The positive button carries the
        // deny text and continues with the box unchecked. Either button continues the payment and
        // logs its own analytics event.
        showTwoButtonDialog(
            TwoButtonDialogData(
                title = title,
                message = message,
                negativeButtonText = confirmText,
                onClickNegativeButton = {
                    // User gives the instruction and continues
                    AnalyticsUtil.sendGA4Event(
                        R.string.ga_event_name_tku_odeme_odemeistegi_popup_icondon_donme,
                        analyticsParams
                    )
                    setIsAutoPaymentCheckBoxChecked(true)
                    continueAction()
                },
                positiveButtonText = denyText,
                onClickPositiveButton = {
                    // User continues with checkbox unchecked
                    AnalyticsUtil.sendGA4Event(
                        R.string.ga_event_name_tku_odeme_odemeistegi_popup_iiptal,
                        analyticsParams
                    )
                    continueAction()
                }
            )
        )
    }

    /**
     * Called around network work. showErrorDialog, showInfoDialog, showTwoButtonDialog and the
     * dialog-opening paths also turn the spinner off.
     */
    fun setLoadingState(isLoading: Boolean) {
        _uiState.update { it -> it.copy(isLoading = isLoading) }
    }

    /**
     * Replaces any null title, button text or message with the CMS general error values and passes
     * both click callbacks through unchanged. Example: OneButtonDialogData(message = "x") shows
     * "x" under the CMS error title and button.
     */
    fun showErrorDialog(oneButtonDialogData: OneButtonDialogData) {
        _uiState.update { it ->
            it.copy(
                isLoading = false,
                oneButtonDialog = OneButtonDialogData(
                    title = oneButtonDialogData.title ?: cmsCommon.getGeneralErrorPopupTitle(),
                    buttonText = oneButtonDialogData.buttonText ?: cmsCommon.getGeneralErrorPopupButtonText(),
                    message = oneButtonDialogData.message ?: cmsCommon.getGeneralErrorPopupDescription(),
                    onClickButton = oneButtonDialogData.onClickButton,
                    onClickButtonWithScope = oneButtonDialogData.onClickButtonWithScope
                )
            )
        }
    }

    /**
     * Works like showErrorDialog, but the default title is the CMS info title and a null message
     * becomes an empty string instead of the error description.
     */
    fun showInfoDialog(oneButtonDialogData: OneButtonDialogData) {
        _uiState.update { it ->
            it.copy(
                isLoading = false,
                oneButtonDialog = OneButtonDialogData(
                    title = oneButtonDialogData.title ?: cmsCommon.getGeneralInfoPopupTitle(),
                    buttonText = oneButtonDialogData.buttonText ?: cmsCommon.getGeneralErrorPopupButtonText(),
                    message = oneButtonDialogData.message.orEmpty(),
                    onClickButton = oneButtonDialogData.onClickButton,
                    onClickButtonWithScope = oneButtonDialogData.onClickButtonWithScope
                )
            )
        }
    }

    /**
     * Writes the separate agreementDialog slot and leaves oneButtonDialog alone;
     * dismissAgreementDialog clears it. The text comes from the payment CMS page.
     */
    fun showRecurringAgreementDialog() {
        _uiState.update { it ->
            it.copy(
                isLoading = false,
                agreementDialog = OneButtonDialogData(
                    title = cmsCommon.getGeneralInfoPopupTitle(),
                    buttonText = cmsCommon.getGeneralErrorPopupButtonText(),
                    message = cmsHelper.getCmsValueAsString(
                        PageManager.NativePaymentPageManager,
                        "recurring.package.for.instruction.checkbox.popup.text"
                    )
                )
            )
        }
    }

    /**
     * Uses the agreementDialog slot with all three TKU auto-payment info texts from the payment
     * CMS page.
     */
    fun showTkuAutoPaymentDialog() {
        _uiState.update { it ->
            it.copy(
                isLoading = false,
                agreementDialog = OneButtonDialogData(
                    title = readFromPaymentPm("recurring.tku.debt.instruction.checbox.info.popup.title"),
                    buttonText = readFromPaymentPm("recurring.tku.debt.instruction.checbox.info.popup.button.name"),
                    message = readFromPaymentPm("recurring.tku.debt.instruction.checbox.info.popup.desc"),
                )
            )
        }
    }

    /**
     * Builds the two-button TKU limit popup. The newer variant joins optional text1, the server
     * message and optional text2 with blank lines between them. Example: text1 "A", server "B",
     * text2 "C" gives "A\n\nB\n\nC\n", and a blank text1 gives "B\n\nC\n". The older variant shows
     * the server message alone.
     */
    private fun showTkuLimitPopup(isNewPopupSwitchOnAndOwnMsisdn: Boolean, serviceErrorMessage: String) {
        val title = readFromTopupPm("topup.tku.warn.popup.title")
        val message = if (isNewPopupSwitchOnAndOwnMsisdn) {
            buildString {
                if (readFromTopupPm("topup.tku.warn.popup.new.text1").isNotBlank()) {
                    append(readFromTopupPm("topup.tku.warn.popup.new.text1"))
                    append("\n")
                    append("\n")
                }

                append(serviceErrorMessage)
                append("\n")

                if (readFromTopupPm("topup.tku.warn.popup.new.text2").isNotBlank()) {
                    append("\n")
                    append(readFromTopupPm("topup.tku.warn.popup.new.text2"))
                    append("\n")
                }
            }
        } else serviceErrorMessage

        // takeIf on the negated flag picks the first key for the older popup and the second key
        // for the newer one. Each button's text and link therefore come from the same variant.
        val leftButtonText = readFromTopupPm(
            "topup.tku.warn.popup.tl.yukle.text".takeIf { !isNewPopupSwitchOnAndOwnMsisdn }
                ?: "topup.tku.warn.popup.new.button.name"
        )
        val rightButtonText = readFromTopupPm(
            "topup.tku.warn.popup.chatbot.text".takeIf { !isNewPopupSwitchOnAndOwnMsisdn }
                ?: "topup.tku.warn.popup.new.left.button.name"
        )
        val leftButtonLink = readFromTopupPm(
            "topup.tku.warn.popup.tl.yukle.deeplink.url".takeIf { !isNewPopupSwitchOnAndOwnMsisdn }
                ?: "topup.tku.warn.popup.new.button.url"
        )
        val rightButtonLink = readFromTopupPm(
            "topup.tku.warn.popup.chatbot.deeplink.url".takeIf { !isNewPopupSwitchOnAndOwnMsisdn }
                ?: "topup.tku.warn.popup.new.left.button.url"
        )

        // Each button stores its deeplink in the state for the UI to follow, which resetDeeplink
        // clears. It also logs its own label as the button name parameter.
        showTwoButtonDialog(
            TwoButtonDialogData(
                title = title,
                message = message,
                negativeButtonText = leftButtonText,
                positiveButtonText = rightButtonText,
                onClickNegativeButton = {
                    _uiState.update {
                        it.copy(
                            deeplinkToRedirect = leftButtonLink
                        )
                    }
                    AnalyticsUtil.sendGA4Event(
                        R.string.ga_event_name_tku_paketkisiti_popup_button_click,
                        mapOf(context.getString(R.string.ga_event_parameter_name_button_name) to leftButtonText)
                    )
                },
                onClickPositiveButton = {
                    _uiState.update {
                        it.copy(
                            deeplinkToRedirect = rightButtonLink
                        )
                    }
                    AnalyticsUtil.sendGA4Event(
                        R.string.ga_event_name_tku_paketkisiti_popup_button_click,
                        mapOf(context.getString(R.string.ga_event_parameter_name_button_name) to rightButtonText)
                    )
                }
            )
        )
    }

    /**
     * Replaces any two-button dialog already showing; dismissTwoButtonDialog sets the slot back to
     * null.
     */
    fun showTwoButtonDialog(twoButtonDialog: TwoButtonDialogData) {
        _uiState.update { it ->
            it.copy(
                isLoading = false,
                twoButtonDialog = twoButtonDialog
            )
        }
    }

    /**
     * Setting the slot to null hides the dialog and drops the callbacks it held.
     */
    fun dismissOneButtonDialog() {
        _uiState.update { it ->
            it.copy(
                oneButtonDialog = null
            )
        }
    }

    fun dismissTwoButtonDialog() {
        _uiState.update { it ->
            it.copy(
                twoButtonDialog = null
            )
        }
    }

    fun dismissAgreementDialog() {
        _uiState.update { it ->
            it.copy(
                agreementDialog = null
            )
        }
    }

    /**
     * The confirm-button collector reads termOfUseConfirmationChecked and re-runs on every uiState
     * change.
     */
    fun termOfUseConfirmationChecked(isConfirmed: Boolean) {
        _uiState.update { it ->
            it.copy(
                termOfUseConfirmationChecked = isConfirmed
            )
        }
    }

    /**
     * Stores the package on the helper, then works out promo code eligibility. An eligible package
     * starts with an IDLE input; any other starts FILLED_INACTIVE. The discounted price is kept in
     * the state, where startPaymentFlow reads it. The recurring checkbox values are copied from
     * the helper afterward.
     */
    private fun setSelectedPackage(selectedPackage: SelectPackageResponseDto) {
        paymentHelper.selectedPackage = selectedPackage

        val isPackageAvailableForPromoCode = checkPackageAvailableForPromoCode(selectedPackage)

        _uiState.update { currentState ->
            currentState.copy(
                discountPrice = selectedPackage.discountedPrice.orEmpty(),
                promoCodeContainerState = when (isPackageAvailableForPromoCode) {
                    true -> TInputContainerState.IDLE
                    else -> TInputContainerState.FILLED_INACTIVE
                },
                isPackageAvailableForPromoCode = isPackageAvailableForPromoCode
            )
        }
        checkRecurringPayment()
    }

    /**
     * Both the discounted price and the discount offer id must convert through toIntOrDefault to
     * something other than 0. Example: price "45" with offer "1001" gives true, while price "0"
     * gives false whatever the offer.
     */
    private fun checkPackageAvailableForPromoCode(selectedPackage: SelectPackageResponseDto?): Boolean =
        selectedPackage?.discountedPrice.toIntOrDefault() != 0 &&
                selectedPackage?.discountOfferId.toIntOrDefault() != 0

    /**
     * Copies the helper's recurring checkbox visibility and checked value into the state. It runs
     * after package selection and after each method selection.
     */
    fun checkRecurringPayment() {
        _uiState.update { it ->
            it.copy(
                showRecurringPaymentCheckbox = paymentHelper.isShowRecurringPaymentCheckbox,
                isRecurringPaymentCheckboxChecked = paymentHelper.isRecurringPaymentCheckBoxChecked
            )
        }
    }

    fun onMobileAgreementCheckboxClicked(isChecked: Boolean) {
        _uiState.update { it ->
            it.copy(
                isMobileAgreementCheckboxChecked = isChecked
            )
        }
    }

    /**
     * Writes into the flow object held by the current state instead of copying the state, so only
     * collectors of that flow see the change.
     */
    fun triggerRefreshMasterpassCards() {
        _uiState.value.refreshMPCardList.value = true
    }

    /**
     * Same pattern as triggerRefreshMasterpassCards, for the Paycell card list flow.
     */
    fun triggerRefreshPaycellCardList() {
        _uiState.value.refreshPaycellCardList.value = true
    }

    /**
     * goBack stays true until this resets it. Error dialog buttons throughout this class set it.
     */
    fun resetGoBack(){
        _uiState.update { it ->
            it.copy(
                goBack = false
            )
        }
    }

    /**
     * Clears the deeplink that a TKU limit popup button stored.
     */
    fun resetDeeplink(){
        _uiState.update { it ->
            it.copy(
                deeplinkToRedirect = null
            )
        }
    }

    fun hideMasterpassUnlinkedCardsExist() {
        _uiState.update { it ->
            it.copy(
                showMasterpassUnlinkedCardsExist = false
            )
        }
    }

    /**
     * The three readers differ only in the CMS page they read: general, native payment, or top-up.
     */
    private fun readFromGeneralPm(key: String) = cmsHelper.getCmsValueAsString(
        pm = PageManager.NativeGeneralPageManager, key = key
    )

    private fun readFromPaymentPm(key: String) = cmsHelper.getCmsValueAsString(
        pm = PageManager.NativePaymentPageManager, key = key
    )

    private fun readFromTopupPm(key: String) = cmsHelper.getCmsValueAsString(
        pm = PageManager.TopUpPageManager, key = key
    )

    fun setPromoCodeContainerState(promoCodeContainerState: TInputContainerState){
        _uiState.update {
            it.copy(
                promoCodeContainerState = promoCodeContainerState
            )
        }
    }

    fun setPromoCode(promoCode: String) {
        _uiState.update {
            it.copy(
                promoCodeLabel = promoCode
            )
        }
    }

    /**
     * Forces FILLED_INACTIVE when a promo code cannot apply: payment request is selected,
     * recurring is checked, or the top-up was started by IVR. Otherwise it returns the stored
     * state. Example: PAY_WITH_PAYCELL, recurring false and not IVR returns what is stored, such
     * as ERROR after a failed code.
     */
    fun checkPromoCodeContainerState(
        selectedPaymentMethod: TopupPaymentMethod,
        isRecurringPaymentCheckboxChecked: Boolean
    ): TInputContainerState {
        return when {
            selectedPaymentMethod == TopupPaymentMethod.PAYMENT_REQUEST
                    || isRecurringPaymentCheckboxChecked
                    || (paymentType as? TopupPayment)?.paymentInitiatedByIvr == true
            -> TInputContainerState.FILLED_INACTIVE

            else -> _uiState.value.promoCodeContainerState
        }
    }

    /**
     * An applied code shows the remove label, otherwise the approve label; both were set in
     * initTopupPayment.
     */
    fun getPromoCodeButtonText(isPromoCodeAppliedSuccessfully: Boolean): String =
        if (isPromoCodeAppliedSuccessfully) _uiState.value.promoCodeRemoveButtonText
        else _uiState.value.promoCodeApproveButtonText

    /**
     * Gives the primary colour only for an applied code whose input is neither IDLE_INACTIVE nor
     * ERROR; otherwise null.
     */
    fun getPromoCodeButtonColor(
        isPromoCodeAppliedSuccessfully: Boolean,
        promoCodeContainerState: TInputContainerState
    ): Color? = when {
        isPromoCodeAppliedSuccessfully
                && listOf(TInputContainerState.IDLE_INACTIVE, TInputContainerState.ERROR)
            .none { it == promoCodeContainerState } -> Color.primary

        else -> null
    }

    /**
     * Enabled when a code is typed, the input is not in ERROR and the method is not payment
     * request, or in any case when the input is IDLE_INACTIVE. Example: label "ABC", ERROR and
     * PAY_WITH_PAYCELL gives false; an empty label with IDLE_INACTIVE gives true.
     */
    fun checkPromoCodeApplyButtonEnabled(
        promoCodeLabel: String,
        selectedPaymentMethod: TopupPaymentMethod,
        promoCodeContainerState: TInputContainerState
    ): Boolean {
        return (promoCodeLabel.isNotEmpty()
                && promoCodeContainerState != TInputContainerState.ERROR
                && selectedPaymentMethod != TopupPaymentMethod.PAYMENT_REQUEST
                ) || promoCodeContainerState == TInputContainerState.IDLE_INACTIVE
    }

    /**
     * The branch order matters. An applied code is always tinted success, even when payment
     * request or IVR would grey it. Next, payment request or IVR gives grey, then ERROR gives the
     * error colour, FILLED_INACTIVE gives grey, and anything else gets no tint.
     */
    fun getPromoCodeLeadingIconColorFilter(
        isPromoCodeAppliedSuccessfully: Boolean,
        selectedPaymentMethod: PaymentMethod,
        promoCodeContainerState: TInputContainerState
    ): ColorFilter? {
        return when {
            isPromoCodeAppliedSuccessfully -> ColorFilter.tint(Color.success)

            selectedPaymentMethod == TopupPaymentMethod.PAYMENT_REQUEST ||
                    (paymentType as? TopupPayment)?.paymentInitiatedByIvr == true
            -> ColorFilter.tint(Color.grey400)

            promoCodeContainerState == TInputContainerState.ERROR -> ColorFilter.tint(Color.error)

            promoCodeContainerState == TInputContainerState.FILLED_INACTIVE -> ColorFilter.tint(
                Color.grey400
            )

            else -> null
        }
    }

    /**
     * Sends the package category and name with the event; for payment kinds other than top-up,
     * both parameter values are null.
     */
    fun sendGa4EventForPromoCode(eventName: String){
        AnalyticsUtil.sendGA4Event(
            eventName,
            mapOf(
                context.getString(R.string.ga_event_parameter_name_package_type) to (paymentType as? TopupPayment)?.categoryName,
                context.getString(R.string.ga_event_parameter_name_package_name) to (paymentType as? TopupPayment)?.packageName
            )
        )
    }
}
