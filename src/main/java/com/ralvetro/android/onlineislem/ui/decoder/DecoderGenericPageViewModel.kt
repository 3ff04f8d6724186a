/*
 * Requests decoder data from the repository with a caller-supplied key-value map and relays each
 * state the flow emits into LiveData that the screen observes. The loading flag follows Loading
 * states, a Success payload goes into the private response holder, and an Error message goes into
 * the error LiveData. Exceptions thrown while collecting are mapped to the general error
 * description from CmsCommon.
 */
package com.ralvetro.android.onlineislem.ui.decoder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.response.DecoderGenericResponseDTO
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.decoder.DecoderRepository
import com.sysabex.pagemanager.cms.CmsCommon
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class DecoderGenericPageViewModel @Inject constructor(
        private val decoderRepository: DecoderRepository,
        private val cmsCommon:CmsCommon
) : BaseViewModel() {

    /**
     * Starts at false, so observers see no loading indicator before the first Loading state
     * arrives.
     */
    val showLoadingLiveData = MutableLiveData(false)
    val decoderGenericResponseError = MutableLiveData<String>()

    fun getDecoderGeneric(inputKeyValueMap: Map<String, String>) {
        // Launched in viewModelScope, so the collection is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            // The parameterless collect() only drives the flow, since all handling happens in
            // onEach, and catch sees exceptions thrown upstream or inside onEach.
            decoderRepository.getDecoderGeneric(inputKeyValueMap)
                    .onEach {
                        when (it) {
                            is ResponseState.Loading -> {
                                showLoadingLiveData.value = it.loading
                            }
                            is ResponseState.Success -> _decoderGenericResponse.value = it.data
                            is ResponseState.Error -> {
                                decoderGenericResponseError.value = it.errorMessage
                            }
                        }
                    }
                    .catch { error ->
                        decoderGenericResponseError.value = cmsCommon.getGeneralErrorPopupDescription()
                    }
                    .collect()
        }
    }


    /**
     * Writable only inside the view model; observers get the read-only view below.
     */
    private val _decoderGenericResponse = MutableLiveData<DecoderGenericResponseDTO>()

    val decoderGenericResponse: LiveData<DecoderGenericResponseDTO>
        get() = _decoderGenericResponse
}
