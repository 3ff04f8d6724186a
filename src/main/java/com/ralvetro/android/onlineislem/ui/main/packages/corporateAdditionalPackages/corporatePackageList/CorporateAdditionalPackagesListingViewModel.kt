/*
 * Loads corporate add-on packages for two payment tabs, credit card and bill, and exposes
 * everything the screen shows through one state flow. Construction first reads the screen texts
 * and category ids from the CMS, then requests both tabs' lists together and shows the list of
 * whichever tab is selected. Each response is cached in a per-tab slot, and each tab also keeps
 * its own error flag, sort and filter map. The visible card list is rebuilt from the selected
 * tab's cached response, and search always filters a second, unchanged copy of that list.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.corporatePackageList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.data.model.postpaid.list.BasePostpaidListDto
import com.ralvetro.data.model.postpaid.list.PackagesDto
import com.ralvetro.data.model.postpaid.sort.BasePackageSortOptionsDto
import com.ralvetro.data.model.postpaid.sort.PackageSortOptionsDto
import com.ralvetro.data.model.request.CorporateAdditionalListRequestDto
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.packages.listing.PackagesListRepository
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CorporateAdditionalPackagesListingViewModel @Inject constructor(
    private val packagesListRepository: PackagesListRepository,
    private val cmsHelper: CmsHelper
) : ViewModel() {

    /**
     * Every mutation goes through update on this flow, so each change is a copy of the whole state
     * and the screen sees a single new value per change.
     */
    private val _uiState = MutableStateFlow(CorporateAdditionalListingUiState())
    val uiState: StateFlow<CorporateAdditionalListingUiState> = _uiState.asStateFlow()

    init {
        // This runs before the requests because they read the category id list from state, and
        // handleSuccessResponse reads noPackageErrorMessage.
        initCmsKeys()
        viewModelScope.launch {
            // Start both calls concurrently and wait for both to finish
            coroutineScope {
                // Both calls write to different per-tab slots, so they can run in parallel without
                // overwriting each other's response.
                launch { getAllPackages(true) }
                launch { getAllPackages(false) }
            }
            // Only reached after both requests have finished, so the selected tab's cached
            // response is in place if that request succeeded; after an error the slot stays as it
            // was and the card list is left unchanged.
            if (uiState.value.isPayableWithCreditCard) {
                uiState.value.additionalPackagesPayableWithCreditCard?.let { packages ->
                    setAdditionalPackagesSuccessState(packages)
                }
            } else {
                uiState.value.additionalPackagesPayableWithBill?.let { packages ->
                    setAdditionalPackagesSuccessState(packages)
                }
            }
        }
    }

    /**
     * Used only for the initial load. It suspends until the repository flow completes and stores
     * the result under the tab given by the argument, without touching the visible card list.
     */
    private suspend fun getAllPackages(isPayableWithCreditCard: Boolean) {
        val request = CorporateAdditionalListRequestDto(
            categoryList = uiState.value.corporateAdditionalPackagesCategoryIdList,
            paymentType = "POSTPAID",
            sortBy = uiState.value.selectedSortForPayableWithCreditCardPackages,
            withCreditCard = isPayableWithCreditCard,
        )

        // Loading is ignored here; success caches the response for this tab, and an error raises
        // this tab's error flag and message.
        packagesListRepository.getCorporateAdditionalPackages(request).collect { state ->
            when (state) {
                is ResponseState.Loading -> {
                }

                is ResponseState.Success -> {
                    handleSuccessResponse(state.data, isPayableWithCreditCard)
                }

                is ResponseState.Error -> {
                    setErrorState(state.errorMessage, isPayableWithCreditCard)
                }
            }
        }
    }

    /**
     * Reloads the selected tab with the given filters, for example after returning from the filter
     * screen. A null filterMap is passed to the request as it is.
     */
    fun getPackages(filterMap: Map<String, HashSet<String>>?) {
        viewModelScope.launch {
            setLoadingState(true)
            // Captured before suspending, so a tab switch while the request is in flight cannot
            // move the response or error into the wrong tab.
            val requestedForCreditCard = uiState.value.isPayableWithCreditCard

            val request = RequestFactory.getRequestDto(
                CorporateAdditionalListRequestDto(
                    categoryList = uiState.value.corporateAdditionalPackagesCategoryIdList,
                    paymentType = "POSTPAID",
                    sortBy = if (uiState.value.isPayableWithCreditCard) {
                        // Each tab keeps its own sort choice, so the request uses the sort saved
                        // for the tab that is currently selected.
                        uiState.value.selectedSortForPayableWithCreditCardPackages
                    } else {
                        uiState.value.selectedSortForPayableWithBillPackages
                    },
                    filterMap = filterMap,
                    withCreditCard = uiState.value.isPayableWithCreditCard,
                )
            )

            packagesListRepository.getCorporateAdditionalPackages(request).collect { state ->
                when (state) {
                    is ResponseState.Loading -> {
                    }

                    is ResponseState.Success -> {
                        // The response is stored under the tab it was requested for, and the
                        // visible card list is rebuilt from it only if that tab is still selected.
                        handleSuccessResponse(state.data, requestedForCreditCard)
                        if (uiState.value.isPayableWithCreditCard == requestedForCreditCard) {
                            setAdditionalPackagesSuccessState(state.data)
                        } else {
                            // The user has moved to the other tab, so its card list must not be
                            // replaced; only the spinner is cleared.
                            setLoadingState(false)
                        }
                    }

                    is ResponseState.Error -> {
                        setErrorState(state.errorMessage, requestedForCreditCard)
                    }
                }
            }
        }
    }

    /**
     * Caches a response for one tab and decides that tab's error popup. With packages null or
     * empty, the tab's flag becomes true and errorMessage becomes the CMS no-package text; with at
     * least one package, the flag becomes false and the previous errorMessage is kept. Neither
     * isLoading nor the card list is changed here.
     */
    fun handleSuccessResponse(
        basePostpaidListDto: BasePostpaidListDto,
        isPayableWithCreditCard: Boolean
    ) {
        _uiState.update { uiState ->
            if (isPayableWithCreditCard) {
                uiState.copy(
                    showErrorDialogForPayableWithCreditCardPackages = basePostpaidListDto.packages.isNullOrEmpty(),
                    errorMessage = if (basePostpaidListDto.packages.isNullOrEmpty()) {
                        // The lambda parameter hides the uiState property, so this.uiState reads
                        // the ViewModel's public flow, whose value already holds the CMS text
                        // loaded in init.
                        this.uiState.value.noPackageErrorMessage
                    } else {
                        uiState.errorMessage
                    },
                    additionalPackagesPayableWithCreditCard = basePostpaidListDto
                )
            } else {
                uiState.copy(
                    showErrorDialogForPayableWithBillPackages = basePostpaidListDto.packages.isNullOrEmpty(),
                    errorMessage = if (basePostpaidListDto.packages.isNullOrEmpty()) {
                        this.uiState.value.noPackageErrorMessage
                    } else {
                        uiState.errorMessage
                    },
                    additionalPackagesPayableWithBill = basePostpaidListDto
                )
            }
        }
    }

    /**
     * Sets loading, then fills the sort options on success or only clears loading on error.
     * Intermediate Loading emissions do nothing.
     */
    fun getPackagesSortOptions(isDefaultList: Boolean = true) {
        viewModelScope.launch {
            setLoadingState(true)
            packagesListRepository.getPackagesSortOptions(isDefaultList).collect { state ->
                when (state) {
                    is ResponseState.Success -> {
                        setPackageSortOptionsSuccessState(state.data)
                    }

                    is ResponseState.Error -> {
                        setLoadingState(false)
                    }

                    else -> {
                    }
                }
            }
        }
    }

    /**
     * A null option list becomes an empty list. Each option is rebuilt with only sortBy and title
     * copied over.
     */
    fun setPackageSortOptionsSuccessState(basePackageSortOptionsDto: BasePackageSortOptionsDto) {
        _uiState.update { uiState ->
            val packageSortOptions = basePackageSortOptionsDto.packageSortOptions ?: emptyList()

            uiState.copy(
                isLoading = false,
                packageSortOptions = packageSortOptions.map { packageSortOption ->
                    PackageSortOptionsDto(
                        sortBy = packageSortOption.sortBy,
                        title = packageSortOption.title
                    )
                }
            )
        }
    }

    /**
     * Builds both the displayed list and the unchanged copy from the same packages, so a later
     * search starts from the full response. If packages is null, both lists become null.
     */
    fun setAdditionalPackagesSuccessState(basePostpaidListDto: BasePostpaidListDto) {
        _uiState.update { uiState ->
            uiState.copy(
                isLoading = false,
                popularAdditionalCardList = basePostpaidListDto.packages?.let { toCorporatePopularAdditionalPackageCardItem(it) },
                unchangedPopularAdditionalCardList = basePostpaidListDto.packages?.let { toCorporatePopularAdditionalPackageCardItem(it) },
            )
        }
    }

    /**
     * Only the loading flag changes; cached responses and the card lists stay as they are.
     */
    fun setLoadingState(isLoading: Boolean) {
        _uiState.update { currentState ->
            currentState.copy(isLoading = isLoading)
        }
    }

    /**
     * Marks only the given tab as failed. The single shared errorMessage is overwritten, so the
     * last failure wins whichever tab it came from.
     */
    fun setErrorState(errorMessage: String, isPayableWithCreditCard: Boolean) {
        _uiState.update { currentState ->
            if (isPayableWithCreditCard) {
                currentState.copy(
                    isLoading = false,
                    showErrorDialogForPayableWithCreditCardPackages = true,
                    errorMessage = errorMessage
                )
            } else {
                currentState.copy(
                    isLoading = false,
                    showErrorDialogForPayableWithBillPackages = true,
                    errorMessage = errorMessage
                )
            }
        }
    }

    /**
     * Filters from the unchanged copy, never from the current list, so removing characters widens
     * the result again. Matching is a case-insensitive substring test on the title, with a null
     * title treated as empty. For example, "net" matches a title such as "Internet 10 GB". With no
     * unchanged copy the result is an empty list.
     */
    fun search(searchText: String) {
        _uiState.update { uiState ->
            uiState.copy(
                popularAdditionalCardList = uiState.unchangedPopularAdditionalCardList?.filter { data ->
                    (data.title ?: "").contains(
                        searchText,
                        ignoreCase = true
                    )
                } ?: emptyList()
            )
        }
    }

    /**
     * Replaces only the displayed list; the unchanged copy still drives later searches.
     */
    fun updatePopularAdditionalCardList(newPopularAdditionalCardList: List<CorporatePopularAdditionalPackageCardItem>?) {
        _uiState.update { currentState ->
            currentState.copy(
                popularAdditionalCardList = newPopularAdditionalCardList
            )
        }
    }

    // returns true if the error popup should be shown for the selected tab
    fun updateSelectedTab(isPayableWithCreditCard: Boolean): Boolean {
        // The tab is stored first, because the rebuild and the returned flag below both read the
        // newly selected tab.
        _uiState.update { currentState ->
            currentState.copy(
                isPayableWithCreditCard = isPayableWithCreditCard
            )
        }
        // If the new tab has no cached response yet, the card list still shows the previous tab's
        // packages.
        if (isPayableWithCreditCard) {
            uiState.value.additionalPackagesPayableWithCreditCard?.let { packages ->
                setAdditionalPackagesSuccessState(packages)
            }
        } else {
            uiState.value.additionalPackagesPayableWithBill?.let { packages ->
                setAdditionalPackagesSuccessState(packages)
            }
        }

        return shouldShowErrorPopUp(isPayableWithCreditCard)
    }

    /**
     * Every text and id comes from the CMS with a fixed key. The category id value is split on
     * commas with no trimming, so "12,34" gives ["12", "34"], while "12, 34" keeps the space in "
     * 34".
     */
    private fun initCmsKeys() {
        _uiState.update { currentState ->
            currentState.copy(
                topBarTitle = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "nativejourney.event.category.addonpackages"
                ),
                searchBarHint = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "nativepostpaid.search.screen.text"
                ),
                sortText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeSearchPageManager,
                    "native.search.sortby.list.title"
                ),
                popupErrorTitle = cmsHelper.getCmsValueAsString(
                    PageManager.NativeGeneralPageManager,
                    "popup.generalerror.title"
                ),
                popupErrorDescription = cmsHelper.getCmsValueAsString(
                    PageManager.NativeGeneralPageManager,
                    "popup.generalerror.description"
                ),
                popupErrorButtonText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeGeneralPageManager,
                    "popup.generalerror.button.text"
                ),
                corporateAdditionalPackagesCategoryIdList = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "corporate.add.on.category.id"
                ).split(","),
                corporateAdditionalPackagesTabNameInvoice = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "corporate.add.on.tab.name.invoice"
                ),
                corporateAdditionalPackagesTabNameCreditCard = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "corporate.add.on.tab.name.credit.card"
                ),
                noPackageErrorMessage = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "nativepostpaid.none.listing.text"
                )
            )
        }
    }

    /**
     * Only records the flag; reloading with filters happens through getPackages.
     */
    fun onNavigateFromFilterScreen(isComingFromFilterScreen: Boolean) {
        _uiState.update { currentState ->
            currentState.copy(
                isComingFromFilterScreen = isComingFromFilterScreen
            )
        }
    }

    /**
     * The map is saved for the currently selected tab, so update the tab before calling this.
     */
    fun updateFilterMap(filterMap: Map<String, HashSet<String>>?) {
        _uiState.update { currentState ->
            if (currentState.isPayableWithCreditCard) {
                currentState.copy(
                    filterMapForPayableWithCreditCardPackages = filterMap
                )
            } else {
                currentState.copy(
                    filterMapForPayableWithBillPackages = filterMap
                )
            }
        }
    }

    /**
     * Unlike updateSelectedTab, this only changes the flag and does not rebuild the card list from
     * the cache.
     */
    fun updateIsPayableWithCreditCard(isPayableWithCreditCard: Boolean) {
        _uiState.update { currentState ->
            currentState.copy(
                isPayableWithCreditCard = isPayableWithCreditCard
            )
        }
    }

    /**
     * The sort is stored for the tab that is selected when this is called. onSuccess runs
     * afterwards with the same value, so a caller that reloads there builds its request with the
     * stored sort.
     */
    fun updateSelectedSort(selectedSort: String, onSuccess: (String) -> Unit) {
        _uiState.update { currentState ->
            if (uiState.value.isPayableWithCreditCard) {
                currentState.copy(
                    selectedSortForPayableWithCreditCardPackages = selectedSort
                )
            } else {
                currentState.copy(
                    selectedSortForPayableWithBillPackages = selectedSort
                )
            }
        }
        onSuccess(selectedSort)
    }

    fun updateSortPopup(isSortPopupVisible: Boolean) {
        _uiState.update { currentState ->
            currentState.copy(
                isSortPopupVisible = isSortPopupVisible
            )
        }
    }

    /**
     * Reads the per-tab flag set by handleSuccessResponse or setErrorState; for a tab whose load
     * has not returned yet, it is whatever the state holds at that moment.
     */
    private fun shouldShowErrorPopUp(isPayableWithCreditCard: Boolean): Boolean {
        return if (isPayableWithCreditCard) {
            uiState.value.showErrorDialogForPayableWithCreditCardPackages
        } else {
            uiState.value.showErrorDialogForPayableWithBillPackages
        }
    }

    fun getIsSortPopupVisible(): Boolean = uiState.value.isSortPopupVisible

    /**
     * Maps each package field by field, in the same order. A null title becomes an empty string,
     * so search and the card always get text.
     */
    private fun toCorporatePopularAdditionalPackageCardItem(packages: List<PackagesDto>): List<CorporatePopularAdditionalPackageCardItem> =
        packages.map {
            CorporatePopularAdditionalPackageCardItem(
                id = it.id,
                title = it.title ?: "",
                priceDto = it.price,
                star = it.star,
                dscsPackageId = it.dscsPackageId.toString(),
                transactionId = it.dscsTransactionId
            )
        }

    companion object
}
