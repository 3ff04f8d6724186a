/*
 * Fetches an auth token through the main web repository's flow and republishes each emitted state
 * as LiveData. Loading flags, the successful response and error messages each go to their own
 * holder, so observers react to them separately.
 */
package com.ralvetro.android.onlineislem.ui.main.passage.web

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.response.GetAuthTokenResponseDTO
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.mainweb.MainWebRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class BasePassageWebViewModel @Inject constructor(
    private val mainWebRepository: MainWebRepository
) : BaseViewModel() {
    private val _showLoadingLiveData = MutableLiveData<Boolean>()
    val getAuthTokenResponseDTO = MutableLiveData<GetAuthTokenResponseDTO>()
    val getAuthTokenError = MutableLiveData<String>()

    // The token is requested only while no response has been received yet.
    fun getAuthToken(webViewPrefix: String) {
        // An error leaves this null, so a later call sends the request again. Only a received
        // success stops further calls.
        if (getAuthTokenResponseDTO.value == null) {
            // The flow is collected in viewModelScope, so collection is cancelled when the view
            // model is cleared.
            viewModelScope.launch {
                mainWebRepository.getAuthToken().collect {
                    when (it) {
                        is ResponseState.Loading -> _showLoadingLiveData.value = it.loading
                        is ResponseState.Success -> getAuthTokenResponseDTO.value =
                            it.data
                        is ResponseState.Error -> getAuthTokenError.value = it.errorMessage
                        else -> {}
                    }
                }
            }
        }
    }
}
