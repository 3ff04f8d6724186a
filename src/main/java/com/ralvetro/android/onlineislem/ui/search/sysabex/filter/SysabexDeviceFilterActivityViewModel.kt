/*
 * Requests device filter options and exposes the whole response through filterResponse, together
 * with loading and error state. getFilter collects the repository flow in viewModelScope and
 * handles each ResponseState by its type. brandList, categoryList and filterRequestDto are not
 * written here.
 */
package com.ralvetro.android.onlineislem.ui.search.sysabex.filter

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

class SysabexDeviceFilterActivityViewModel @Inject constructor(
        private val searchRepository: SearchRepository
) : BaseViewModel() {

    val brandList = MutableLiveData<List<SearchCategoryItemDto>>()
    val categoryList = MutableLiveData<List<SearchCategoryItemDto>>()

    val filterRequestDto = MutableLiveData<DeviceFilterRequestDto>()

    val showLoadingLiveData = MutableLiveData<Boolean>()

    val errorInfoLiveData = MutableLiveData<String>()

    val filterResponse = MutableLiveData<DeviceFilterResponseDto>()

    fun getFilter(requestDto: DeviceFilterRequestDto) {
        // The flag is raised before the coroutine starts so the indicator shows at once. A later
        // Loading emission overwrites it.
        showLoadingLiveData.value = true

        viewModelScope.launch {
            searchRepository.getSysabexDeviceFilter(requestDto).collect {
                when (it) {
                    is ResponseState.Loading -> {
                        showLoadingLiveData.value = it.loading
                    }
                    is ResponseState.Success -> {
                        // Each success replaces the previous response as a whole.
                        filterResponse.value = it.data
                    }
                    is ResponseState.Error -> {
                        // The error message goes to observers. The loading flag stays as the last
                        // Loading emission set it.
                        errorInfoLiveData.value = it.errorMessage
                    }
                }
            }
        }
    }
}
