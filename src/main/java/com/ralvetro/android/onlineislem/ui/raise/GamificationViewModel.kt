/*
 * Loads a gamification offer and activates it through a repository, exposing each outcome as
 * LiveData for a UI to observe. Each request collects a repository flow in viewModelScope and
 * routes every emitted NetworkResult by its subtype: Success stores the payload, BooleanResult
 * sets activationSuccess, and Error stores the message in the matching error field. Both flows
 * write activationSuccess, so that field is shared state.
 */
package com.ralvetro.android.onlineislem.ui.raise

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.data.model.response.ActivateGamificationOfferResponseDTO
import com.ralvetro.data.model.response.GamificationOfferResponseDTO
import com.ralvetro.data.network.ErrorMapper
import com.ralvetro.data.network.NetworkResult
import gi.GamificationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import uf.BaseViewModel

class GamificationViewModel @Inject constructor(
    private val repository: GamificationRepository
) : BaseViewModel() {

    private val activationResult: MutableLiveData<ActivateGamificationOfferResponseDTO> =
        MutableLiveData()
    private val offerResult: MutableLiveData<GamificationOfferResponseDTO> = MutableLiveData()
    /**
     * Starts as false, so observers get a value before any response arrives.
     */
    private val activationSuccess: MutableLiveData<Boolean> = MutableLiveData(false)
    private val activationError: MutableLiveData<String> = MutableLiveData()
    private val offerError: MutableLiveData<String> = MutableLiveData()

    fun activateGamificationOffer() {
        // A request is made only while no Success payload is stored. After an Error or a
        // BooleanResult, this field stays null and a later call tries again.
        if (activationResult.value == null) {
            viewModelScope.launch {
                repository.activateOffer().onEach {
                    when (it) {
                        is NetworkResult.Success -> activationResult.value = it.value
                        is NetworkResult.BooleanResult -> activationSuccess.value = it.value
                        is NetworkResult.Error -> activationError.value = it.value
                    }
                }.catch {
                    // Any exception thrown upstream or inside onEach ends the flow here and is
                    // reported as the generic message instead.
                    activationError.value = ErrorMapper.genericErrorMessage()
                }.collect()
            }
        }
    }

    fun getGamificationOffer() {
        // This uses the same guard as activation: once an offer payload is stored, later calls
        // make no request.
        if (offerResult.value == null) {
            viewModelScope.launch {
                repository.getOffer().onEach {
                    when (it) {
                        is NetworkResult.Success -> offerResult.value = it.value
                        is NetworkResult.BooleanResult -> activationSuccess.value = it.value
                        is NetworkResult.Error -> offerError.value = it.value
                    }
                }.catch {
                    offerError.value = ErrorMapper.genericErrorMessage()
                }.collect()
            }
        }
    }

    fun getActivationResultLiveData(): LiveData<ActivateGamificationOfferResponseDTO> =
        activationResult

    fun getOfferResultLiveData(): LiveData<GamificationOfferResponseDTO> = offerResult

    fun getActivationSuccess(): MutableLiveData<Boolean> = activationSuccess

    fun getActivationError(): MutableLiveData<String> = activationError

    fun getOfferError(): MutableLiveData<String> = offerError
}
