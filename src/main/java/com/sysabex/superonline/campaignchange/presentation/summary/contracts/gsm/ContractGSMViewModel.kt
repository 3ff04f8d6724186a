/*
 * Backs the GSM contract summary UI with one immutable UiState, published read-only through
 * uiState. On construction it fills the CMS texts and the card id, then runs one coroutine that
 * first collects the customer's phone response and afterwards the selected campaign for that card.
 * Both collections write into the same state with update, and dismissDialog later clears only the
 * error dialog.
 */
package com.sysabex.superonline.campaignchange.presentation.summary.contracts.gsm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvetro.data.network.ResponseState
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.superonline.campaignchange.domain.model.CampaignModel
import com.sysabex.superonline.campaignchange.domain.repository.CampaignChangeRepository
import com.sysabex.superonline.campaignchange.domain.usecase.GetSelectedCampaignUseCase
import com.sysabex.superonline.core.extension.getSolKey
import com.sysabex.superonline.core.model.OneButtonDialogInfo

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ContractGSMViewModel @Inject constructor(
    cmsHelper: CmsHelper,
    private val campaignChangeRepository: CampaignChangeRepository,
    private val getSelectedCampaign: GetSelectedCampaignUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val _uiState: MutableStateFlow<UiState> =
        MutableStateFlow(UiState())

    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Falls back to an empty string when the saved state has no "keyCardId", so the use case below
     * always gets a non-null id.
     */
    val selectedCardId: String = savedStateHandle.get<String>("keyCardId") ?: ""

    init {
        // The CMS texts are read once here; later updates copy the state and keep them unchanged.
        _uiState.update {
            it.copy(
                selectedCardId = selectedCardId,
                gsmLabel = cmsHelper.getSolKey("campaignChange.msisdn.label"),
                title = cmsHelper.getSolKey("campaignChange.msisdnContract.title"),
                description = cmsHelper.getSolKey("campaignChange.msisdnContract.description"),
                buttonText = cmsHelper.getSolKey("campaignChange.msisdnContract.approve.button"),
            )
        }

        // Phone number is collected first; the selected campaign is loaded once that flow completes.
        viewModelScope.launch {
            // collect suspends until this flow finishes, so if the repository flow never
            // completes, the campaign collection below never starts.
            campaignChangeRepository.getCustomerPhone().collect { response ->
                when (response) {
                    is ResponseState.Loading -> {
                        // isLoading takes whatever flag the Loading state carries, so a Loading
                        // emission can switch it either on or off.
                        _uiState.update {
                            it.copy(
                                isLoading = response.loading
                            )
                        }
                    }
                    is ResponseState.Success -> {
                        // Only gsmText changes here; isLoading changes only when a Loading
                        // emission arrives.
                        _uiState.update {
                            it.copy(
                                gsmText = response.data.mobilePhone
                            )
                        }
                    }

                    is ResponseState.Error -> {
                        // The raw message is kept in errorMessage and also shown in the dialog,
                        // whose title comes from the general page manager rather than a sol key.
                        _uiState.update {
                            it.copy(
                                errorMessage = response.errorMessage,
                                errorDialogInfo = OneButtonDialogInfo(
                                    title = cmsHelper.getCmsValueAsString(
                                        PageManager.NativeGeneralPageManager,
                                        "popup.generalerror.title"
                                    ),
                                    message = response.errorMessage,
                                    buttonText = cmsHelper.getSolKey("sol.general.returntohomepage.label")
                                )
                            )
                        }
                    }
                }
            }
            // Every emitted campaign replaces the previous one in the state.
            getSelectedCampaign.invoke(selectedCardId).collect { campaign ->
                _uiState.update { it.copy(selectedCampaign = campaign) }
            }
        }
    }

    /**
     * Only errorDialogInfo is reset; errorMessage and the other fields stay as they were.
     */
    fun dismissDialog(){
        _uiState.update { it.copy(errorDialogInfo = null) }
    }

    companion object {}

    /**
     * The defaults are what collectors see before init runs: empty texts, no campaign and not
     * loading.
     */
    data class UiState(
        val selectedCampaign: CampaignModel? = null,
        val selectedCardId: String? = null,
        val errorMessage: String? = null,
        val isLoading: Boolean = false,
        val errorDialogInfo: OneButtonDialogInfo? = null,
        val gsmLabel: String = "",
        val gsmText: String? = null,
        val title: String = "",
        val description: String = "",
        val buttonText: String = "",
    )
}
