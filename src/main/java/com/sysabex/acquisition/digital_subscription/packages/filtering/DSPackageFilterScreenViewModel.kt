/*
 * Holds the state of a package filter screen and its detail screen, and re-queries the packages
 * repository after each change in selection. One MutableStateFlow of DSPackageFilterUiState is the
 * only state: every public method copies it and, where needed, then calls getFilteredCardList.
 * Selections are kept in two forms that are updated together: selectedFilterMap (category key to a
 * set of value keys) is sent in the request, and selectedFiltersGroupList holds the cards with
 * their isSelected flags. setPackagesScreenData must run before any request, because the request
 * DTO is built from the stored FilterScreenArg. The passed* fields hold a snapshot taken by
 * updatePassedItemsWithFilterItems, which updateWithPassedItemsToFilterItemsIfNeeded copies back
 * into the working fields.
 */
package com.sysabex.acquisition.digital_subscription.packages.filtering

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterCardItem
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterValueItem
import com.ralvetro.core.extension.orZero
import com.ralvetro.data.model.postpaid.filter.BaseFiltersDto
import com.ralvetro.data.model.postpaid.list.PostpaidFiltersDto
import com.ralvetro.data.model.postpaid.list.ValueDto
import com.ralvetro.data.model.request.PackagesListRequestDto
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.packages.listing.PackagesListRepository
import com.sysabex.acquisition.core.model.OneButtonDialogInfo
import com.sysabex.acquisition.digital_subscription.model.FilterScreenArg
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionBaseViewModel
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Every state change is a copy of the current DSPackageFilterUiState written back to _uiState, so
 * observers of uiState get a new value and never see a half-updated one.
 */
class DSPackageFilterScreenViewModel @Inject constructor(
    private val packagesListRepository: PackagesListRepository,
    private val cmsHelper: CmsHelper,
) : DigitalSubscriptionBaseViewModel() {

    /**
     * Only this class writes the flow; the UI reads it through the read-only uiState.
     */
    private val _uiState = MutableStateFlow(DSPackageFilterUiState())
    val uiState: StateFlow<DSPackageFilterUiState> = _uiState.asStateFlow()

    /**
     * The whole state is replaced first and the CMS texts are set after it. In the other order,
     * the texts would be overwritten by whatever newState holds.
     */
    fun setUiStateForPackageType(newState: DSPackageFilterUiState) {
        _uiState.value = newState
        initCmsKeys()
    }

    /**
     * True when no card has a selected value, and also for an empty list.
     */
    fun areAllItemsUnselected(filterCardItems: List<FilterCardItem>): Boolean {
        return filterCardItems.none { filterItem ->
            filterItem.values.any { it.isSelected }
        }
    }

    /**
     * A null filterMap means an unfiltered load: the response replaces filteredList and
     * totalPackageCount. A non-null map, even an empty one, merges the response into the current
     * selections and updates only packageCount. A Success whose filterResultList is null changes
     * nothing, and other response states are ignored.
     */
    fun getFilteredCardList(filterMap: Map<String, HashSet<String>>?) {
        viewModelScope.launch {
            setLoadingState(true)
            // The request is built from filterScreenArg as it stands when the coroutine runs, plus
            // the given filterMap.
            packagesListRepository.getPackagesFilter(
                RequestFactory.getRequestDto(
                    getRequestDtoPackagesFilter(filterMap),
                ),
            ).collect { result ->
                when (result) {
                    is ResponseState.Error -> setErrorState(result.errorMessage)
                    is ResponseState.Success -> {
                        // Because of this let, synchronizeAndUpdateFilters is only reached with a
                        // non-null filterResultList, which its !! depends on.
                        result.data.filterResultList?.let {
                            setLoadingState(false)
                            if (filterMap == null) {
                                setFilterListSuccessState(result.data)
                            } else {
                                synchronizeAndUpdateFilters(result.data)
                                updateButtonText(result.data.packageCount)
                            }
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Rebuilds filteredList from the response, using the values of the group with the same key in
     * selectedFiltersGroupList. Example: the selected group "brand" has A(selected, amount 5) and
     * the response has A with amount 3 and B with amount 0. B arrives with a null amount from the
     * mapper and is dropped, and the result is A(selected, amount 3). groupBy keeps the order of
     * first appearance, so values of the earlier group come first and keys that are new in the
     * response follow. totalPackageCount is left unchanged.
     */
    private fun synchronizeAndUpdateFilters(baseFiltersDto: BaseFiltersDto) {
        _uiState.update { currentState ->
            val updatedData = baseFiltersDto.filterResultList!!.let { mapRemoteDtoWithOurDataClasses(it) }
                .map { remoteFilterItem ->
                    val matchingItem = currentState.selectedFiltersGroupList.firstOrNull { it.key == remoteFilterItem.key }
                    // Values are merged by key across the previously selected group and the fresh
                    // response. The newer amount wins, even when null, but the earlier isSelected is
                    // kept, so a selection survives a refresh. Values whose amount is null or not
                    // positive are then dropped, including selected ones.
                    val mergedValues = matchingItem?.let {
                        (it.values + remoteFilterItem.values)
                            .groupBy { value -> value.key }
                            .map { group ->
                                group.value.reduce { acc, value ->
                                    acc.copy(
                                        amount = value.amount,
                                        isSelected = acc.isSelected,
                                    )
                                }
                            }
                            .filter { value -> value.amount.orZero() > 0 }
                    } ?: remoteFilterItem.values.filter { it.amount.orZero() > 0 }
                    // Only the values change; key and name come from the response.
                    remoteFilterItem.copy(values = mergedValues)
                }
            // detailFilterApplied is carried over with its current value.
            currentState.copy(
                filteredList = updatedData.toMutableList(),
                detailFilterApplied = _uiState.value.detailFilterApplied,
            )
        }
    }

    /**
     * Stores the argument that getRequestDtoPackagesFilter and applySelectedFilter read. Until it
     * is set, requests use a default PackagesListRequestDto.
     */
    fun setPackagesScreenData(
        filterScreenArg: FilterScreenArg?,
    ) {
        _uiState.update {
            it.copy(
                filterScreenArg = filterScreenArg,
            )
        }
    }

    /**
     * Chooses the request shape by the name of the package type. A null argument, a null type or
     * an unknown name yields a default DTO, and filterMap is not sent. Example: "PREPAID_MNT"
     * sends categoryList with paymentType "PREPAID" and eligibilityCheck false. "HYBRID" sends the
     * single groupList value wrapped in a list instead of a category.
     */
    private fun getRequestDtoPackagesFilter(filterMap: Map<String, HashSet<String>>?): PackagesListRequestDto {
        val filterScreenArg = _uiState.value.filterScreenArg ?: return PackagesListRequestDto()
        val packageType = filterScreenArg.packageType?.name ?: return PackagesListRequestDto()
        // The match is on exact enum constant names, so renaming a constant sends it to the else
        // branch.
        return when (packageType) {
            "PREPAID_NEWLINE" -> PackagesListRequestDto(
                categoryList = filterScreenArg.categoryName,
                paymentType = "PREPAID",
                sortBy = filterScreenArg.sortBy,
                filterMap = filterMap,
                requestedFilters = filterScreenArg.requestedFilters,
                eligibilityCheck = true,
            )
            "PREPAID_MNT" -> PackagesListRequestDto(
                categoryList = filterScreenArg.categoryName,
                paymentType = "PREPAID",
                sortBy = filterScreenArg.sortBy,
                filterMap = filterMap,
                requestedFilters = filterScreenArg.requestedFilters,
                eligibilityCheck = false,
            )
            "POSTPAID" -> PackagesListRequestDto(
                categoryList = filterScreenArg.categoryName,
                paymentType = "POSTPAID",
                sortBy = filterScreenArg.sortBy,
                filterMap = filterMap,
                requestedFilters = filterScreenArg.requestedFilters,
            )
            "HYBRID" -> PackagesListRequestDto(
                groupList = arrayListOf(filterScreenArg.groupList),
                paymentType = "HYBRID",
                sortBy = filterScreenArg.sortBy,
                filterMap = filterMap,
                requestedFilters = filterScreenArg.requestedFilters,
            )
            else -> PackagesListRequestDto()
        }
    }

    /**
     * Changes only isLoading; the error and success setters clear it themselves.
     */
    private fun setLoadingState(isLoading: Boolean) {
        _uiState.update {
            it.copy(
                isLoading = isLoading,
            )
        }
    }

    /**
     * Clears loading and opens the one-button dialog. The message is passed through as given, null
     * included.
     */
    private fun setErrorState(errorMessage: String?) {
        _uiState.update {
            it.copy(
                isLoading = false,
                oneButtonErrorDialog = OneButtonDialogInfo(
                    message = errorMessage,
                ),
                showErrorDialog = true,
                errorMessage = errorMessage,
            )
        }
    }

    /**
     * Path of an unfiltered load. Every value comes from the mapper with isSelected false, so this
     * list shows no selection, while packageCount keeps its old value.
     */
    private fun setFilterListSuccessState(baseFiltersDto: BaseFiltersDto) {
        _uiState.update { currentState ->
            val filterList = (baseFiltersDto.filterResultList ?: emptyList()).let { mapRemoteDtoWithOurDataClasses(it) }
            currentState.copy(
                isLoading = false,
                totalPackageCount = baseFiltersDto.packageCount,
                filteredList = filterList,
            )
        }
    }

    /**
     * Each field given to copy is its current value, so the result holds the same data as
     * currentState.
     */
    fun updateUiState() {
        _uiState.update { currentState ->
            currentState.copy(
                packageCount = currentState.packageCount,
                filteredList = currentState.filteredList,
                selectedFilterMap = currentState.selectedFilterMap,
                selectedFilterGroupForDetailScreen = currentState.selectedFilterGroupForDetailScreen,
            )
        }
    }

    /**
     * True if the card has at least one selected value.
     */
    fun checkIsAvailableSelectedFilteredValue(filteredCardItem: FilterCardItem): Boolean = filteredCardItem.values.any { it.isSelected }

    /**
     * Decides whether the detail screen's group differs from the group with the same key in the
     * snapshot. The result is true when no detail group is open, when no snapshot group exists,
     * when the sizes differ, or when any pair of values differs by position. Example: detail
     * [A(selected), B] against snapshot [A, B] gives true. The same values in another order also
     * count as a change.
     */
    fun checkIsAvailableFilterDetailButton(): Boolean {
        val currentState = _uiState.value
        val passedGroup = currentState.passedFilteredList.firstOrNull {
            it.key == currentState.selectedFilterGroupForDetailScreen?.key
        }
        // The null check comes after passedGroup is computed, but a missing detail group returns
        // true either way.
        val selectedGroup = currentState.selectedFilterGroupForDetailScreen ?: return true
        if (passedGroup == null || selectedGroup.values.size != passedGroup.values.size) {
            return true
        }
        return selectedGroup.values.zip(passedGroup.values).any { (selectedItem, passedItem) ->
            selectedItem != passedItem
        }
    }

    /**
     * Empties the list, map and groups, then loads with a null map. That is the unfiltered path,
     * so filteredList and totalPackageCount are rebuilt from the response.
     */
    fun deleteAllFilteredValuesAndCallPackagesFilter() {
        _uiState.update { currentState ->
            val updatedList = mutableStateListOf<FilterCardItem>()
            val updatedSelectedFiltersGroupList = mutableStateListOf<FilterCardItem>()
            currentState.copy(
                filteredList = updatedList,
                selectedFilterMap = mutableMapOf(),
                selectedFiltersGroupList = updatedSelectedFiltersGroupList,
            )
        }
        getFilteredCardList(null)
    }

    /**
     * The helpers change the local copy selectedFilterGroups in place, and then the map is updated
     * for the same click. Both are written in one copy, so the group list and the map change
     * together.
     */
    fun onClickToChooseFilter(categoryKey: String, filterValueItem: FilterValueItem, isSelected: Boolean) {
        _uiState.update { currentState ->
            val selectedFilterGroups = currentState.selectedFiltersGroupList.toMutableList()
            val existingCategoryGroup = selectedFilterGroups.firstOrNull { it.key == categoryKey }
            if (isSelected) {
                handleSelection(currentState, categoryKey, filterValueItem, selectedFilterGroups, existingCategoryGroup)
            } else {
                handleDeselection(filterValueItem, selectedFilterGroups, existingCategoryGroup)
            }
            currentState.copy(
                selectedFilterValueItem = filterValueItem,
                selectedFilterMap = updateFilterMap(currentState.selectedFilterMap, categoryKey, filterValueItem, isSelected),
                selectedFiltersGroupList = selectedFilterGroups,
            )
        }
        // An empty map is sent as null, so removing the last selection takes the unfiltered load
        // path instead of the merge path.
        getFilteredCardList(uiState.value.selectedFilterMap.takeIf { it.isNotEmpty() })
    }

    /**
     * Builds the new group from the card in filteredList, not from the existing group. The clicked
     * value is marked selected and every other value keeps the isSelected it has in filteredList.
     * If filteredList has no card with this key, the group list does not change.
     */
    private fun handleSelection(
        currentState: DSPackageFilterUiState,
        categoryKey: String,
        filterValueItem: FilterValueItem,
        selectedFilterGroups: MutableList<FilterCardItem>,
        existingCategoryGroup: FilterCardItem?,
    ) {
        val newSelectedCategoryGroup = currentState.filteredList.firstOrNull { it.key == categoryKey }
            ?.copy(
                values = currentState.filteredList.first { it.key == categoryKey }.values.map { value ->
                    if (value.key == filterValueItem.key) {
                        value.copy(isSelected = true)
                    } else {
                        value
                    }
                },
            )
        if (newSelectedCategoryGroup != null) {
            existingCategoryGroup?.let {
                // existingCategoryGroup was taken from this same list, so indexOf finds it and the
                // group is replaced where it stands rather than added again.
                selectedFilterGroups[selectedFilterGroups.indexOf(existingCategoryGroup)] = newSelectedCategoryGroup
            } ?: selectedFilterGroups.add(newSelectedCategoryGroup)
        }
    }

    /**
     * Does nothing when the category has no group. Otherwise the value is cleared, and the group
     * is dropped once none of its values is selected.
     */
    private fun handleDeselection(
        filterValueItem: FilterValueItem,
        selectedFilterGroups: MutableList<FilterCardItem>,
        existingCategoryGroup: FilterCardItem?,
    ) {
        existingCategoryGroup?.let { group ->
            val updatedGroup = group.copy(
                values = group.values.map { value ->
                    if (value.key == filterValueItem.key) {
                        value.copy(isSelected = false)
                    } else {
                        value
                    }
                },
            )
            if (updatedGroup.values.any { it.isSelected }.not()) {
                // remove deletes the first element equal to group, which is the one found by key
                // in the caller.
                selectedFilterGroups.remove(group)
            } else {
                selectedFilterGroups[selectedFilterGroups.indexOf(group)] = updatedGroup
            }
        }
    }

    /**
     * Returns a new map. A null value key leaves the copy unchanged. Example: with
     * {"brand":{"A"}}, deselecting A gives {}, and then selecting B under "color" gives
     * {"color":{"B"}}.
     */
    private fun updateFilterMap(
        selectedFilterMap: Map<String, HashSet<String>>,
        categoryKey: String,
        filterValueItem: FilterValueItem,
        isSelected: Boolean,
    ): MutableMap<String, HashSet<String>> {
        // Both the outer map and its HashSets are copied, so the previous state is not changed.
        val updatedFilterMap = selectedFilterMap.mapValues { HashSet(it.value) }.toMutableMap()
        filterValueItem.key?.let { value ->
            val categoryValues = updatedFilterMap.getOrPut(categoryKey) { hashSetOf() }
            if (isSelected.not()) {
                categoryValues.remove(value)
                // An empty category is removed, so the map never holds empty sets and an empty map
                // means that nothing is selected.
                if (categoryValues.isEmpty()) {
                    updatedFilterMap.remove(categoryKey)
                }
            } else if (!categoryValues.contains(value)) {
                categoryValues.add(value)
            }
        }
        return updatedFilterMap
    }

    /**
     * Clears one category in filteredList, the map and the group list, then points both detail
     * fields at the cleared card. The card is null if filteredList has no such key.
     */
    fun onClickToClearFilteredValues(categoryKey: String) {
        _uiState.update { currentState ->
            val updatedFilterList = currentState.filteredList.map { filterCard ->
                if (filterCard.key == categoryKey) {
                    filterCard.copy(values = unselectFilterValues(filterCard.values))
                } else {
                    filterCard
                }
            }.toMutableList()
            // Only the outer map is copied; the sets are shared, but none of them is changed here.
            val updatedFilterMap = currentState.selectedFilterMap.toMutableMap()
            updatedFilterMap.remove(categoryKey)
            val categoryForDetailScreen = updatedFilterList.find { it.key == categoryKey }
            currentState.copy(
                filteredList = updatedFilterList,
                selectedFilterMap = updatedFilterMap,
                selectedFiltersGroupList = currentState.selectedFiltersGroupList.filterNot { it.key == categoryKey }.toMutableList(),
                selectedFilterGroupForDetailScreen = categoryForDetailScreen,
                initialFilterItemsForSearchDetailScreen = categoryForDetailScreen,
            )
        }
        getFilteredCardList(uiState.value.selectedFilterMap.takeIf { it.isNotEmpty() })
    }

    private fun unselectFilterValues(filterValues: List<FilterValueItem>): List<FilterValueItem> {
        return filterValues.map { it.copy(isSelected = false) }
    }
    /**
     * Cards with null values get an empty list; every value starts unselected.
     */
    private fun mapRemoteDtoWithOurDataClasses(filterCardList: List<PostpaidFiltersDto>): List<FilterCardItem> = filterCardList.map { dto ->
        FilterCardItem(
            key = dto.key,
            name = dto.name,
            values = changedDtoFromValueDtoToFilterValueItem(dto.values ?: emptyList()),
        )
    }

    /**
     * Rebuilds the selection from the argument passed in from the package screen and returns with
     * no request if the argument or its dataFilters is null. A value is preselected if the quick
     * filter has a selected value with the same key, or if the survey map holds its key under this
     * card's key. Only cards with at least one preselected value become groups. The map is sent
     * even when empty, so the response is merged and sets packageCount, not totalPackageCount.
     */
    fun applySelectedFilter() {
        val filterArg = _uiState.value.filterScreenArg ?: return
        val remoteFilters = filterArg.dataFilters ?: return
        val surveyFilter = filterArg.selectedSurveyFilter
        val quickFilter = filterArg.selectedQuickFilter
        val selectedFilterMap = mutableMapOf<String, HashSet<String>>()
        val selectedMapForDetail = mutableMapOf<String, HashSet<String>>()
        val initialList = mutableStateListOf<FilterCardItem>()

        // Matches by value key only, whatever card the quick filter value belongs to.
        fun handleQuickFilter(item: ValueDto): Boolean = quickFilter?.values?.any { quickItem ->
            quickItem.isSelected && item.key == quickItem.key
        } ?: false

        // False when there is no survey filter, no entry for dtoKey, or no matching item.
        fun handleSurveyFilter(dtoKey: String?, itemKey: String?): Boolean {
            return surveyFilter?.get(dtoKey)?.contains(itemKey) == true
        }

        remoteFilters.forEach { dto ->
            val values = dto.values ?: emptyList()
            val updatedValues = values.map { item ->
                val isPreSelected = handleQuickFilter(item) || handleSurveyFilter(dto.key, item.key)
                // The amount is copied as given here, unlike the mapper, which turns amounts that
                // are not positive into null.
                FilterValueItem(
                    key = item.key,
                    label = item.label,
                    amount = item.amount,
                    isSelected = isPreSelected,
                )
            }

            // A card is kept only if it has a preselected value.
            if (updatedValues.isNotEmpty() && updatedValues.any(FilterValueItem::isSelected)) {
                val cardItem = FilterCardItem(
                    key = dto.key,
                    name = dto.name,
                    values = updatedValues,
                )
                initialList.add(cardItem)
            }
        }

        // Null card or value keys are stored as empty strings.
        initialList.forEach { cardItem ->
            val updatedValues = cardItem.values.filter(FilterValueItem::isSelected)
            updatedValues.forEach { value ->
                selectedFilterMap.getOrPut(cardItem.key.orEmpty()) { hashSetOf() }
                    .add(value.key.orEmpty())
                // A second set is filled so that the snapshot kept for the package screen does not
                // share sets with the working map.
                selectedMapForDetail.getOrPut(cardItem.key.orEmpty()) { hashSetOf() }
                    .add(value.key.orEmpty())
            }
        }
        // filteredList is not set here; the response to the request below fills it.
        _uiState.update { currentState ->
            currentState.copy(
                selectedFilterMap = selectedFilterMap,
                selectedFiltersGroupList = initialList,
                unChangedFilterMapFromPackageScreen = selectedMapForDetail,
            )
        }
        getFilteredCardList(selectedFilterMap)
    }

    /**
     * Example: an amount of 0 or below, or null, becomes null, so orZero() > 0 later drops that
     * value in the merge.
     */
    private fun changedDtoFromValueDtoToFilterValueItem(valueList: List<ValueDto>): List<FilterValueItem> = valueList.map { dto ->
        FilterValueItem(
            key = dto.key,
            label = dto.label,
            amount = dto.amount?.takeIf { amount -> amount > 0 },
            isSelected = false,
        )
    }

    /**
     * Adds the card to the group list only if no group has its key; an existing group with the
     * same key is kept as it is. Both detail fields start from this card, and searches filter from
     * the second one.
     */
    fun setFiltersForDetailScreen(filterCardItem: FilterCardItem) {
        _uiState.update { currentState ->
            currentState.copy(
                selectedFiltersGroupList = currentState.selectedFiltersGroupList.let { currentList ->
                    if (currentList.isEmpty()) {
                        mutableListOf(filterCardItem)
                    } else {
                        currentList.toMutableList().apply {
                            if (none { it.key == filterCardItem.key }) add(filterCardItem)
                        }
                    }
                },
                selectedFilterGroupForDetailScreen = filterCardItem,
                initialFilterItemsForSearchDetailScreen = filterCardItem,
            )
        }
    }

    /**
     * Sets only packageCount and clears loading; totalPackageCount is untouched.
     */
    private fun updateButtonText(packageCount: Int?) {
        _uiState.update {
            it.copy(
                isLoading = false,
                packageCount = packageCount,
            )
        }
    }

    /**
     * Filters from initialFilterItemsForSearchDetailScreen, not from the list on screen, so a
     * longer search can be shortened again and an empty search shows every value. Labels match
     * case-insensitively by substring, and null labels never match. If no detail group is open, it
     * stays null.
     */
    fun searchDetailFilter(searchText: String) {
        _uiState.update { currentState ->
            val initialValues = currentState.initialFilterItemsForSearchDetailScreen?.values ?: emptyList()
            val filteredValues = initialValues.let { valuesToFilter ->
                if (searchText.isNotEmpty()) {
                    valuesToFilter.filter {
                        it.label?.contains(
                            other = searchText,
                            ignoreCase = true,
                        ) ?: false
                    }
                } else {
                    initialValues
                }
            }
            currentState.copy(
                selectedFilterGroupForDetailScreen = currentState.selectedFilterGroupForDetailScreen?.copy(
                    values = filteredValues,
                ),
            )
        }
    }

    /**
     * Sets the flag of one value in both detail groups and in selectedFilterMap, but not in
     * selectedFiltersGroupList. saveFilterItemFromDetailScreen copies the flags there later. No
     * request is made. Both groups are updated so that a later search, which reads the initial
     * group, shows the new flag.
     */
    fun updateDetailScreenList(
        categoryKey: String,
        filterValueItem: FilterValueItem,
        isSelected: Boolean,
    ) {
        _uiState.update { currentState ->

            val initialGroup = currentState.initialFilterItemsForSearchDetailScreen
            // A group whose key is not categoryKey fails takeIf, so this field becomes null.
            val initialFilterItems = (
                initialGroup
                    ?.takeIf { it.key == categoryKey }
                    ?.copy(
                        values = initialGroup.values.map { item ->
                            if (item.key == filterValueItem.key) {
                                item.copy(
                                    isSelected = isSelected,
                                )
                            } else {
                                item
                            }
                        },
                    )
                )

            val selectedFilterGroupForDetailScreen = (
                currentState.selectedFilterGroupForDetailScreen
                    ?.takeIf { it.key == categoryKey }
                    ?.copy(
                        values = currentState.selectedFilterGroupForDetailScreen.values.map { item ->
                            if (item.key == filterValueItem.key) {
                                item.copy(
                                    isSelected = isSelected,
                                )
                            } else {
                                item
                            }
                        },
                    )
                )

            currentState.copy(
                selectedFilterMap = updateFilterMap(currentState.selectedFilterMap, categoryKey, filterValueItem, isSelected),
                selectedFilterGroupForDetailScreen = selectedFilterGroupForDetailScreen,
                initialFilterItemsForSearchDetailScreen = initialFilterItems,
            )
        }
    }

    /**
     * Takes the snapshot that updateWithPassedItemsToFilterItemsIfNeeded copies back and that
     * checkIsAvailableFilterDetailButton compares against.
     */
    fun updatePassedItemsWithFilterItems() {
        _uiState.update { currentState ->
            currentState.copy(
                passedFilteredList = currentState.filteredList,
                passedSelectedFilterMap = currentState.selectedFilterMap,
                passedSelectedFilterGroupList = currentState.selectedFiltersGroupList,
            )
        }
    }

    /**
     * Copies the snapshot back over the working fields and marks the filter as complete. The outer
     * map is copied, so the working map and the snapshot are separate maps.
     */
    fun updateWithPassedItemsToFilterItemsIfNeeded() {
        _uiState.update { currentState ->
            currentState.copy(
                filteredList = currentState.passedFilteredList,
                selectedFilterMap = currentState.passedSelectedFilterMap.toMutableMap(),
                selectedFiltersGroupList = currentState.passedSelectedFilterGroupList,
                filterComplete = true,
            )
        }
    }

    /**
     * Copies isSelected, matched by value key, from the detail card into the group with the same
     * key. Values missing from the card keep their flags, and the list does not change if no group
     * has the card's key. The request then uses selectedFilterMap, which updateDetailScreenList
     * has already updated.
     */
    fun saveFilterItemFromDetailScreen(filterCardItem: FilterCardItem) {
        _uiState.update { currentState ->
            val updatedSelectedFiltersGroupList = currentState.selectedFiltersGroupList.map { filterItem ->
                if (filterItem.key == filterCardItem.key) {
                    filterItem.copy(
                        values = filterItem.values.map { value ->
                            val matchingValue = filterCardItem.values.find { it.key == value.key }
                            matchingValue?.let {
                                value.copy(isSelected = it.isSelected)
                            } ?: value
                        },
                    )
                } else {
                    filterItem
                }
            }.toMutableList()

            currentState.copy(
                selectedFiltersGroupList = updatedSelectedFiltersGroupList,
                filterComplete = true,
            )
        }

        getFilteredCardList(_uiState.value.selectedFilterMap)
    }

    /**
     * The texts are read from two CMS page managers by fixed keys and are set after each full
     * state replacement in setUiStateForPackageType.
     */
    private fun initCmsKeys() {
        _uiState.update { currentUiState ->
            currentUiState.copy(
                okButtonText = cmsHelper.getCmsValueAsString(PageManager.NativeJourneyPageManager, "nativepostpaid.filterscreen.okey.button"),
                allSeeText = cmsHelper.getCmsValueAsString(PageManager.NativeSearchPageManager, "native.search.filter.see.all.button"),
                filterClearText = cmsHelper.getCmsValueAsString(PageManager.NativeSearchPageManager, "native.sysabex.search.filter.clear.button"),
                filterApplyText = cmsHelper.getCmsValueAsString(PageManager.NativeSearchPageManager, "native.search.apply.filter.all.button"),
                filterClearAllText = cmsHelper.getCmsValueAsString(PageManager.NativeSearchPageManager, "native.search.filter.clear.all.button"),
                topBarTitleText = cmsHelper.getCmsValueAsString(PageManager.NativeSearchPageManager, "native.search.filter.list.title"),
            )
        }
    }

    /**
     * Clears both completion flags without touching the selections.
     */
    fun resetFilterDetailComplete() {
        _uiState.update { currentState ->
            currentState.copy(
                detailFilterApplied = false,
                filterComplete = false,
            )
        }
    }
}
