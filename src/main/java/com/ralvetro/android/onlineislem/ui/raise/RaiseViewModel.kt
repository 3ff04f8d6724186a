/*
 * Loads and activates a raise offer for a screen. Each public method launches a repository flow in
 * viewModelScope and routes every emitted NetworkResult into private MutableLiveData, which is
 * exposed through getter properties. A BooleanResult sets the shared success flag, a Success
 * stores that call's payload, and an Error stores the message in that call's own error field. If
 * the flow throws, the error field gets a default message instead.
 */
package com.ralvetro.android.onlineislem.ui.raise

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import repository.RaiseRepository
import com.ralvetro.data.model.response.ActivateRaiseOfferResponseDTO
import com.ralvetro.data.model.response.GetRaiseOfferResponseDTO
import com.ralvetro.data.network.ErrorMapper
import com.ralvetro.data.network.NetworkResult
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import base.BaseViewModel
import javax.inject.Inject

class RaiseViewModel @Inject constructor(
    private val raiseRepository: RaiseRepository
) : BaseViewModel() {

    private val getRaiseOfferData = MutableLiveData<GetRaiseOfferResponseDTO>()
    private val activateRaiseOfferData = MutableLiveData<ActivateRaiseOfferResponseDTO>()
    /**
     * Starts false and is shared by both calls, so the latest BooleanResult from either flow
     * decides its value.
     */
    private val isSuccessData = MutableLiveData(false)

    private val checkRaiseErrorData = MutableLiveData<String>()
    private val approveRaiseErrorData = MutableLiveData<String>()

    val getRaiseOffer: LiveData<GetRaiseOfferResponseDTO>
        get() = getRaiseOfferData

    val activateRaiseOffer: LiveData<ActivateRaiseOfferResponseDTO>
        get() = activateRaiseOfferData

    val checkRaiseError: MutableLiveData<String>
        get() = checkRaiseErrorData

    val approveRaiseError: MutableLiveData<String>
        get() = approveRaiseErrorData

    val isSuccess: MutableLiveData<Boolean>
        get() = isSuccessData


    fun approveRaise() {
        // Once a Success has stored an activation response, later calls do nothing. After an Error
        // or BooleanResult the value stays null, so calling again retries the request.
        if (activateRaiseOfferData.value == null)
            viewModelScope.launch {
                raiseRepository.approveRaise()
                    .onEach {
                        // Collection runs in viewModelScope, which uses the main dispatcher, so
                        // LiveData values can be assigned directly.
                        when (it) {
                            is NetworkResult.BooleanResult -> isSuccessData.value = it.value
                            is NetworkResult.Success -> activateRaiseOfferData.value = it.data
                            is NetworkResult.Error -> approveRaiseErrorData.value = it.message
                        }
                    }
                    .catch { approveRaiseErrorData.value = ErrorMapper.getDefaultErrorMessage() }
                    .collect()
            }
    }

    fun checkRaise() {
        // Same guard as approveRaise: a loaded offer is never fetched again, but a failed or
        // boolean-only result allows a retry.
        if (getRaiseOfferData.value == null)
            viewModelScope.launch {
                raiseRepository.checkRaise()
                    .onEach {
                        // Same mapping as approveRaise, but errors go to checkRaiseErrorData so
                        // the two calls report failures separately.
                        when (it) {
                            is NetworkResult.BooleanResult -> isSuccessData.value = it.value
                            is NetworkResult.Success -> getRaiseOfferData.value = it.data
                            is NetworkResult.Error -> checkRaiseErrorData.value = it.message
                        }
                    }
                    .catch { checkRaiseErrorData.value = ErrorMapper.getDefaultErrorMessage() }
                    .collect()
            }
    }


}
