/*
 * Drives the transfer service-selection screen through one StateFlow of UI state. Creating the
 * ViewModel validates the customer. On success it saves nationality in the shared
 * TransferOperationsStateHolder and loads current campaigns, using route arguments read from
 * SavedStateHandle. The user picks one campaign, then getAssetDetails fetches asset data and
 * checks relocation availability before it writes the selection and DSL types into the holder and
 * calls the caller's callback. Failures either fill the error-dialog fields or, for CMS-listed
 * validation codes, fill the holder and raise navigateErrorScreen, which the UI clears through
 * onErrorScreenNavigated.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.serviceselection

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.serviceselection.CurrentCampaign
import com.ralvetro.android.onlineislem.superonline.transfer.domain.extension.stayOnScreen
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.InfoScreenType
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.serviceselection.CurrentCampaignItemUIModel
import com.ralvetro.android.onlineislem.superonline.transfer.domain.repository.SolTransferRepository
import com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.serviceselection.GetCurrentServiceList
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.SolTransferScreens
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.TransferOperationsStateHolder
import com.ralvetro.data.network.ResponseState
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.superonline.core.extension.isErrorCodeInList
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class ServiceSelectionViewModel @Inject constructor(
    private val solTransferRepository: SolTransferRepository,
    private val operationsStateHolder: TransferOperationsStateHolder,
    private val getCurrentServiceList: GetCurrentServiceList,
    private val savedStateHandle: SavedStateHandle,
    private val cmsHelper: CmsHelper
) : ViewModel() {

    /**
     * One immutable snapshot of the screen, replaced only through copy inside update. A non-null
     * emptyListText marks the empty state, and buttonText then switches to the return-to-home
     * label. showErrorDialog and navigateErrorScreen stay set until dismissDialog or
     * onErrorScreenNavigated clears them.
     */
    data class ServiceSelectionUIState(
        val topBarTitle: String? = null,
        val isLoading: Boolean = false,
        val serviceList: ImmutableList<CurrentCampaignItemUIModel> = persistentListOf(),
        val emptyListText: String? = null,
        val topDescription: String? = null,
        val buttonText: String? = null,
        val showErrorDialog: Boolean = false,
        val isInfoDialog: Boolean = false,
        val errorMessage: String? = null,
        val errorTitle: String? = null,
        val errorButtonText: String? = null,
        val navigateErrorScreen: Boolean = false
    )

    private val _uiState = MutableStateFlow(ServiceSelectionUIState())
    internal val uiState = _uiState.asStateFlow()

    /**
     * Both calls run on every ViewModel creation. Validation only starts a coroutine, and the
     * campaign fetch is chained behind its success, not started here.
     */
    init {
        getCheckCustomerValidation()
        setCmsValues()
    }

    internal fun getSelectedService(): CurrentCampaignItemUIModel? {
        // find returns the first item flagged as selected, or null before any selection or when
        // the list is empty.
        return _uiState.value.serviceList.find { it.isSelected }
    }

    internal fun isButtonEnabled(): Boolean{
        // The continue button stays enabled in the empty state even with no selection, because it
        // then serves as the return-to-home action.
        return getSelectedService() != null || !_uiState.value.emptyListText.isNullOrEmpty()
    }

    /**
     * Only the dialog fields are reset. isInfoDialog, isLoading and errorButtonText keep their
     * values.
     */
    internal fun dismissDialog() {
        _uiState.update {
            it.copy(
                showErrorDialog = false,
                errorMessage = null,
                errorTitle = null
            )
        }
    }

    /**
     * Selection is exclusive: each item is rebuilt with isSelected true only when it equals the
     * given service. The comparison uses equals, so the argument must match a list entry in every
     * compared field, isSelected included.
     */
    internal fun setSelectedService(service: CurrentCampaignItemUIModel) {
        _uiState.update { currentState ->
            val updatedList = currentState.serviceList.map { item ->
                item.copy(isSelected = item == service)
            }.toImmutableList()

            currentState.copy(serviceList = updatedList)
        }
    }

    private fun getCheckCustomerValidation(){
        viewModelScope.launch {
            // Loading is switched off later by handleGetCurrentServiceListSuccess or
            // setErrorState, not inside this collector.
            setLoadingState(true)
            solTransferRepository.checkCustomerValidation().collect { state ->
                when (state) {
                    is ResponseState.Error -> {
                        // The code list is read from the CMS store on every error, so changes
                        // there apply without recreating the ViewModel.
                        val errorCodeString = cmsHelper.getPropertyValueFromDb(
                            PageManager.NativeSolPageManager,
                            "sol.transfer.fullscreen.errorcode.list"
                        )

                        // Error codes listed in CMS are shown on the full-screen info page instead of a dialog
                        if (isErrorCodeInList(errorCodeString, state.errorCode)) {
                            // navigateErrorScreen is raised only inside the lambda handed to
                            // updateState, so the screen reacts to that flag rather than to this
                            // branch.
                            operationsStateHolder.updateState(
                                errorDescription = state.errorMessage,
                                infoScreenType = InfoScreenType.ERROR,
                                displayPayButton = displayPayButton(
                                    state.errorCode
                                )
                            ){
                                _uiState.update {
                                    it.copy(navigateErrorScreen = true)
                                }
                            }
                        }else{
                            setErrorState(state.errorMessage)
                        }
                    }

                    is ResponseState.Loading -> {}

                    is ResponseState.Success -> {
                        // Nationality is stored in the shared holder before the campaign request
                        // starts, so later transfer steps can read it.
                        operationsStateHolder.updateState(
                            nationality = state.data.nationality
                        )

                        // Starts a separate coroutine. The validation collector does not wait for
                        // the list to load.
                        getCurrentServiceList()
                    }
                }
            }
        }
    }

    private fun getCurrentServiceList(){
        viewModelScope.launch {
            // A missing orderType is sent as an empty string. contractDetailId stays nullable and
            // is passed on as is.
            val requestType = savedStateHandle.get<String>("orderType") ?: ""
            val refNo = savedStateHandle.get<String>("contractDetailId")

            solTransferRepository.getRemoteCreateSessionAndGetContracts(
                orderType = requestType,
                contractDetailId = refNo
            ).collect { state ->
                when(state) {
                    is ResponseState.Error -> {
                        setErrorState(state.errorMessage)
                    }
                    is ResponseState.Loading -> {}
                    is ResponseState.Success -> {
                        // A null campaign list is treated like an empty one, which leads to the
                        // empty-state branch.
                        val currentCampaignList = state.data.currentCampaigns ?: emptyList()
                        handleGetCurrentServiceListSuccess(currentCampaignList)
                    }
                }


            }
        }
    }

    /**
     * Callers should select a service first. Without one, both request fields fall back to empty
     * strings. onSuccess runs only after checkRelocationAvailability also succeeds.
     */
    internal fun getAssetDetails(onSuccess : ()-> Unit){
        viewModelScope.launch {
            setLoadingState(true)
            val contractDetailId = getSelectedService()?.campaign?.parentContractDetailId ?: ""
            val productCode = getSelectedService()?.campaign?.oldProductCode ?: ""

            solTransferRepository.getAssetDetails(
                parentContractDetailId = contractDetailId,
                productCode = productCode
            ).collect { state ->
                when(state){
                    is ResponseState.Error -> {
                        setErrorState(state.errorMessage)
                    }
                    is ResponseState.Loading -> {}
                    is ResponseState.Success ->  {
                        // The DSL lean type from the asset response becomes an input to the
                        // relocation check. The holder is updated only when both requests have
                        // succeeded.
                        checkRelocationAvailability(state.data.dslLeanType){
                            operationsStateHolder.updateState(
                                dslLeanType = state.data.dslLeanType,
                                dslProductType = state.data.dslType,
                                selectedServiceItem = getSelectedService()?.campaign
                            )
                            onSuccess()
                        }
                    }
                }
            }
        }
    }

    /**
     * Launches its own coroutine, so the caller's collector continues without waiting for this
     * result.
     */
    private fun checkRelocationAvailability(dslLeanType : String? ,onSuccess: () -> Unit){
        viewModelScope.launch {
            val contractDetailId = getSelectedService()?.campaign?.parentContractDetailId ?: ""

            solTransferRepository.checkRelocationAvailability(
                bundleContractDetailId = contractDetailId,
                dslLeanType = dslLeanType
            ).collect { state ->
                when(state){
                    is ResponseState.Error -> {
                        // Whether the dialog is shown as an info dialog is decided by
                        // cmsHelper.stayOnScreen for this error code.
                        setErrorState(
                            state.errorMessage,
                            cmsHelper.stayOnScreen(state.errorCode)
                        )
                    }
                    is ResponseState.Loading -> {}
                    is ResponseState.Success ->  {
                        // The callback runs before loading is cleared, so any navigation it
                        // triggers happens while isLoading is still true.
                        onSuccess()
                        setLoadingState(false)
                    }
                }
            }
        }
    }

    /**
     * The default title is read from CMS at each call. Every error clears isLoading and raises the
     * dialog flag.
     */
    private fun setErrorState(
        errorMessage : String?,
        isInfoDialog : Boolean = false,
        errorTitle : String? = cmsHelper.getCmsValueAsString(
            PageManager.NativeGeneralPageManager,
            "popup.generalerror.title"),
    ){
        _uiState.update {
            it.copy(
                isLoading = false,
                showErrorDialog = true,
                isInfoDialog = isInfoDialog,
                errorMessage = errorMessage,
                errorTitle = errorTitle
            )

        }
    }

    /**
     * The UI calls this after it navigates, so the flag acts as a one-time event and does not
     * navigate again on recomposition.
     */
    fun onErrorScreenNavigated() {
        _uiState.update { it.copy(navigateErrorScreen = false) }
    }

    // True when the error code is in the comma-separated CMS list of codes that show the pay button
    private fun displayPayButton(errorCode : Int?): Boolean {
        // Entries are trimmed and parsed before comparison. For example, the list "401, 402" with
        // code 402 splits into "401" and " 402", and " 402" trims to 402, so the result is true.
        // Non-numeric entries never equal a non-null code.
        return cmsHelper.getPropertyValueFromDb(
            PageManager.NativeSolPageManager,
            "sol.transfer.fullscreen.displaypaybutton.errorcode.list")
            .split(",")
            .any { it.trim().toIntOrNull() == errorCode }
    }

    private fun setLoadingState(boolean: Boolean){
        _uiState.update {
            it.copy(isLoading = boolean)
        }
    }

    private fun handleGetCurrentServiceListSuccess(currentCampaignList : List<CurrentCampaign>){
        // The private getCurrentServiceList takes no arguments, so this call goes to the injected
        // GetCurrentServiceList use case, which maps the network campaigns to UI items.
        val currentServiceList = getCurrentServiceList(currentCampaignList)

        // A non-empty result replaces serviceList and leaves emptyListText unset. An empty result
        // keeps the previous list and shows the empty-state texts instead.
        if (currentServiceList.isNotEmpty()) {
            _uiState.update {
                it.copy(
                    isLoading = false,
                    serviceList = currentServiceList
                )
            }
        } else {
            _uiState.update {
                it.copy(
                    isLoading = false,
                    emptyListText = cmsHelper.getCmsValueAsString(
                        PageManager.NativeSolPageManager,
                        "sol.transfer.currentCampaigns.emptystate.description"
                    ),
                    buttonText = cmsHelper.getCmsValueAsString(
                        PageManager.NativeSolPageManager,
                        "sol.general.returntohomepage.label"
                    ),
                    showErrorDialog = false
                )
            }
        }
    }

    /**
     * Fills the static texts once at creation. buttonText set here is later replaced by the
     * return-home label if the campaign list comes back empty.
     */
    private fun setCmsValues() {
        _uiState.update {
            it.copy(
                topBarTitle = cmsHelper.getCmsValueAsString(
                    PageManager.NativeSolTransferPageManager,
                    SolTransferScreens.SolTransferServiceSelectionScreen.title ?: ""
                ),
                topDescription = cmsHelper.getCmsValueAsString(
                    PageManager.NativeSolTransferPageManager,
                    "sol.transfer.serviceselection.description.text"
                ),
                buttonText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeSolTransferPageManager,
                    "sol.transfer.serviceselection.continue.button"
                ),
                errorButtonText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeGeneralPageManager,
                    "popup.generalerror.button.text"
                )
            )
        }
    }

}
