/*
 * Drives a success screen shown after a package change: it holds one SwitchSuccessUiState in a
 * StateFlow, which the UI observes and every method replaces through copy. Construction fills the
 * screen's text from CMS keys. After that, callers trigger getEmail and checkAutoPayment to load
 * server data. Email editing moves through updateEmailInput, onSaveButtonClick and updateEmail,
 * which calls the repository and maps its Loading, Success and Error emissions onto the loading
 * flag, the input container state or an error dialog. The abstract class lets subclasses supply
 * isEmailVisible and reach the shared state and the internal setters.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.success

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.common.OneButtonDialogInfo
import com.ralvetro.core.util.ValidUtil
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.packages.listing.PackagesListRepository
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager.NativeCommonPageManager
import com.sysabex.local.cms.model.PageManager.NativeJourneyPageManager
import com.sysabex.local.cms.model.PageManager.TopUpPageManager
import com.sysabex.pagemanager.cms.CmsHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class PackagesSuccessViewModel(
    private val packagesListRepository: PackagesListRepository,
    val cmsHelper: CmsHelper
) : ViewModel() {

    /**
     * The mutable flow is protected so that subclasses can update the same state the UI reads
     * through uiState.
     */
    protected val _uiState = MutableStateFlow(
        SwitchSuccessUiState()
    )
    val uiState = _uiState.asStateFlow()

    /**
     * Runs once per instance, before the UI collects, so the first emitted state already carries
     * the CMS text. saveText and saveButtonText read the same key. saveButtonText is later
     * overwritten with savedText once the email is stored.
     */
    init {
        _uiState.update {
            it.copy(
                isLoading = false,
                title = cmsHelper.getCmsValueAsString(
                    NativeJourneyPageManager,
                    "nativepostpaid.success.title"
                ),
                description = cmsHelper.getCmsValueAsString(
                    NativeJourneyPageManager,
                    "nativepostpaid.success.text"
                ),
                titleAdditionalPackages = cmsHelper.getCmsValueAsString(
                    NativeJourneyPageManager,
                    "nativepostpaid.addon.success.title"
                ),
                descriptionAdditionalPackages = cmsHelper.getCmsValueAsString(
                    NativeJourneyPageManager,
                    "nativepostpaid.addon.success.text"
                ),
                campaignText = cmsHelper.getCmsValueAsString(
                    NativeJourneyPageManager,
                    "nativepostpaid.t.specialoffers"
                ),
                emailDesc = cmsHelper.getCmsValueAsString(
                    NativeJourneyPageManager,
                    "nativepostpaid.email.text"
                ),
                saveText = cmsHelper.getCmsValueAsString(
                    NativeJourneyPageManager,
                    "nativepostpaid.saved.title"
                ),
                savedText = cmsHelper.getCmsValueAsString(
                    NativeJourneyPageManager,
                    "nativepostpaid.registered.title"
                ),
                saveButtonText = cmsHelper.getCmsValueAsString(
                    NativeJourneyPageManager,
                    "nativepostpaid.saved.title"
                ),
                primaryButtonTitle = cmsHelper.getCmsValueAsString(
                    NativeJourneyPageManager,
                    "nativepostpaid.backtohomepage.title"
                ),
                secondaryButtonTitle = cmsHelper.getCmsValueAsString(
                    NativeJourneyPageManager,
                    "nativepostpaid.oot.title"
                ),
                autoPaymentButtonUrl = cmsHelper.getCmsValueAsString(
                    NativeJourneyPageManager,
                    "paymentTypeChange.direct.autopayment.button.url"
                ),
                mainPageButtonUrl = cmsHelper.getCmsValueAsString(
                    TopUpPageManager,
                    "payment.TL.standart.success.button.url"
                )
            )
        }
    }


    fun dismissDialog() {
        _uiState.update {
            it.copy(oneButtonErrorDialog = null)
        }
    }

    /**
     * Flips the current campaign switch value, so two calls return it to where it started.
     */
    fun updateCampaignSwitchState() {
        _uiState.update { it.copy(campaignSwitchState = !uiState.value.campaignSwitchState) }
    }

    /**
     * Once a save has succeeded the container is FILLED_INACTIVE, and a click leaves it locked. In
     * every other state a click opens it for editing.
     */
    fun onEmailInputContainerClick() {
        _uiState.update {
            it.copy(
                emailInputContainerState = if (uiState.value.emailInputContainerState == TInputContainerState.FILLED_INACTIVE) uiState.value.emailInputContainerState else TInputContainerState.EDITABLE
            )
        }
    }

    /**
     * Every keystroke reopens the field and enables Save only while the text is non-empty. For
     * example, "a" enables the button and "" disables it. Format is not checked until Save is
     * pressed.
     */
    fun updateEmailInput(newInput: String) {
        _uiState.update {
            it.copy(
                emailInput = newInput,
                emailInputContainerState = TInputContainerState.EDITABLE,
                isSaveButtonEnable = newInput.isNotEmpty()
            )
        }
    }

    /**
     * An invalid address marks the field ERROR and disables Save, and no request is sent. Only a
     * valid address reaches updateEmail.
     */
    fun onSaveButtonClick() {

        val fillEmail = ValidUtil.isValidEmail(uiState.value.emailInput)

        _uiState.update {
            it.copy(
                emailInputContainerState = if (fillEmail) TInputContainerState.FILLED else TInputContainerState.ERROR,
                isSaveButtonEnable = fillEmail
            )
        }

        if (fillEmail) {
            updateEmail()
        }
    }

    /**
     * Sends the current emailInput, read when the coroutine runs, and collects the repository flow
     * for as long as viewModelScope lives.
     */
    private fun updateEmail() {
        viewModelScope.launch {
            packagesListRepository.updateMail(uiState.value.emailInput).collect { responseState ->
                when (responseState) {
                    is ResponseState.Loading -> {
                        // Only a true loading emission turns the spinner on here. Success or
                        // setErrorState turns it off, so a false Loading emission changes nothing.
                        if (responseState.loading)
                            setLoadingState(true)
                    }

                    is ResponseState.Success -> {
                        // A successful save locks the field, swaps the button label to the saved
                        // text and disables the button, so the same address cannot be resubmitted.
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                emailInputContainerState = TInputContainerState.FILLED_INACTIVE,
                                saveButtonText = uiState.value.savedText,
                                isSaveButtonEnable = false
                            )
                        }
                    }

                    is ResponseState.Error -> {
                        // Error code 101000 also navigates to the matched route
                        if (responseState.errorCode == 101000) {
                            // In both branches the server message is shown in the one-button
                            // dialog. The only difference is the isRouteNavigate flag the UI
                            // receives.
                            setErrorState(responseState.errorMessage, true)
                        } else {
                            setErrorState(responseState.errorMessage, false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Open so subclasses can override it. This class never reads it.
     */
    open val isEmailVisible: Boolean = true

    /**
     * Loads the stored address to prefill the field. A null or empty email leaves the container
     * IDLE with empty input, and any other value marks it FILLED.
     */
    fun getEmail() {
        viewModelScope.launch {
            packagesListRepository.getEmail().collect { responseState ->
                when (responseState) {
                    is ResponseState.Loading -> {
                        setLoadingState(responseState.loading)
                    }

                    is ResponseState.Success -> {
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                emailInputContainerState = if (responseState.data.email.isNullOrEmpty()) TInputContainerState.IDLE else TInputContainerState.FILLED,
                                emailInput = responseState.data.email ?: ""
                            )
                        }
                    }

                    is ResponseState.Error -> {
                        // Errors only stop the spinner. The field keeps its current state and no
                        // dialog is shown.
                        setLoadingState(false)
                    }
                }
            }
        }
    }

    internal fun setLoadingState(loading: Boolean) {
        _uiState.update {
            it.copy(isLoading = loading)
        }
    }

    internal fun showAutoPaymentAvailableState(isAutoPaymentAvailableState: Boolean) {
        _uiState.update {
            it.copy(isAutoPaymentAvailableState = isAutoPaymentAvailableState)
        }
    }

    /**
     * The dialog title and button text come from CMS, while the message is the server's text and
     * may be null. dismissDialog clears only the dialog, so isRouteNavigate keeps its last value.
     */
    internal fun setErrorState(errorMessage: String?, isRouteNavigate: Boolean) {
        _uiState.update {
            it.copy(
                isLoading = false,
                isRouteNavigate = isRouteNavigate,
                oneButtonErrorDialog = OneButtonDialogInfo(
                    title = cmsHelper.getCmsValueAsString(
                        NativeCommonPageManager,
                        "native.common.error.title"
                    ),
                    message = errorMessage,
                    buttonText = cmsHelper.getCmsValueAsString(
                        NativeCommonPageManager,
                        "native.common.ok.title"
                    ),
                )
            )
        }
    }

    fun checkAutoPayment() {
        viewModelScope.launch {
            packagesListRepository.checkAutoPayment().collect { responseState ->
                when (responseState) {
                    is ResponseState.Loading -> {
                        setLoadingState(responseState.loading)
                    }

                    is ResponseState.Success -> {
                        // The flag is true when the returned autoPaymentInfoList is null or empty.
                        // For example, an empty list sets true and a list with one entry sets
                        // false. The same flag is later sent with the analytics event.
                        showAutoPaymentAvailableState(responseState.data.autoPaymentInfoList.isNullOrEmpty())
                        setLoadingState(false)
                    }

                    is ResponseState.Error -> {
                        setLoadingState(false)
                    }
                }
            }
        }
    }

    /**
     * Sends a GA4 event with four parameters. The customer package comes from AccountUtils, the
     * package type is the fixed text "MAIN PACKAGE", and the auto-payment value is the current
     * uiState flag. The last parameter is one of two fixed labels chosen by isFourGToFiveG. Call
     * it after checkAutoPayment has finished if the event should carry the loaded flag.
     */
    fun sendGA4EventForSuccessScreen(eventName: Int, isFourGToFiveG: Boolean) {
        AnalyticsUtil.sendGA4Event(
            eventNameOrResId = eventName,
            customParams = mapOf(
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_customer_package) to AccountUtils.currentCustomerPackageName,
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_package_type) to "MAIN_PACKAGE".replace("_", " "),
                AnalyticsUtil.getString(R.string.ga_event_parameter_otomatik_odeme_bilgisi) to uiState.value.isAutoPaymentAvailableState,
                AnalyticsUtil.getString(R.string.ga_event_parameter_kurulum_bilgisi) to if (isFourGToFiveG) "Kurulumlu Ge\u00e7i\u015f" else "Normal Ge\u00e7i\u015f"
            )
        )
    }

    companion object
}
