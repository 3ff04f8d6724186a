/*
 * Drives a package order-summary screen by keeping its whole state in one immutable
 * OrderSummaryScreenUIState held in a StateFlow, which each method updates through copy.
 * handlePackageSummary is the entry point: it loads CMS texts, then fetches either a postpaid
 * summary or a corporate additional summary, and both store the returned BaseOrderSummaryDto in
 * state. Later actions read that stored state: getActivation, checkAndSendOtp and
 * superBoxModemChange finish by setting the success flag or an error message, and the analytics
 * method reads responseDto. Network work runs in viewModelScope, so results that arrive after the
 * ViewModel is cleared are dropped.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.R
import com.ralvetro.core.extension.orFalse
import com.ralvetro.data.model.otp.OtpType
import com.ralvetro.data.model.postpaid.list.PackagesType
import com.ralvetro.data.model.postpaid.ordersummary.BaseOrderSummaryDto
import com.ralvetro.data.model.postpaid.ordersummary.SuperBoxModemChangeRequestDto
import com.ralvetro.data.model.request.SendOtpMicroRequestDto
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.packages.domain.repository.MsPackagesRepository
import com.ralvetro.data.network.repositories.packages.listing.PackagesListRepository
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.CommonString
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Abstract base with no abstract members, so subclasses only add to it. packagesListRepository
 * serves the Flow-based corporate and OTP calls, and msPackagesListingRepository serves the calls
 * that use onSuccess and onFailure callbacks.
 */
abstract class PackagesOrderSummaryViewModel(
    private val packagesListRepository: PackagesListRepository,
    private val msPackagesListingRepository: MsPackagesRepository,
    val cmsHelper: CmsHelper
) : ViewModel() {

    /**
     * The single source of truth for the screen. Every writer uses update, which applies its
     * lambda to the current value, so two updates never overwrite each other's fields.
     */
    protected val _uiState = MutableStateFlow(OrderSummaryScreenUIState())
    val uiState: StateFlow<OrderSummaryScreenUIState> = _uiState.asStateFlow()


    fun updateButtonEnableState(isEnabled: Boolean) {
        _uiState.update {
            it.copy(isButtonEnabled = isEnabled)
        }
    }

    fun checkBoxStateForReRateable(isChecked: Boolean) {
        _uiState.update {
            it.copy(checkBoxStateForReRateable = isChecked)
        }
    }

    /**
     * Picks the visible upsell text from two texts already held in state. Nothing in this class
     * writes isUpsellActiveText or isUpsellOffText, so both keep whatever values the state object
     * was given.
     */
    fun checkBoxForSelectUpsellUpgradeOption(isChecked: Boolean) {
        _uiState.update {
            it.copy(
                checkBoxForSelectUpsellUpgradeOption = isChecked,
                textStateForUpsell = if (isChecked) it.isUpsellActiveText else it.isUpsellOffText
            )
        }
    }

    /**
     * Loads the postpaid order summary and clears the loading flag on both outcomes. Success with
     * data goes to setSummarySuccessState. Success without data stores only dynamicPageManagerKey
     * as dynamicScreenKey.
     */
    fun getPostpaidSummaryData(
        id: String,
        campaignBuy: Boolean?,
        fromList: Boolean? = null,
        agentId: String? = null,
        referral: String? = null
    ) {
        viewModelScope.launch {
            setLoadingState(true)
            msPackagesListingRepository.getPostpaidSummaryData(
                id,
                campaignBuy,
                fromList,
                agentId,
                referral
            )
                .onSuccess {
                    setLoadingState(false)
                    // it is captured as result because the inner update lambda declares its own
                    // it, and that it would shadow the response.
                    val result = it
                    result.data?.let { summaryPackageDto ->
                        setSummarySuccessState(summaryPackageDto)
                    } ?: run {
                        _uiState.update {
                            it.copy(
                                dynamicScreenKey = result.dynamicPageManagerKey
                            )
                        }
                    }
                }
                .onFailure {
                    setLoadingState(false)
                    // ifEmpty applies only to a non-null message: "" becomes the general error
                    // text, while a null message stays null. A null errorMessage is the same value
                    // onDismissDialog writes when it clears an error.
                    setErrorState(it.message?.ifEmpty {
                        CommonString.generalErrorPopupDescription
                    })
                }
        }
    }

    /**
     * Returns the launched Job. The campaign and offer ids come from state, so they are only
     * meaningful after setSummarySuccessState has run; before that, or when the summary had no
     * campaignIdentifier, both are "".
     */
    fun superBoxModemChange(hashKey: String? = null) = viewModelScope.launch {
        setLoadingState(true)
        val superBoxModemChangeRequest = SuperBoxModemChangeRequestDto(
            cometCampaignId = _uiState.value.cometCampaignId,
            cometOfferId = _uiState.value.cometOfferId,
            otpHashKey = hashKey
        )
        msPackagesListingRepository.superBoxModemChange(superBoxModemChangeRequest)
            .onSuccess {
                // null makes showSuccessScreen store isSentForApproval as false.
                showSuccessScreen(null)
            }
            .onFailure {
                setErrorState(it.message?.ifEmpty {
                    CommonString.generalErrorPopupDescription
                })
            }
    }

    /**
     * Unlike the postpaid path, this neither sets nor clears the loading flag on Loading, so
     * isLoading stays as it was until Success or Error sets it to false.
     */
    fun getCorporateAdditionalSummary(
        id: String,
        isCampaignSelected: Boolean?,
        isComingFromListingScreen: Boolean?,
    ) {
        viewModelScope.launch {
            packagesListRepository.getCorporateAdditionalSummary(
                id,
                isCampaignSelected,
                isComingFromListingScreen
            ).collect {
                when (it) {
                    is ResponseState.Loading -> {
                        //do nothing yet
                    }

                    is ResponseState.Success -> {
                        setCorporateSummarySuccessState(it.data)
                    }

                    is ResponseState.Error -> {
                        val errorMessage = it.errorMessage
                        // errorMessage is used here without a null check, unlike the postpaid
                        // path, so only the empty string is swapped for the general error text.
                        setErrorState(errorMessage.ifEmpty {
                            CommonString.generalErrorPopupDescription
                        })
                    }
                }
            }
        }
    }

    /**
     * isOsyActivation is passed to the repository and also decides the success state: true marks
     * the order as sent for approval, while false or null shows a plain success.
     */
    fun getActivation(
        isUpsell: Boolean,
        isReRate: Boolean,
        otpValue: String? = null,
        otpHashKey: String? = null,
        isOsyActivation: Boolean? = null
    ) {
        viewModelScope.launch {
            setLoadingState(true)
            msPackagesListingRepository.getActivation(
                isUpsell,
                isReRate,
                otpValue,
                otpHashKey,
                isOsyActivation
            ).onSuccess {
                showSuccessScreen(isOsyActivation)
            }.onFailure {
                // Narrows the failure to MSThrowable so that both the error code and the server
                // message can be read from it.
                val customException = when (it) {
                    is MSThrowable -> it
                    else -> null
                }
                // Error code "10003" from an MSThrowable is treated as a wrong OTP: it sets
                // isOtpError instead of the general error, so the OTP entry can stay open. Any
                // other failure, including a non-MSThrowable, goes through setErrorState, which
                // gets the general error text when there is no MSThrowable message.
                if (customException?.errorCode == "10003") {
                    // Clears loading directly because this branch skips setErrorState, which would
                    // otherwise do it.
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            isOtpError = true
                        )
                    }
                } else {
                    setErrorState(
                        customException?.errorMessage ?: CommonString.generalErrorPopupDescription
                    )
                }
            }
        }
    }

    /**
     * The OTP type depends on isFourGToFiveG, so setIsFourGToFiveG must be called before this to
     * send a modem-change OTP instead of a main-line purchase OTP.
     */
    fun checkAndSendOtp() {
        val msisdn = if (_uiState.value.isFourGToFiveG) {
            OtpType.SUPERBOX_MODEM_CHANGE
        } else {
            OtpType.PACKAGE_BUY_MAIN_LINE
        }
        viewModelScope.launch {
            // Read inside the coroutine at send time. With no active account this is null and is
            // still sent in the request.
            val approvedMsisdn = AccountUtils.getActiveAccount()?.approvedMainMsisdnValue
            packagesListRepository.checkAndSendOtp(
                SendOtpMicroRequestDto(
                    approvedMsisdn,
                    msisdn
                )
            ).collect {
                when (it) {
                    is ResponseState.Loading -> {
                        // Only a true loading flag is applied. A false Loading emission is
                        // ignored, and Success or Error clears the spinner instead.
                        if (it.loading) setLoadingState(true)
                    }

                    is ResponseState.Success -> {
                        // Success only sets checkAndSendSuccess. What happens next depends on the
                        // observer of uiState.
                        checkAndSendSuccessState(true)
                    }

                    is ResponseState.Error -> {
                        // The message is passed as it is, with no general-text fallback, so an
                        // empty message reaches state unchanged.
                        setErrorState(it.errorMessage)
                    }
                }
            }

        }
    }

    fun setPackageId(packageId: String) {
        _uiState.update {
            it.copy(packageId = packageId)
        }
    }

    /**
     * Used by the postpaid path. It stores the campaign ids that superBoxModemChange later sends,
     * and defaults them to "" so they are never null.
     */
    private fun setSummarySuccessState(summaryPackageDto: BaseOrderSummaryDto) {
        _uiState.update {
            it.copy(
                isLoading = false,
                responseDto = summaryPackageDto,
                termOfUse = summaryPackageDto.termsOfUse,
                priceDto = summaryPackageDto.price,
                cometOfferId = summaryPackageDto.campaignIdentifier?.cometOfferId ?: "",
                cometCampaignId = summaryPackageDto.campaignIdentifier?.cometCampaignId ?: ""
            )
        }
    }

    /**
     * Used by the corporate path. It stores the two permission flags that the info-dialog setters
     * read, and leaves the campaign ids untouched.
     */
    fun setCorporateSummarySuccessState(
        summaryPackageDto: BaseOrderSummaryDto,
    ) {
        _uiState.update {
            it.copy(
                isLoading = false,
                responseDto = summaryPackageDto,
                termOfUse = summaryPackageDto.termsOfUse,
                priceDto = summaryPackageDto.price,
                hasActivatePermission = summaryPackageDto.hasActivatePermission,
                hasOsySendPermission = summaryPackageDto.hasOsySendPermission,
            )
        }
    }

    /**
     * hasActivatePermission maps to the dialog flag as follows: false gives true, true gives
     * false, and null gives false through orFalse. The dialog therefore shows only when the
     * permission is explicitly denied.
     */
    fun setShouldShowTwoButtonInfoDialog() {
        _uiState.update {
            it.copy(
                shouldShowTwoButtonInfoDialog = it.hasActivatePermission?.not().orFalse(),
            )
        }
    }

    /**
     * Always closes the two-button dialog. The one-button flag keeps null when
     * hasOsySendPermission is null, and true or false otherwise negate it.
     */
    fun setShouldShowOneButtonInfoDialog() {
        _uiState.update {
            it.copy(
                shouldShowTwoButtonInfoDialog = false,
                shouldShowOneButtonInfoDialog = it.hasOsySendPermission?.not(),
            )
        }
    }

    fun checkAndSendSuccessState(checkAndSendSuccess: Boolean) {
        _uiState.update {
            it.copy(
                isLoading = false,
                checkAndSendSuccess = checkAndSendSuccess
            )
        }
    }

    /**
     * Fills every CMS-driven text and switch in one update. It runs first in handlePackageSummary,
     * so it runs again after resetUiState wipes these values.
     */
    private fun initCmsKeys() {
        _uiState.update {
            it.copy(
                errorPopupTitle = cmsHelper.getCmsValueAsString(
                    PageManager.NativeGeneralPageManager,
                    "popup.generalerror.title"
                ),
                topBarTitle = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "nativepostpaid.order.summary.title"
                ),
                reRateable = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "nativepostpaid.rerate.text"
                ),
                campaignUsePeriod = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "nativepostpaid.campaignuseperiod.text"
                ),
                completeTransactionButton = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "nativepostpaid.complete.transaction.button"
                ),
                priceTotal = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "nativepostpaid.buy.now.total.price"
                ),
                contractTopBarTitle = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "nativepostpaid.agreements.title"
                ),
                continueButtonText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "nativepostpaid.continue.button"
                ),
                isSwitchOtpOn = cmsHelper.getPropertyValueAsBoolean(
                    PageManager.NativeJourneyPageManager,
                    "nativepostpaid.activation.otp.switch.on"
                ),
                otpVersionControl = cmsHelper.getPropertyValueFromDb(
                    PageManager.NativeJourneyPageManager,
                    "nativepostpaid.activation.otp.android.min.version"
                ).replace(".", ""),
                otpPopupPositiveButtonText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeGeneralPageManager,
                    "otp.redesign.warn.wrongpassword.button.text"
                ),
                otpPopupTitleText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeGeneralPageManager,
                    "nativejourney.otp.password.text"
                ),
                socialSupportText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "nativepostpaid.socialsupport.text"
                ),
                twelveMonthsPeriodText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "billing.period.for.twelve.months"
                ),
                offerDeadlineText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "nativepostpaid.tariffchanges.package.offer.deadline"
                ),
                hasNotPermissionToBuyDescription = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "corporate.add.on.no.permission.invoice"
                ),
                reviewPayableAdditionalPackageWithCreditCard = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "corporate.add.on.no.permission.button"
                ),
                generalInfoPopupTitle = cmsHelper.getCmsValueAsString(
                    PageManager.NativeGeneralPageManager,
                    "popup.generalinfo.title"
                ),
                sendApprovalButtonText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "corporate.add.on.send.approval.button"
                ),
                hasNotPermissionSendToOsy = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "corporate.add.on.no.permission.send.approval"
                ),
                otpPopupDescription = cmsHelper.getCmsValueAsString(
                    PageManager.NativeGeneralPageManager,
                    "nativejourney.otp.text"
                ),
                packageIsNotEligiblePopupTitle = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "native.postpaid.checkout.title"
                ),
                packageIsNotEligiblePopupDescription = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "native.postpaid.checkout.descr"
                ),
                packageIsNotEligiblePopupButtonText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "native.postpaid.checkout.button"
                ),
                packageIsNotEligiblePopupButtonUrl = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "native.postpaid.checkout.button.url"
                )
            )
        }
    }

    fun setLoadingState(
        isLoading: Boolean
    ) {
        _uiState.update {
            it.copy(
                isLoading = isLoading
            )
        }
    }

    /**
     * A null isOsyActivation is stored as false, so isSentForApproval is never null.
     */
    private fun showSuccessScreen(isOsyActivation: Boolean?) {
        _uiState.update {
            it.copy(
                isLoading = false,
                showSuccessScreen = true,
                isSentForApproval = isOsyActivation ?: false
            )
        }

    }

    /**
     * Dialog flags return to null, not false, so they read as unset until a setter runs again.
     * isOtpError and showSuccessScreen are left as they are.
     */
    fun onDismissDialog() {
        _uiState.update {
            it.copy(
                errorMessage = null,
                shouldShowTwoButtonInfoDialog = null,
                shouldShowOneButtonInfoDialog = null,
                shouldShowCheckoutDialog = false
            )
        }
    }

    /**
     * Replaces the entire state, including CMS texts, comet ids and permissions, so a new
     * handlePackageSummary call is needed before the screen has content again.
     */
    fun resetUiState() {
        _uiState.value = OrderSummaryScreenUIState()
    }

    /**
     * Also clears showSuccessScreen, so an error that follows a success hides the success view.
     */
    fun setErrorState(errorMessage: String?) {
        _uiState.update {
            it.copy(
                isLoading = false,
                showSuccessScreen = false,
                errorMessage = errorMessage
            )
        }
    }

    fun setIsFourGToFiveG(isFourGToFiveG: Boolean) {
        _uiState.update {
            it.copy(
                isFourGToFiveG = isFourGToFiveG
            )
        }
    }

    /**
     * Sends a GA4 error event only for users with SuperBox; for all other users it does nothing.
     * The setup-info label comes from isFourGToFiveG, and every other package value is read from
     * the stored responseDto.
     */
    fun sendGA4EventForErrorCase(eventName: Int, packageNetworkType: String?, errorMessage: String?) {
        val bootup = if (_uiState.value.isFourGToFiveG) {
            "Kurulumlu Geçiş"
        } else {
            "Normal Geçiş"
        }
        if (AccountUtils.isUserHaveSuperBox) {
            // LinkedHashMap keeps insertion order, so parameters reach sendGA4Event in the order
            // they are added below.
            val paramMap = LinkedHashMap<String, Any?>()
            val analyticsUtil = AnalyticsUtil
            val customerPackageEventName =
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_customer_package)
            val customerPackageEventValue = AccountUtils.currentCustomerPackageName
            paramMap[customerPackageEventName] = customerPackageEventValue
            val packageTypeEventName =
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_package_type)
            // Underscores become spaces, so "A_B" is sent as "A B". The value is null when no
            // summary is loaded.
            val packageTypeEventValue =
                _uiState.value.responseDto?.packageType?.replace("_", " ")
            paramMap[packageTypeEventName] = packageTypeEventValue
            val packageTimeEventName =
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_package_time)
            val packageTimeEventValue =
                _uiState.value.responseDto?.price?.priceTime + " " + _uiState.value.responseDto?.price?.priceTimeUnit
            paramMap[packageTimeEventName] = packageTimeEventValue
            val eventValueEventName =
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_event_value)
            val eventValueEventValue =
                _uiState.value.responseDto?.price?.amount
            paramMap[eventValueEventName] = eventValueEventValue
            val eventActionEventName =
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_package_name)
            // Only the first content entry is sent. An empty contents list gives null.
            val eventActionEventValue =
                _uiState.value.responseDto?.contents?.firstOrNull()?.content
            paramMap[eventActionEventName] = eventActionEventValue
            val packageSubcategoryEventName =
                AnalyticsUtil.getString(R.string.ga_event_parameter_package_subcategory)
            paramMap[packageSubcategoryEventName] = packageNetworkType
            val errorEventName =
                AnalyticsUtil.getString(R.string.ga_event_parameter_sol_error_text)
            paramMap[errorEventName] = errorMessage
            val kurulumEventName =
                AnalyticsUtil.getString(R.string.ga_event_parameter_kurulum_bilgisi)
            paramMap[kurulumEventName] = bootup
            analyticsUtil.sendGA4Event(eventName, paramMap)
        }

    }

    /**
     * Keeps the first three and the last two characters and stars everything between them:
     * "0123456789" has length 10, so 5 stars give "012*****89". Input needs at least five
     * characters, because a shorter length gives repeat a negative count, which throws
     * IllegalArgumentException.
     */
    fun maskPhoneNumber(phoneNumber: String): String {
        val maskedLength = phoneNumber.length - 5
        val maskedPart = "*".repeat(maskedLength)
        val visiblePartStart = phoneNumber.substring(0, 3)
        val visiblePartEnd = phoneNumber.substring(phoneNumber.length - 2)
        return "$visiblePartStart$maskedPart$visiblePartEnd"
    }

    /**
     * Loads CMS texts, then picks one summary source. The checks run in order, so a main-package
     * request uses the postpaid summary even for a corporate account.
     */
    fun handlePackageSummary(
        packagesType: String,
        detailPackageId: String,
        campaignBuy: Boolean?,
        agentId: String?,
        referral: String?
    ) {
        initCmsKeys()
        when {
            packagesType == PackagesType.MAIN_PACKAGE.packagesType -> {
                // The main-package path drops agentId and referral, and marks the request as not
                // coming from the list.
                getPostpaidSummaryData(
                    id = detailPackageId,
                    campaignBuy = campaignBuy,
                    fromList = false,
                )
            }

            AccountUtils.isActiveAccountCorporate -> {
                getCorporateAdditionalSummary(
                    id = detailPackageId,
                    isCampaignSelected = false,
                    isComingFromListingScreen = true,
                )
            }

            else -> {
                // For other package types, fromList is true only when agentId is null and null
                // otherwise, while campaignBuy is always false here.
                getPostpaidSummaryData(
                    id = detailPackageId,
                    campaignBuy = false,
                    fromList = if (agentId == null) true else null,
                    agentId = agentId,
                    referral = referral
                )
            }
        }
    }

    companion object
}
