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

class SwitchConfirmViewModel @Inject constructor(
    private val switchToPostPaidRepository: SwitchToPostPaidRepository,
    internal val cmsCommon: CmsCommon,
    private val savedStateHandle: SavedStateHandle,
    val cmsHelper: CmsHelper,
    switchHelper: SwitchHelper,
    @ApplicationContext private var context: Context
) : ViewModel() {

    private val _uiState = MutableStateFlow(SwitchConfirmUiState())
    val uiState: StateFlow<SwitchConfirmUiState> = _uiState.asStateFlow()

    /**
     * hasInitialAddressCheck is never read or changed by the code in this class.
     */
    internal var hasInitialAddressCheck = false

    internal var responseCount = 0

    /**
     * These arguments are required: a missing changeType, packageId or campaignBuy throws at
     * construction. Only shouldValidate has a default, false.
     */
    val changeType = savedStateHandle.get<String>("arg4")!!
    val packageId = savedStateHandle.get<String>("arg8")!!
    val campaignBuy = savedStateHandle.get<Boolean>("arg9")!!
    val shouldValidate = savedStateHandle.get<Boolean>("arg10") ?: false
    val switchType = switchHelper.switchType

    // Terms whose title contains this value require a switch-on call before the agreement mail.
    private val mobilePaymentTitle =
        cmsHelper.getCmsValueAsString(
            PageManager.MyAccountPaymentTypeChangePageManager,
            "paymentTypeChange.mobile.payment.check.value.native"
        )

    init {
        viewModelScope.launch {
            // With validation the screen data loads only after the validation result arrives;
            // without it the data loads at once.
            if (shouldValidate) {
                switchToPostPaidRepository.validatePaymentTypeChange(
                    changeType = changeType
                ).collect { value ->
                    value.handle(
                        onSuccess = {
                            if (!(value.succeeded && !uiState.value.isAddressChanged)) {
                                dismissDialog()
                                initializeScreenData()
                            } else {
                                // The stored address flag is cleared before navigating, matching
                                // every other path that reaches the success screen.
                                switchToPostPaidRepository.setHasAlreadyAddress(false)
                                navigateToSuccessScreen()
                                dismissDialog()
                            }
                        },
                        onError = { error ->
                            setErrorState(error.message.orEmpty())
                        },
                        onLoading = {
                            setLoadingState(true)
                        }
                    )
                }
            } else {
                initializeScreenData()
            }
        }
    }

    /**
     * The four loaders below each start their own coroutine, so their responses may arrive in any
     * order; nothing here waits for one before starting the next.
     */
    private fun initializeScreenData() {
        _uiState.update { currentState ->
            currentState.copy(
                packageNameText = savedStateHandle.get<String>("arg0") ?: "",
                contentText = savedStateHandle.get<String>("arg1") ?: "",
                billingMethodText = savedStateHandle.get<String>("arg2") ?: "",
                billCycleCreationDateText = savedStateHandle.get<String>("arg3") ?: "",
                isAddressChanged = savedStateHandle.get<String>("arg11")?.toBoolean().orFalse(),
                addressText = savedStateHandle.get<String>("arg12") ?: "",
                addressInputText = savedStateHandle.get<String>("arg13") ?: "",
                addressCityName = savedStateHandle.get<String>("arg14") ?: "",
                mockText = savedStateHandle.get<String>("arg15") ?: ""
            )
        }

        getAgreements()
        setCmsValues()
        searchAddress()
        getBillingDate()
    }

    internal fun navigateToSuccessScreen() {
        _uiState.update { currentState ->
            currentState.copy(
                notifyRoute = Route(
                    screen = SwitchToPostPaidScreens.SuccessScreen(
                        mapOf("arg0" to changeType)
                    ),
                    shouldReplaceExisting = true,
                    shouldPopUp = false
                )
            )
        }
    }

    internal fun setErrorState(errorMessage: String, route: Route? = null) {
        _uiState.update { currentState ->
            currentState.copy(
                oneButtonErrorDialog = OneButtonDialogInfo(
                    description = errorMessage,
                    route = route
                )
            )
        }
    }

    internal fun setLoadingState(isSwitchCreating: Boolean = false) {
        _uiState.update { currentState ->
            currentState.copy(
                isLoading = (isSwitchCreating || responseCount != 3) && uiState.value.oneButtonErrorDialog == null
            )
        }
    }

    /**
     * A null or false result does nothing; only a confirmed OTP places the order.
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

    fun dismissOtpDialog() {
        _uiState.update { current ->
            current.copy(
                isOtpDialogVisible = false
            )
        }
    }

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
        // Toggling a checkbox recomputes whether the confirm button is enabled.
        updateConfirmButtonState()
    }

    fun onSwitchOnFailDialogButtonClicked() {
        _uiState.update { current ->
            current.copy(
                isSwitchOnFailDialogVisible = false
            )
        }
        sendAgreementMail()
    }

    fun onMissingAddressFieldPopupClicked() {
        _uiState.update { current ->
            current.copy(
                isMissingAddressFieldPopupVisible = false
            )
        }
    }

    private fun setCmsValues() {
        val pageManagerName = PageManager.MyAccountPaymentTypeChangePageManager
        _uiState.update { currentState ->
            currentState.copy(
                mainTitleText = cmsHelper.getCmsValueAsString(
                    cmsName = pageManagerName,
                    key = if (changeType.equals(ChangeType.POSTPAID.value, true)) {
                        "paymentTypeChange.header.title"
                    } else {
                        "paymentTypeChange.to.hybrid.header.title"
                    }
                ),
                packageInformationText = cmsHelper.getCmsValueAsString(
                    cmsName = pageManagerName,
                    key = "paymentTypeChange.detail.package.name.title.text"
                ),
                packageContentText = cmsHelper.getCmsValueAsString(
                    cmsName = pageManagerName,
                    key = "paymentTypeChange.detail.package.content.title.text"
                ),
                billCycleCheckboxText = cmsHelper.getCmsValueAsString(
                    cmsName = pageManagerName,
                    key = "paymentTypeChange.detail.selectedBillCycle.text"
                ),
                uninterruptConfirmText = cmsHelper.getCmsValueAsString(
                    cmsName = pageManagerName,
                    key = "paymentTypeChange.summary.smsBillMethod"
                ),
                confirmText = cmsHelper.getCmsValueAsString(
                    cmsName = pageManagerName,
                    key = "paymentTypeChange.detail.selectedBillMethod.text"
                ),
                addressTitleText = cmsHelper.getCmsValueAsString(
                    cmsName = pageManagerName,
                    key = "paymentTypeChange.address.input.label"
                ),
                missingAddressFieldPopupDescription = cmsHelper.getCmsValueAsString(
                    cmsName = pageManagerName,
                    key = "paymentTypeChange.success.user.adress.description"
                ),
                otpDialogDescription = cmsHelper.getCmsValueAsString(
                    cmsName = PageManager.NativeGeneralPageManager,
                    key = "nativejourney.otp.text"
                ).replace(
                    oldValue = "%@",
                    newValue = AccountUtils.getActiveAccount()?.approvedMainMsisdnValue?.replaceRange(
                        3,
                        8,
                        "*****"
                    ).toString()
                ),
                otpWrongPasswordWarningText = cmsHelper.getCmsValueAsString(
                    cmsName = PageManager.NativeGeneralPageManager,
                    key = "otp.redesign.warn.wrongpassword.button.text"
                ),
                otpDialogTitle = cmsHelper.getCmsValueAsString(
                    cmsName = PageManager.NativeGeneralPageManager,
                    key = "nativejourney.otp.password.text"
                ),
                completeButtonText = cmsHelper.getCmsValueAsString(
                    cmsName = pageManagerName,
                    key = "paymentTypeChange.summary.native.complete.button.text"
                ),
                totalAmountTitleText = cmsHelper.getCmsValueAsString(
                    cmsName = pageManagerName,
                    key = "paymentTypeChange.summary.native.total.price.text"
                ),
                missingAddressFieldPopupText = cmsHelper.getCmsValueAsString(
                    cmsName = pageManagerName,
                    key = "paymentTypeChange.address.missing.text"
                ),
                addressInputWarningText = cmsHelper.getCmsValueAsString(
                    cmsName = pageManagerName,
                    key = "paymentTypeChange.address.missing.text"
                ),
                oneButtonDialogButtonText = cmsHelper.getCmsValueAsString(
                    cmsName = pageManagerName,
                    key = "paymentTypeChange.success.button.ok"
                ),
                switchFailDialogTitle = cmsHelper.getCmsValueAsString(
                    cmsName = PageManager.NativeGeneralPageManager,
                    key = "personalization.popup.error.title.936458"
                )
            )
        }
    }

    /**
     * Switch-on runs only when some term's title contains the CMS mobile-payment value, ignoring
     * case; a term with a null title never matches. An empty term list goes straight to the
     * agreement mail.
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
     * The account is fetched fresh so the approval flag reflects the current state; an approved
     * main number must pass the OTP dialog first, otherwise the order is placed at once.
     */
    fun checkOtpFlow() {
        val activeAccount = AccountUtils.getActiveAccount(shouldGetFreshAccount = true)
        if (activeAccount?.mainMsisdnApprove == true) {
            _uiState.update { currentState ->
                currentState.copy(isOtpDialogVisible = true)
            }
        } else {
            switchOrder()
        }
    }

    fun checkAndSendOtp() {
        viewModelScope.launch {
            val activeAccount = AccountUtils.getActiveAccount()
            switchToPostPaidRepository.checkAndSendOtp(
                sendOtpMicroRequestDto = SendOtpMicroRequestDto(
                    msisdn = activeAccount?.msisdn,
                    type = OtpType.PAYMENT_TYPE_CHANGE
                )
            ).collect { result ->
                result.handle(
                    onSuccess = {

                    },
                    onError = { exception ->
                        setErrorState(
                            exception.message.orEmpty()
                        )
                    }
                )
            }
        }
    }

    /**
     * The loading state is refreshed only when the response body is non-null; a null body leaves
     * the state unchanged and triggers no navigation.
     */
    private fun switchOrder() {
        viewModelScope.launch {
            switchToPostPaidRepository.switchOrder(
                requestDto = RequestFactory.getRequestDto(
                    data = createOrderDto()
                )
            ).collect { result ->
                result.handle(
                    onSuccess = { response ->
                        response?.let {
                            setLoadingState()
                            // Hybrid-to-postpaid orders still need the agreement mail, which then
                            // leads to success; every other type goes to success directly from
                            // here.
                            if (switchType == SwitchType.HYBRID_TO_POST) {
                                sendAgreementMail()
                            } else {
                                sendOrderSuccessAnalytics()
                                switchToPostPaidRepository.setHasAlreadyAddress(false)
                                navigateToSuccessScreen()
                            }
                        }
                    },
                    onError = { exception ->
                        setErrorState(
                            exception.message.orEmpty(),
                            route = cmsHelper.setRouteAtErrorState(
                                errorCode = exception.errorCode,
                                errorMessage = exception.message.orEmpty(),
                                context
                            )
                        )
                        sendOrderErrorAnalytics(exception.message.orEmpty())
                    },
                    onLoading = ::setLoadingState
                )
            }
        }
    }

    fun searchAddress() {
        viewModelScope.launch {
            switchToPostPaidRepository.searchAddresses().collect { result ->
                result.handle(
                    onSuccess = { response ->
                        response?.let { addressList ->
                            _uiState.update { currentState ->
                                currentState.copy(
                                    addressData = addressList,
                                    hasIncompleteAddress = addressList.isEmpty() || addressList.any { it.timeout.orFalse() }
                                )
                            }
                            responseCount++
                        }
                    },
                    onError = {
                        _uiState.update { currentState ->
                            currentState.copy(
                                addressText = "",
                                addressInputText = "",
                                addressCityName = "",
                                hasIncompleteAddress = true
                            )
                        }
                    },
                    onLoading = {
                        setLoadingState()
                    }
                )
            }
        }
    }

    private fun getBillingDate() {
        viewModelScope.launch {
            switchToPostPaidRepository.getBillingDate()
                .collect { result ->
                    result.handle(
                        onSuccess = { data ->
                            val createdAt = data?.createdAt
                            if (!createdAt.isNullOrEmpty()) {
                                _uiState.update { it.copy(billingDate = createdAt) }
                            }
                        },
                        onError = {

                        }
                    )
                }
        }
    }

    private fun getAgreements() {
        viewModelScope.launch {
            switchToPostPaidRepository.getAgreements(
                packageId = packageId,
                isCampaign = campaignBuy
            ).collect { result ->
                result.handle(
                    onSuccess = { termsOfUseDtoList ->
                        termsOfUseDtoList?.let {
                            _uiState.update { currentState ->
                                currentState.copy(
                                    termsOfUse = termsOfUseDtoList
                                )
                            }
                            responseCount++
                        }
                    },
                    onError = { exception ->
                        setErrorState(
                            errorMessage = exception.message.orEmpty()
                        )
                    },
                    onLoading = ::setLoadingState
                )
            }
        }
    }

    private fun switchOn() {
        viewModelScope.launch {
            switchToPostPaidRepository.switchOn(
                requestDto = RequestFactory.getRequestDto(data = SwitchOnRequestDto())
            ).collect { result ->
                result.handle(
                    onSuccess = {
                        sendAgreementMail()
                    },
                    onError = {
                        _uiState.update { current ->
                            current.copy(
                                isSwitchOnFailDialogVisible = true
                            )
                        }
                    },
                    onLoading = ::setLoadingState
                )
            }
        }
    }

    internal fun sendAgreementMail() {
        viewModelScope.launch {
            switchToPostPaidRepository.sendAgreementMail(
                requestDto = RequestFactory.getRequestDto(
                    data = SendAgreementMailRequestDto()
                )
            ).collect { result ->
                result.handle(
                    onSuccess = {
                        if (switchType == SwitchType.PRE_TO_HYBRID && _uiState.value.isSwitchOnListFetchedAtLeastOnce && !result.succeeded) {
                            setErrorState(errorMessage = result.errorMessage.orEmpty())
                            sendOrderErrorAnalytics(gaErrorMessage = result.errorMessage.orEmpty())
                        } else {
                            sendOrderSuccessAnalytics()
                            switchToPostPaidRepository.setHasAlreadyAddress(false)
                            navigateToSuccessScreen()
                        }
                    },
                    onError = { exception ->
                        setErrorState(
                            errorMessage = exception.message.orEmpty()
                        )
                        sendOrderErrorAnalytics(gaErrorMessage = exception.message.orEmpty())
                    },
                    onLoading = {
                        setLoadingState(isSwitchCreating = true)
                    }
                )
            }
        }
    }

    private fun updateConfirmButtonState() {
        _uiState.update { currentState ->
            currentState.copy(
                isConfirmButtonEnabled = currentState.addressInputState == TInputContainerState.FILLED
                        && currentState.isFirstConfirmationChecked && (if (currentState.isSecondConfirmationVisible) currentState.isSecondConfirmationChecked else true)
            )
        }
    }

    private fun createOrderDto(): SwitchOrderRequestDto {
        val simTypeIdArg = savedStateHandle.get<String>("arg5")
        val dueDayArg = savedStateHandle.get<String>("arg6")
        val packageIdArg = savedStateHandle.get<String>("arg7")
        // Falls back to arg5 when no due day is given; an unparsable value yields null.
        val dueDay = runCatching {
            (if (dueDayArg.isNullOrEmpty()) simTypeIdArg.orEmpty() else dueDayArg).toInt()
        }.getOrNull()
        // gridFromMicro is set only for a postpaid change bought with a campaign that has a sim
        // type id. Any non-numeric arg5 throws here.
        return SwitchOrderRequestDto(
            gridFromMicro = if (changeType.equals(
                    ChangeType.POSTPAID.value,
                    ignoreCase = true
                ) && campaignBuy && !simTypeIdArg.isNullOrEmpty()) listOf(

                simTypeIdArg.toInt()

            ) else null,
            changeType = changeType,
            paymentDueDay = dueDay,
            subscriptionPackageId = packageIdArg!!.let { if (it.isNotEmpty()) it.toInt() else null },
            simTypeId = if (simTypeIdArg.isNullOrEmpty()) null else listOf(
                simTypeIdArg.toInt()
            )
        )
    }

    fun clearRoute() {
        _uiState.update { currentState ->
            currentState.copy(notifyRoute = null)
        }
    }

    fun setNeedRefreshAddress() {
        _uiState.update { currentState ->
            currentState.copy(needAddressRefresh = true)
        }
    }

    internal fun sendOrderSuccessAnalytics() {
        AnalyticsUtil.sendGA4Event(
            eventNameResId = if (switchType == SwitchType.PRE_TO_HYBRID) {
                R.string.ga_event_name_switch_rahata_gecis_success
            } else {
                R.string.ga_event_name_switch_faturali_gecis_success
            },
            params = mapOf(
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
     * Uses the same event and parameter choice as the success event, plus the error message.
     */
    internal fun sendOrderErrorAnalytics(gaErrorMessage: String) {
        AnalyticsUtil.sendGA4Event(
            eventNameResId = if (switchType == SwitchType.PRE_TO_HYBRID) {
                R.string.ga_event_name_switch_rahata_gecis_failure
            } else {
                R.string.ga_event_name_switch_faturali_gecis_failure
            },
            params = mapOf(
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
