/*
 * Holds the state of a package filter screen in a single StateFlow and fills it from two remote
 * filter endpoints, one for corporate add-on packages and one for other accounts. The init block
 * loads CMS texts and category ids first, because the request builders read those ids from the
 * state. A fetch with no filter map loads the full filter list; a fetch with a map only refreshes
 * the package count and the apply button. Click handlers change selection flags and the shared
 * selectedFilterMap in place. Each handler then flips isChanged, publishes the state and starts a
 * new fetch chosen by account type.
 */
package com.sysabex.acquisition.digital_subscription.packages.filtering

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterCardItem
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterValueItem
import com.ralvetro.core.model.PackageType
import com.ralvetro.core.model.PackagesRequestHelper
import com.ralvetro.data.model.postpaid.filter.BaseFiltersDto
import com.ralvetro.data.model.postpaid.list.PackagesType
import com.ralvetro.data.model.postpaid.list.PostpaidFiltersDto
import com.ralvetro.data.model.postpaid.list.ValueDto
import com.ralvetro.data.model.request.CorporateAdditionalListRequestDto
import com.ralvetro.data.model.request.PackagesListRequestDto
import com.ralvetro.data.model.request.RequestedFilters
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.packages.listing.PackagesListRepository
import com.ralvetro.data.util.AccountUtils
import com.sysabex.acquisition.core.model.OneButtonDialogInfo
import com.sysabex.acquisition.digital_subscription.R
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Exposes filter state to the screen. Loads its CMS-driven texts and category ids once, at
 * construction.
 */
class PackagesFilterViewModel @Inject constructor(
    private val postpaidHomePackagesListRepository: PackagesListRepository,
    val cmsHelper: CmsHelper
) : ViewModel() {

    /**
     * The only writable state holder. Most updates build the next value from uiState.value, which
     * reads the same flow.
     */
    private val _uiState =
        MutableStateFlow(
            PackagesListingFilterUiState()
        )
    val uiState: StateFlow<PackagesListingFilterUiState> = _uiState.asStateFlow()

    /**
     * Maps account product types to payment types. It is used by getCategoryName and
     * createRequestDto.
     */
    private val postpaidRequestHelper = PackagesRequestHelper()
    /**
     * Read once when the ViewModel is created, so the package type stays fixed for the ViewModel's
     * lifetime even if the account changes later.
     */
    val packageType: PackageType = if (AccountUtils.isUserHaveSuperBox)
        PackageType.SUPERBOX else PackageType.POSTPAID

    init {
        // Must run before any request, because createRequestDto and the corporate request read
        // category ids, group lists and the superbox range from the state this fills.
        initCmsKeys()
    }

    /**
     * Fetches filters for non-corporate accounts. A null filterMap loads the whole filter list and
     * replaces the displayed categories. A non-null map only updates packageCount and the apply
     * button. Each call launches its own coroutine and earlier ones are not cancelled, so results
     * are applied in the order responses arrive.
     */
    fun getFilteredCardList(filterMap: Map<String, HashSet<String>>?) {
        viewModelScope.launch {
            // Set before the request so the screen shows loading. Only the success and error
            // branches below clear it.
            setLoadingState(isLoading = true)
            val postpaidFilterRequestDto =
                createRequestDto(packageType, filterMap)

            postpaidHomePackagesListRepository.getPackagesFilter(
                RequestFactory.getRequestDto(postpaidFilterRequestDto)
            ).collect {
                when (it) {
                    is ResponseState.Success -> {
                        // If data or its filterResultList is null, nothing below runs and the
                        // state, including isLoading, stays as it is.
                        it.data?.filterResultList?.let { _ ->
                            if (filterMap == null) {
                                setFilterListSuccessState(data = it.data)
                            } else {
                                updateButtonText(
                                    it.data.packageCount
                                )
                            }
                        }
                    }

                    is ResponseState.Error -> {
                        // Other response states are ignored, so only success and error change the
                        // state.
                        setErrorState(it.errorMessage)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Corporate counterpart of getFilteredCardList, with the same success and error handling.
     * Categories come from the CMS id list, and the payment type is always the literal "POSTPAID".
     * isPayableWithCreditCard is passed through as withCreditCard and may be null.
     */
    fun getCorporateAdditionalPackagesFilter(
        filterMap: Map<String, HashSet<String>>?,
        isPayableWithCreditCard: Boolean?,
    ) {
        viewModelScope.launch {
            setLoadingState(isLoading = true)

            postpaidHomePackagesListRepository.getCorporateAdditionalPackagesFilter(
                RequestFactory.getRequestDto(
                    CorporateAdditionalListRequestDto(
                        categoryList = uiState.value.corporateAdditionalPackagesCategoryIdList,
                        paymentType = "POSTPAID",
                        filterMap = filterMap,
                        withCreditCard = isPayableWithCreditCard
                    )
                )
            ).collect {
                when (it) {
                    is ResponseState.Success -> {
                        it.data?.filterResultList?.let { _ ->
                            if (filterMap == null) {
                                setFilterListSuccessState(data = it.data)
                            } else {
                                updateButtonText(
                                    it.data.packageCount
                                )
                            }
                        }
                    }

                    is ResponseState.Error -> {
                        setErrorState(it.errorMessage)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Sends the screen-view event only for superbox users. Others send nothing. A null campaign
     * type is sent as an empty string.
     */
    fun sendGA4EventForSuperBoxFilterScreenView(
        eventNameOrResId: Int,
        campaignTypeInfo: String?
    ) {
        if (AccountUtils.isUserHaveSuperBox) {
            AnalyticsUtil.sendGA4Event(
                eventNameOrResId = eventNameOrResId,
                customParams = mapOf(
                    Pair(
                        AnalyticsUtil.getString(R.string.ga_event_parameter_name_customer_package),
                        AccountUtils.currentCustomerPackageName
                    ),
                    Pair(
                        AnalyticsUtil.getString(R.string.ga_event_parameter_kampanya_turu_bilgisi),
                        campaignTypeInfo ?: ""
                    ),
                )
            )
        }
    }

    /**
     * Logs which filter category was cleared, together with campaign type and customer package. As
     * above, it sends only for superbox users.
     */
    fun sendGA4EventForDeleteSuperBoxFilteredValues(
        eventNameOrResId: Int,
        campaignTypeInfo: String?,
        filterCategoryNameToDeleted: String
    ) {
        if (AccountUtils.isUserHaveSuperBox) {
            AnalyticsUtil.sendGA4Event(
                eventNameOrResId = eventNameOrResId,
                customParams = mapOf(
                    Pair(
                        AnalyticsUtil.getString(R.string.ga_event_parameter_name_filtre_temizlik_alani),
                        filterCategoryNameToDeleted
                    ),
                    Pair(
                        AnalyticsUtil.getString(R.string.ga_event_parameter_kampanya_turu_bilgisi),
                        campaignTypeInfo ?: ""
                    ),
                    Pair(
                        AnalyticsUtil.getString(R.string.ga_event_parameter_name_customer_package),
                        AccountUtils.currentCustomerPackageName
                    ),
                )
            )
        }
    }

    /**
     * Only toggles the loading flag. Every other field keeps its current value.
     */
    private fun setLoadingState(isLoading: Boolean) {
        this._uiState.update {
            uiState.value.copy(
                isLoading = isLoading,
            )
        }
    }

    /**
     * Ends loading and raises the one-button error dialog with the server message. The message may
     * be null.
     */
    private fun setErrorState(errorMessage: String?) {
        this._uiState.update {
            uiState.value.copy(
                isLoading = false,
                oneButtonErrorDialog = OneButtonDialogInfo(
                    message = errorMessage,
                ),
                showErrorDialog = true
            )
        }
    }

    /**
     * mainDto keeps the raw response list so onClickToDeleteAllFilteredValues can later rebuild a
     * fresh unselected list from it. changedFilteredList is the mapped list that the click
     * handlers mutate. The button is disabled because nothing is selected yet.
     */
    private fun setFilterListSuccessState(data: BaseFiltersDto) {
        this._uiState.update {
            uiState.value.copy(
                isLoading = false,
                mainDto = (data.filterResultList ?: emptyList()).toMutableList(),
                changedFilteredList = mapRemoteDtoWithOurDataClasses(
                    data.filterResultList ?: emptyList()
                ),
                isFilterButtonEnabled = false
            )
        }
    }

    /**
     * Only flips isChanged; the other assignments reuse the current values. The new state
     * therefore differs from the old one, so StateFlow, which skips values equal to its current
     * one, emits it even after edits made in place to the map or items.
     */
    fun updateUiState() {
        this._uiState.update {
            uiState.value.copy(
                isChanged = !uiState.value.isChanged,
                selectedFilterMap = uiState.value.selectedFilterMap,
                passedCategoryItem = uiState.value.passedCategoryItem,
                unchangedPassedCategoryItem = uiState.value.unchangedPassedCategoryItem
            )
        }
    }

    /**
     * Copies just the filter data fields from a stored state, for example one returned by
     * getCurrentFilterUiState. CMS texts, flags such as isChanged and the saved per-payment states
     * keep their current values.
     */
    fun updateFilterUiState(filterUiState: PackagesListingFilterUiState) {
        this._uiState.update {
            it.copy(
                isLoading = filterUiState.isLoading,
                mainDto = filterUiState.mainDto,
                changedFilteredList = filterUiState.changedFilteredList,
                routeWithParams = filterUiState.routeWithParams,
                isFilterButtonEnabled = filterUiState.isFilterButtonEnabled,

                selectedFilterMap = filterUiState.selectedFilterMap,
                passedSelectedFilterMap = filterUiState.passedSelectedFilterMap,
                packageCount = filterUiState.packageCount,

                passedCategoryItem = filterUiState.passedCategoryItem,
                unchangedPassedCategoryItem = filterUiState.unchangedPassedCategoryItem,
            )
        }
    }

    /**
     * Returns true when at least one value in the card is selected. A card with no values gives
     * false. For example, values with isSelected false, true, false give true.
     */
    fun checkIsAvailableSelectedFilteredValue(filteredCardItem: FilterCardItem): Boolean {
        var isAvailableSelectedFilteredValue = false
        filteredCardItem.values.forEach { filterValueItem ->
            if (filterValueItem.isSelected)
                isAvailableSelectedFilteredValue = true
        }
        return isAvailableSelectedFilteredValue
    }

    /**
     * Rebuilds every category from mainDto with all values unselected and empties
     * selectedFilterMap in place. isFilterButtonEnabled is therefore always false afterwards. No
     * request is sent here, unlike the single-value and single-category handlers.
     */
    fun onClickToDeleteAllFilteredValues() {
        _uiState.update { currentFilteredUiState ->
            val mutableListUpdated =
                mapRemoteDtoWithOurDataClasses(currentFilteredUiState.mainDto)
            currentFilteredUiState.selectedFilterMap.clear()
            uiState.value.copy(
                isChanged = !uiState.value.isChanged,
                changedFilteredList = mutableListUpdated,
                selectedFilterMap = currentFilteredUiState.selectedFilterMap,
                isFilterButtonEnabled = !currentFilteredUiState.selectedFilterMap.isEmpty()
            )
        }
    }

    /**
     * Applies one checkbox change. It updates the value's flag, the category's key set in
     * selectedFilterMap and the two passed category items, then refetches. For example, selecting
     * "A" under "brand" turns {} into {"brand": {"A"}} and requests counts with that map.
     * Deselecting it removes "brand", the map becomes empty, and the full list is reloaded.
     */
    fun onClickToChooseFilter(
        categoryKey: String,
        filterValueItem: FilterValueItem,
        isSelected: Boolean
    ) {
        var updatedIndex = -1
        // update is inline, so the return below leaves the whole method. When the category key is
        // not in the list, no state change is published and no request is sent.
        _uiState.update { currentFilteredUiState ->
            for ((index, items) in currentFilteredUiState.changedFilteredList.withIndex()) {
                if (items.key == categoryKey) {
                    updatedIndex = index
                }
            }

            if (updatedIndex == -1)
                return

            // This is the same list object as in the current state, so the selection flag below is
            // changed in place. The copy at the end wraps it in a new list.
            val mutableListUpdated = currentFilteredUiState.changedFilteredList

            // Update the filter value items
            mutableListUpdated[updatedIndex].values.find { it == filterValueItem }
                ?.let { changedFilterValueItem ->
                    changedFilterValueItem.isSelected = isSelected
                }

            // Update the selected filter map
            if (currentFilteredUiState.selectedFilterMap[categoryKey] == null)
                // A set is created the first time a category gets a selection, so add and remove
                // below always find one.
                currentFilteredUiState.selectedFilterMap[categoryKey] = HashSet()


            if (filterValueItem.key != null) {
                if (isSelected)
                    currentFilteredUiState.selectedFilterMap[categoryKey]?.add(filterValueItem.key!!)
                else {
                    currentFilteredUiState.selectedFilterMap[categoryKey]?.remove(filterValueItem.key)
                    // If there is no element left in the set, remove the categoryKey
                    if (currentFilteredUiState.selectedFilterMap[categoryKey]?.isEmpty() == true)
                        // Empty categories are dropped so that an empty map means "no selection".
                        // That meaning is used below for packageCount and for choosing the
                        // request.
                        currentFilteredUiState.selectedFilterMap.remove(categoryKey)
                }

            }

            // Update the unchangedPassedCategoryItem
            for (changedFilterValueItem in mutableListUpdated[updatedIndex].values) {
                (currentFilteredUiState.unchangedPassedCategoryItem?.values ?: emptyList())
                    .find { it.key == changedFilterValueItem.key }
                    ?.let { it.isSelected = changedFilterValueItem.isSelected }
            }

            // Update the passedCategoryItem
            for (changedFilterValueItem in mutableListUpdated[updatedIndex].values) {
                (currentFilteredUiState.passedCategoryItem?.values ?: emptyList())
                    .find { it.key == changedFilterValueItem.key }
                    ?.let { it.isSelected = changedFilterValueItem.isSelected }
            }
            // packageCount is cleared once nothing is selected, so the screen does not show a
            // count left over from an earlier selection.
            uiState.value.copy(
                isChanged = !currentFilteredUiState.isChanged,
                changedFilteredList = mutableListUpdated.toMutableList(),
                selectedFilterMap = currentFilteredUiState.selectedFilterMap,
                packageCount = if (currentFilteredUiState.selectedFilterMap.isEmpty()) null else currentFilteredUiState.packageCount,
                unchangedPassedCategoryItem = currentFilteredUiState.unchangedPassedCategoryItem,
                passedCategoryItem = currentFilteredUiState.passedCategoryItem
            )
        }
        // Corporate accounts use the corporate endpoint with the stored credit-card flag. An empty
        // map is sent as null, which reloads and resets the full list instead of only updating the
        // count.
        if (AccountUtils.isActiveAccountCorporate) {
            if (uiState.value.selectedFilterMap.isEmpty()) {
                getCorporateAdditionalPackagesFilter(
                    null,
                    isPayableWithCreditCard = uiState.value.isPayableWithCreditCard
                )
            } else {
                getCorporateAdditionalPackagesFilter(
                    uiState.value.selectedFilterMap,
                    isPayableWithCreditCard = uiState.value.isPayableWithCreditCard
                )
            }

        } else {
            // Same rule for other accounts. An empty selection sends null so the full filter list
            // is reloaded; otherwise only the count is refreshed.
            if (uiState.value.selectedFilterMap.isEmpty()) {
                getFilteredCardList(null)
            } else {
                getFilteredCardList(uiState.value.selectedFilterMap)
            }
        }
    }

    /**
     * Clears every selection in one category, then refetches as onClickToChooseFilter does. As
     * there, an unknown category key returns from the method before any state change or request.
     */
    fun onClickToRemoveFilteredValues(categoryKey: String) {
        var updatedIndex = -1
        _uiState.update { currentFilteredUiState ->

            for ((index, items) in currentFilteredUiState.changedFilteredList.withIndex()) {
                if (items.key == categoryKey) {
                    updatedIndex = index
                }
            }

            if (updatedIndex == -1)
                return

            // Same list instance as in the state. The category's values list is replaced below,
            // not edited item by item.
            val mutableListUpdated = currentFilteredUiState.changedFilteredList

            // Update the filter value items
            mutableListUpdated[updatedIndex].values =
                unselectFilterValues(currentFilteredUiState.changedFilteredList[updatedIndex].values)

            // Update the selected filter map
            currentFilteredUiState.selectedFilterMap.remove(categoryKey)

            // Sync the unchangedPassedCategoryItem with the cleared values
            currentFilteredUiState.unchangedPassedCategoryItem?.values?.let { filterValueItemList ->
                val updatedFilterValueList = mutableListUpdated[updatedIndex]
                // Values are matched by key, so each matching value in the unchanged item is set
                // to false like the cleared list.
                for (filterValueItem in updatedFilterValueList.values) {
                    val matchingFilterValue =
                        filterValueItemList.find { it.key == filterValueItem.key }
                    matchingFilterValue?.isSelected = filterValueItem.isSelected
                }
            }

            // passedCategoryItem may be null. Then the list is null and the find below gives null,
            // so nothing is updated.
            currentFilteredUiState.passedCategoryItem?.values.let { filterValueItemList ->
                val updatedFilterValueList = mutableListUpdated[updatedIndex]
                for (filterValueItem in updatedFilterValueList.values) {
                    val matchingFilterValue =
                        filterValueItemList?.find { it.key == filterValueItem.key }
                    matchingFilterValue?.isSelected = filterValueItem.isSelected
                }
            }

            // Removing the category may leave other categories selected, so the button stays
            // enabled only while the map is non-empty.
            uiState.value.copy(
                changedFilteredList = mutableListUpdated.toMutableList(),
                isChanged = !currentFilteredUiState.isChanged,
                isFilterButtonEnabled = !currentFilteredUiState.selectedFilterMap.isEmpty(),
                selectedFilterMap = currentFilteredUiState.selectedFilterMap,
                unchangedPassedCategoryItem = currentFilteredUiState.unchangedPassedCategoryItem,
                passedCategoryItem = currentFilteredUiState.passedCategoryItem

            )
        }
        // An emptied map is sent as null, which reloads the full list and resets every value to
        // unselected.
        if (AccountUtils.isActiveAccountCorporate) {
            if (uiState.value.selectedFilterMap.isEmpty()) {
                getCorporateAdditionalPackagesFilter(
                    null,
                    isPayableWithCreditCard = uiState.value.isPayableWithCreditCard
                )
            } else {
                getCorporateAdditionalPackagesFilter(
                    uiState.value.selectedFilterMap,
                    isPayableWithCreditCard = uiState.value.isPayableWithCreditCard
                )
            }
        } else {
            if (uiState.value.selectedFilterMap.isEmpty()) {
                getFilteredCardList(null)
            } else {
                getFilteredCardList(uiState.value.selectedFilterMap)
            }
        }
    }

    /**
     * Returns new items with the same key, label and amount and isSelected set to false. The input
     * items are left unchanged.
     */
    internal fun unselectFilterValues(list: List<FilterValueItem>): List<FilterValueItem> {
        val unselectedList = mutableListOf<FilterValueItem>()
        list.forEach { filterValueItem ->
            unselectedList.add(
                FilterValueItem(
                    key = filterValueItem.key,
                    label = filterValueItem.label,
                    amount = filterValueItem.amount,
                    isSelected = false
                )
            )
        }
        return unselectedList
    }

    /**
     * Converts each response filter into a card with the same key and name. A null values list
     * becomes an empty one, and every value starts unselected.
     */
    internal fun mapRemoteDtoWithOurDataClasses(filterCardList: List<PostpaidFiltersDto>): List<FilterCardItem> {
        val data = mutableListOf<FilterCardItem>()
        filterCardList.forEach { filter ->
            data.add(
                FilterCardItem(
                    key = filter.key,
                    name = filter.name,
                    values = changedDtoFromValueDtoToFilterValueItem(filter.values ?: emptyList())
                )
            )
        }
        return data
    }

    /**
     * Every item is created unselected, so any mapped list starts with no selections whatever the
     * server sent.
     */
    internal fun changedDtoFromValueDtoToFilterValueItem(list: List<ValueDto>): List<FilterValueItem> {
        val data = mutableListOf<FilterValueItem>()
        list.forEach { valueItem ->
            data.add(
                FilterValueItem(
                    key = valueItem.key,
                    label = valueItem.label,
                    amount = valueItem.amount,
                    isSelected = false
                )
            )
        }
        return data
    }

    /**
     * Uses the update's current value. It replaces only the category shown on the detail screen.
     */
    fun setPassedCategoryItem(categoryItem: FilterCardItem) {
        this._uiState.update {
            it.copy(
                passedCategoryItem = categoryItem
            )
        }
    }

    /**
     * The button is disabled only when the server reports exactly 0 packages. For example, 0
     * disables it, 5 enables it, and a missing count (null) also enables it.
     */
    private fun updateButtonText(packageCount: Int?) {
        this._uiState.update {
            uiState.value.copy(
                isLoading = false,
                isFilterButtonEnabled = (packageCount == null || packageCount != 0),
                packageCount = packageCount
            )
        }
    }

    /**
     * Filters the category's full value list, unchangedPassedCategoryItem, by case-insensitive
     * substring match on label, and shows the result as passedCategoryItem. A null label counts as
     * an empty string. The results are the same objects as in the full list, so selection flags
     * set on them are shared.
     */
    fun search(searchText: String) {
        this._uiState.update { uiState ->
            val searchedItemList = uiState.unchangedPassedCategoryItem?.values ?: emptyList()
            val newSearchedItemList = ArrayList<FilterValueItem>()
            searchedItemList.forEach { filterValueItem ->
                if ((filterValueItem.label ?: "").contains(searchText, ignoreCase = true)) {
                    newSearchedItemList.add(filterValueItem)
                }
            }

            uiState.copy(
                passedCategoryItem = FilterCardItem(
                    key = uiState.passedCategoryItem?.key,
                    name = uiState.passedCategoryItem?.name,
                    values = newSearchedItemList
                )
            )
        }
    }

    fun updatePassedCategoryItem(newPassedCategoryItem: FilterCardItem?) {
        this._uiState.update {
            uiState.value.copy(passedCategoryItem = newPassedCategoryItem)
        }
    }

    /**
     * Resets the filter data to empty. CMS texts, the saved per-payment states,
     * isPayableWithCreditCard and the other flags are kept.
     */
    fun clearUiState() {
        this._uiState.update {
            it.copy(
                mainDto = mutableListOf(),
                changedFilteredList = mutableListOf(),
                routeWithParams = null,
                isFilterButtonEnabled = false,
                packageCount = null,
                selectedFilterMap = mutableMapOf(),
                passedSelectedFilterMap = mutableMapOf(),

                passedCategoryItem = null,
                unchangedPassedCategoryItem = null,
            )
        }
    }

    /**
     * Can only set the flag to false; no method here sets it back to true.
     */
    fun updateIsNotOpenFilterScreen() {
        _uiState.update {
            uiState.value.copy(
                isNotOpenFilterScreen = false
            )
        }
    }

    fun updateIsComingFromFilterDetail(isComingFromFilterDetail: Boolean) {
        _uiState.update {
            uiState.value.copy(
                isComingFromFilterDetail = isComingFromFilterDetail
            )
        }
    }

    /**
     * true selects the credit-card slot. false and null both select the bill slot. Either slot may
     * be null if nothing has been saved.
     */
    fun getCurrentFilterUiState(isPayableWithCreditCard: Boolean?): PackagesListingFilterUiState? {
        return if (isPayableWithCreditCard == true) {
            uiState.value.filterUiStateForPayableWithCreditCard
        } else uiState.value.filterUiStateForPayableWithBill
    }

    /**
     * The slot is chosen from the state's current isPayableWithCreditCard, with null treated as
     * bill, the same as getCurrentFilterUiState.
     */
    fun saveFilterUiState(filterUiState: PackagesListingFilterUiState) {
        _uiState.update { currentUiState ->
            if (currentUiState.isPayableWithCreditCard == true) {
                currentUiState.copy(
                    filterUiStateForPayableWithCreditCard = filterUiState
                )
            } else {
                currentUiState.copy(
                    filterUiStateForPayableWithBill = filterUiState
                )
            }
        }
    }

    /**
     * Clears only the slot for the current payment mode; the other saved state is kept.
     */
    fun clearCorporateFilterUiState() {
        _uiState.update { currentUiState ->
            if (currentUiState.isPayableWithCreditCard == true) {
                currentUiState.copy(
                    filterUiStateForPayableWithCreditCard = null,
                )
            } else {
                currentUiState.copy(
                    filterUiStateForPayableWithBill = null,
                )
            }
        }
    }

    /**
     * Chooses category ids by the payment type mapped from the product type and by packagesType.
     * Postpaid main packages get two ids (regular and maxi). Hybrid main packages get one, and
     * other package types get the matching add-on id. Product types that map to neither POSTPAID
     * nor HYBRID give an empty list.
     */
    private fun getCategoryName(productType: Int): ArrayList<String> {
        val paymentType = postpaidRequestHelper.productTypeToPaymentTypeMap[productType]
        return when (paymentType) {
            PackagesRequestHelper.PaymentType.POSTPAID -> {
                when (uiState.value.packagesType) {
                    PackagesType.MAIN_PACKAGE.packagesType -> arrayListOf(
                        _uiState.value.categoryNamePostpaid,
                        _uiState.value.categoryMaxiPostpaid
                    )

                    else -> arrayListOf(_uiState.value.categoryNamePostpaidAdditional)
                }
            }

            PackagesRequestHelper.PaymentType.HYBRID -> {
                when (uiState.value.packagesType) {
                    PackagesType.MAIN_PACKAGE.packagesType -> arrayListOf(_uiState.value.categoryNameHybrid)
                    else -> arrayListOf(_uiState.value.categoryNameHybridAdditional)
                }

            }

            else -> arrayListOf()
        }
    }

    /**
     * Loads UI texts and category ids from CMS in one update. The comma-separated values are split
     * into lists; for example "a,b" becomes ["a", "b"]. These lists feed the category and group
     * fields of later requests.
     */
    private fun initCmsKeys() {
        _uiState.update {
            uiState.value.copy(
                okButtonText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager, "nativepostpaid.filterscreen.okey.button"
                ),
                searchHint = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "nativepostpaid.filterscreen.search.text"
                ),
                allSeeText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeSearchPageManager, "native.search.filter.see.all.button"
                ),
                filterClearText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeSearchPageManager,
                    "native.sysabex.search.filter.clear.button"
                ),
                filterApplyText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeSearchPageManager,
                    "native.search.apply.filter.all.button"
                ),
                filterClearAllText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeSearchPageManager, "native.search.filter.clear.all.button"
                ),
                topBarTitleText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeSearchPageManager, "native.search.filter.list.title"
                ),
                packagesText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeSearchPageManager,
                    "native.sysabex.search.filter.list.name.package.title"
                ),
                categoryNamePostpaid = cmsHelper.getPropertyValueFromDb(
                    PageManager.NativeJourneyPageManager, "nativepostpaid.mainpackages.uniqueid"
                ),
                categoryNameHybrid = cmsHelper.getPropertyValueFromDb(
                    PageManager.NativeJourneyPageManager,
                    "nativepostpaid.hybrid.mainpackages.uniqueid"
                ),
                categoryMaxiPostpaid = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager, "nativepostpaid.maximainpackages.uniqueid"
                ),
                categoryNamePostpaidAdditional = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "nativepostpaid.postpaid.addpackages.uniqueid"
                ),
                categoryNameHybridAdditional = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "nativepostpaid.hybrid.addpackages.uniqueid"
                ),
                categoryNameAdditional = cmsHelper.getPropertyValueFromDb(
                    PageManager.NativeJourneyPageManager, "nativepostpaid.addpackages.uniqueid"
                ),
                corporateAdditionalPackagesCategoryIdList =
                    cmsHelper.getCmsValueAsString(
                        PageManager.NativeJourneyPageManager, "corporate.add.on.category.id"
                    ).split(","),
                superboxFilterCategoryIdList = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager, "nativesuperbox.mainpackage.uniqueid"
                ).split(",").toCollection(ArrayList()),
                superboxMainPackagesGroupList = cmsHelper.getPropertyValueFromDb(
                    PageManager.NativeJourneyPageManager, "superbox.mainpackages.grouplist"
                ).split(",").toCollection(ArrayList()),
                superboxAdditionalPackagesGroupList = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager, "superbox.addon.packages.grouplist"
                ).split(",").toCollection(ArrayList()),
                superboxFilterRange = cmsHelper.getPropertyValueFromDb(
                    PageManager.DcPackageCampaignServicePageManager, "packagelist.filter.superbox_dataList"
                )
            )
        }
    }

    /**
     * Builds the non-corporate request. Superbox uses the CMS superbox categories and a group list
     * chosen by packagesType, and asks for four filter types, only the data-amount one carrying a
     * range. Other accounts use getCategoryName and the corporatePage flag. For both, paymentType
     * is null when there is no active account.
     */
    private fun createRequestDto(
        packageType: PackageType,
        filterMap: Map<String, HashSet<String>>?
    ): PackagesListRequestDto {
        return if (packageType == PackageType.SUPERBOX) {
            val requestedFiltersList: List<RequestedFilters> = listOf(
                RequestedFilters(
                    filterType = "SUPERBOX_DATA_AMOUNTS_FILTER",
                    range = uiState.value.superboxFilterRange
                ),
                RequestedFilters(
                    filterType = "SUPERBOX_CAMPAIGN_TYPE_FILTER"
                ),
                RequestedFilters(
                    filterType = "SUPERBOX_COMMITMENT_PERIOD_FILTER"
                ),
                RequestedFilters(
                    filterType = "PRICES_FILTER"
                ),
            )

            PackagesListRequestDto(
                categoryList = uiState.value.superboxFilterCategoryIdList,
                groupList = if (uiState.value.packagesType == PackagesType.MAIN_PACKAGE.packagesType)
                    uiState.value.superboxMainPackagesGroupList else uiState.value.superboxAdditionalPackagesGroupList,
                paymentType = AccountUtils.getActiveAccount()?.productType?.let {
                    postpaidRequestHelper.getPaymentType(
                        it
                    )
                },
                filterMap = filterMap,
                requestedFilters = requestedFiltersList,
            )
        } else {
            // Without an active account, -1 is passed so getCategoryName can still return a list.
            val customerPackageId = AccountUtils.getActiveAccount()?.productType ?: -1

            PackagesListRequestDto(
                categoryList = ArrayList(getCategoryName(customerPackageId)),
                paymentType = AccountUtils.getActiveAccount()?.productType?.let {
                    postpaidRequestHelper.getPaymentType(
                        it
                    )
                },
                corporatePage = _uiState.value.isCorporatePage,
                filterMap = filterMap,
            )
        }
    }

    companion object
}
