/*
 * Fetches the churn offer list and activates a chosen offer by collecting repository flows and
 * turning each NetworkResult into LiveData that the screen observes. Both calls push BooleanResult
 * values into the same loading stream, so a list fetch and an activation running at once overwrite
 * each other's loading state. Failures are kept apart: list failures go to error, activation
 * failures to activateError.
 */
package com.ralvetro.android.onlineislem.ui.churnOffer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import churnoffer.ChurnOfferRepository
import com.ralvetro.data.model.card.ShopOfferDTO
import com.ralvetro.data.network.NetworkResult
import javax.inject.Inject
import kotlinx.coroutines.launch

class ChurnOfferViewModel @Inject constructor(
    private val repository: ChurnOfferRepository
) : BaseViewModel() {

    /**
     * MutableLiveData created without an argument holds no value, so observers get no callback
     * until the matching result arrives.
     */
    private val _churnOffers = MutableLiveData<List<ShopOfferDTO>>()
    private val _title = MutableLiveData<String>()
    private val _activateMessage = MutableLiveData<String>()
    private val _resultMessage = MutableLiveData<String>()
    private val _loading = MutableLiveData<Boolean>()
    private val _error = MutableLiveData<String>()
    private val _activateError = MutableLiveData<String>()

    val churnOffers: LiveData<List<ShopOfferDTO>>
        get() = _churnOffers
    val title: LiveData<String>
        get() = _title
    val activateMessage: LiveData<String>
        get() = _activateMessage
    val resultMessage: LiveData<String>
        get() = _resultMessage
    val loading: LiveData<Boolean>
        get() = _loading
    val error: LiveData<String>
        get() = _error

    val activateError: LiveData<String>
        get() = _activateError

    /**
     * Each call launches its own coroutine in viewModelScope, which is cancelled when the
     * ViewModel is cleared; the id, null included, is passed to the repository unchanged.
     */
    fun activateChurnOffer(id: Long?) {
        viewModelScope.launch {
            repository.activateChurnOffer(id).collect {
                when (it) {
                    is NetworkResult.Error -> _activateError.value = it.value
                    is NetworkResult.BooleanResult -> _loading.value = it.value
                    is NetworkResult.Success -> _activateMessage.value =
                        it.value.resultMessage
                }
            }
        }
    }

    fun getChurnOfferList() {
        viewModelScope.launch {
            // Title, offer list and result message are set one after another from the same Success
            // payload, so an observer of one may briefly see the others still holding older
            // values.
            repository.getChurnOfferList().collect {
                when (it) {
                    is NetworkResult.Success -> {
                        _title.value = it.value.title
                        _churnOffers.value = it.value.churnOfferList
                        _resultMessage.value = it.value.resultMessage
                    }
                    is NetworkResult.BooleanResult -> _loading.value = it.value
                    is NetworkResult.Error -> _error.value = it.value
                }
            }
        }
    }


}
