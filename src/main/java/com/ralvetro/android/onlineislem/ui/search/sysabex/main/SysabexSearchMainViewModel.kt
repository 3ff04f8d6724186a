/*
 * Loads the main search page once, when the view model is created, and exposes the result and any
 * error message as LiveData. The request runs in viewModelScope. MainPageCollector applies its
 * states by writing straight into this class's fields.
 */
package com.ralvetro.android.onlineislem.ui.search.sysabex.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.search.request.SysabexSearchMainPageRequestDto
import com.ralvetro.data.model.search.response.SysabexSearchMainPageResponseDto
import com.ralvetro.data.network.repositories.search.SearchRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class SysabexSearchMainViewModel @Inject constructor(
    val repository: SearchRepository
) : BaseViewModel() {
    /**
     * Internal so that MainPageCollector can set it, while views observe the read-only
     * mainPageResult.
     */
    internal val _mainPageResult = MutableLiveData<SysabexSearchMainPageResponseDto>()
    val mainPageResult: LiveData<SysabexSearchMainPageResponseDto>
        get() = _mainPageResult
    val errorInfoLiveData = MutableLiveData<String>()

    /**
     * Runs at construction, so the fetch starts before any observer attaches. LiveData hands the
     * latest value to observers that attach later.
     */
    init {
        getMainPage()
    }

    private fun getMainPage() {
        viewModelScope.launch {
            repository.getSysabexSearchMainPage(SysabexSearchMainPageRequestDto()).collect(MainPageCollector(this@SysabexSearchMainViewModel))
        }
    }
}
