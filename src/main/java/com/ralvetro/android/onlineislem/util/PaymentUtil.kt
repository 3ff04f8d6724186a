/*
 * Builds the web payment page URLs for bill, top-up and 3-D Secure popup flows, and keeps the
 * payment method selection held in PaymentProvider up to date. The URL builders pick a path from
 * the account type, then add only the query parameters that are non-empty. Card mappers turn
 * CreditCardDto, MasterPassCard and token responses into PaymentCardObject, CreditCard or
 * MasterPassCardObject. replacePaymentMethodList and replaceSelectedCard edit entries of
 * PaymentProvider.paymentMethodList in place, then call updatePaymentType so that only the entry
 * of the chosen type stays selected. Callers must fill PaymentProvider's lists and selected type
 * first, or these updates find nothing and change nothing.
 */
package com.ralvetro.android.onlineislem.util

import android.net.Uri
import android.text.TextUtils
import cardtek.masterpass.data.MasterPassCard
import com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.model.MasterPassCardObject
import com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.model.PaymentCardObject
import com.ralvetro.android.onlineislem.util.provider.PaymentProvider
import com.ralvetro.core.extension.orZero
import com.ralvetro.core.util.PhoneNoUtil
import com.ralvetro.data.CConstants
import com.ralvetro.data.model.bill.BillDto
import com.ralvetro.data.model.creditcard.CreditCard
import com.ralvetro.data.model.enums.AccountType
import com.ralvetro.data.model.enums.PaymentMethodNativeType
import com.ralvetro.data.model.payment.CreditCardDto
import com.ralvetro.data.model.payment.MpLinkedStatus
import com.ralvetro.data.model.payment.response.GetMasterpassTokenResponseDto
import com.ralvetro.data.model.topup.TopUpProductDto
import com.ralvetro.data.network.NetworkConstants
import com.ralvetro.data.util.AccountUtils
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.model.PageManager
import java.security.SecureRandom

/**
 * Holds no mutable state of its own; all selection state read or changed here lives in
 * PaymentProvider.
 */
object PaymentUtil {

    /**
     * These three top-up parameter names are computed once, when the object is first used, by
     * passing CConstants values through NetworkConstants.parseBase64Str.
     */
    private val TOPUP_PAYMENT_PARAM_TOKENID =
        NetworkConstants.parseBase64Str(CConstants.paymentTokenId)
    private val TOPUP_PAYMENT_PARAM_PAYMENTMETHODID =
        NetworkConstants.parseBase64Str(CConstants.paymentMethodId)
    private val TOPUP_PAYMENT_PARAM_TOMSISDN =
        NetworkConstants.parseBase64Str(CConstants.paymentToMsisdn)


    /**
     * The base URL gains a "/sol" segment only for SOL accounts, and each parameter is appended
     * only when its value is non-empty, so the query keeps the order token, invoice, payment
     * method, installment.
     */
    fun prepareBillPaymentUrl(
        accountType: AccountType?,
        tokenId: String,
        invoiceId: Long?,
        installmentCount: String,
        creditCardId: String
    ): String {
        val accountTypeStr = if (accountType == AccountType.SOL) "/sol" else ""
        val uri = Uri.parse(NetworkConstants.BASE_URL + "/portal_android" + accountTypeStr + NetworkConstants.BILL_PAYMENTURL)
        val builder = uri.buildUpon()

        if (!TextUtils.isEmpty(tokenId)) {
            builder.appendQueryParameter(NetworkConstants.BILL_PAYMENT_PARAM_TOKENID, tokenId)
        }

        if (!TextUtils.isEmpty(invoiceId.toString())) {
            builder.appendQueryParameter(NetworkConstants.BILL_PAYMENT_PARAM_INVOICEID, invoiceId.toString())
        }

        if (creditCardId.isNotEmpty()) {
            builder.appendQueryParameter(NetworkConstants.PAYMENT_PARAM_PAYMENTMETHODID, creditCardId)
        }

        if (!TextUtils.isEmpty(installmentCount)) {
            builder.appendQueryParameter(NetworkConstants.BILL_PAYMENT_PARAM_INSTALLMENT, installmentCount)
        }

        return builder.build().toString()
    }


    /**
     * The SOL path is used when the caller passes isSol or when a non-SOL user is paying a SOL
     * bill, but the account type parameter is added only when isSol is true and a token is
     * present.
     */
    fun preparePaymentThreeDPopupPageUrl(tokenId: String, isSol: Boolean): String {
        val uri: Uri = if (isSol || isPaySolBillOfAnotherPerson()) {
            Uri.parse(NetworkConstants.BASE_URL + "/portal_android/" + NetworkConstants.SOL + NetworkConstants.PAYMENT_THREED_POPUPPAGE)
        } else {
            Uri.parse(NetworkConstants.BASE_URL + "/portal_android" + NetworkConstants.PAYMENT_THREED_POPUPPAGE)
        }

        val builder = uri.buildUpon()

        if (!TextUtils.isEmpty(tokenId)) {
            builder.appendQueryParameter(NetworkConstants.BILL_PAYMENT_PARAM_TOKENID, tokenId)

            if (isSol) {
                builder.appendQueryParameter(NetworkConstants.SOL_CARD_PARAM_ACCOUNT_TYPE, NetworkConstants.SOL.uppercase())
            }
        }

        return builder.build().toString()
    }

    /**
     * Picks one of three paths: the guest path when no account is active, the SOL path for SOL
     * accounts, and the default path otherwise; query names come from the values computed above.
     */
    fun prepareTopupPaymentUrl(tokenId: String, toMsisdn: String, paymentMethodId: String): String {
        val activeAccount = AccountUtils.getActiveAccount()
        val uri: Uri = if (activeAccount == null){
            Uri.parse(NetworkConstants.BASE_URL + "/portal_android/" + NetworkConstants.GUEST + NetworkConstants.TOPUP_PAYMENTURL)
        } else {
            if (activeAccount.accountType == AccountType.SOL)
                Uri.parse(NetworkConstants.BASE_URL + "/portal_android/" + NetworkConstants.SOL + NetworkConstants.TOPUP_PAYMENTURL)
            else
                Uri.parse(NetworkConstants.BASE_URL + "/portal_android" + NetworkConstants.TOPUP_PAYMENTURL)
        }

        val builder = uri.buildUpon()

        if (!TextUtils.isEmpty(tokenId)) {
            builder.appendQueryParameter(TOPUP_PAYMENT_PARAM_TOKENID, tokenId)
        }

        if (paymentMethodId.isNotEmpty()) {
            builder.appendQueryParameter(TOPUP_PAYMENT_PARAM_PAYMENTMETHODID, paymentMethodId)
        }

        if (!TextUtils.isEmpty(toMsisdn)) {
            builder.appendQueryParameter(TOPUP_PAYMENT_PARAM_TOMSISDN, toMsisdn)
        }

        return builder.build().toString()
    }

    /**
     * Does nothing when no MSISDN is available for the active account, so no bill payment object
     * is stored in that case.
     */
    fun setBillPaymentProvider(duaDate: String?, selectedBill: BillDto?) {
        val msisdn = AccountUtils.getMsisdn()
        msisdn?.let { msisdn ->
            PaymentProvider.shared.billPayment(duaDate, msisdn, selectedBill)
        }
    }

    /**
     * A null msisdn skips the call, so PaymentProvider keeps whatever payment object it had
     * before.
     */
    fun setTopUpPaymentProvider(pageType: String, selectedTopUp: TopUpProductDto, msisdn: String?) {
        msisdn?.let {
            PaymentProvider.shared.topUpPayment(pageType, it, selectedTopUp)
        }
    }

    /**
     * Uses a substring check, so a stored page type "GUEST_SOL_BILL_PAYMENT" also matches
     * "SOL_BILL_PAYMENT"; returns false when no payment object is set.
     */
    fun isPaymentPageType(pageType: String): Boolean {
        return PaymentProvider.paymentObject?.pageType?.contains(pageType) ?: false
    }

    /**
     * Null number, expiry and holder name become empty strings; cardName is filled from the card
     * number, not from the card's name.
     */
    fun convertToCreditCard(paymentCard: PaymentCardObject): CreditCard {
        return CreditCard(
            ccNo = paymentCard.cardNo ?: "",
            expireMonth = paymentCard.expireMonth ?: "",
            expireYear = paymentCard.expireYear ?: "",
            fullName = paymentCard.cardName ?: "",
            cvcNo = paymentCard.cvcNo,
            cardName = paymentCard.cardNo,
            isSaveCreditCard = paymentCard.isSaveCreditCard
        )
    }

    /**
     * True when the active account is not SOL, or there is no active account at all (null is not
     * SOL), and the current page type is one of the SOL bill payment types.
     */
    fun isPaySolBillOfAnotherPerson(): Boolean {
        val activeAccount = AccountUtils.getActiveAccount()
        return activeAccount?.accountType != AccountType.SOL && (isPaymentPageType("SOL_BILL_PAYMENT") || isPaymentPageType("GUEST_SOL_BILL_PAYMENT"))
    }

    /**
     * Used for stored cards, so the change button is always hidden.
     */
    fun createPaymentObjectForRegisteredCardList(card: CreditCardDto, paymentType: PaymentMethodNativeType?): PaymentCardObject {
        return PaymentCardObject(
            paymentMethodId = card.creditCardId,
            cardNo = card.maskedCardNo,
            cardType = card.cardType,
            cardName = card.alias,
            selected = card.selected,
            paymentType = paymentType,
            expired = card.expired,
            isShowChangeButton = false
        )
    }

    /**
     * The selected argument is stored as isNewCard, while selected itself comes from the DTO; the
     * expiry flag comes from cardExpired, not from the DTO.
     */
    fun createPaymentObjectForPaymentConfirmList(card: CreditCardDto, newCardVisibility: Boolean, selected: Boolean?, paymentType: PaymentMethodNativeType?, descriptionLabel: String?, binNumber: String?, cardExpired: Boolean?): PaymentCardObject {
        return PaymentCardObject(
            paymentMethodId = card.creditCardId,
            cardNo = card.maskedCardNo,
            cardType = card.cardType,
            cardName = card.alias,
            selected = card.selected,
            isNewCard = selected,
            paymentType = paymentType,
            descriptionLabel = descriptionLabel,
            isShowChangeButton = newCardVisibility,
            binNumber = binNumber,
            expired = cardExpired
        )
    }

    /**
     * Keeps the input order, one PaymentCardObject per MasterPass card.
     */
    fun createPaymentObjectForMPRegisteredList(mpList: ArrayList<MasterPassCard>): ArrayList<PaymentCardObject> {
        val list = arrayListOf<PaymentCardObject>()

        mpList.forEach {
            list.add(masterPassToPaymentObject(it))
        }

        return list
    }

    /**
     * Expiry values that are null or not numeric become 0; installmentCount is always 0 for this
     * flow.
     */
    fun createMasterPassCardObject(tokenResponse: GetMasterpassTokenResponseDto, selectedCard: PaymentCardObject, amount: Double): MasterPassCardObject {
        return MasterPassCardObject(
            cardName = selectedCard.cardName,
            token = tokenResponse.token,
            expireMonth = selectedCard.expireMonth?.toIntOrNull().orZero(),
            expireYear = selectedCard.expireYear?.toIntOrNull().orZero(),
            amount = amount,
            orderNo = tokenResponse.orderId,
            macroMerchantId = tokenResponse.macroMerchantId,
            referenceNo = tokenResponse.referenceId,
            installmentCount = 0,
            agreementCheckbox = selectedCard.agreementCheckBox
        )
    }

    /**
     * The card counts as expired when the sixth character (index 5) of cardStatus is '1'.
     */
    private fun masterPassToPaymentObject(masterCard: MasterPassCard): PaymentCardObject {
        return PaymentCardObject(
            cardNo = masterCard.maskedPan,
            cardName = masterCard.name,
            descriptionLabel = masterCard.productName,
            paymentType = PaymentMethodNativeType.PAY_WITH_MASTERPASS,
            mpCardStatus = masterCard.cardStatus,
            mpUniqueId = masterCard.uniqueId,
            isMasterPass = true,
            isShowChangeButton = false,
            expired = masterCard.cardStatus.toCharArray().get(5) == '1'
        )
    }

    /**
     * Copies the card number, BIN and, when present, the name of the given card onto the payment
     * method entry whose type matches the currently selected type, then marks that entry selected
     * and new. With no selected type, no entry matches and nothing changes.
     */
    fun replacePaymentMethodList(creditCard: PaymentCardObject) {
        val paymentMethodType = PaymentProvider.selectedPaymentType?.paymentType

        var findItem = PaymentProvider.paymentMethodList?.find {
            it.paymentType == paymentMethodType
        }

        findItem?.run {
            cardNo = creditCard.cardNo
        }

        val binNumber = PaymentProvider.paymentMethodList?.find {
            it.paymentType == paymentMethodType
        }

        binNumber?.run {
            this.binNumber = creditCard.binNumber
        }

        // A new card gets the provider's payment method type as its name; otherwise its own name
        // is used, or "" when that is null.
        if (creditCard.cardName.isNullOrEmpty().not()) {
            val newCardName =
                if (creditCard.isNewCard == true) PaymentProvider.paymentMethodType.toString() else creditCard.cardName
                    ?: ""

            var findNewItem = PaymentProvider.paymentMethodList?.find {
                it.paymentType == paymentMethodType
            }

            findNewItem?.run {
                cardName = newCardName
            }
        }

        paymentMethodType?.let { updatePaymentType(it, true) }
    }

    /**
     * Replace selected credit card
     *
     * @param selectedCard The selected credit card
     */
    fun replaceSelectedCard(selectedCard: PaymentCardObject) {
        // A MasterPass card is marked selected here and always targets the MasterPass entry; other
        // cards use the selected type, or PAY_WITH_PAYCELL when none is set.
        val paymentMethodType = if (selectedCard.isMasterPass == true) {
            selectedCard.selected = true
            PaymentMethodNativeType.PAY_WITH_MASTERPASS
        } else {
            PaymentProvider.selectedPaymentType?.paymentType ?: PaymentMethodNativeType.PAY_WITH_PAYCELL
        }

        var findItem = PaymentProvider.paymentMethodList?.find {
            it.paymentType == paymentMethodType
        }

        // Copies the edit fields and card state into the matching list entry and forces its change
        // button visible.
        findItem?.run {
            cvvEditText = selectedCard.cvvEditText
            cardNoEditText = selectedCard.cardNoEditText
            cardNo = selectedCard.cardNo
            isNewCard = selectedCard.isNewCard
            isShowChangeButton = true
            isMasterPass = selectedCard.isMasterPass
            this.paymentType = selectedCard.paymentType
            expired = selectedCard.expired
        }

        // Must run before updatePaymentType so the card lists and the method list both point to
        // the same choice.
        selectedCard.cardNo?.let { updateSelectedCard(it) }
        updatePaymentType(paymentMethodType)
    }

    /**
     * Checks in priority order: a selected card that is to be saved gives "ADD_CARD" whatever the
     * link status; then not linked gives "LINK_CARD", linked gives "DEFINED_CARD", and anything
     * else, including null, gives "NOT_RECORD_CARD".
     */
    fun getMasterPassPaymentType(pageType: MpLinkedStatus?): String {
        val selectedCreditCard = PaymentProvider.selectedPaymentType

        return if (selectedCreditCard != null && selectedCreditCard.isSaveCreditCard)
            "ADD_CARD"
        else if (pageType == MpLinkedStatus.NOT_LINKED_TO_SYSABEX)
            "LINK_CARD"
        else if (pageType == MpLinkedStatus.LINKED_TO_SYSABEX)
            "DEFINED_CARD"
        else
            "NOT_RECORD_CARD"
    }

    // Mevcut seçimi kaldırıp verilen kart numarasına sahip kartı seçili yapıyor.
    private fun updateSelectedCard(cardNo: String?) {
        // Works on the MasterPass card list or the regular card list, depending on the flow; first
        // it clears every selection, then it selects the first card whose number matches, so at
        // most one card ends up selected.
        val isMasterPassFlow = PaymentProvider.isMasterPassFlow

        if (isMasterPassFlow) {
            PaymentProvider.allMPCreditCard?.run {
                forEach {
                    it.selected = false
                }

                find { masterPassCardObject ->
                    masterPassCardObject.cardNo == cardNo
                }?.run {
                    selected = true
                }
            }
        } else {
            PaymentProvider.allCreditCard?.run {
                forEach {
                    it.selected = false
                }

                find { creditCardDto ->
                    creditCardDto.cardNo == cardNo
                }?.run {
                    selected = true
                }
            }
        }
    }

    /**
     * Selects the first entry of the given type and clears the entries of every other type;
     * entries of the same type are never cleared, and isNewCard is set only when the caller passes
     * true.
     */
    private fun updatePaymentType(selectedPaymentType: PaymentMethodNativeType, isNewCard: Boolean? = false) {
        PaymentProvider.paymentMethodList?.run {
            find {
                it.paymentType == selectedPaymentType
            }?.run {
                selected = true
            }

            if (isNewCard == true) {
                find {
                    it.paymentType == selectedPaymentType
                }?.run {
                    this.isNewCard = true
                }
            }

            // Clears every entry whose type differs from the selected one.
            filter {
                it.paymentType != selectedPaymentType
            }.forEach {
                it.selected = false
            }
        }
    }

    /**
     * Generate random card name
     *
     * @return Random card name
     */
    fun getRandomCardName(): String {
        // Draws 7 characters from a 62-symbol alphabet (26 lower, 26 upper, 10 digits), giving
        // 62^7 = 3,521,614,606,208 possible names.
        val random = SecureRandom()
        val chars = ('a'..'z') + ('A'..'Z') + ('0'..'9')
        return (1..7)
                .map { random.nextInt(chars.size) }
                .map(chars::get)
                .joinToString("")
    }

    fun getMasterPassInfoTitle(key: String): String {
        var cmsKey =
            HesabimApplication.getInstance().cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, key)
        val msisdn = AccountUtils.getMsisdn()
        return if (msisdn != null) {
            val formattedMsisdn = PhoneNoUtil.formatPickedPhoneNo(msisdn)
            cmsKey.replace("@msisdn", formattedMsisdn)
        } else {
            cmsKey
        }
    }
}
