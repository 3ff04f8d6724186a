/*
 * Holds the network-complaint screen's state as LiveData and starts the repository calls that fill
 * it. Each fetch method launches a coroutine in viewModelScope and collects the repository flow
 * with a collector from this package, which writes into the internal mutable fields while the UI
 * observes only the read-only views. The loading and error LiveData are shared by all three
 * collected calls, so whichever call emits last sets what observers see.
 */
package com.ralvetro.android.onlineislem.ui.main.support.network.online

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.problem.NetworkProblemDto
import com.ralvetro.data.model.response.NetworkComplaintResponseDtoV3
import com.ralvetro.data.model.response.NetworkProblemCorrectionResponseDto
import com.ralvetro.data.model.response.NetworkProblemResponseDto
import com.ralvetro.data.network.repositories.networkcomplaint.NetworkComplaintRepository

import javax.inject.Inject

import kotlinx.coroutines.launch

class NetworkComplaintViewModel @Inject constructor(
    private val networkComplaintCorporateRepository: NetworkComplaintRepository
) : BaseViewModel() {

    // Written by the flow collectors in this package
    internal val _showLoadingLiveData = MutableLiveData<Boolean>()
    /**
     * Each public LiveData is the same object as its internal MutableLiveData, exposed under the
     * read-only type so observers cannot write to it.
     */
    val showLoadingLiveData: LiveData<Boolean> = _showLoadingLiveData
    internal val _errorInfoLiveData = MutableLiveData<String>()
    val errorInfoLiveData: LiveData<String> = _errorInfoLiveData
    internal val _networkProblemResponse = MutableLiveData<NetworkProblemResponseDto>()
    val networkProblemResponse: LiveData<NetworkProblemResponseDto> = _networkProblemResponse
    internal val _npCorrectionResponseDto =
        MutableLiveData<NetworkProblemCorrectionResponseDto>()
    val npCorrectionResponseDto: LiveData<NetworkProblemCorrectionResponseDto> =
        _npCorrectionResponseDto
    internal val _networkComplaintResponseDtoV3 =
        MutableLiveData<NetworkComplaintResponseDtoV3>()
    val networkComplaintResponseDtoV3: LiveData<NetworkComplaintResponseDtoV3> =
        _networkComplaintResponseDtoV3


    fun getNetworkProblemList() {
        viewModelScope.launch {
            networkComplaintCorporateRepository.getNetworkProblemList()
                .collect(NetworkProblemListCollector(this@NetworkComplaintViewModel))
        }
    }

    /**
     * The outcome arrives through npCorrectionResponseDto rather than a return value, and the
     * launched job is cancelled when the ViewModel is cleared.
     */
    fun correctNetworkProblem(serviceType: NetworkProblemDto.ServiceType) {
        viewModelScope.launch {
            networkComplaintCorporateRepository.correctNetworkProblem(serviceType)
                .collect(CorrectNetworkProblemCollector(this@NetworkComplaintViewModel))
        }
    }

    /**
     * The repository call's return value is neither collected nor stored here, so this call
     * updates none of this ViewModel's LiveData.
     */
    fun reportNetworkProblem(orderId: Int) {
        viewModelScope.launch {
            networkComplaintCorporateRepository.reportNetworkProblem(orderId)
        }
    }

    fun getNetworkProblemCategoryList() {
        viewModelScope.launch {
            networkComplaintCorporateRepository.getNetworkProblemCategoryList()
                .collect(NetworkProblemCategoryListCollector(this@NetworkComplaintViewModel))
        }
    }
}
