/*
 * Backs a nearest-store screen by asking StoreRepository for cities, the counties of a city, the
 * nearest store to a coordinate, or the stores in a city and county. Each result is republished as
 * read-only LiveData. Every request launches a coroutine in viewModelScope that collects the
 * repository flow and sorts each NetworkResult by type into a loading flag, a success payload or
 * an error message. The dealer code and the progress flag are plain state that callers set
 * directly.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.data.model.store.CityDto
import com.ralvetro.data.model.store.CountyDto
import com.ralvetro.data.model.store.StoreDto
import com.ralvetro.data.network.NetworkResult
import javax.inject.Inject
import kotlinx.coroutines.launch
import mi.StoreRepository
import uf.BaseViewModel

/**
 * All data access goes through the injected repository's flow-returning methods, and each public
 * LiveData is backed by a private mutable field.
 */
class NearestStoreViewModel @Inject constructor(
    private val repository: StoreRepository
) : BaseViewModel() {
    private val isLoading = MutableLiveData<Boolean>()
    private val _errorMessage = MutableLiveData<String>()
    private val _networkError = MutableLiveData<String>()
    private val _nearestStore = MutableLiveData<StoreDto>()
    private val _cityList = MutableLiveData<List<CityDto>>()
    private val _countyList = MutableLiveData<List<CountyDto>>()
    private val _storeList = MutableLiveData<List<StoreDto>>()
    private val _progressVisible = MutableLiveData<Boolean>()
    /**
     * This is a plain var rather than LiveData, so changing it notifies no observer; callers read
     * it back through dealerCode.
     */
    private var _dealerCode: String? = null

    val dealerCode: String?
        get() = _dealerCode

    val cityList: LiveData<List<CityDto>>
        get() = _cityList

    val countyList: LiveData<List<CountyDto>>
        get() = _countyList

    val errorMessage: LiveData<String>
        get() = _errorMessage

    val networkError: LiveData<String>
        get() = _networkError

    val nearestStore: LiveData<StoreDto>
        get() = _nearestStore

    val progressVisible: LiveData<Boolean>
        get() = _progressVisible

    val storeList: LiveData<List<StoreDto>>
        get() = _storeList

    /**
     * Company defaults to the same constant here and in getCountyList, while getNearestStore and
     * searchStoreList require it explicitly.
     */
    fun getCityList(company: String = "SYSABEX") {
        viewModelScope.launch {
            // Collection suspends until the flow completes, and viewModelScope runs on the main
            // dispatcher, so setting .value directly is allowed.
            repository.getCityList(company).collect { result ->
                when (result) {
                    is NetworkResult.BooleanResult -> isLoading.value = result.value
                    is NetworkResult.Success -> _cityList.value = result.data.cityList
                    is NetworkResult.Error -> _networkError.value = result.message
                }
            }
        }
    }

    /**
     * Because company has a default and comes before cityId, a caller that omits company must pass
     * cityId by name.
     */
    fun getCountyList(company: String = "SYSABEX", cityId: String) {
        viewModelScope.launch {
            repository.getCountyList(company, cityId).collect { result ->
                when (result) {
                    is NetworkResult.BooleanResult -> isLoading.value = result.value
                    is NetworkResult.Success -> _countyList.value = result.data.countyList
                    is NetworkResult.Error -> _networkError.value = result.message
                }
            }
        }
    }

    /**
     * The coordinates are passed on to the repository as strings, unchanged.
     */
    fun getNearestStore(company: String, latitude: String, longitude: String) {
        viewModelScope.launch {
            repository.getNearestStore(company, latitude, longitude).collect { result ->
                when (result) {
                    is NetworkResult.BooleanResult -> isLoading.value = result.value
                    is NetworkResult.Success -> _nearestStore.value = result.data.nearestStore
                    // Errors of the nearest-store lookup are ignored
                    is NetworkResult.Error -> {}
                }
            }
        }
    }

    fun searchStoreList(company: String, cityId: String, countyId: String) {
        viewModelScope.launch {
            // Failures here go to errorMessage, while city and county failures go to networkError.
            repository.searchStoreList(company, cityId, countyId).collect { result ->
                when (result) {
                    is NetworkResult.BooleanResult -> isLoading.value = result.value
                    is NetworkResult.Success -> _storeList.value = result.data.storeList
                    is NetworkResult.Error -> _errorMessage.value = result.message
                }
            }
        }
    }

    /**
     * This overwrites any earlier selection.
     */
    fun setDealerCode(selectedDealerCode: String) {
        _dealerCode = selectedDealerCode
    }

    /**
     * Only this method sets progressVisible; the loading flags from the repository flows go to
     * isLoading instead.
     */
    fun setProgressVisible(b: Boolean) {
        _progressVisible.value = b
    }

}
