/*
 * Holds the UI state for the success screen shown after a payment-type switch and exposes it as a
 * read-only StateFlow for the screen to collect. On creation it fills texts from the CMS, then
 * starts two coroutines that load the saved email and the address list from the repository. The
 * email field moves through container states: a click opens it for editing unless it has been
 * saved, typing enables the save button, and saving validates the address before calling the
 * repository. Email save results send an analytics event whose category depends on the switch
 * type, and a failure opens a one-button dialog.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.success

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.model.ChangeType
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.model.SwitchType
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.repository.SwitchToPostPaidRepository
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.SwitchHelper
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.SwitchToPostPaidScreens
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.common.OneButtonDialogInfo
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.common.Route
import com.ralvetro.core.deeplink.DeepLinkNativeScreenEnum
import com.ralvetro.core.util.ValidUtil
import com.ralvetro.data.network.ResponseState
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SwitchSuccessViewModel @Inject constructor(
    private val switchToPostPaidRepository: SwitchToPostPaidRepository,
    val cmsHelper: CmsHelper,
    savedStateHandle: SavedStateHandle,
    switchHelper: SwitchHelper,
    private var context: Context
) : ViewModel() {

    /**
     * Read from the saved-state argument "arg0", and the `!!` throws if that argument is missing.
     * It is compared case-insensitively with ChangeType.POSTPAID.value to choose between the two
     * success titles.
     */
    val changeType: String = savedStateHandle.get<String>("arg0")!!
    /**
     * May be null, and null or any type not listed in the event mapping turns into an empty
     * event-category key.
     */
    val switchType: SwitchType? = switchHelper.switchType

    /**
     * Every change goes through update with copy, so each step replaces only the fields it names
     * and keeps the rest of the current state.
     */
    private val _uiState = MutableStateFlow(SwitchSuccessUiState())
    val uiState: StateFlow<SwitchSuccessUiState> = _uiState.asStateFlow()

    /**
     * The final update sets isLoading to false whatever the two requests have already set, and it
     * leaves the email and address fields alone because copy replaces only the fields listed.
     */
    init {
        setCmsValues()
        getEmail()
        searchAddress()
        _uiState.update {
            it.copy(
                isLoading = false,
                title = if(changeType.equals(ChangeType.POSTPAID.value, true))
                    cmsHelper.getCmsValueAsString(PageManager.MyAccountPaymentTypeChangePageManager, "paymentTypeChange.success.native.message.text")
                else cmsHelper.getCmsValueAsString(PageManager.MyAccountPaymentTypeChangePageManager, "paymentTypeChange.success.to.hybrid.native.message.text"),
                campaignText = cmsHelper.getCmsValueAsString(PageManager.MyAccountPaymentTypeChangePageManager, "paymentTypeChange.success.native.campaign.text"),
                emailDesc = cmsHelper.getCmsValueAsString(PageManager.MyAccountPaymentTypeChangePageManager, "paymentTypeChange.success.native.email.description"),
                saveText = cmsHelper.getCmsValueAsString(PageManager.MyAccountPaymentTypeChangePageManager, "paymentTypeChange.success.native.saved.button.text"),
                saveButtonText = cmsHelper.getCmsValueAsString(PageManager.MyAccountPaymentTypeChangePageManager, "paymentTypeChange.success.native.save.button.text"),
                savedText = cmsHelper.getCmsValueAsString(PageManager.MyAccountPaymentTypeChangePageManager, "paymentTypeChange.success.native.save.button.text"),
                primaryButtonDeeplink = "tcellhesabim://${DeepLinkNativeScreenEnum.LOGOUTALL}",
                addressInputDescription = cmsHelper.getCmsValueAsString(PageManager.MyAccountPaymentTypeChangePageManager, "paymentTypeChange.success.user.adress.description"),
            )
        }
    }

    /**
     * Clearing the dialog info hides the error dialog and also drops any redirect route that
     * setErrorState stored with it.
     */
    fun dismissDialog() {
        _uiState.update { it.copy(oneButtonErrorDialog = null) }
    }

    /**
     * Flips the campaign switch on each call, so two calls return it to where it started.
     */
    fun updateCampaignSwitchState(){
        _uiState.update { it.copy(campaignSwitchState = !_uiState.value.campaignSwitchState) }
    }

    /**
     * Once the email has been saved (FILLED_INACTIVE), a click leaves the state as it is. Any
     * other state, including ERROR and FILLED, becomes EDITABLE.
     */
    fun onEmailInputContainerClick() {
        _uiState.update {
            if (_uiState.value.emailInputContainerState == TInputContainerState.FILLED_INACTIVE)
                it.copy(emailInputContainerState = _uiState.value.emailInputContainerState)
            else
                it.copy(
                    emailInputContainerState = TInputContainerState.EDITABLE
                )
        }
    }

    /**
     * Any non-empty text enables saving, even before the address is checked, because validation
     * happens only in onSaveButtonClick. Clearing the field disables the button.
     */
    fun updateEmailInput(newInput: String) {
        _uiState.update { currentState ->
            currentState.copy(
                isSaveButtonEnable = newInput.isNotEmpty(),
                emailInputContainerState = TInputContainerState.EDITABLE,
                emailInput = newInput
            )
        }
    }

    /**
     * A valid address sets the field to FILLED and keeps save enabled. An invalid one sets ERROR,
     * disables save and sends no request.
     */
    fun onSaveButtonClick() {
        val isEmailValid = ValidUtil.isValidEmail(_uiState.value.emailInput)
        _uiState.update { currentState ->
            currentState.copy(
                isSaveButtonEnable = isEmailValid,
                emailInputContainerState = if (isEmailValid) TInputContainerState.FILLED else TInputContainerState.ERROR
            )
        }
        // The request starts only after the state update, so the field already shows FILLED while
        // the response is pending.
        if(isEmailValid){
            updateEmail()
        }
    }

    /**
     * Collects the repository flow for the new email, and each emission moves the screen into the
     * loading, error-dialog or saved state.
     */
    private fun updateEmail(){
        viewModelScope.launch {
            switchToPostPaidRepository.updateMail(_uiState.value.emailInput).collect{
                when(it){
                    is ResponseState.Loading -> {
                        // A Loading emission with loading false does not clear the flag. Only the
                        // Error and Success branches turn loading off.
                        if(it.loading){
                            setLoadingState(true)
                        }
                    }
                    is ResponseState.Error -> {
                        val pageManager = PageManager.MyAccountPaymentTypeChangePageManager
                        // The event category key is chosen by switch type. A null switchType looks
                        // up an empty key.
                        val gaEvent = cmsHelper.getPropertyValueFromDb(
                            pageManager,
                            when(switchType) {
                                SwitchType.PRE_TO_POST -> "paymentTypeChange.native.eventcategory.switch.pre2post"
                                SwitchType.PRE_TO_HYBRID -> "paymentTypeChange.native.eventcategory.switch.pre2hybrid"
                                SwitchType.HYBRID_TO_POST -> "paymentTypeChange.native.eventcategory.switch.hybrid2post"
                                else -> ""
                            }
                        )
                        // The failure event uses the failure screen name. The Success branch sends
                        // the same category and action with the success screen name.
                        AnalyticsUtil.sendGAEvent(
                            gaEvent,
                            cmsHelper.getPropertyValueFromDb(pageManager, "paymentTypeChange.native.event.action.email.save"),
                            context.getString(R.string.gtm_screen_name_switch_to_postpaid_failure)
                        )
                        // Only code 101000 attaches a route to the dialog, and every other code
                        // shows the message alone.
                        when (it.errorCode) {
                            // Identity info is required: offer a redirect to the identity info page
                            101000 -> {
                                // The redirect screen receives the CMS identity-info URL under the
                                // "arg0" key.
                                val deepLinkRoute =
                                    SwitchToPostPaidScreens.Redirect(mapOf("arg0" to cmsHelper.getCmsValueAsString(
                                        pageManager,
                                        "paymentTypeChange.direct.identity.info.button.url"
                                    )))
                                setErrorState(
                                    errorMessage = it.errorMessage,
                                    route = Route(deepLinkRoute)
                                )
                            }
                            else -> {
                                setErrorState(errorMessage = it.errorMessage)
                            }
                        }
                    }
                    is ResponseState.Success -> {
                        // Success locks the field as FILLED_INACTIVE, so later clicks in
                        // onEmailInputContainerClick keep it locked, and it disables save.
                        _uiState.update { currentState ->
                            val pageManager = PageManager.MyAccountPaymentTypeChangePageManager
                            val gaEvent = cmsHelper.getPropertyValueFromDb(
                                pageManager,
                                when(switchType) {
                                    SwitchType.PRE_TO_POST -> "paymentTypeChange.native.eventcategory.switch.pre2post"
                                    SwitchType.PRE_TO_HYBRID -> "paymentTypeChange.native.eventcategory.switch.pre2hybrid"
                                    SwitchType.HYBRID_TO_POST -> "paymentTypeChange.native.eventcategory.switch.hybrid2post"
                                    else -> ""
                                }
                            )
                            AnalyticsUtil.sendGAEvent(
                                gaEvent,
                                cmsHelper.getPropertyValueFromDb(pageManager, "paymentTypeChange.native.event.action.email.save"),
                                context.getString(R.string.gtm_screen_name_switch_to_postpaid_success)
                            )
                            currentState.copy(
                                isLoading = false,
                                savedText = _uiState.value.savedText,
                                emailInputContainerState = TInputContainerState.FILLED_INACTIVE,
                                isSaveButtonEnable = false
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * A non-empty stored email prefills the field as FILLED. A null or empty one leaves it IDLE
     * with empty text.
     */
    fun getEmail(){
        viewModelScope.launch {
            switchToPostPaidRepository.getEmail().collect{
                when(it){
                    is ResponseState.Loading -> {
                        if(it.loading){
                            setLoadingState(true)
                        }
                    }
                    is ResponseState.Error -> {
                        // A failed load only clears loading. No dialog is shown and the field
                        // keeps its current state.
                        setLoadingState(false)
                    }
                    is ResponseState.Success -> {
                        _uiState.update { currentState ->
                            currentState.copy(
                                emailInputContainerState = if (!it.data?.email.isNullOrEmpty()) TInputContainerState.FILLED else TInputContainerState.IDLE,
                                emailInput = it.data?.email ?: "",
                                isLoading = false
                            )
                        }
                    }
                }
            }
        }
    }

    fun searchAddress(){
        viewModelScope.launch {
            switchToPostPaidRepository.searchAddresses().collect{
                when(it){
                    is ResponseState.Loading -> {
                        if(it.loading){
                            setLoadingState(true)
                        }
                    }
                    is ResponseState.Error -> {
                        // As with the email load, a failed address search just ends loading
                        // without any message.
                        setLoadingState(false)
                    }
                    is ResponseState.Success -> {
                        // Only the first address in the list is shown and selected. An empty or
                        // missing list leaves the address fields unchanged but still clears loading.
                        it.data?.addressList?.let { addressList ->
                            addressList.firstOrNull()?.let { dto ->
                                _uiState.update { state ->
                                    state.copy(
                                        addressInputState = TInputContainerState.FILLED,
                                        addressInput = dto.address ?: "",
                                        addressDetailDto = dto
                                    )
                                }
                            }
                        }
                        setLoadingState(false)
                    }
                    // A null emission is ignored and leaves the loading flag as it is.
                    null -> {}
                }
            }
        }
    }

    /**
     * Shows the one-button dialog with the server message and an optional route, and ends loading
     * in the same update so the spinner and dialog do not overlap.
     */
    private fun setErrorState(errorMessage: String, route: Route? = null) {
        _uiState.update {
            it.copy(
                oneButtonErrorDialog = OneButtonDialogInfo(
                    message = errorMessage,
                    route = route
                ),
                isLoading = false,
            )
        }
    }

    /**
     * Called with no argument, it clears loading because the default is false.
     */
    private fun setLoadingState(loading: Boolean = false) {
        _uiState.update { it.copy(isLoading = loading) }
    }

    /**
     * Runs first in init and sets only the primary button title. It is public so tests can call it
     * directly.
     */
    @VisibleForTesting
    fun setCmsValues() {
        _uiState.update {
            it.copy(
                primaryButtonTitle = cmsHelper.getCmsValueAsString(
                    PageManager.MyAccountPaymentTypeChangePageManager,
                    "paymentTypeChange.native.logout.main.page.button.text"
                )
            )
        }
    }

    /**
     * Only ever sets the flag to true, and nothing in this class resets it.
     */
    fun setNeedRefreshAddress() {
        _uiState.update { it.copy(isNeedRefreshAddress = true) }
    }
}
