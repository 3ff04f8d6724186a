/*
 * Runs search and favourite requests through SearchRepository and copies each emitted
 * ResponseState into LiveData that the screen observes. Both methods share showLoadingLiveData and
 * errorInfoLiveData, so loading changes and error messages from either call land in the same
 * fields. Results stay separate: search data goes to response, favourite results to
 * favouriteResponseLiveData.
 */
package com.ralvetro.android.onlineislem.ui.search.passage.result

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.request.FavoriteOperationRequestDTO
import com.ralvetro.data.model.request.SearchNewRequestDto
import com.ralvetro.data.model.response.FavoriteOperationResponseDto
import com.ralvetro.data.model.response.SearchNewResponseDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.search.SearchRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class PassageSearchResultViewModel @Inject constructor(
    private val searchRepository: SearchRepository,
) : BaseViewModel(){


    val response = MutableLiveData<SearchNewResponseDto>()
    val favouriteResponseLiveData = MutableLiveData<FavoriteOperationResponseDto>()

    val showLoadingLiveData = MutableLiveData<Boolean>()
    val errorInfoLiveData = MutableLiveData<String?>()

    /**
     * Search
     */
    fun search(searchRequestDto: SearchNewRequestDto){

        // The loading flag is set on the calling thread before the coroutine starts, so the
        // spinner shows before the flow emits; a later Loading state can clear it.
        showLoadingLiveData.value = true
        viewModelScope.launch {
            // The collector lives in viewModelScope and is cancelled when the view model is
            // cleared. Each call starts its own collector, so overlapping searches each write
            // response as their states arrive. States other than Success, Loading and Error are
            // ignored.
            searchRepository.search(searchRequestDto).collect { state ->
                when(state){
                    is ResponseState.Success -> response.value = state.data
                    is ResponseState.Loading -> showLoadingLiveData.value = state.loading
                    is ResponseState.Error -> errorInfoLiveData.value = state.errorMessage
                    else -> {

                    }
                }
            }
        }
    }


    /**
     * User Favourite Operation
     */
    fun userFavoriteOperation(deviceId: Long?, devicePath: String?, hasFav: Boolean?) {

        showLoadingLiveData.value = true

        viewModelScope.launch {
            // The DTO takes hasFav, devicePath and deviceId, which is the reverse of this method's
            // parameter order.
            searchRepository.userFavoriteOperation(FavoriteOperationRequestDTO(hasFav, devicePath, deviceId)).collect { state ->
                when(state) {
                    is ResponseState.Success -> favouriteResponseLiveData.value = state.data
                    is ResponseState.Loading -> showLoadingLiveData.value = state.loading
                    is ResponseState.Error -> errorInfoLiveData.value = state.errorMessage
                    else -> {

                    }
                }
            }
        }
    }



}
