/*
 * Loads the agreement page for a contract detail and campaign, and exposes it to the UI as
 * LiveData. getSolRtaContracts collects the repository's ResponseState flow in viewModelScope, so
 * collection stops when the ViewModel is cleared. Loading sets the loading flag, Success publishes
 * the header info and agreement list, and Error publishes the message. The contract text and the
 * checkbox state are public mutable LiveData that the view can write directly.
 */
package com.ralvetro.android.onlineislem.superonline.ui.solrta.contract.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.superonline.repositories.solrta.SolRtaContractRepository
import com.ralvetro.core.extension.default_
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.response.SolRtaAgreement
import com.ralvetro.data.model.response.SolRtaPageInfoDTO
import com.ralvetro.data.network.ResponseState
import javax.inject.Inject
import kotlinx.coroutines.launch

class SolRtaContractViewModel @Inject constructor(
    private val solRtaContractRepository: SolRtaContractRepository
) : BaseViewModel() {

    private val _headerInfo = MutableLiveData<SolRtaPageInfoDTO>()
    val headerInfo: LiveData<SolRtaPageInfoDTO>
        get() = _headerInfo

    val solRtaContractText = MutableLiveData<String>()

    val isAgreementCheckedLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default_(false)

    private val _showLoadingLiveData = MutableLiveData<Boolean>()
    val showLoadingLiveData: LiveData<Boolean>
        get() = _showLoadingLiveData

    private val _solRtaContractList = MutableLiveData<List<SolRtaAgreement>>()
    private val _solRtaContractError = MutableLiveData<String>()
    val solRtaContractError: LiveData<String>
        get() = _solRtaContractError

    val solRtaContractList: LiveData<List<SolRtaAgreement>>
        get() = _solRtaContractList

    fun setContractText(contractText: String) {
        solRtaContractText.value = contractText
    }

    /**
     * Each call starts a new collection. Two calls run side by side, and both write to the same
     * LiveData.
     */
    fun getSolRtaContracts(contractDetailId: String, campaignId: String) {
        viewModelScope.launch {
            solRtaContractRepository.getSolRtaContract(contractDetailId, campaignId).collect{ state ->
                when (state) {
                    is ResponseState.Loading -> _showLoadingLiveData.value = state.loading
                    is ResponseState.Success ->   {
                        // A null pageInfo or agreementList leaves the earlier value in place
                        // instead of clearing it, so a partial response keeps the old data.
                        state.data.pageInfo?.let { _headerInfo.value = it }
                        state.data.agreementList?.let { _solRtaContractList.value = it }
                    }
                    is ResponseState.Error -> _solRtaContractError.value = state.errorMessage
                }
            }
        }
    }
}
