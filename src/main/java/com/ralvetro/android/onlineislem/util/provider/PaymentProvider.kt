/*
 * Holds the state of one payment flow in shared companion fields, so every screen can read it
 * between steps. The bill and top-up methods build a PaymentConfirmPageRequestDto, and the top-up
 * path also records the chosen product. Getters then derive the phone number, invoice id and
 * product type from that stored request. Card lists and the selected card are stored through
 * setters. clearPaymentProvider resets the per-flow selection.
 */
package com.ralvetro.android.onlineislem.util.provider

import androidx.compose.runtime.internal.StabilityInferred
import com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.model.MasterPassCardObject
import com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.model.PaymentCardObject
import com.ralvetro.core.extension.orZero
import com.ralvetro.data.model.bill.BillDto
import com.ralvetro.data.model.enums.PaymentMethodNativeType
import com.ralvetro.data.model.payment.BillPaymentObject
import com.ralvetro.data.model.payment.request.BillPaymentConfirmPageParamsDto
import com.ralvetro.data.model.payment.request.PaymentConfirmPageRequestDto
import com.ralvetro.data.model.payment.request.TopUpPaymentConfirmPageParamsDto
import com.ralvetro.data.model.payment.response.GetMasterpassTokenResponseDto
import com.ralvetro.data.model.payment.response.InitiateRecurringPaymentResponseDTO
import com.ralvetro.data.model.payment.response.TopUpPaymentConfirmDto
import com.ralvetro.data.model.request.TopUpAgreementRequestDto
import com.ralvetro.data.model.topup.TopUpProductDto
import com.ralvetro.data.model.topup.TopupGroupType
import com.ralvetro.data.util.AccountUtils

@StabilityInferred(parameters = 1)
class PaymentProvider {
    /**
     * The state lives in the companion rather than the instance, so shared and any other
     * PaymentProvider instance read and write the same values. Fields with private setters can
     * only be changed through this class's methods.
     */
    companion object {
        val shared = PaymentProvider()
        var paymentObject: PaymentConfirmPageRequestDto? = null
            private set
        var billPaymentObject: BillPaymentObject? = null
            private set
        var creditCardId = ""
        var newCreditCard: PaymentCardObject? = null
        var newPaymentMethodNativeType: PaymentMethodNativeType? = null
        var agreementText = ""
        var selectedTopUp: TopUpProductDto? = null
            private set
        var isMasterPassFlow: Boolean = false
            private set

        var isAutoPayment = false
        var paymentMethodList: ArrayList<PaymentCardObject>? = null
            private set
        var allCreditCard: ArrayList<PaymentCardObject>? = null
            private set
        var allMPCreditCard: ArrayList<PaymentCardObject>? = null
            private set
        var selectedPaymentType: PaymentCardObject? = null
            private set
        var paymentMethodType: String? = null
        var agreementList: List<TopUpPaymentConfirmDto> = emptyList()
        var mpCard: MasterPassCardObject? = null
        var recurringTokenResponse: InitiateRecurringPaymentResponseDTO? = null
        var tokenResponse: GetMasterpassTokenResponseDto? = null
        var sendNarPackagePaymentNotCompletedEvent = false
        var groupType: TopupGroupType? = null
    }

    /**
     * Only the listed fields are reset. allMPCreditCard, isAutoPayment, paymentMethodType,
     * agreementList, mpCard, both token responses, newPaymentMethodNativeType, groupType and
     * sendNarPackagePaymentNotCompletedEvent keep their values across calls.
     */
    fun clearPaymentProvider() {
        paymentObject = null
        billPaymentObject = null
        creditCardId = ""
        newCreditCard = null
        agreementText = ""
        selectedTopUp = null
        isMasterPassFlow = false
        selectedPaymentType = null
        allCreditCard = null
        paymentMethodList = null
    }

    /**
     * The request carries bill params and no top-up params. A null selectedBill gives a null
     * invoiceId, which getInvoiceID then reports as 0. paymentObject and billPaymentObject share
     * the same requestDto.
     */
    fun billPayment(duaDate: String?, msisdn: String, selectedBill: BillDto?) {
        val requestDto = PaymentConfirmPageRequestDto(
            billLoginType,
            msisdn,
            null,
            BillPaymentConfirmPageParamsDto(selectedBill?.invoiceId)
        )
        paymentObject = requestDto
        billPaymentObject = BillPaymentObject(duaDate, requestDto, null, false)
    }

    /**
     * billPaymentParams is null here, so getInvoiceID returns 0 afterwards. billPaymentObject is
     * not touched, so a value from an earlier bill flow stays until cleared. The parameter shadows
     * the companion selectedTopUp, which is set inside createTopUpAgreementObject.
     */
    fun topUpPayment(pageType: String, msisdn: String, selectedTopUp: TopUpProductDto) {
        paymentObject = PaymentConfirmPageRequestDto(
            pageType.getLoginPageType(),
            msisdn,
            TopUpPaymentConfirmPageParamsDto(
                createTopUpAgreementObject(
                    selectedTopUp
                )
            ),
            null
        )
    }

    // Users who are not logged in always go through the guest top-up page
    private fun String.getLoginPageType(): String {
        if (AccountUtils.isLoggedIn().not()) return "GUEST_TOP_UP_PAYMENT"
        return this
    }

    /**
     * This is a getter, so it re-reads AccountUtils.isSolAccount on every access rather than
     * caching it.
     */
    private val billLoginType: String
        get() = if (AccountUtils.isSolAccount.not()) "BILL_PAYMENT" else "SOL_BILL_PAYMENT"

    private fun createTopUpAgreementObject(
        topUp: TopUpProductDto?
    ): TopUpAgreementRequestDto? {
        // For a non-null topUp this also stores it in the companion selectedTopUp, which
        // getProductType reads. A null topUp returns null and leaves selectedTopUp unchanged.
        return topUp?.run {
            selectedTopUp = topUp
            TopUpAgreementRequestDto().apply {
                paymentType = topUp.paymentType?.name
                productId = topUp.id
                productType = topUp.productType?.name
            }
        }
    }

    fun getMsisdn(): String {
        // Returns an empty string when no request has been built yet.
        return paymentObject?.gsmNo.orEmpty()
    }

    /**
     * Plain concatenation: an account number of "5551234567" becomes "905551234567".
     */
    fun getMPMsisdn() = "90" + AccountUtils.getMsisdn()

    fun getInvoiceID(): Long {
        return paymentObject?.billPaymentParams?.invoiceId.orZero()
    }

    fun getAgreementList() = agreementList

    fun setAllCreditCardList(cardList: ArrayList<PaymentCardObject>) {
        allCreditCard = cardList
    }

    fun setMPCreditCardList(cardList: ArrayList<PaymentCardObject>) {
        allMPCreditCard = cardList
    }

    fun setMasterPassFlow(value: Boolean) {
        isMasterPassFlow = value
    }
    fun getProductType() = selectedTopUp?.productType?.name

    fun setPaymentMethodList(list: ArrayList<PaymentCardObject>) {
        paymentMethodList = list
    }

    fun setSelectedPaymentType(selectedPayment: PaymentCardObject) {
        selectedPaymentType = selectedPayment
    }
}
