/*
 * Loads the main search page with a default request as soon as the view model is created, and
 * exposes the result as read-only LiveData, with error messages in a separate mutable LiveData.
 */
package com.ralvetro.android.onlineislem.ui.search.passage.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.search.request.SysabexSearchMainPageRequestDto
import com.ralvetro.data.model.search.response.SysabexSearchMainPageResponseDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.search.SearchRepository

import javax.inject.Inject

import kotlinx.coroutines.launch

class PassageSearchMainViewModel @Inject constructor(val repository: SearchRepository) : BaseViewModel() {

    private val _mainPageResult = MutableLiveData<SysabexSearchMainPageResponseDto>()

    val mainPageResult: LiveData<SysabexSearchMainPageResponseDto> get() = _mainPageResult

    val errorInfoLiveData = MutableLiveData<String>()

    /**
     * Runs once per instance, so an Activity recreated with the same view model reuses the loaded
     * result instead of requesting it again.
     */
    init {
        getMainPage()
    }

    private fun getMainPage(){
        viewModelScope.launch {
            repository.getPasajSearchMainPage(SysabexSearchMainPageRequestDto()).collect {
                // Loading emissions are ignored, so this view model exposes no loading state.
                when(it){
                    is ResponseState.Loading -> {

                    }
                    is ResponseState.Error -> {
                        errorInfoLiveData.setValue(it.errorMessage)
                    }
                    is ResponseState.Success -> {
                        _mainPageResult.setValue(it.data)
                    }
                }
            }
        }
    }
}
