/*
 * Fetches the top-up card list through the repository and republishes each emitted result as
 * loading, data or error LiveData for observers.
 */
package com.ralvetro.android.onlineislem.ui.main.package_.prepaidAllPackages

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.data.model.response.SysabexTopUpResponseDto
import com.ralvetro.data.network.NetworkResult
import javax.inject.Inject
import kotlinx.coroutines.launch
import sj.SysabexMainRepository
import uf.BaseViewModel

class PrepaidAllPackagesViewModel @Inject constructor(
    private val sysabexMainRepository: SysabexMainRepository
) : BaseViewModel() {

    val loading = MutableLiveData<Boolean>()
    val topUpResponse = MutableLiveData<SysabexTopUpResponseDto>()
    val errorMessage = MutableLiveData<String>()

    init {
        // Starts the fetch on creation; LiveData keeps the latest value, so observers that attach
        // later still receive it.
        getTopUpCardList()
    }

    fun getTopUpCardList() {
        viewModelScope.launch {
            // Collection runs in viewModelScope and stops when the view model is cleared; each
            // call starts a separate collection.
            sysabexMainRepository.getTopUpCardList().collect { result ->
                when (result) {
                    is NetworkResult.BooleanResult -> {
                        loading.value = result.data
                    }

                    is NetworkResult.Success -> {
                        topUpResponse.value = result.data
                    }

                    is NetworkResult.Error -> {
                        // A failure leaves any earlier topUpResponse value in place.
                        errorMessage.value = result.errorMessage
                    }
                }
            }
        }
    }
}
