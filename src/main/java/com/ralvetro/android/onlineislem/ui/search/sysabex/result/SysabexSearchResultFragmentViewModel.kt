/*
 * Runs searches and favorite operations on demand and exposes their loading state, results and
 * errors as LiveData. Each call launches a coroutine in viewModelScope and hands the repository
 * flow to a collector that writes into this class's fields. A new search cancels one that is still
 * running, so only the latest request can update the response.
 */
package com.ralvetro.android.onlineislem.ui.search.sysabex.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.request.FavoriteOperationRequestDTO
import com.ralvetro.data.model.search.request.SysabexSearchRequestDto
import com.ralvetro.data.model.search.response.SysabexSearchResponseDto
import com.ralvetro.data.network.repositories.search.SearchRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SysabexSearchResultFragmentViewModel @Inject constructor(
    private val searchRepository: SearchRepository
) : BaseViewModel() {
    private var searchJob: Job? = null

    val showLoadingLiveData = MutableLiveData<Boolean>()
    val errorInfoLiveData = MutableLiveData<String>()

    internal val _response = MutableLiveData<SysabexSearchResponseDto>()
    val response: LiveData<SysabexSearchResponseDto>
        get() = _response

    fun search(searchRequestDto: SysabexSearchRequestDto) {
        // Cancelling first keeps a slower, earlier search from overwriting the result of a newer
        // one.
        searchJob?.let {
            if (it.isActive) it.cancel()
        }

        searchJob = viewModelScope.launch {
            searchRepository.sysabexSearch(searchRequestDto)
                .collect(SearchResultCollector(this@SysabexSearchResultFragmentViewModel))
        }
    }

    /**
     * The launched job is not stored, so repeated calls run side by side rather than replacing
     * each other.
     */
    fun userFavoriteOperation(favouriteRequestDto: FavoriteOperationRequestDTO) {
        viewModelScope.launch {
            searchRepository.userFavoriteOperation(favouriteRequestDto)
                .collect(FavoriteOperationCollector(this@SysabexSearchResultFragmentViewModel))
        }
    }
}
