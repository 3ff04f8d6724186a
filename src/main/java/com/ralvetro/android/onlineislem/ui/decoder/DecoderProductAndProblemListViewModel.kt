/*
 * Loads a decoder product and problem list when the view model is built, and starts a decoder for
 * a chosen product and problem. Both requests are repository flows of ResponseState collected in
 * viewModelScope. Loading, Success and Error states go to separate LiveData, but both calls share
 * the loading flag. Exceptions from either flow fall back to a general error text from CmsCommon.
 */
package com.ralvetro.android.onlineislem.ui.decoder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.response.DecoderGenericResponseDTO
import com.ralvetro.data.model.response.DecoderProductAndProblemListResponseDTO
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.decoder.DecoderRepository
import com.sysabex.pagemanager.cms.CmsCommon
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class DecoderProductAndProblemListViewModel @Inject constructor(
    private val decoderRepository: DecoderRepository,
    private val cmsCommon: CmsCommon,
) : BaseViewModel() {

    private val _decoderProductAndProblemListResponse: MutableLiveData<DecoderProductAndProblemListResponseDTO> = MutableLiveData()
    private val _startDecoderResponse: MutableLiveData<DecoderGenericResponseDTO> = MutableLiveData()

    /**
     * Both requests write this flag, so when calls overlap, observers see whichever Loading state
     * arrived last.
     */
    val showLoadingLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    val decoderProductAndProblemListError: MutableLiveData<String> = MutableLiveData()
    val startDecoderError: MutableLiveData<String> = MutableLiveData()

    init {
        // Runs on construction, so observers that attach later still receive the list held in
        // LiveData. Calling the method again re-fetches it.
        getDecoderProductAndProblemList()
    }

    fun getDecoderProductAndProblemList() {
        // viewModelScope runs on the main dispatcher, which setValue requires, and cancels
        // collection when the view model is cleared.
        viewModelScope.launch {
            decoderRepository
                .getDecoderProductAndProblemList()
                .onEach { responseState ->
                    when (responseState) {
                        is ResponseState.Loading -> showLoadingLiveData.setValue(responseState.loading)
                        is ResponseState.Success -> {
                            _decoderProductAndProblemListResponse.setValue(responseState.data)
                        }
                        is ResponseState.Error -> decoderProductAndProblemListError.setValue(responseState.errorMessage)
                    }
                }
                .catch {
                    // Because catch sits after onEach, it also handles exceptions thrown while
                    // routing states. The message shown comes from CmsCommon, not from the
                    // exception.
                    decoderProductAndProblemListError.setValue(cmsCommon.getGeneralErrorPopupDescription())
                }
                .collect()
        }
    }

    /**
     * Both ids go to the repository unchecked, nulls included. Each call launches its own
     * independent collection.
     */
    fun startDecoder(selectedProductId: String?, selectedProblemId: Int?) {
        viewModelScope.launch {
            decoderRepository
                .startDecoder(selectedProductId, selectedProblemId)
                .onEach { responseState ->
                    when (responseState) {
                        is ResponseState.Loading -> showLoadingLiveData.setValue(responseState.loading)
                        is ResponseState.Success -> {
                            _startDecoderResponse.setValue(responseState.data)
                        }
                        is ResponseState.Error -> startDecoderError.setValue(responseState.errorMessage)
                    }
                }
                .catch {
                    startDecoderError.setValue(cmsCommon.getGeneralErrorPopupDescription())
                }
                .collect()
        }
    }

    /**
     * Returns the backing field typed as read-only LiveData, so only this view model can set
     * values.
     */
    fun getDecoderProductAndProblemListResponse(): LiveData<DecoderProductAndProblemListResponseDTO> {
        return _decoderProductAndProblemListResponse
    }

    fun getStartDecoderResponse(): LiveData<DecoderGenericResponseDTO> {
        return _startDecoderResponse
    }
}
