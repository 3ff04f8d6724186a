/*
 * Loads package filter options for a request and spreads the result over separate observable lists
 * for package categories, package groups, data benefits and voice benefits, plus loading and error
 * state. getFilter collects the repository flow inside viewModelScope and handles each
 * ResponseState by its type. A list field that comes back null is skipped, so its LiveData keeps
 * whatever it held before.
 */
package com.ralvetro.android.onlineislem.ui.search.sysabex.filter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.search.SearchCategoryItemDto
import com.ralvetro.data.model.search.request.PackageFilterRequestDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.search.SearchRepository

import javax.inject.Inject

import kotlinx.coroutines.launch

class PackageFilterActivityViewModel @Inject constructor(
    private val searchRepository: SearchRepository
    ) : BaseViewModel() {

    val packageList = MutableLiveData<List<SearchCategoryItemDto>>()
    val packageGroupList = MutableLiveData<List<SearchCategoryItemDto>>()

    val dataList = MutableLiveData<List<SearchCategoryItemDto>>()
    val voiceList = MutableLiveData<List<SearchCategoryItemDto>>()

    val showLoadingLiveData = MutableLiveData<Boolean>()

    val errorInfoLiveData = MutableLiveData<String>()

    fun getFilter(requestDto: PackageFilterRequestDto) {

        // Collection is cancelled when the view model is cleared. Each call starts its own
        // collection, so overlapping calls can both update the lists.
        viewModelScope.launch {
            searchRepository.getPackageFilter(requestDto)
                .collect {

                    when (it) {
                        is ResponseState.Loading -> {
                            // This is set synchronously. viewModelScope collects on the main
                            // dispatcher, where LiveData permits setValue.
                            showLoadingLiveData.value = it.loading
                        }
                        is ResponseState.Success -> {

                            // postValue hands the list to the main thread later. If two posts
                            // reach the same LiveData before it runs, observers see only the last
                            // one.
                            it.data.packageCategoryList?.let { packageCategoryList ->
                                packageList.postValue(packageCategoryList)
                            }
                            it.data.packageCategoryList?.let { packageCategoryList ->
                                packageList.postValue(packageCategoryList)
                            }
                            it.data.packageGroupList?.let { groupList ->
                                packageGroupList.postValue(groupList)
                            }
                            it.data.dataBenefitList?.let { dataBenefitList ->
                                dataList.postValue(dataBenefitList)
                            }
                            it.data.voiceBenefitList?.let { voiceBenefitList ->
                                voiceList.postValue(voiceBenefitList)
                            }
                        }
                        is ResponseState.Error -> {
                            errorInfoLiveData.value = it.errorMessage
                        }
                    }
                }
        }
    }

}
