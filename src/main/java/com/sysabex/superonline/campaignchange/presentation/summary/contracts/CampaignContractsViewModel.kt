/*
 * Keeps the contracts screen's UI state in a single StateFlow, which the init block fills in
 * order: first the approve button label from CMS, then the contract list from the repository, then
 * the selected campaign for the card id read from saved state. Each handler copies the last state
 * and changes only its own fields, so loading, success, error and dialog updates don't erase one
 * another.
 */
package com.sysabex.superonline.campaignchange.presentation.summary.contracts

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.data.network.ResponseState
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.superonline.campaignchange.data.network.response.Contract
import com.sysabex.superonline.campaignchange.domain.repository.CampaignChangeRepository
import com.sysabex.superonline.campaignchange.domain.usecase.GetSelectedCampaignUseCase
import com.sysabex.superonline.core.extension.getSolKey
import com.sysabex.superonline.core.model.OneButtonDialogInfo
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CampaignContractsViewModel @Inject constructor(
    private val cmsHelper: CmsHelper,
    private val repository: CampaignChangeRepository,
    private val savedStateHandle: SavedStateHandle,
    private val getSelectedCampaignUseCase: GetSelectedCampaignUseCase
) : ViewModel() {

    /**
     * Written only inside this class, while the screen reads the read-only view exposed below.
     */
    private val _uiState = MutableStateFlow(AgreementsUiState())
    val uiState: StateFlow<AgreementsUiState> = _uiState.asStateFlow()

    init {
        setCmsValues()
        viewModelScope.launch {
            // collect suspends until this flow completes, so the selected-campaign collection
            // further down starts only after the contracts flow ends.
            repository.getRemoteGetContracts().collect {
                when(it){
                    is ResponseState.Error -> {
                        // The dialog title comes from the general CMS page, and the message comes
                        // from the response.
                        val errorTitle = cmsHelper.getCmsValueAsString(
                            PageManager.NativeGeneralPageManager,
                            "popup.generalerror.title"
                        )
                        val errorMessage = it.errorMessage
                        setErrorState(errorMessage, errorTitle)
                    }
                    is ResponseState.Loading -> {
                        // Only isLoading changes here, so a contract list or dialog that is
                        // already shown stays in place.
                        _uiState.update { lastState ->
                            lastState.copy(isLoading = it.loading)
                        }
                    }
                    is ResponseState.Success -> {
                        // A null list, or null entries in it, becomes an empty or shorter list;
                        // for example, [A, null, B] is stored as [A, B].
                        onSuccess(contractList = it.data.contractList?.filterNotNull().orEmpty())
                    }
                }
            }

            // If no card id was passed, this runs with an empty string, and the same id is also
            // copied into the state.
            getSelectedCampaignUseCase(selectedCardId).collect { model ->
                _uiState.update {
                    it.copy(
                        selectedCampaign = model,
                        selectedCardId = selectedCardId
                    )
                }
            }
        }
    }

    /**
     * A getter with no backing field, so it reads saved state on every access, and using it from
     * init is safe even though it is declared below.
     */
    private val selectedCardId: String
        get() = savedStateHandle.get<String>("keyCardId") ?: ""

    private fun setCmsValues() {
        _uiState.update {
            it.copy(
                approveButtonText = cmsHelper.getSolKey("campaignChange.contract.approve.button")
            )
        }
    }

    /**
     * Converted to an immutable list so the stored list can't change after it is placed in the
     * state.
     */
    internal fun onSuccess(contractList: List<Contract>) {
        _uiState.update {
            it.copy(
                contractList = contractList.toImmutableList()
            )
        }
    }

    /**
     * Clearing the dialog info hides the error popup, and the rest of the state stays as it is.
     */
    internal fun dismissDialog() {
        _uiState.update {
            it.copy(
                oneButtonErrorDialog = null
            )
        }
    }

    /**
     * Turns loading off together with setting the dialog, so a spinner never stays under the error
     * popup.
     */
    internal fun setErrorState(errorMessage: String, errorTitle: String) {
        _uiState.update {
            it.copy(
                isLoading = false,
                oneButtonErrorDialog = OneButtonDialogInfo(
                    title = errorTitle,
                    message = errorMessage,
                    buttonText = cmsHelper.getCmsValueAsString(
                        PageManager.NativeGeneralPageManager,
                        "popup.generalerror.button.text"
                    )
                )
            )
        }
    }
}
