/*
 * Drives the confirmation step of changing a line's payment type: it shows the chosen package's
 * summary, loads terms, address and billing date, and places the switch order. On creation it may
 * first validate the change, then fills the summary from navigation arguments and starts three
 * loads whose finished responses are counted to end the loading state. The screen reads a single
 * StateFlow of SwitchConfirmUiState, and every handler changes it through update with copy.
 * Completing goes through an optional one-time-password dialog and the order call. For some switch
 * types it then makes a switch-on call and sends the agreement mail before the success route is
 * set.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.switchconfirm

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.data.remote.dto.request.switchconfirm.agreement.SendAgreementMailRequestDto
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.data.remote.dto.request.switchconfirm.switchon.SwitchOnRequestDto
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.data.remote.dto.request.switchconfirm.switchorder.SwitchOrderRequestDto
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.model.ChangeType
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.model.SwitchType
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.repository.SwitchToPostPaidRepository
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.SwitchHelper
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.SwitchToPostPaidScreens
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.common.OneButtonDialogInfo
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.common.Route
import com.ralvetro.core.extension.orFalse
import com.ralvetro.data.model.otp.OtpType
import com.ralvetro.data.model.request.SendOtpMicroRequestDto
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.cms.CmsHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Receives its arguments through SavedStateHandle. The switch type is read once from SwitchHelper
 * at construction and fixes which order path and which analytics event names are used.
 */
class SwitchConfirmViewModel @Inject constructor(
    private val switchToPostPaidRepository: SwitchToPostPaidRepository,
    internal val cmsCommon: CmsCommon,
    private val savedStateHandle: SavedStateHandle,
    val cmsHelper: CmsHelper,
    switchHelper: SwitchHelper,
    @ApplicationContext private var context: Context
) : ViewModel() {

    /**
     * All screen state lives here. Every writer uses update, so each change is applied as a copy
     * of the latest state rather than overwriting a stale one.
     */
    private val _uiState = MutableStateFlow(SwitchConfirmUiState())
    val uiState: StateFlow<SwitchConfirmUiState> = _uiState.asStateFlow()

    internal var hasInitialAddressCheck = false

    /**
     * Counts finished initial loads, and setLoadingState keeps loading on while it is below 3. A
     * successful agreements load with a terms list adds one, as does every non-loading address
     * result and every non-loading billing date result.
     */
    internal var responseCount = 0

    /**
     * Both arguments are required, so a missing arg4 or arg8 throws as soon as the view model is
     * built.
     */
    val changeType = savedStateHandle.get<String>("arg4")!!
    val packageId = savedStateHandle.get<String>("arg8")!!
    // The route carries every argument as text ("true"/"false").
    val campaignBuy = savedStateHandle.get<Any>("arg9")!!.toString().toBoolean()
    /**
     * Unlike arg9, a missing arg10 is allowed: the null converts to false, so the validation call
     * is skipped.
     */
    val shouldValidate = savedStateHandle.get<Any>("arg10")?.toString().toBoolean()
    val switchType = switchHelper.switchType

    // Terms whose title contains this value require a switch-on call before the agreement mail.
    private val mobilePaymentTitle =
        cmsHelper.getCmsValueAsString(
            PageManager.MyAccountPaymentTypeChangePageManager,
            "paymentTypeChange.mobile.payment.check.value.native"
        )

    /**
     * Runs once per view model. With validation on, the summary and its loads start only after
     * validatePaymentTypeChange succeeds, and a failure leaves the screen with just the error
     * dialog.
     */
    init {
        viewModelScope.launch {
            if (shouldValidate) {
                switchToPostPaidRepository.validatePaymentTypeChange(
                    changeType = changeType
                ).collect { value ->
                    when (value) {
                        // A passed validation shows the summary.
                        is ResponseState.Success -> {
                            dismissDialog()
                            initializeScreenData()
                        }
                        is ResponseState.Error -> {
                            // setErrorState must come before setLoadingState, because the error
                            // dialog now being set is what makes the recomputed isLoading false.
                            setErrorState(value.errorMessage)
                            setLoadingState()
                        }
                        is ResponseState.Loading -> if (value.loading) setLoadingState(true)
                    }
                }
            } else {
                initializeScreenData()
            }
        }
    }

    /**
     * Copies the package summary from the arguments; missing text becomes empty, and a missing or
     * non-true arg11 becomes false. It then starts the loads.
     */
    private fun initializeScreenData() {
        // The arguments are those that the package list's selection writes (arg0 to arg15).
        _uiState.update { currentState ->
            currentState.copy(
                packageNameText = savedStateHandle.get<String>("arg0") ?: "",
                packageContentText = savedStateHandle.get<String>("arg1") ?: "",
                priceText = savedStateHandle.get<String>("arg2") ?: "",
                priceSubText = savedStateHandle.get<String>("arg3") ?: "",
                gradualPriceApplied = savedStateHandle.get<String>("arg11")?.toBoolean().orFalse(),
                firstPriceText = savedStateHandle.get<String>("arg12") ?: "",
                thirdPriceText = savedStateHandle.get<String>("arg13") ?: "",
                priceUnit = savedStateHandle.get<String>("arg14") ?: "",
                priceTimeUnit = savedStateHandle.get<String>("arg15") ?: ""
            )
        }

        // getAgreements, searchAddress and getBillingDate each launch their own coroutine and
        // return at once, so their responses may arrive in any order. setCmsValues fills the
        // labels synchronously.
        getAgreements()
        setCmsValues()
        searchAddress()
        getBillingDate()
    }

    /**
     * Sets a route rather than navigating, and the route stays in the state until clearRoute
     * removes it. The success screen gets the change type as its arg0.
     */
    internal fun navigateToSuccessScreen() {
        _uiState.update { currentState ->
            currentState.copy(
                route = Route(
                    screen = SwitchToPostPaidScreens.SuccessScreen(
                        mapOf("arg0" to changeType)
                    )
                )
            )
        }
    }

    /**
     * Showing the dialog also forces isLoading to false the next time setLoadingState runs. Every
     * caller in this class passes no route.
     */
    internal fun setErrorState(errorMessage: String, route: Route? = null) {
        _uiState.update { currentState ->
            currentState.copy(
                oneButtonErrorDialog = OneButtonDialogInfo(
                    message = errorMessage,
                    route = route
                )
            )
        }
    }

    /**
     * isLoading is true while a switch request is running or while fewer than three initial
     * responses have been counted, but never while an error dialog is shown. Example: with
     * responseCount 2 and no dialog it stays true. At 3 it turns false unless isSwitchCreating is
     * true, and with a dialog it is false either way.
     */
    internal fun setLoadingState(isSwitchCreating: Boolean = false) {
        _uiState.update { currentState ->
            currentState.copy(
                isLoading = (isSwitchCreating || responseCount < 3) && uiState.value.oneButtonErrorDialog == null
            )
        }
    }

    /**
     * Only an explicit true starts the order; false and null leave everything unchanged.
     */
    fun checkIsOtpSuccess(isOtpSuccess: Boolean?) {
        isOtpSuccess?.let { if (it) switchOrder() }
    }

    fun dismissDialog() {
        _uiState.update { current ->
            current.copy(
                oneButtonErrorDialog = null
            )
        }
    }

    /**
     * Hides the one-time-password dialog only; it does not cancel a request already sent by
     * checkAndSendOtp.
     */
    fun dismissOtpDialog() {
        _uiState.update { current ->
            current.copy(
                showOtpDialog = false
            )
        }
    }

    /**
     * Toggles rather than sets the chosen checkbox, so each call flips it. The button state is
     * then recomputed from the new values.
     */
    fun onCheckboxStateUpdate(isFirstCheckbox: Boolean) {
        _uiState.update { currentState ->
            if (isFirstCheckbox) {
                currentState.copy(
                    isFirstConfirmationChecked = !currentState.isFirstConfirmationChecked
                )
            } else {
                currentState.copy(
                    isSecondConfirmationChecked = !currentState.isSecondConfirmationChecked
                )
            }
        }
        updateConfirmButtonState()
    }

    /**
     * Closing the switch-on failure dialog still leads to the agreement mail and, if that
     * succeeds, to the success route.
     */
    fun onSwitchOnFailDialogButtonClicked() {
        _uiState.update { current ->
            current.copy(
                showSwithOnFailInfoDialog = false
            )
        }
        sendAgreementMail()
    }

    fun onMissingAddressFieldPopupClicked() {
        _uiState.update { current ->
            current.copy(
                showMissingAddressFieldDialog = false
            )
        }
    }

    /**
     * Reads every label from the CMS once per summary load. The title key depends on whether
     * changeType equals ChangeType.POSTPAID's value ignoring case, and any other change type gets
     * the hybrid title.
     */
    private fun setCmsValues() {
        val pageManagerName = PageManager.MyAccountPaymentTypeChangePageManager
        // The OTP description's %@ placeholder is filled with the active account's approved main
        // number, with the characters at indexes 3 to 7 replaced by five asterisks. For example,
        // abcdefghij becomes abc*****ij.
        _uiState.update { currentState ->
            currentState.copy(
                topBarTitle = cmsHelper.getCmsValueAsString(
                    pm = pageManagerName,
                    key = if (changeType.equals(ChangeType.POSTPAID.value, true)) {
                        "paymentTypeChange.header.title"
                    } else {
                        "paymentTypeChange.to.hybrid.header.title"
                    }
                ),
                packageNameLabel = cmsHelper.getCmsValueAsString(
                    pm = pageManagerName,
                    key = "paymentTypeChange.detail.package.name.title.text"
                ),
                packageContentLabel = cmsHelper.getCmsValueAsString(
                    pm = pageManagerName,
                    key = "paymentTypeChange.detail.package.content.title.text"
                ),
                billingDateLabel = cmsHelper.getCmsValueAsString(
                    pm = pageManagerName,
                    key = "paymentTypeChange.detail.selectedBillCycle.text"
                ),
                selectedBillMethodText = cmsHelper.getCmsValueAsString(
                    pm = pageManagerName,
                    key = "paymentTypeChange.summary.smsBillMethod"
                ),
                selectedBillMethodLabel = cmsHelper.getCmsValueAsString(
                    pm = pageManagerName,
                    key = "paymentTypeChange.detail.selectedBillMethod.text"
                ),
                addressInputLabel = cmsHelper.getCmsValueAsString(
                    pm = pageManagerName,
                    key = "paymentTypeChange.address.input.label"
                ),
                dialogDescription = cmsHelper.getCmsValueAsString(
                    pm = pageManagerName,
                    key = "paymentTypeChange.success.user.adress.description"
                ),
                otpPopupDescription = cmsHelper.getCmsValueAsString(
                    pm = PageManager.NativeGeneralPageManager,
                    key = "nativejourney.otp.text"
                ).replace(
                    oldValue = "%@",
                    newValue = AccountUtils.getActiveAccount()?.approvedMainMsisdnValue?.replaceRange(
                        3,
                        8,
                        "*****"
                    ).toString()
                ),
                otpPopupPositiveButtonText = cmsHelper.getCmsValueAsString(
                    pm = PageManager.NativeGeneralPageManager,
                    key = "otp.redesign.warn.wrongpassword.button.text"
                ),
                otpPopupTitleText = cmsHelper.getCmsValueAsString(
                    pm = PageManager.NativeGeneralPageManager,
                    key = "nativejourney.otp.password.text"
                ),
                completeButtonText = cmsHelper.getCmsValueAsString(
                    pm = pageManagerName,
                    key = "paymentTypeChange.summary.native.complete.button.text"
                ),
                totalPriceLabel = cmsHelper.getCmsValueAsString(
                    pm = pageManagerName,
                    key = "paymentTypeChange.summary.native.total.price.text"
                ),
                missingAddressFieldMessage = cmsHelper.getCmsValueAsString(
                    pm = pageManagerName,
                    key = "paymentTypeChange.address.missing.text"
                ),
                detailLineUserInfoDescriptionLabel = cmsHelper.getCmsValueAsString(
                    pm = pageManagerName,
                    key = "paymentTypeChange.address.missing.text"
                ),
                dialogButtonText = cmsHelper.getCmsValueAsString(
                    pm = pageManagerName,
                    key = "paymentTypeChange.success.button.ok"
                ),
                switchOnFailMessage = cmsHelper.getCmsValueAsString(
                    pm = PageManager.NativeGeneralPageManager,
                    key = "personalization.popup.error.title.936458"
                )
            )
        }
    }

    /**
     * Chooses the step before the agreement mail. If any loaded term's title contains
     * mobilePaymentTitle ignoring case, switch-on runs first; otherwise the mail is sent directly.
     * Terms with a null title never match, and an empty list matches nothing.
     */
    internal fun checkSwitcOnShouldBeCalled() {
        if (_uiState.value.termsOfUse.any {
                it.title?.contains(
                    mobilePaymentTitle,
                    true
                ).orFalse()
            }) {
            switchOn()
        } else {
            sendAgreementMail()
        }
    }

    /**
     * An account whose main number is approved must pass a one-time password first, so the dialog
     * is shown and checkIsOtpSuccess later starts the order. With no account, or with approval
     * false or null, the order is placed at once.
     */
    fun checkOtpFlow() {
        val activeAccount = AccountUtils.getActiveAccount()
        if (activeAccount?.mainMsisdnApprove == true) {
            _uiState.update { currentState ->
                currentState.copy(showOtpDialog = true)
            }
        } else {
            switchOrder()
        }
    }

    /**
     * Requests an OTP of type PAYMENT_TYPE_CHANGE for the active line's number. Only errors reach
     * the state, as a dialog; success and loading results leave it unchanged.
     */
    fun checkAndSendOtp() {
        viewModelScope.launch {
            val activeAccount = AccountUtils.getActiveAccount()
            switchToPostPaidRepository.checkAndSendOtp(
                sendOtpMicroRequestDto = SendOtpMicroRequestDto(
                    msisdn = activeAccount?.msisdn,
                    otpType = OtpType.PAYMENT_TYPE_CHANGE
                )
            ).collect { result ->
                if (result is ResponseState.Error) {
                    setErrorState(result.errorMessage)
                }
            }
        }
    }

    /**
     * Places the order built by createOrderDto, and a success with null data does nothing.
     * HYBRID_TO_POST lines need the agreement mail before the success route, while other types log
     * success and navigate right away. setLoadingState is called without the switch flag, so
     * loading ends unless the initial loads are still pending.
     */
    private fun switchOrder() {
        viewModelScope.launch {
            switchToPostPaidRepository.switchOrder(
                requestDto = RequestFactory.getRequestDto(createOrderDto())
            ).collect { result ->
                when (result) {
                    is ResponseState.Success -> {
                        result.data?.let {
                            setLoadingState()
                            if (switchType == SwitchType.HYBRID_TO_POST) {
                                sendAgreementMail()
                            } else {
                                sendOrderSuccessAnalytics()
                                navigateToSuccessScreen()
                            }
                        }
                    }
                    is ResponseState.Error -> {
                        setErrorState(result.errorMessage)
                        sendOrderErrorAnalytics(result.errorMessage)
                    }
                    is ResponseState.Loading -> setLoadingState(result.loading)
                }
            }
        }
    }

    /**
     * Public and can be called again. Each later finished call, success or error, adds to
     * responseCount again, which only keeps the count at or above 3. Loading results just
     * recompute isLoading without the switch flag.
     */
    fun searchAddress() {
        viewModelScope.launch {
            switchToPostPaidRepository.searchAddresses().collect { result ->
                when (result) {
                    is ResponseState.Success -> {
                        // A success without an address list still counts as a response but leaves
                        // the address fields and button as they were.
                        result.data?.addressList?.let { addressList ->
                            // The first address is the one the line is billed to; without one the
                            // address counts as incomplete.
                            val address = addressList.firstOrNull()
                            // The input becomes FILLED only when the address text is non-empty,
                            // and that state is what the confirm button checks. isValidAddress is
                            // stored separately and does not affect the button.
                            _uiState.update { currentState ->
                                currentState.copy(
                                    addressDetailDto = address,
                                    addressInput = address?.address.orEmpty(),
                                    addressInputState = if (address?.address.isNullOrEmpty()) TInputContainerState.IDLE else TInputContainerState.FILLED,
                                    isValidAddress = address?.validAddress.orFalse(),
                                    shouldShowAddressInput = true,
                                    isNeedRefreshAddress = false
                                )
                            }
                            updateConfirmButtonState()
                        }
                        responseCount++
                        setLoadingState()
                    }
                    is ResponseState.Error -> {
                        // On failure the address fields are reset to empty and IDLE;
                        // shouldShowAddressInput is left as it was.
                        _uiState.update { currentState ->
                            currentState.copy(
                                addressDetailDto = null,
                                addressInput = "",
                                addressInputState = TInputContainerState.IDLE,
                                isValidAddress = false,
                                isNeedRefreshAddress = false
                            )
                        }
                        responseCount++
                        setLoadingState()
                    }
                    is ResponseState.Loading -> setLoadingState()
                    // A null emission is ignored and not counted.
                    null -> {}
                }
            }
        }
    }

    /**
     * Only a non-empty date replaces billingDateText, so a blank or failed response keeps whatever
     * value the state already held.
     */
    private fun getBillingDate() {
        viewModelScope.launch {
            switchToPostPaidRepository.getBillingDate()
                .collect { result ->
                    if (result is ResponseState.Success) {
                        val billingDate = result.data?.billingDate
                        if (!billingDate.isNullOrEmpty()) {
                            _uiState.update { it.copy(billingDateText = billingDate) }
                        }
                    }
                    // The billing date is the third of the responses the loading state waits for;
                    // a failed one still counts, as the date is optional.
                    if (result !is ResponseState.Loading) {
                        responseCount++
                        setLoadingState()
                    }
                }
        }
    }

    /**
     * Loads the terms for the chosen package and campaign flag. A success with null terms is not
     * counted. An error is not counted either, but shows the dialog, which is then what ends the
     * loading state.
     */
    private fun getAgreements() {
        viewModelScope.launch {
            switchToPostPaidRepository.getAgreements(
                packageTariffId = packageId,
                campaignBuy = campaignBuy
            ).collect { result ->
                when (result) {
                    is ResponseState.Success -> {
                        result.data?.termsOfUse?.let { termsOfUseDtoList ->
                            _uiState.update { currentState ->
                                currentState.copy(
                                    termsOfUse = termsOfUseDtoList
                                )
                            }
                            responseCount++
                            setLoadingState()
                        }
                    }
                    is ResponseState.Error -> setErrorState(errorMessage = result.errorMessage)
                    is ResponseState.Loading -> setLoadingState(result.loading)
                }
            }
        }
    }

    /**
     * Sends a default SwitchOnRequestDto wrapped by RequestFactory. Success continues to the
     * agreement mail, and failure shows the info dialog, whose button continues the same way.
     */
    private fun switchOn() {
        viewModelScope.launch {
            switchToPostPaidRepository.switchOn(
                requestDto = RequestFactory.getRequestDto(SwitchOnRequestDto())
            ).collect { result ->
                when (result) {
                    is ResponseState.Success -> sendAgreementMail()
                    is ResponseState.Error -> {
                        _uiState.update { current ->
                            current.copy(
                                showSwithOnFailInfoDialog = true
                            )
                        }
                    }
                    is ResponseState.Loading -> setLoadingState(result.loading)
                }
            }
        }
    }

    /**
     * Last network step before success. A success logs the success event and sets the success
     * route, while a failure shows the error dialog and logs the failure event. Its Loading result
     * passes the switch flag, so loading stays on while the mail request runs even after the
     * initial loads have finished.
     */
    internal fun sendAgreementMail() {
        viewModelScope.launch {
            switchToPostPaidRepository.sendAgreementMail(
                requestDto = RequestFactory.getRequestDto(SendAgreementMailRequestDto())
            ).collect { result ->
                when (result) {
                    is ResponseState.Success -> {
                        sendOrderSuccessAnalytics()
                        navigateToSuccessScreen()
                    }
                    is ResponseState.Error -> {
                        setErrorState(
                            errorMessage = result.errorMessage
                        )
                        sendOrderErrorAnalytics(gaErrorMessage = result.errorMessage)
                    }
                    is ResponseState.Loading -> setLoadingState(isSwitchCreating = result.loading)
                    null -> {}
                }
            }
        }
    }

    /**
     * The button needs a FILLED address input and the first confirmation; the second confirmation
     * only counts when it is visible. Example: FILLED, first checked, second visible but unchecked
     * gives false, and hiding the second makes it true.
     */
    private fun updateConfirmButtonState() {
        _uiState.update { currentState ->
            currentState.copy(
                isConfirmButtonEnable = currentState.addressInputState == TInputContainerState.FILLED
                        && currentState.isFirstConfirmationChecked && (if (currentState.isSecondConfirmationVisible) currentState.isSecondConfirmationChecked else true)
            )
        }
    }

    /**
     * Example: an arg7 of 1234 becomes tariffCode 1234, while 12a or a missing arg7 becomes null.
     * changeType is passed through as received.
     */
    private fun createOrderDto(): SwitchOrderRequestDto {
        // arg5 is the chosen offer and arg7 its tariff code, as the package list's selection
        // writes them; an empty or non-numeric value is sent as null.
        return SwitchOrderRequestDto(
            changeType = changeType,
            tariffCode = savedStateHandle.get<String>("arg7")?.toIntOrNull(),
            offerId = savedStateHandle.get<String>("arg5")?.toIntOrNull()
        )
    }

    /**
     * Until this runs, route keeps the value set by navigateToSuccessScreen.
     */
    fun clearRoute() {
        _uiState.update { currentState ->
            currentState.copy(route = null)
        }
    }

    /**
     * Only sets the flag; searchAddress resets it to false on either a success with an address
     * list or an error.
     */
    fun setNeedRefreshAddress() {
        _uiState.update { currentState ->
            currentState.copy(isNeedRefreshAddress = true)
        }
    }

    /**
     * The event name depends only on whether the switch is PRE_TO_HYBRID, while the line-type
     * parameter depends only on HYBRID_TO_POST; any other type reports prepaid. The package name
     * is read from the state at send time.
     */
    internal fun sendOrderSuccessAnalytics() {
        AnalyticsUtil.sendGA4Event(
            eventNameOrResId = if (switchType == SwitchType.PRE_TO_HYBRID) {
                R.string.ga_event_name_switch_rahata_gecis_success
            } else {
                R.string.ga_event_name_switch_faturali_gecis_success
            },
            customParams = mapOf(
                context.getString(R.string.ga_event_parameter_name_package_name) to _uiState.value.packageNameText,
                context.getString(R.string.ga_event_parameter_name_mevcut_hat_tipi) to if (switchType == SwitchType.HYBRID_TO_POST) {
                    context.getString(R.string.mevcut_hat_tipi_hybrid)
                } else {
                    context.getString(R.string.mevcut_hat_tipi_prepaid)
                }
            )
        )
    }

    /**
     * Uses the same event choice and parameters as the success event, plus the error message under
     * its own parameter name.
     */
    internal fun sendOrderErrorAnalytics(gaErrorMessage: String) {
        AnalyticsUtil.sendGA4Event(
            eventNameOrResId = if (switchType == SwitchType.PRE_TO_HYBRID) {
                R.string.ga_event_name_switch_rahata_gecis_failure
            } else {
                R.string.ga_event_name_switch_faturali_gecis_failure
            },
            customParams = mapOf(
                context.getString(R.string.ga_event_parameter_name_package_name) to _uiState.value.packageNameText,
                context.getString(R.string.ga_event_parameter_name_mevcut_hat_tipi) to if (switchType == SwitchType.HYBRID_TO_POST) {
                    context.getString(R.string.mevcut_hat_tipi_hybrid)
                } else {
                    context.getString(R.string.mevcut_hat_tipi_prepaid)
                },
                context.getString(R.string.ga_event_parameter_name_error_message) to gaErrorMessage
            )
        )
    }
}
