/*
 * A view model that loads network-problem subcategory lists, sends new network-problem demands and
 * reopens existing ones through a repository, publishing the outcomes as LiveData. Each public
 * method launches a coroutine in viewModelScope, passes a request to the repository and collects
 * the returned flow of ResponseState values. Loading sets a loading flag that all three calls
 * share, Error writes a message and Success writes the response data. Send and reopen report
 * errors into one shared LiveData, while the subcategory call has its own. No call order is
 * required, and calls can overlap.
 */
package com.ralvetro.android.onlineislem.ui.main.support.network.demand

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.problem.NetworkProblemDemand
import com.ralvetro.data.model.request.NetworkComplaintReopenRequestDTO
import com.ralvetro.data.model.request.NetworkComplaintRequestDtoV3
import com.ralvetro.data.model.request.NetworkComplaintSelectedItemRequestDtoV3
import com.ralvetro.data.model.response.NetworkComplaintReopenResponseDto
import com.ralvetro.data.model.response.NetworkComplaintResponseDtoV3
import com.ralvetro.data.model.response.NetworkComplaintSendResponseDtoV3
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.networkcomplaint.NetworkComplaintRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The injected repository is the only data source; coroutines started here are cancelled with
 * viewModelScope when the view model is cleared.
 */
class NPDemandViewModel @Inject constructor(
    private val networkComplaintCorporateRepository: NetworkComplaintRepository
) : BaseViewModel() {

    /**
     * Live data fields
     */
    private val _showLoadingLiveData = MutableLiveData<Boolean>()
    /**
     * Receives errors only from the subcategory request.
     */
    private val _errorInfoLiveData = MutableLiveData<String?>()
    private val _ncSubCategoryResponseDto = MutableLiveData<NetworkComplaintResponseDtoV3?>()
    private val _ncSendDemandResponse = MutableLiveData<NetworkComplaintSendResponseDtoV3?>()
    private val _reopenDemandResponse = MutableLiveData<NetworkComplaintReopenResponseDto?>()
    /**
     * Receives errors from both the send and the reopen requests, so an observer cannot tell from
     * this value alone which one failed.
     */
    private val _errorSendDemandLiveData = MutableLiveData<String?>()

    /**
     * The public properties expose the mutable holders as read-only LiveData, so only this class
     * can post values.
     */
    val showLoadingLiveData: LiveData<Boolean>
        get() = _showLoadingLiveData
    val errorInfoLiveData: LiveData<String?>
        get() = _errorInfoLiveData
    val ncSubCategoryResponseDto: LiveData<NetworkComplaintResponseDtoV3?>
        get() = _ncSubCategoryResponseDto
    val ncSendDemandResponse: LiveData<NetworkComplaintSendResponseDtoV3?>
        get() = _ncSendDemandResponse
    val reopenDemandResponse: LiveData<NetworkComplaintReopenResponseDto?>
        get() = _reopenDemandResponse
    val errorSendDemandLiveData: LiveData<String?>
        get() = _errorSendDemandLiveData

    /**
     * The DTO from RequestFactory.getRequestDto is filled in with the combo name and key, and is
     * always marked as a V2 request.
     */
    fun getNetworkProblemSubCategoryList(comboName: String, key: String) {
        viewModelScope.launch {
            val responseStateFlow = networkComplaintCorporateRepository.getNetworkProblemSubCategoryList(
                RequestFactory
                    .getRequestDto(NetworkComplaintSelectedItemRequestDtoV3())
                    .apply {
                        this.comboName = comboName
                        this.key = key
                        this.isV2Request = true
                    }
            )

            // collect suspends until the repository flow completes; assigning value is allowed
            // here because viewModelScope runs on the main dispatcher.
            responseStateFlow.collect { currentStatus ->
                when (currentStatus) {
                    is ResponseState.Loading -> _showLoadingLiveData.value = currentStatus.loading
                    is ResponseState.Error -> _errorInfoLiveData.value = currentStatus.errorMessage
                    is ResponseState.Success -> _ncSubCategoryResponseDto.value = currentStatus.data
                }
            }
        }
    }

    /**
     * Copies the demand onto a V3 request DTO, mostly field for field; address, floor and
     * oneLocation land in addressTextBox, floorComboBox and isOneLocation.
     */
    fun sendNetworkProblemDemand(
        networkProblemDemand: NetworkProblemDemand,
    ) {
        viewModelScope.launch {
            val requestObj = RequestFactory.getRequestDto(
                NetworkComplaintRequestDtoV3()
            ).apply {
                voiceComboBox = networkProblemDemand.voiceComboBox
                numberTypeComboBox = networkProblemDemand.numberTypeComboBox
                urgentNumberComboBox = networkProblemDemand.urgentNumberComboBox
                otherNumberTextBox = networkProblemDemand.otherNumberTextBox
                internetComboBox = networkProblemDemand.internetComboBox
                roamingOperatorComboBox = networkProblemDemand.roamingOperatorComboBox
                explanationTextBoxValue = networkProblemDemand.explanationTextBoxValue
                addressTextBox = networkProblemDemand.address
                problemDurationRadioBox = networkProblemDemand.problemDurationRadioBox
                floorComboBox = networkProblemDemand.floor
                latitude = networkProblemDemand.latitude
                longitude = networkProblemDemand.longitude
                // These two flags are fixed on every send and are not taken from the demand.
                isOffline = false
                isV2Request = true
                isOneLocation = networkProblemDemand.oneLocation
                isNotExistForOthers = networkProblemDemand.notExistForOthers
                problemDate = networkProblemDemand.problemDate
                contactNumber = networkProblemDemand.contactNumber
                deviceInfoMap = networkProblemDemand.deviceInfoMap
            }

            // The flow is collected only after the DTO is fully built, so the repository sees
            // every field set.
            val responseStateFlow =
                networkComplaintCorporateRepository.sendNetworkProblemDemand(requestObj)
            responseStateFlow.collect { currentStatus ->
                when (currentStatus) {
                    is ResponseState.Loading -> _showLoadingLiveData.value = currentStatus.loading
                    is ResponseState.Error -> _errorSendDemandLiveData.value = currentStatus.errorMessage
                    is ResponseState.Success -> _ncSendDemandResponse.value = currentStatus.data
                }
            }
        }
    }

    /**
     * The caller's DTO is sent as given, without passing through RequestFactory as the other two
     * requests do.
     */
    fun reopenNetworkProblemDemand(requestDto: NetworkComplaintReopenRequestDTO) {
        viewModelScope.launch {
            val responseStateFlow = networkComplaintCorporateRepository.reopenNetworkProblemDemand(
                requestDto
            )
            responseStateFlow.collect { currentStatus ->
                when (currentStatus) {
                    is ResponseState.Loading -> _showLoadingLiveData.value = currentStatus.loading
                    is ResponseState.Error -> _errorSendDemandLiveData.value = currentStatus.errorMessage
                    is ResponseState.Success -> _reopenDemandResponse.value = currentStatus.data
                }
            }
        }
    }

}
