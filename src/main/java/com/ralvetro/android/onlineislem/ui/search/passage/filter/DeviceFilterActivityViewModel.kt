/*
 * Fetches device filter results through the search repository and publishes loading, success and
 * error states to LiveData that the screen observes. getFilter starts a coroutine that collects
 * the repository flow and sends each emission to the matching LiveData; brandList, categoryList
 * and filterRequestDto are held for the screen, and no method here writes them.
 */
package com.ralvetro.android.onlineislem.ui.search.passage.filter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.search.SearchCategoryItemDto
import com.ralvetro.data.model.search.request.DeviceFilterRequestDto
import com.ralvetro.data.model.search.response.DeviceFilterResponseDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.search.SearchRepository

import javax.inject.Inject

import kotlinx.coroutines.launch

class DeviceFilterActivityViewModel @Inject constructor(
    private val searchRepository: SearchRepository
): BaseViewModel() {

    val brandList = MutableLiveData<List<SearchCategoryItemDto>>()
    val categoryList = MutableLiveData<List<SearchCategoryItemDto>>()
    val filterRequestDto = MutableLiveData<DeviceFilterRequestDto>()


    val showLoadingLiveData = MutableLiveData<Boolean>()
    val errorInfoLiveData = MutableLiveData<String>()
    val filterResponse = MutableLiveData<DeviceFilterResponseDto>()

    fun getFilter(requestDto: DeviceFilterRequestDto){
        // Set before the coroutine starts so the indicator shows at once; after that, only Loading
        // emissions change it.
        showLoadingLiveData.setValue(true)
        viewModelScope.launch {
            searchRepository.getFilter(requestDto).collect {
                when(it){
                    is ResponseState.Loading -> {
                        showLoadingLiveData.setValue(it.loading)
                    }
                    is ResponseState.Success -> {
                        filterResponse.setValue(it.data)
                    }
                    is ResponseState.Error -> {
                        // An error leaves showLoadingLiveData as it is; only Loading emissions
                        // change it.
                        errorInfoLiveData.setValue(it.errorMessage)
                    }
                }
            }
        }
    }
}
