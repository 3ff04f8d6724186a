/*
 * Backs the bill settings screen by reading CMS labels and smart bill offer IDs, then loading the
 * control limit, subscription, send type, address, cycle and itemized bill status from the
 * repository into one immutable UI state held in a StateFlow. The init coroutine waits for
 * readCmsValues before starting loadPage, so the status texts picked during loading are already
 * filled in. loadPage runs each fetch in turn inside one coroutine and clears the loading flag
 * only after the last one returns. isBTFChild, set by getSubscription, decides which later fetches
 * run and which rows are visible. Each fetch keeps its raw value in a read-only field and sets its
 * own error flag, so callers can tell a failed load from an empty one.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.billsettingsscreen

import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.BillCycle
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.BillType
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.SmartBillStatus
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.response.BillControlLimitResponseDto
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.response.BillCycleResponseDto
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.response.GetBillAddressResponseDto
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.response.GetBillSendTypeResponseDto
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.response.GetSubscriptionResponseDto
import com.ralvetro.android.onlineislem.ui.billsettings.domain.repository.BillSettingsRepository
import com.ralvetro.core.extension.orFalse
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.account.AccountDto
import com.ralvetro.data.model.enums.AccountProductType
import com.ralvetro.data.network.MSResult
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.util.AccountUtils
import com.sysabex.local.cms.model.PageManager
import com.sysabex.local.pref.Prefs
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.network.PageManagerData
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class BillSettingsScreenViewModel @Inject constructor(
    private val billSettingsRepository: BillSettingsRepository,
    private val pageManagerRepository: PageManagerRepository,
    private val cmsCommon: CmsCommon,
    private val prefs: Prefs
) : BaseViewModel() {

    /**
     * Every change goes through update with copy, which is atomic, so collectors always get a
     * whole new snapshot and coroutines in viewModelScope do not lose each other's fields.
     */
    private val _uiState: MutableStateFlow<BillSettingsScreenUiState> =
        MutableStateFlow(BillSettingsScreenUiState())
    val uiState: StateFlow<BillSettingsScreenUiState> = _uiState.asStateFlow()

    /**
     * The account reference is taken once at construction and reused by every product type and
     * msisdn check below.
     */
    private val activeAccount: AccountDto? = AccountUtils.getActiveAccount(false)

    /**
     * Only getSubscription sets this. It stays false for accounts that skip that call, so those
     * accounts run every fetch.
     */
    private var isBTFChild = false

    /**
     * Public to read but set only inside this class, from the latest control limit response.
     */
    var isLimitEnabled = false
        private set
    private var openText = ""
    private var closedText = ""
    var possibleLimits: List<Int> = listOf()
        private set
    var currentLimit = 0
        private set
    /**
     * Each error flag becomes true when its fetch fails and goes back to false on the next
     * success. A fetch that never runs leaves its flag false.
     */
    var getControlLimitError = false
        private set
    var getBillAddressError = false
        private set
    var getBillCycleError = false
        private set
    var getBillSendTypeError = false
        private set
    var getItemizedBillStatusError = false
        private set

    /**
     * These stay null until the matching fetch succeeds and are not cleared when a later fetch
     * fails.
     */
    var savedBillType: BillType? = null
        private set
    var savedBillCycle: BillCycle? = null
        private set
    var savedAddress: GetBillAddressResponseDto? = null
        private set
    var savedEmail: String? = null
        private set

    var savedDetailedBillStatus: Boolean = false
        private set

    /**
     * Label texts keep their initial values when the CMS page comes back null, and every status
     * text derived from them does the same.
     */
    private var beginningOfMonthText = ""
    private var middleOfMonthText = ""
    private var endOfMonthText = ""

    private var smsInvoiceText = ""
    private var voiceInvoiceText = ""
    private var emailInvoiceText = ""
    private var printedInvoiceText = ""

    /**
     * determineSmartBillStatus matches these IDs against the stored eligible list, and
     * updateSmartBillStatus edits that list using smartBillOfferId.
     */
    private var smartBillOfferId = ""
    private var smartBillNoTariffId = ""
    private var smartBillActiveId = ""
    private var smartBillDeactiveId = ""
    var smartBillStatus: SmartBillStatus = SmartBillStatus.HIDDEN
        private set
    private var smartBillOpenText = ""
    private var smartBillCloseText = ""


    /**
     * This is a getter, so AccountUtils is read again on every use instead of being cached.
     */
    private val isIndividualPostpaid: Boolean
        get() = AccountUtils.isActiveAccountIndividual && AccountUtils.isPaymentTypePostpaid

    /**
     * readCmsValues is awaited before loadPage starts, so openText and the other labels are set
     * before any fetch picks one of them.
     */
    init {
        viewModelScope.launch {
            readCmsValues()
            loadPage()
        }
    }

    /**
     * Public so the screen can call it again. Each call starts its own coroutine and neither waits
     * for nor cancels an earlier one.
     */
    fun loadPage() {
        viewModelScope.launch {


            // Here GSM means an individual postpaid account whose product type is postpaid GSM or
            // Superbox. Hybrid below means individual postpaid with the hybrid GSM type.
            val isGsmAccount = isIndividualPostpaid && (activeAccount?.productType == AccountProductType.POSTPAID_GSM.value ||
                    activeAccount?.productType == AccountProductType.POSTPAID_SUPERBOX.value)
             _uiState.update { it.copy(isLoading = true) }
            val isHybrid = isIndividualPostpaid && activeAccount?.productType == AccountProductType.HYBRID_GSM.value

            // Other accounts skip the subscription lookup. isHybrid is false in this branch, so
            // all four rows are shown, and the corporate text appears only for corporate accounts.
            // For example, a prepaid account lands here with isBTFChild still false, so every
            // later fetch runs.
            if (!isGsmAccount && !isHybrid) {
                _uiState.update {
                    it.copy(
                        isShowControlLimitSetting = true,
                        isShowBillingAddressSetting = true,
                        isShowBillCycleSetting = !isHybrid,
                        isShowBillTypeSetting = !isHybrid,
                        showCorporateInfoText = AccountUtils.isActiveAccountCorporate
                    )
                }
            } else {
                // Must run before the fetches below because it sets isBTFChild and the row
                // visibility they depend on.
                getSubscription()
            }

            getControlLimit()

            // Child lines load only the control limit. Hybrid accounts never load the cycle, whose
            // row is hidden for them.
            if (!isBTFChild) {
                getBillSendType()
                getBillAddress()
                if(!isHybrid) getBillCycle()
            }
            // Reached only after every awaited fetch returns, including the nested itemized bill
            // status call.
            _uiState.update { it.copy(isLoading = false) }
        }
    }

    /**
     * Fills all labels and the smart bill and OOT rows from one CMS page. If the page is null,
     * only the loading flag changes.
     */
    private suspend fun readCmsValues() {
        _uiState.update { it.copy(isLoading = true) }

        val pageManager = PageManager.NativeBillSettingsPageManager.pageManager
        val pm: PageManagerData? =
            pageManagerRepository.getPageManager(pageManager)
        pm?.let {
            openText = getLabel(it, "bill.settings.invoice.control.warning.limit.open")
            closedText = getLabel(it, "bill.settings.invoice.control.warning.limit.close")

            beginningOfMonthText = getLabel(it, "bill.settings.invoice.date.beginning.of.month")
            middleOfMonthText = getLabel(it, "bill.settings.invoice.date.middle.of.month")
            endOfMonthText = getLabel(it, "bill.settings.invoice.date.end.of.month")

            smsInvoiceText = getLabel(it, "bill.settings.invoice.sending.method.sms.invoice")
            voiceInvoiceText = getLabel(it, "bill.settings.invoice.sending.method.voice.invoice")
            emailInvoiceText = getLabel(it, "bill.settings.invoice.sending.method.mail.invoice")
            printedInvoiceText = getLabel(it, "bill.settings.invoice.sending.method.printed.invoice")

            smartBillOfferId = it.getProperty("bill.settings.smartbill.smarttransaction.offerid.list")
            smartBillNoTariffId = it.getProperty("bill.settings.smartbill.smarttransaction.notariff.offerid.list")
            smartBillActiveId = it.getProperty("bill.settings.smartbill.smarttransaction.active.offerid.list")
            smartBillDeactiveId = it.getProperty("bill.settings.smartbill.smarttransaction.deactive.offerid.list")

            val offerIdOot = it.getProperty("bill.settings.oot.smarttransaction.offerid.list")
            smartBillOpenText = getLabel(it, "bill.settings.smartbill.open")
            smartBillCloseText = getLabel(it, "bill.settings.smartbill.close")
            val ootStatusOpenText = getLabel(it, "bill.settings.oot.open")
            val ootStatusCloseText = getLabel(it, "bill.settings.oot.close")
            // Both the smart bill status and the OOT value come from membership in this locally
            // stored list. A missing list counts as empty, which gives HIDDEN and the OOT open
            // text.
            val userEligibleList = prefs.getEligibleTransactionList() ?: emptyList()

            smartBillStatus = determineSmartBillStatus(userEligibleList)
            // The row needs an individual postpaid account and a status other than HIDDEN.
            // LOCKED_PASSIVE and AVAILABLE_TO_ACTIVATE both show the close text, since only ACTIVE
            // shows the open one.
            val showSmartBillRow = isIndividualPostpaid && smartBillStatus != SmartBillStatus.HIDDEN
            val smartBillValueText =
                if (smartBillStatus == SmartBillStatus.ACTIVE) smartBillOpenText else smartBillCloseText

            // Unlike smart bill, finding the OOT offer ID in the list selects the closed text.
            val ootValueText =
                if (userEligibleList.contains(offerIdOot)) ootStatusCloseText else ootStatusOpenText

            _uiState.update { i ->
                i.copy(
                    topBarTitle = getLabel(it, "bill.settings.page.name"),
                    smartBillText = getLabel(it, "bill.settings.smartbill.title"),
                    smartBillStatusText = smartBillValueText,
                    isSmartBillActive = smartBillStatus == SmartBillStatus.ACTIVE,
                    isShowSmartBillSetting = showSmartBillRow,
                    ootTitleText = getLabel(it, "bill.settings.oot.title"),
                    ootValueText = ootValueText,
                    ootItemVisible = isIndividualPostpaid &&
                            (activeAccount?.productType != AccountProductType.HYBRID_GSM.value),
                    invoiceWarningCheckLimitText = getLabel(it, "bill.settings.invoice.control.warning.limit"),
                    invoiceSubmissionMethodText = getLabel(it, "bill.settings.invoice.sending.method"),
                    invoiceCuttingDateText = getLabel(it, "bill.settings.invoice.date"),
                    detailedInvoiceText = getLabel(it, "bill.settings.detailed.invoice"),
                    updateBillingAddressText = getLabel(it, "bill.settings.update.billing.address"),
                    corporateInfoText = getLabel(it, "bill.settings.corporate.control.text"),
                )
            }
        }



        // Runs whether or not the page loaded. loadPage then raises the flag again for its own
        // fetches.
        _uiState.update { it.copy(isLoading = false) }
    }

    /**
     * Title, description and button text come from the shared CMS helper rather than this screen's
     * page. getSubscription calls this for failures other than INV1014.
     */
    fun showGeneralErrorDialog() {
        _uiState.update {
            it.copy(
                showErrorDialog = true,
                errorDialogTitle = cmsCommon.getGeneralErrorPopupTitle(),
                errorDialogDesc = cmsCommon.getGeneralErrorPopupDescription(),
                errorDialogButtonText = cmsCommon.getGeneralErrorPopupButtonText()
            )
        }
    }

    fun onErrorDialogDismissRequest() {
        // Only the description is cleared. Title and button text stay until the next
        // showGeneralErrorDialog overwrites them.
        _uiState.update { it.copy(showErrorDialog = false, errorDialogDesc = "") }
    }

    /**
     * Works on the local eligible list only: turning smart bill on removes smartBillOfferId and
     * turning it off adds it. The smartBillStatus field is not recomputed here.
     */
    fun updateSmartBillStatus(isActive: Boolean) {
        viewModelScope.launch {
            val statusText = if (isActive) smartBillOpenText else smartBillCloseText

            // The list is copied into a set, so a repeated ID is stored once and one remove drops
            // every copy. For example, with A as the offer ID, [A, B, A] and isActive true saves
            // [B].
            val currentList = prefs.getEligibleTransactionList()?.toMutableSet() ?: mutableSetOf()

            if (isActive) {
                currentList.remove(smartBillOfferId)
            } else {
                currentList.add(smartBillOfferId)
            }

            prefs.setEligibleTransactionList(currentList.toList())
            _uiState.update { it.copy(smartBillStatusText = statusText, isSmartBillActive = isActive) }
        }
    }


    private suspend fun getControlLimit() {
        // The result is read in two independent checks: success fills the fields, and a held
        // exception clears the text and flags the error. Every fetch below follows the same
        // pattern.
        val res = billSettingsRepository.getControlLimit()

        if (res.isSuccess) {
            // The success value is cast, unchecked, to the expected MSResult type, and only its
            // data field is read.
            val controlLimitResult: MSResult<BillControlLimitResponseDto?> =
                res.getOrNull() as MSResult<BillControlLimitResponseDto?>
            _uiState.update {
                it.copy(
                    controlLimitStatusText = if (controlLimitResult.data?.isEnabled == true) openText else closedText,
                )
            }
            // A null response or null fields fall back to disabled, a limit of 0 and no options.
            // For example, isEnabled null gives closedText above and false here.
            isLimitEnabled = controlLimitResult.data?.isEnabled.orFalse()
            currentLimit = controlLimitResult.data?.currentLimit ?: 0
            possibleLimits = controlLimitResult.data?.possibleLimits ?: listOf()
            getControlLimitError = false
        }

        val error = res.exceptionOrNull()
        if (error != null) {
            _uiState.update {
                it.copy(
                    controlLimitStatusText = ""
                )
            }
            getControlLimitError = true
        }
    }

    private suspend fun getBillAddress() {
        val res = billSettingsRepository.getBillAddress()

        if (res.isSuccess) {
            val billAddressResult: MSResult<GetBillAddressResponseDto?> =
                res.getOrNull() as MSResult<GetBillAddressResponseDto?>
            _uiState.update {
                it.copy(
                    addressText = billAddressResult.data?.selectedCity?.name.toString()
                )
            }
            // Assigned even when the successful response carries null data, which replaces any
            // earlier address with null.
            savedAddress = billAddressResult.data
            getBillAddressError = false
        }

        val error = res.exceptionOrNull()
        if (error != null) {
            _uiState.update {
                it.copy(
                    addressText = ""
                )
            }
            getBillAddressError = true
        }
    }

    private suspend fun getBillCycle() {
        val res = billSettingsRepository.getBillCycle()

        if (res.isSuccess) {
            val billCycleResult: MSResult<BillCycleResponseDto?> =
                res.getOrNull() as MSResult<BillCycleResponseDto?>
            // Stored before the UI update. A null cycle gives an empty label through
            // getBillCycleText.
            savedBillCycle = billCycleResult.data?.billCycle
            _uiState.update {
                it.copy(
                    billCycleText = getBillCycleText(billCycleResult.data?.billCycle)
                )
            }
            getBillCycleError = false
        }

        val error = res.exceptionOrNull()
        if (error != null) {
            _uiState.update {
                it.copy(
                    billCycleText = ""
                )
            }
            getBillCycleError = true
        }
    }

    private suspend fun getBillSendType() {
        val res = billSettingsRepository.getBillSendType()

        if (res.isSuccess) {
            val billSendTypeResult: MSResult<GetBillSendTypeResponseDto?> =
                res.getOrNull() as MSResult<GetBillSendTypeResponseDto?>
            // A null billType maps through 0 here, while the label below treats a missing
            // billType as no type and shows an empty text.
            savedBillType = BillType.fromValue(billSendTypeResult.data?.billType ?: 0)
            savedEmail = billSendTypeResult.data?.emailAddress
            // Only paper and email bills have an itemized option, so only those types show the row
            // and trigger the status fetch. isBTFChild is always false on the loadPage path that
            // reaches this method.
            val isItemizedBillVisible =
                savedBillType == BillType.PAPER || savedBillType == BillType.EMAIL

            _uiState.update {
                it.copy(
                    billTypeText = getBillTypeText(
                        billSendTypeResult.data?.billType?.let { type -> BillType.fromValue(type) }
                    ),
                    isShowDetailedBillSetting = isItemizedBillVisible && !isBTFChild
                )
            }

            // load the itemized bill status only after getting the paper or email
            if (isItemizedBillVisible)
                getItemizedBillStatus()
            // Reset after the nested fetch, so a failure there sets only its own flag and does not
            // mark the send type as failed.
            getBillSendTypeError = false
        }

        val error = res.exceptionOrNull()
        if (error != null) {
            _uiState.update {
                it.copy(
                    billTypeText = ""
                )
            }
            getBillSendTypeError = true
        }
    }

    private suspend fun getItemizedBillStatus() {
        val res = billSettingsRepository.getItemizedBillStatus()

        if (res.isSuccess) {
            val itemizedBillStatusResult: MSResult<Boolean?> =
                res.getOrNull() as MSResult<Boolean?>
            // A null value counts as off and shows closedText.
            savedDetailedBillStatus = itemizedBillStatusResult.data.orFalse()
            _uiState.update {
                it.copy(
                    detailedInvoiceStatusText = if (itemizedBillStatusResult.data == true) openText else closedText,
                )
            }
            getItemizedBillStatusError = false
        }

        val error = res.exceptionOrNull()
        if (error != null) {
            _uiState.update {
                it.copy(
                    detailedInvoiceStatusText = ""
                )
            }
            getItemizedBillStatusError = true
        }
    }

    /**
     * Sets row visibility from isBTFChild and product type. For example, a hybrid line that is not
     * a child shows control limit and address but hides bill type and cycle, while a child line
     * shows only bill type.
     */
    private fun updateSettingsStates() {
        _uiState.update {
            it.copy(
                isShowControlLimitSetting = !isBTFChild,
                isShowBillTypeSetting = isBTFChild || (activeAccount?.productType != AccountProductType.HYBRID_GSM.value),
                isShowBillCycleSetting = !isBTFChild && (activeAccount?.productType != AccountProductType.HYBRID_GSM.value),
                isShowBillingAddressSetting = !isBTFChild
            )
        }
    }

    private suspend fun getSubscription() {
        val res = billSettingsRepository.getSubscription()
        if (res.isSuccess) {
            val subscriptionResponseData: MSResult<GetSubscriptionResponseDto?> =
                res.getOrNull() as MSResult<GetSubscriptionResponseDto?>
            // A null response or a null child list counts as not a child.
            isBTFChild =
                subscriptionResponseData.data?.childLines?.any { it?.msisdn == activeAccount?.msisdn }
                    ?: false
            updateSettingsStates()
        }

        val error = res.exceptionOrNull()
        if (error != null) {
            // The failure is cast to MSThrowable. Code INV1014 is handled like an ordinary
            // non-child account, while any other code shows the general dialog and leaves row
            // visibility as it was.
            if ((error as MSThrowable).errorCode == "INV1014") {
                isBTFChild = false
                updateSettingsStates()
            } else {
                showGeneralErrorDialog()
            }
        }
    }

    /**
     * The when is exhaustive over the enum with no else branch, so a new BillCycle constant will
     * not compile until it is mapped here. getBillTypeText works the same way.
     */
    private fun getBillCycleText(cycle: BillCycle?): String {
        return when (cycle) {
            null -> ""
            BillCycle.TENTH_OF_MONTH -> beginningOfMonthText
            BillCycle.TWENTIETH_OF_MONTH -> middleOfMonthText
            BillCycle.TWENTY_FIFTH_OF_MONTH -> endOfMonthText
        }
    }

    private fun getBillTypeText(cycle: BillType?): String {
        return when (cycle) {
            null -> ""
            BillType.SMS -> smsInvoiceText
            BillType.VOICE -> voiceInvoiceText
            BillType.EMAIL -> emailInvoiceText
            BillType.PAPER -> printedInvoiceText
        }
    }

    /**
     * Checks run in order and the first match wins, so a list holding both the deactive and active
     * IDs gives LOCKED_PASSIVE. Each check first needs its ID to be non-empty, so a missing CMS
     * property cannot select its case.
     */
    private fun determineSmartBillStatus(userEligibleList: List<String>): SmartBillStatus {
        return when {
            // High priority: Smart Bill is not available for the user's tariff
            smartBillNoTariffId.isNotEmpty() && userEligibleList.contains(smartBillNoTariffId) -> {
                SmartBillStatus.HIDDEN
            }

            // High priority: Smart Bill is disabled for the user
            smartBillDeactiveId.isNotEmpty() && userEligibleList.contains(smartBillDeactiveId) -> {
                SmartBillStatus.LOCKED_PASSIVE
            }

            // Smart Bill is active for the user
            smartBillActiveId.isNotEmpty() && userEligibleList.contains(smartBillActiveId) -> {
                SmartBillStatus.ACTIVE
            }

            // User is eligible to activate the Smart Bill
            smartBillOfferId.isNotEmpty() && userEligibleList.contains(smartBillOfferId) -> {
                SmartBillStatus.AVAILABLE_TO_ACTIVATE
            }

            // Fallback for any other case
            else -> {
                SmartBillStatus.HIDDEN
            }
        }
    }
}
