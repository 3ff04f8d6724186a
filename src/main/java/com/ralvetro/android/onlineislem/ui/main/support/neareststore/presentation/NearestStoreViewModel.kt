/*
 * Backs a store-finder screen. It loads cities, counties, store searches and the nearest store for
 * a coordinate through two repositories. The SH methods collect flows of Loading, Success and
 * Error states and map each result with ShToMsMapper into the same DTOs that the MS methods get
 * from success or failure callbacks. Results land in private MutableLiveData and StateFlow fields
 * that are exposed read-only, and all requests share the loading and error LiveData. The latest
 * search result is kept in storeList, which setCurrentStoreList filters into the banner UI state.
 * City requests are held as a Deferred that the nearest-store calls await, and isSol chooses the
 * store type and turns off banners, offers and transaction cards.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.ralvetro.android.onlineislem.ui.main.support.neareststore.data.StoreTransactionCmsDto
import com.ralvetro.android.onlineislem.ui.main.support.neareststore.data.mapToTransactionCardDto
import com.ralvetro.android.onlineislem.ui.main.support.neareststore.data.mapper.ShToMsMapper
import com.ralvetro.android.onlineislem.ui.main.support.neareststore.data.response.NearestStoreCityResponseDto
import com.ralvetro.android.onlineislem.ui.main.support.neareststore.data.response.NearestStoreCountyResponseDto
import com.ralvetro.android.onlineislem.ui.main.support.neareststore.data.response.NearestStoreSearchResponseDto
import com.ralvetro.android.onlineislem.ui.main.support.neareststore.domain.repository.MsNearestStoreRepository
import com.ralvetro.android.onlineislem.ui.main.support.neareststore.presentation.component.NearestStoreBannersUiState
import com.ralvetro.android.onlineislem.ui.main.support.neareststore.presentation.component.NearestStoreData
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.passageDailyDeals.PassageDailyDealsItem
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.neareststore.NearestStoreRepository
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.FCrashlytics
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class NearestStoreViewModel @Inject constructor(
    private val repository: NearestStoreRepository,
    private val nearestStoreRepository: MsNearestStoreRepository,
    val cmsHelper: CmsHelper
) : BaseViewModel() {

    /**
     * Holds the latest request started by getCityList or getCityListSH. Both nearest-store methods
     * await it before publishing a store, so a city request started first reaches cityListLiveData
     * before nearestStoreLiveData changes. While it is null, nothing waits.
     */
    private var deferredCityList: Deferred<Unit>? = null
    /**
     * Selects the "SOL" store type instead of "SYSABEX" in the SH requests and skips banners,
     * offers and transaction cards. It should be set before those calls are made.
     */
    var isSol = false

    /**
     * Visibility of the popup toggled by onInfoImageClicked. It is separate from
     * _isShowInfoDialog, which is raised when a request returns no store.
     */
    private val _shouldShowInfoDialog = MutableStateFlow(false)
    val shouldShowInfoDialog: StateFlow<Boolean> = _shouldShowInfoDialog.asStateFlow()

    /**
     * Shared by every request, so whichever request updates it last decides its value.
     */
    private val _showLoadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private val _errorInfoLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * Receives failures of city and county requests, while store and nearest-store failures go to
     * _errorInfoLiveData.
     */
    private val _errorLocationLiveData: MutableLiveData<String> = MutableLiveData()
    private val _isShowInfoDialog: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Only a successful MS searchStoreList sets this to true. setCurrentStoreList checks it so the
     * not-found event is not raised before a search has completed.
     */
    private val requestCompleted: MutableLiveData<Boolean> = MutableLiveData(false)
    private val _nearestStoreLiveData: MutableLiveData<NearestStoreSearchResponseDto?> = MutableLiveData(
        null
    )
    private val _cityListLiveData: MutableLiveData<List<NearestStoreCityResponseDto>> = MutableLiveData(
        listOf()
    )
    private val _countyListLiveData: MutableLiveData<List<NearestStoreCountyResponseDto>> = MutableLiveData(
        listOf()
    )
    private val _searchStoreListLiveData: MutableLiveData<List<NearestStoreSearchResponseDto>> = MutableLiveData(
        listOf()
    )

    /**
     * With a buffer, send does not suspend while there is room, and an event sent before the
     * screen collects is kept. Through receiveAsFlow each event reaches one collector once, unlike
     * the LiveData fields.
     */
    private val showStoreButtonNotFoundErrorDialogChannel = Channel<Boolean>(Channel.BUFFERED)
    val showStoreButtonNotFoundErrorDialogFlow: Flow<Boolean> =
        showStoreButtonNotFoundErrorDialogChannel.receiveAsFlow()

    /**
     * Last full search result, whose contents both search methods replace in place.
     * setCurrentStoreList reads it, so a search must fill it before filtering has anything to
     * show.
     */
    val storeList = ArrayList<NearestStoreSearchResponseDto>()
    private val _nearestStoreBannersUiState = MutableStateFlow(NearestStoreBannersUiState())
    val nearestStoreBannersUiState: StateFlow<NearestStoreBannersUiState> = _nearestStoreBannersUiState.asStateFlow()

    private val _bannersBelowMapUiState = MutableStateFlow(BannersBelowMapUiState())
    val bannersBelowMapUiState: StateFlow<BannersBelowMapUiState> = _bannersBelowMapUiState.asStateFlow()

    /**
     * Rebuilds the shown list from storeList, keeping only entries whose isBarrierFree is exactly
     * true when the flag is set, so null counts as not barrier-free. Example: stores flagged true,
     * null and false give one item with the filter and three without it.
     */
    fun setCurrentStoreList(shouldShowAccessibilityStores: Boolean) {
        val items = ArrayList<NearestStoreSearchResponseDto>()
        if (shouldShowAccessibilityStores) {
            items.addAll(storeList.filter { it.isBarrierFree == true })
        } else {
            items.addAll(storeList)
        }
        // Only nearestStoreDataList is replaced, and copy keeps the current selectedStoreIndex.
        _nearestStoreBannersUiState.update {
            it.copy(
                nearestStoreDataList = items.map {
                    NearestStoreData(
                        storeName = it.name,
                        address = it.address,
                        tel = it.tel,
                        latitude = it.latitude,
                        longitude = it.longitude,
                        typeName = it.typeName,
                        hourInfoList = it.hourInfoList,
                        isBarrierFree = it.isBarrierFree
                    )
                }
            )
        }

        // The not-found event fires only when the list is empty after a completed MS search, for
        // example when the barrier-free filter removes every store.
        if (items.size == 0 && requestCompleted.value == true) {
            viewModelScope.launch {
                showStoreButtonNotFoundErrorDialogChannel.send(true)
            }
        }
    }

    /**
     *  SH
     */
    fun getNearestStoreSH(latitude: String, longitude: String) {
        // Loading states drive the spinner, Success maps nearestStore through ShToMsMapper, and
        // Error goes to the info error LiveData.
        viewModelScope.launch {
            val storeType = if (isSol) "SOL" else "SYSABEX"
            repository.getNearestStore(storeType, latitude, longitude).collect {
                when (it) {
                    is ResponseState.Loading -> {
                        _showLoadingLiveData.value = it.loading
                    }

                    is ResponseState.Success -> {
                        // Suspends until a pending city request finishes, so the city list is
                        // published ahead of the store.
                        deferredCityList?.await()
                        val nearestStoreData = it.data.nearestStore?.let { with(ShToMsMapper) { it.toNearestStoreSearchResponseDto() } }
                        _nearestStoreLiveData.value = nearestStoreData
                        // A null store is still published to nearestStoreLiveData, and it also
                        // raises the no-result dialog.
                        nearestStoreData ?: run {
                            _isShowInfoDialog.value = true
                        }
                    }

                    is ResponseState.Error -> {
                        _errorInfoLiveData.value = it.errorMessage
                    }
                }
            }
        }
    }

    /**
     *  MS
     */
    fun getNearestStore(latitude: String, longitude: String) {
        // Loading is cleared in both onSuccess and onFailure, and a failure is reported through
        // the info error LiveData, as searchStoreList does, so the screen stays open.
        _showLoadingLiveData.value = true
        viewModelScope.launch {
            nearestStoreRepository.getNearestStore(latitude, longitude).onSuccess {
                val data = it.data

                // When no store is found, the dialog is raised and nearestStoreLiveData keeps its
                // previous value, unlike the SH variant, which publishes null.
                if (data == null) {
                    _isShowInfoDialog.value = true
                } else {
                    deferredCityList?.await()
                    _nearestStoreLiveData.value = data
                }

                _showLoadingLiveData.value = false
            }.onFailure {
                _errorInfoLiveData.value = it.message
                _showLoadingLiveData.value = false
            }
        }
    }

    fun getCityListSH() {
        // Started with async rather than launch so the nearest-store methods can await its
        // completion; the Deferred's own value is Unit.
        deferredCityList = viewModelScope.async {
            val storeType = if (isSol) "SOL" else "SYSABEX"
            repository.getCityList(storeType).collect {
                when (it) {
                    is ResponseState.Loading -> {
                        _showLoadingLiveData.value = it.loading
                    }

                    is ResponseState.Success -> {
                        // Replaces the whole city list with the mapped entries.
                        _cityListLiveData.value = it.data.cityList.map { with(ShToMsMapper) { it.toNearestStoreCityResponseDto() } }
                    }

                    is ResponseState.Error -> {
                        _errorLocationLiveData.value = it.errorMessage
                    }
                }
            }
        }
    }

    fun getCityList() {
        updateLoadingState(true)
        // Stored in deferredCityList as in the SH variant. Loading is set true before the
        // coroutine starts and cleared on both outcomes, while null data leaves the previous list
        // in place.
        deferredCityList = viewModelScope.async {
            nearestStoreRepository.getCityList()
                .onSuccess {
                    val data = it.data

                    data?.let {
                        _cityListLiveData.value = data
                    }
                    updateLoadingState(false)
                }
                .onFailure {
                    _errorLocationLiveData.value = it.message
                    updateLoadingState(false)
                }
        }
    }

    /**
     * Returns at once for SOL. The cards come from a JSON string in CMS parsed with Gson, and any
     * exception while reading, parsing or mapping is logged via FCrashlytics and leaves
     * storeTransactions unchanged.
     */
    fun getStoreTransactionList() {
        if (isSol) return
        try {
            val storeTransactionDtoStr = cmsHelper.getCmsValueAsString(
                PageManager.NativeSupportPageManager,
                "storeTransactions.json.string"
            )
            val storeTransactionDto =
                Gson().fromJson(storeTransactionDtoStr, StoreTransactionCmsDto::class.java)
            _bannersBelowMapUiState.update { it.copy(storeTransactions = storeTransactionDto.mapToTransactionCardDto()) }
        } catch (e: Exception) {
            FCrashlytics.logException("${NearestStoreViewModel::class.java.simpleName}-getStoreTransactionList", e)
        }
    }

    val cityListLiveData: LiveData<List<NearestStoreCityResponseDto>>
        get() = _cityListLiveData

    /**
     * The index is stored as given, so callers keep it within nearestStoreDataList.
     */
    fun updateCurrentStoreIndex(index: Int) {
        _nearestStoreBannersUiState.update { it.copy(selectedStoreIndex = index) }
    }

    private fun updateLoadingState(isLoading: Boolean) {
        if (isLoading) {
            _showLoadingLiveData.value = true
        } else {
            _showLoadingLiveData.value = false
        }
    }

    /**
     * Follows the pattern of getCityList, but no handle to the coroutine is kept, so nothing
     * awaits it. Null data keeps the previous county list.
     */
    fun getCountyList(cityId: String) {
        updateLoadingState(true)
        viewModelScope.launch {
            nearestStoreRepository.getCountyList(cityId).onSuccess {
                val data = it.data

                data?.let {
                    _countyListLiveData.value = data
                }

                updateLoadingState(false)
            }
                .onFailure {
                    _errorLocationLiveData.value = it.message
                    updateLoadingState(false)
                }
        }
    }

    val countyListLiveData: LiveData<List<NearestStoreCountyResponseDto>>
        get() = _countyListLiveData

    fun getCountyListSH(cityId: String) {
        viewModelScope.launch {
            // Uses the SYSABEX store type whatever isSol holds, and each Loading state goes
            // straight to updateLoadingState.
            repository.getCountyList("SYSABEX", cityId).collect {
                when (it) {
                    is ResponseState.Loading -> updateLoadingState(it.loading)

                    is ResponseState.Success -> {
                        _countyListLiveData.value = it.data.countyList.map { with(ShToMsMapper) { it.toNearestStoreCountyResponseDto() } }
                    }

                    is ResponseState.Error -> {
                        _errorLocationLiveData.value = it.errorMessage
                    }
                }
            }
        }
    }

    fun searchStoreListSH(cityId: String, countyId: String) {
        viewModelScope.launch {
            val storeType = if (isSol) "SOL" else "SYSABEX"
            repository.searchStoreList(storeType, cityId, countyId).collect {
                when (it) {
                    is ResponseState.Loading -> {
                        _showLoadingLiveData.value = it.loading
                    }

                    is ResponseState.Success -> {
                        // The mapped stores replace storeList's contents in place, because
                        // storeList is a val that setCurrentStoreList also reads.
                        val stores = it.data.storeList.map { with(ShToMsMapper) { it.toNearestStoreSearchResponseDto() } }
                        storeList.clear()
                        storeList.addAll(stores)
                        _searchStoreListLiveData.value = stores

                        // An empty result raises the no-result dialog. requestCompleted is not set
                        // here, so setCurrentStoreList raises no not-found event unless an MS
                        // search has completed.
                        if (stores.isEmpty()) {
                            _isShowInfoDialog.value = true
                        }
                    }

                    is ResponseState.Error -> {
                        _errorInfoLiveData.value = it.errorMessage
                    }
                }
            }
        }
    }

    fun searchStoreList(cityId: String, districtId: String) {
        updateLoadingState(true)
        viewModelScope.launch {
            // Null data leaves storeList and the search LiveData unchanged, yet requestCompleted
            // still becomes true on any success.
            nearestStoreRepository.searchStoreList(cityId, districtId).onSuccess {
                val data = it.data

                data?.let {
                    storeList.clear()
                    storeList.addAll(data)
                    _searchStoreListLiveData.value = data
                }

                requestCompleted.value = true
                updateLoadingState(false)
            }.onFailure {
                _errorInfoLiveData.value = it.message
                updateLoadingState(false)
            }
        }
    }

    private var closeInfoDialogJob: Job? = null
    /**
     * Toggles the popup and cancels any running auto-hide timer first, so an earlier timer cannot
     * hide a newly opened popup.
     */
    fun onInfoImageClicked() {
        _shouldShowInfoDialog.value = shouldShowInfoDialog.value.not()
        closeInfoDialogJob?.cancel()
        if (_shouldShowInfoDialog.value) {
            // Only an opening starts a timer. With the default of 5 the delay is 5 * 1000L = 5000
            // ms, after which the popup is hidden.
            closeInfoDialogJob = viewModelScope.launch {
                // CMS value is in seconds
                val interval =
                    cmsHelper.getCmsValueAsInteger(
                        PageManager.NativeSupportPageManager,
                        "native.storefinder.nobarrier.filter.tool.tip.counter",
                        5
                    ) * 1000L
                delay(interval)
                _shouldShowInfoDialog.value = false
            }
        }
    }

    /**
     * Skipped for SOL. Only the first banner is kept, so an empty list sets imageBanners to null.
     * Loading states are ignored and errors are only logged.
     */
    fun getImageBanners(cityId: String?) {
        if (isSol) {
            return
        }
        viewModelScope.launch {
            repository.getBannerList(cityId).collect {
                when (it) {
                    is ResponseState.Success -> {
                        _bannersBelowMapUiState.update { state ->
                            state.copy(
                                imageBanners = it.data.bannerList.firstOrNull()
                            )
                        }
                    }

                    is ResponseState.Error -> {
                        FCrashlytics.logIt("getImageBanners, error : ${it.errorMessage} , ${it.errorCode}")
                    }
                    else -> {}
                }
            }
        }
    }

    fun getShopSpecificOffers() {
        if (isSol) {
            return
        }

        // Offers appear only for a logged-in, non-corporate account while the CMS disable flag is
        // false. For example, a corporate account returns here without any request.
        val shouldShow = AccountUtils.isNonLogin.not() &&
            AccountUtils.isActiveAccountCorporate.not() && cmsHelper.getCmsValueAsBoolean(
            PageManager.NativeSupportPageManager,
            "native.storefinder.best.offer.disable"
        ).not()
        if (shouldShow.not()) {
            return
        }

        viewModelScope.launch {
            repository.getShopSpecificOffersBanners().collect {
                when (it) {
                    is ResponseState.Success -> {
                        _bannersBelowMapUiState.update { state ->
                            state.copy(
                                shopSpecificOffers = it.data.storeOfferList.map {
                                    PassageDailyDealsItem(
                                        title = it.offerName,
                                        price = it.price,
                                        discountDetail = it.installment,
                                        image = it.imageUrl,
                                        offerId = it.offerId
                                    )
                                }
                            )
                        }
                    }
                    is ResponseState.Error -> {
                        FCrashlytics.logIt("getShopSpecificOffers, error : ${it.errorMessage} , ${it.errorCode}")
                    }

                    else -> {}
                }
            }
        }
    }

    fun sendMarsReportForShopSpecificOffers(offerId: Int?) {
        // A null offerId sends no report.
        offerId ?: return
        viewModelScope.launch {
            repository.sendMarsReportForShopSpecificOffers(offerId)
        }
    }

    override fun onCleared() {
        // Stops a pending auto-hide timer as the ViewModel is cleared.
        closeInfoDialogJob?.cancel()
        super.onCleared()
    }

    /**
     * These getters expose the private LiveData fields as read-only views for the screen to
     * observe.
     */
    val errorInfoLiveData: LiveData<String> get() = _errorInfoLiveData

    val errorLocationLiveData: LiveData<String>
        get() = _errorLocationLiveData
    val nearestStoreLiveData: LiveData<NearestStoreSearchResponseDto?>
        get() = _nearestStoreLiveData
    val searchStoreListLiveData: LiveData<List<NearestStoreSearchResponseDto>>
        get() = _searchStoreListLiveData
    val isShowInfoDialog: LiveData<Boolean>
        get() = _isShowInfoDialog
}
