/*
 * Loads add-on package listings and sort options from PackagesListRepository and publishes them
 * through one StateFlow of AdditionalListingUiState. Subclasses supply packageType, which picks
 * how createRequestDto builds the request body. The init step first copies CMS strings into state,
 * including the comma-separated category id lists that POSTPAID and HYBRID requests later read
 * back through getCategoryName. A successful list load stores two copies of the cards, one shown
 * and one unchanged, so search and external list updates always start again from the loaded data.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.packagelist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.core.model.PackageType
import com.ralvetro.core.model.PackagesRequestHelper
import com.ralvetro.core.model.PackagesRequestHelper.PaymentType
import com.ralvetro.data.model.postpaid.list.BasePostpaidListDto
import com.ralvetro.data.model.postpaid.sort.BasePackageSortOptionsDto
import com.ralvetro.data.model.postpaid.sort.PackageSortOptionsDto
import com.ralvetro.data.model.request.PackagesListRequestDto
import com.ralvetro.data.model.request.RequestedFilters
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.packages.listing.PackagesListRepository
import com.ralvetro.data.util.AccountUtils
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class AdditionalPackagesListingViewModel(
    private val packagesListRepository: PackagesListRepository,
    val cmsHelper: CmsHelper,
) : ViewModel() {

    /**
     * Protected so subclasses can write state directly, while observers only get the read-only
     * uiState view.
     */
    protected val _uiState = MutableStateFlow(AdditionalListingUiState())
    val uiState: StateFlow<AdditionalListingUiState> = _uiState.asStateFlow()

    private val packagesRequestHelper = PackagesRequestHelper()

    /**
     * Runs during base-class construction; initCmsKeys only needs cmsHelper, which the constructor
     * has already set, and does not read packageType.
     */
    init {
        initCmsKeys()
    }

    /**
     * Chooses the request branch in createRequestDto: SUPERBOX, POSTPAID or HYBRID.
     */
    abstract val packageType: PackageType

    fun getAdditionalPackageCardList(
        sortBy: String?,
        filterMap: Map<String, HashSet<String>>?,
    ) {
        // Each call launches its own collection and cancels none before it, so with overlapping
        // calls the state holds whichever response arrives last. Loading is set to true here and
        // is cleared only by a Success or Error emission; other states are ignored.
        viewModelScope.launch {
            setLoadingState(true)
            // packageType is read once per call and passed to createRequestDto as
            // packageTypeHelper.
            val packageTypeHelper = packageType
            val packagesListRequestDto =
                createRequestDto(packageTypeHelper, sortBy, filterMap)

            packagesListRepository.getPostpaidHomePackagesData(
                RequestFactory.getRequestDto(packagesListRequestDto)
            ).collect {
                when (it) {
                    is ResponseState.Success -> setAdditionalPackagesSuccessState(it.data)
                    is ResponseState.Error -> setErrorState()
                    else -> {}
                }
            }
        }
    }

    /**
     * isDefaultList goes straight to the repository. Unlike the list request, an error here only
     * clears the loading flag and shows no error dialog.
     */
    fun getPackagesSortOptions(isDefaultList: Boolean = true) {
        viewModelScope.launch {
            setLoadingState(true)
            packagesListRepository.getPackagesSortOptions(isDefaultList).collect {
                when (it) {
                    is ResponseState.Success -> setPackageSortOptionsSuccessState(it.data)
                    is ResponseState.Error -> setLoadingState(isLoading = false)
                    else -> {}
                }
            }
        }
    }

    internal fun setPackageSortOptionsSuccessState(basePackageSortOptionsDto: BasePackageSortOptionsDto) {
        _uiState.update { currentUiState ->
            currentUiState.copy(
                packageSortOptions = basePackageSortOptionsDto.packageSortOptions?.map {
                    PackageSortOptionsDto(
                        title = it.title,
                        sortBy = it.sortBy,
                    )
                } ?: emptyList(),
                isLoading = false,
            )
        }
    }

    fun setLoadingState(isLoading: Boolean) {
        _uiState.update { currentUiState ->
            currentUiState.copy(
                isLoading = isLoading,
            )
        }
    }

    internal fun setErrorState() {
        _uiState.update {
            it.copy(
                showErrorDialog = true,
                isLoading = false,
            )
        }
    }

    /**
     * The same mapping runs twice, filling the shown list and the unchanged list from the same
     * packages; a null title becomes an empty string in both. The raw response is also kept as
     * responseDto.
     */
    internal fun setAdditionalPackagesSuccessState(basePostpaidListDto: BasePostpaidListDto) {
        val packagesDto = basePostpaidListDto.packages
        _uiState.update { currentUiState ->
            currentUiState.copy(
                popularAdditionalCardList = packagesDto?.map { packagesDto ->
                    PopularAdditionalPackageCardItem(
                        id = packagesDto.id,
                        title = packagesDto.title ?: "",
                        priceDto = packagesDto.price,
                        star = packagesDto.star,
                    )
                } ?: emptyList(),
                isLoading = false,
                responseDto = basePostpaidListDto,
                unchangedPopularAdditionalCardList = packagesDto?.map { packagesDto ->
                    PopularAdditionalPackageCardItem(
                        id = packagesDto.id,
                        title = packagesDto.title ?: "",
                        priceDto = packagesDto.price,
                        star = packagesDto.star,
                    )
                } ?: emptyList(),
            )
        }
    }

    /**
     * Returns the CMS-configured additional package category ids for the payment type of the given product type.
     */
    private fun getCategoryName(productType: Int): List<String>? {
        // Looks up the payment type for the product type. A product type missing from the map,
        // such as the -1 passed when there is no active account, falls to else and yields an empty
        // list.
        return when (packagesRequestHelper.productTypeToPaymentTypeMap[productType]) {
            PaymentType.POSTPAID -> _uiState.value.getPostpaidAdditionalPackagesCategoryIdList()
            PaymentType.HYBRID -> _uiState.value.getHybridAdditionalPackagesCategoryIdList()
            else -> emptyList()
        }
    }

    /**
     * Filters the unchanged list rather than the shown one, so typing "in" after "int" widens the
     * results again. The match ignores case, so "int" matches "Internet 5GB". An empty search text
     * matches every title and restores the full list.
     */
    fun search(searchText: String) {
        _uiState.update { currentUiState ->
            currentUiState.copy(
                popularAdditionalCardList = (currentUiState.unchangedPopularAdditionalCardList ?: listOf()).filter { packageCard ->
                    (packageCard.title ?: "").contains(searchText, ignoreCase = true)
                },
            )
        }
    }

    /**
     * Replaces only the shown list. The unchanged copy stays as loaded, so the next search starts
     * from the full response again.
     */
    fun updatePopularAdditionalCardList(newPopularAdditionalCardList: List<PopularAdditionalPackageCardItem>?) {
        _uiState.update { currentUiState ->
            currentUiState.copy(
                popularAdditionalCardList = newPopularAdditionalCardList,
            )
        }
    }

    /**
     * The category id values are split on commas with no trimming, so "a,b" gives ["a","b"] but
     * "a, b" gives ["a"," b"].
     */
    private fun initCmsKeys() {
        _uiState.update { currentUiState ->
            currentUiState.copy(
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
                postpaidAdditionalPackagesCategoryIdList = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "nativepostpaid.addonpackages.uniqueid"
                ).split(","),
                hybridAdditionalPackagesCategoryIdList = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "nativepostpaid.hybridaddonpackages.uniqueid"
                ).split(",")
            )
        }
    }

    private fun createRequestDto(
        packageTypeHelper: PackageType,
        sortBy: String?,
        filterMap: Map<String, HashSet<String>>?,
    ): PackagesListRequestDto {
        return when (packageTypeHelper) {
            // SUPERBOX takes its category and group ids from state and sends two filters: the
            // superbox data range from state and a price filter with no range. It does not set
            // corporatePage.
            PackageType.SUPERBOX ->
                PackagesListRequestDto(
                    categoryList = _uiState.value.getCategoryListForSuperbox(),
                    groupList = _uiState.value.getGroupIdForSuperbox(),
                    paymentType = AccountUtils.getActiveAccount()?.productType?.let { productType ->
                        packagesRequestHelper.getPaymentType(productType)
                    },
                    sortBy = sortBy,
                    filterMap = filterMap,
                    requestedFilters = listOf(
                        RequestedFilters(
                            FILTER_TYPE_SUPERBOX,
                            _uiState.value.getSuperboxFilterRange()
                        ), RequestedFilters(
                            FILTER_TYPE_PRICE
                        )
                    ),
                )

            // The POSTPAID and HYBRID branches build the same request; the category ids come from
            // the CMS lists through getCategoryName and are copied into an ArrayList.
            PackageType.POSTPAID -> PackagesListRequestDto(
                categoryList = getCategoryName(AccountUtils.getActiveAccount()?.productType ?: -1)?.toCollection(ArrayList()),
                paymentType = AccountUtils.getActiveAccount()?.productType?.let { productType ->
                    packagesRequestHelper.getPaymentType(productType)
                },
                corporatePage = _uiState.value.isCorporatePage,
                sortBy = sortBy,
                filterMap = filterMap,
            )

            PackageType.HYBRID -> PackagesListRequestDto(
                categoryList = getCategoryName(AccountUtils.getActiveAccount()?.productType ?: -1)?.toCollection(ArrayList()),
                paymentType = AccountUtils.getActiveAccount()?.productType?.let { productType ->
                    packagesRequestHelper.getPaymentType(productType)
                },
                corporatePage = _uiState.value.isCorporatePage,
                sortBy = sortBy,
                filterMap = filterMap,
            )
        }
    }

    companion object {
        /**
         * These filter type names are sent in RequestedFilters for SUPERBOX requests.
         */
        private const val FILTER_TYPE_SUPERBOX = "SUPERBOX_DATA_AMOUNTS_FILTER"
        private const val FILTER_TYPE_PRICE = "PRICES_FILTER"
    }

}
