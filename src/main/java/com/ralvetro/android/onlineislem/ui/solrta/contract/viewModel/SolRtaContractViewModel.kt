/*
 * Loads contract agreements for a contract detail and campaign, and exposes the outcome as
 * observable state. loadSolRtaContracts collects the repository flow into ContractFlowCollector.
 * That collector routes each NetworkResult into the loading, page-info, agreement or error
 * LiveData. The contract text and confirmation flag are held here but never read by this class.
 */
package com.ralvetro.android.onlineislem.ui.solrta.contract.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.ralvetro.data.model.response.SolRtaAggreementResponseDTO
import com.ralvetro.data.model.response.SolRtaAgreement
import com.ralvetro.data.model.response.SolRtaPageInfoDTO
import com.ralvetro.data.network.NetworkResult
import extensions.withDefault
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import repository.SolRtaContractRepository
import javax.inject.Inject

class SolRtaContractViewModel @Inject constructor(
    private val repository: SolRtaContractRepository
) : BaseViewModel() {

    private val pageInfo: MutableLiveData<SolRtaPageInfoDTO> = MutableLiveData()
    private val contractText: MutableLiveData<String> = MutableLiveData()
    private val confirmationChecked: MutableLiveData<Boolean> = MutableLiveData<Boolean>().withDefault(false)
    private val loading: MutableLiveData<Boolean> = MutableLiveData()
    private val agreements: MutableLiveData<List<SolRtaAgreement>> = MutableLiveData()
    private val errorMessage: MutableLiveData<String> = MutableLiveData()

    /**
     * Each call starts a separate collection, and overlapping calls write the same LiveData, so
     * the last emission wins.
     */
    fun loadSolRtaContracts(contractDetailId: String, campaignId: String) {
        viewModelScope.launch {
            repository.getContractAgreements(
                contractDetailId,
                campaignId
            ).collect(ContractFlowCollector())
        }
    }

    fun setContractText(text: String) {
        contractText.value = text
    }

    fun getPageInfo(): LiveData<SolRtaPageInfoDTO> = pageInfo

    fun getLoading(): LiveData<Boolean> = loading

    fun getErrorMessage(): LiveData<String> = errorMessage

    fun getAgreements(): LiveData<List<SolRtaAgreement>> = agreements

    fun getContractText(): MutableLiveData<String> = contractText

    /**
     * No setter exists, so this writable handle is the only way code outside the class changes the
     * confirmation flag.
     */
    fun getConfirmationChecked(): MutableLiveData<Boolean> = confirmationChecked

    private inner class ContractFlowCollector : FlowCollector<NetworkResult<SolRtaAggreementResponseDTO>> {
        override suspend fun emit(value: NetworkResult<SolRtaAggreementResponseDTO>) {
            // emit runs in viewModelScope, on the main thread by default, so .value is set
            // directly; any other result kind is ignored.
            if (value is NetworkResult.BooleanResult) {
                loading.value = value.value
            } else if (value is NetworkResult.Success) {
                pageInfo.value = value.value.pageInfo
                // A null agreement list leaves earlier agreements in place rather than clearing
                // them.
                value.value.agreementList?.let {
                    agreements.value = it
                }
            } else if (value is NetworkResult.Error) {
                errorMessage.value = value.message
            }
        }
    }
}
