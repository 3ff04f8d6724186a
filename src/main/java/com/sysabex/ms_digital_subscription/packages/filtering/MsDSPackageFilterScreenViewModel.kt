/*
 * Drives a package filter screen and its per-category detail screen, keeping all state in one
 * immutable DSPackageFilterUiState held by a StateFlow and replaced through copy on every change.
 * Each user action edits the selected groups and selectedFilterMap, then calls
 * getFilteredCardList, which asks PackagesListRepository for filter counts and merges the reply
 * back into filteredList. The screen argument must be stored through setPackagesScreenData before
 * requests are built or applySelectedFilter runs, since both read it from state. The detail screen
 * works on its own copies and a snapshot of the main lists (the passed fields), which it can save
 * back or restore.
 */
package com.sysabex.ms_digital_subscription.packages.filtering

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.viewModelScope
import com.ralvetro.core.extension.orZero
import com.ralvetro.data.model.postpaid.filter.BaseFiltersDto
import com.ralvetro.data.model.postpaid.list.PostpaidFiltersDto
import com.ralvetro.data.model.postpaid.list.ValueDto
import com.ralvetro.data.model.request.PackagesListRequestDto
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.packages.listing.PackagesListRepository
import com.sysabex.acquisition.core.model.OneButtonDialogInfo
import com.sysabex.local.cms.model.PageManager
import com.sysabex.ms_digital_subscription.models.MsFilterScreenArg
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionBaseViewModel
import com.sysabex.pagemanager.cms.CmsHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MsDSPackageFilterScreenViewModel @Inject constructor(
    private val packagesListRepository: PackagesListRepository,
    private val cmsHelper: CmsHelper,
) : MsDigitalSubscriptionBaseViewModel() {

    /**
     * Only this class writes the state; the UI reads the read-only view below.
     */
    private val _uiState = MutableStateFlow(DSPackageFilterUiState())
    val uiState: StateFlow<DSPackageFilterUiState> = _uiState.asStateFlow()

    /**
     * Replaces the whole state, then reapplies the CMS texts, since the new state may not carry
     * them.
     */
    fun setUiStateForPackageType(newState: DSPackageFilterUiState) {
        _uiState.value = newState
        initCmsKeys()
    }

    /**
     * Returns true for an empty list, because all on an empty collection is true; a card with no
     * values also counts as unselected.
     */
    fun areAllItemsUnselected(filterCardItems: List<FilterCardItem>): Boolean {
        return filterCardItems.all { filterCardItem ->
            filterCardItem.values.all { filterValueItem ->
                filterValueItem.isSelected == false
            }
        }
    }

    /**
     * A null filterMap fetches the unfiltered list and rebuilds filteredList from scratch with
     * nothing selected; a non-null map keeps the user's selections and only refreshes amounts and
     * the result count.
     */
    fun getFilteredCardList(filterMap: Map<String, HashSet<String>>?) {
        viewModelScope.launch {
            // Cleared again on success with a result list, or on error.
            setLoadingState(isLoading = true)
            packagesListRepository.getPackagesFilter(
                requestDto = RequestFactory.getRequestDto(getRequestDtoPackagesFilter(filterMap))
            ).collect { response ->

                when (response) {
                    is ResponseState.Success -> {
                        val postpaidFiltersDto = response.data
                        // A success whose filterResultList is null changes nothing in the state.
                        if (postpaidFiltersDto.filterResultList != null) {
                            setLoadingState(isLoading = false)
                            // Example: after clearing every selection, callers pass null, so
                            // totalPackageCount is set anew while packageCount is left as it was.
                            if (filterMap == null) {
                                setFilterListSuccessState(baseFiltersDto = postpaidFiltersDto)
                            } else {
                                synchronizeAndUpdateFilters(baseFiltersDto = postpaidFiltersDto)
                                updateButtonText(postpaidFiltersDto.packageCount)
                            }
                        }
                    }

                    is ResponseState.Error -> {
                        // Other response states, such as loading, are ignored.
                        setErrorState(response.errorMessage)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Each remote group is merged with the selected group of the same key. Values are concatenated
     * existing first, grouped by value key, and reduced so the existing isSelected is kept and the
     * remote amount wins. Example: existing {key "a", amount 5, selected} plus remote {key "a",
     * amount 3} gives {"a", amount 3, selected}. A value present only in the selected group keeps
     * its old amount. groupBy keeps first-seen order, so selected values lead.
     */
    private fun synchronizeAndUpdateFilters(baseFiltersDto: BaseFiltersDto) {
        _uiState.update {
            it.copy(
                filteredList = mapRemoteDtoWithOurDataClasses(baseFiltersDto.filterResultList!!)
                    .map { remoteFilter ->
                        // Mevcut listeyi kontrol et
                        val existingFilter = it.selectedFiltersGroupList.find { selectedFilter ->
                            selectedFilter.key == remoteFilter.key
                        }
                        // Mevcut listede varsa ve aynı anahtara sahipse değerleri senkronize et
                        val mergedValues = if (existingFilter != null) {
                            (existingFilter.values + remoteFilter.values).groupBy { it.key }
                                .map { (_, group) ->
                                    group.reduce { acc, filterValueItem ->
                                        // İki öğeyi birleştir, aynı anahtar varsa amount alanını koru veya güncelle
                                        acc.copy(
                                            amount = filterValueItem.amount,
                                            isSelected = acc.isSelected // isSelected güncellenmesi yok, gerekirse koşul ekleyin
                                        )
                                    }
                                }.filter {
                                    // Drops values whose amount is null or not positive, so a
                                    // value can disappear from the card once the result set no
                                    // longer contains it.
                                    it.amount.orZero() > 0
                                }


                        } else {
                            // Groups with no selection take the remote values with no flags set.
                            remoteFilter.values.filter { it.amount.orZero() > 0 }
                        }

                        // Güncellenmiş ve birleştirilmiş filtre kartını döndür
                        FilterCardItem(
                            key = remoteFilter.key,
                            name = remoteFilter.name,
                            values = mergedValues
                        )
                    }.toMutableList(),
                detailFilterApplied = uiState.value.detailFilterApplied
            )
        }
    }

    /**
     * Must run before applySelectedFilter or any request, since both read msFilterScreenArg from
     * state.
     */
    fun setPackagesScreenData(msFilterScreenArg: MsFilterScreenArg?) {
        _uiState.update {
            it.copy(
                msFilterScreenArg = msFilterScreenArg
            )
        }
    }

    /**
     * The package type name picks the request shape; a missing argument, a missing type or an
     * unknown name yields a default PackagesListRequestDto.
     */
    private fun getRequestDtoPackagesFilter(filterMap: Map<String, HashSet<String>>?): PackagesListRequestDto {
        val filterModel = _uiState.value.msFilterScreenArg
        val nameParamList = filterModel?.packageType?.name

        return when {
            filterModel != null && nameParamList != null -> when (nameParamList) {
                "PREPAID_NEWLINE" -> {
                    // filterMap carries the user's current selection. requestedFilters carries the
                    // filters preset by the screen argument.
                    PackagesListRequestDto(
                        categoryList = arrayListOf(filterModel.categoryName),
                        sortBy = filterModel.sortBy,
                        paymentType = "PREPAID",
                        eligibilityCheck = true,
                        doMntPackages = true,
                        filterMap = filterMap,
                        requestedFilters = filterModel.requestedFilters
                    )
                }

                "PREPAID_MNT" -> {
                    // Same as the PREPAID_NEWLINE branch except doMntPackages is false.
                    PackagesListRequestDto(
                        categoryList = arrayListOf(filterModel.categoryName),
                        sortBy = filterModel.sortBy,
                        paymentType = "PREPAID",
                        eligibilityCheck = true,
                        doMntPackages = false,
                        filterMap = filterMap,
                        requestedFilters = filterModel.requestedFilters,
                    )
                }

                "HYBRID" -> {
                    // Sends groupList in place of categoryList and no doMntPackages value.
                    PackagesListRequestDto(
                        groupList = arrayListOf(filterModel.groupList),
                        sortBy = filterModel.sortBy,
                        paymentType = "HYBRID",
                        eligibilityCheck = true,
                        filterMap = filterMap,
                        requestedFilters = filterModel.requestedFilters,
                    )
                }

                "POSTPAID" -> {
                    // Postpaid request by category, with no doMntPackages value.
                    PackagesListRequestDto(
                        categoryList = arrayListOf(filterModel.categoryName),
                        sortBy = filterModel.sortBy,
                        paymentType = "POSTPAID",
                        eligibilityCheck = true,
                        filterMap = filterMap,
                        requestedFilters = filterModel.requestedFilters,
                    )
                }

                else -> PackagesListRequestDto()
            }

            else -> PackagesListRequestDto()
        }

    }

    /**
     * Only the loading flag changes; other fields are untouched.
     */
    private fun setLoadingState(isLoading: Boolean) {
        _uiState.update {
            it.copy(
                isLoading = isLoading
            )
        }
    }

    /**
     * Clears loading and raises a one-button dialog whose message equals errorMessage.
     */
    private fun setErrorState(errorMessage: String) {
        _uiState.update {
            it.copy(
                isLoading = false,
                showErrorDialog = true,
                errorMessage = errorMessage,
                oneButtonErrorDialog = OneButtonDialogInfo(message = errorMessage)
            )
        }
    }

    /**
     * Replaces filteredList outright with fresh items whose isSelected is false, and sets
     * totalPackageCount, not packageCount.
     */
    private fun setFilterListSuccessState(baseFiltersDto: BaseFiltersDto) {
        _uiState.update {
            it.copy(
                isLoading = false,
                filteredList = mapRemoteDtoWithOurDataClasses(
                    baseFiltersDto.filterResultList
                        ?: listOf()
                ),
                totalPackageCount = baseFiltersDto.packageCount,
            )
        }
    }

    /**
     * Copies each listed field onto itself.
     */
    fun updateUiState() {

        _uiState.update {
            it.copy(
                packageCount = it.packageCount,
                filteredList = it.filteredList,
                selectedFilterMap = it.selectedFilterMap,
                selectedFilterGroupForDetailScreen = it.selectedFilterGroupForDetailScreen,
            )
        }
    }

    /**
     * False for a card with no values.
     */
    fun checkIsAvailableSelectedFilteredValue(filteredCardItem: FilterCardItem): Boolean {
        return filteredCardItem.values.map { it.isSelected }.any { it == true }
    }

    /**
     * Compares the group open on the detail screen with the snapshot taken in passedFilteredList
     * to decide whether the detail button is enabled. It returns false only when both lists have
     * the same size and equal values in the same order. Example: snapshot [a:unselected,
     * b:selected] and current [a:selected, b:selected] differ at the first pair, so it returns
     * true.
     */
    fun checkIsAvailableFilterDetailButton(): Boolean {
        val uiState = _uiState.value
        val selectedFilterItem = uiState.selectedFilterGroupForDetailScreen
        val passedItem = uiState.passedFilteredList.find { it.key == selectedFilterItem?.key }

        // Eğer selectedFilterItem null ise buton etkin
        selectedFilterItem ?: return true

        // passedItem null ise veya değerler farklı ise buton etkin
        if (passedItem == null || selectedFilterItem.values.size != passedItem.values.size) {
            // A differing value count alone enables the button, without comparing items.
            return true
        }

        // Tüm elemanları karşılaştır, bir farklılık bulunursa buton etkin
        selectedFilterItem.values.zip(passedItem.values).forEach { (selectedValue, passedValue) ->
            if (selectedValue != passedValue) {
                // zip pairs by position, so the same values in another order also count as a
                // change.
                return true
            }
        }
        return false
    }

    /**
     * Clears every selection and list, then asks for the unfiltered result through the null
     * filterMap path.
     */
    fun deleteAllFilteredValuesAndCallPackagesFilter() {
        _uiState.update {
            it.copy(
                filteredList = mutableStateListOf(),
                selectedFilterMap = mutableMapOf(),
                selectedFiltersGroupList = mutableStateListOf(),
            )
        }
        // Runs after the update so the request starts from the emptied state.
        getFilteredCardList(null)
    }

    /**
     * Handles a value tick on the main screen: the selected groups and selectedFilterMap are
     * updated together in one state change, then the filter request is sent.
     */
    fun onClickToChooseFilter(
        categoryKey: String,
        filterValueItem: FilterValueItem,
        isSelected: Boolean,
    ) {
        // handleSelection and handleDeselection mutate this local copy, which then becomes the new
        // selectedFiltersGroupList.
        _uiState.update { currentState ->
            val selectedFilterGroups = currentState.selectedFiltersGroupList.toMutableList()
            val existingCategoryGroup = selectedFilterGroups.find { it.key == categoryKey }

            // Example: ticking value "x" in category "c" adds "x" to the set under "c" and marks
            // it selected in that group.
            if (isSelected) {
                handleSelection(
                    currentState,
                    categoryKey,
                    filterValueItem,
                    selectedFilterGroups,
                    existingCategoryGroup
                )
            } else {
                // Deselection of a category with no selected group leaves the group list as it
                // was.
                handleDeselection(filterValueItem, selectedFilterGroups, existingCategoryGroup)
            }

            currentState.copy(
                selectedFilterValueItem = filterValueItem,
                selectedFilterMap = updateFilterMap(
                    currentState.selectedFilterMap,
                    categoryKey,
                    filterValueItem,
                    isSelected
                ),
                selectedFiltersGroupList = selectedFilterGroups
            )
        }
        // Reads the state after update has returned, so the map includes this click; an empty map
        // is sent as null, which takes the full-reset path.
        getFilteredCardList(uiState.value.selectedFilterMap.takeIf { it.isNotEmpty() })
    }

    /**
     * The group is copied from filteredList, not from the selected group, so the other values keep
     * the isSelected flags that filteredList holds. If the category is not in filteredList,
     * nothing is added.
     */
    private fun handleSelection(
        currentState: DSPackageFilterUiState,
        categoryKey: String,
        selectedFilterItem: FilterValueItem,
        selectedFilterGroups: MutableList<FilterCardItem>,
        existingCategoryGroup: FilterCardItem?,
    ) {
        val categoryGroup = currentState.filteredList.find { it.key == categoryKey }
            ?.let {
                it.copy(values = it.values.map { item ->
                    if (item.key == selectedFilterItem.key) item.copy(isSelected = true) else item
                })
            }

        categoryGroup?.let {
            if (existingCategoryGroup != null) {
                // existingCategoryGroup was found in this same list, so the index is valid.
                val index = selectedFilterGroups.indexOf(existingCategoryGroup)
                selectedFilterGroups[index] = it
            } else {
                selectedFilterGroups.add(it)
            }
        }
    }

    /**
     * After clearing one value, the group is kept if any other value is still selected and removed
     * if none is. Example: group with x and y selected, deselect x, the group stays with y;
     * deselect y too, the group is removed.
     */
    private fun handleDeselection(
        selectedFilterItem: FilterValueItem,
        selectedFilterGroups: MutableList<FilterCardItem>,
        existingCategoryGroup: FilterCardItem?,
    ) {
        existingCategoryGroup?.let {
            val updatedCategoryGroup = it.copy(values = it.values.map { item ->
                if (item.key == selectedFilterItem.key) item.copy(isSelected = false) else item
            })

            if (updatedCategoryGroup.values.any { item -> item.isSelected }) {
                // Locates the group by equality within the copied list it came from.
                val index = selectedFilterGroups.indexOf(it)
                selectedFilterGroups[index] = updatedCategoryGroup
            } else {
                selectedFilterGroups.remove(it)
            }
        }
    }

    /**
     * Returns a new map with each set copied, so the sets held by the previous state are never
     * mutated.
     */
    private fun updateFilterMap(
        selectedFilterMap: Map<String, HashSet<String>>,
        categoryKey: String,
        selectedFilterItem: FilterValueItem,
        isSelected: Boolean,
    ): MutableMap<String, HashSet<String>> {
        // Copying the sets keeps the old state's map unchanged when add or remove runs below.
        val updatedSelectedFilterMap = selectedFilterMap.mapValues { HashSet(it.value) }.toMutableMap()
        val valueKey = selectedFilterItem.key

        // A value with a null key leaves the map content unchanged.
        if (valueKey != null) {
            // On deselection of a category not yet present this creates an empty set, which is
            // removed again below.
            val valuesSet = updatedSelectedFilterMap.getOrPut(categoryKey) { hashSetOf() }
            if (!isSelected) {
                valuesSet.remove(valueKey)
                // A category key is never left mapped to an empty set. Example: {"c": {"x"}} minus
                // "x" becomes {}.
                if (valuesSet.isEmpty()) {
                    updatedSelectedFilterMap.remove(categoryKey)
                }
            } else {
                // The set ignores duplicates, so adding twice leaves one entry.
                if (!valuesSet.contains(valueKey)) {
                    valuesSet.add(valueKey)
                }
            }
        }

        return updatedSelectedFilterMap
    }

    /**
     * Unselects every value of one category in filteredList, drops it from the map and selected
     * groups, and points both detail-screen fields at the cleared group.
     */
    fun onClickToClearFilteredValues(categoryKey: String) {
        _uiState.update { currentState ->
            val updatedFilteredList = currentState.filteredList.map { filterItem ->
                if (filterItem.key == categoryKey) {
                    filterItem.copy(values = unselectFilterValues(filterItem.values))
                } else {
                    filterItem
                }
            }
            // remove on a missing key is a no-op, so the containsKey check only guards intent.
            val updatedSelectedFilterMap = currentState.selectedFilterMap.toMutableMap()
            if (updatedSelectedFilterMap.containsKey(categoryKey)) {
                updatedSelectedFilterMap.remove(categoryKey)
            }
            // Null when the category is not in filteredList, which also clears both detail-screen
            // fields.
            val lastSelectedFilterItem = updatedFilteredList.find { it.key == categoryKey }

            currentState.copy(
                filteredList = updatedFilteredList.toMutableList(),
                selectedFilterMap = updatedSelectedFilterMap,
                selectedFiltersGroupList = currentState.selectedFiltersGroupList.filterNot { it.key == categoryKey }.toMutableList(),
                initialFilterItemsForSearchDetailScreen = lastSelectedFilterItem,
                selectedFilterGroupForDetailScreen = lastSelectedFilterItem
            )
        }
        // Reads the state after the update, so the request reflects the cleared category; an empty
        // map is sent as null.
        getFilteredCardList(
            if (uiState.value.selectedFilterMap.isNotEmpty()) uiState.value.selectedFilterMap else null
        )
    }

    /**
     * Keeps keys, labels and amounts, only clears the flags.
     */
    private fun unselectFilterValues(valueItems: List<FilterValueItem>): List<FilterValueItem> {
        return valueItems.map { it.copy(isSelected = false) }
    }

    /**
     * Converts network groups to UI cards; a null value list becomes an empty card.
     */
    private fun mapRemoteDtoWithOurDataClasses(filterCardList: List<PostpaidFiltersDto>): List<FilterCardItem> {
        return filterCardList.map { item ->
            FilterCardItem(
                key = item.key,
                name = item.name,
                values = changedDtoFromValueDtoToFilterValueItem(
                    item.values ?: listOf()
                )
            )
        }
    }

    /**
     * Builds the starting selection from the screen argument: each value in dataFilters is
     * selected when a selected quick-filter value has the same key or the survey entry for its
     * group lists that key. Groups with no selected value are dropped. Nothing happens, and no
     * request is sent, when msFilterScreenArg or dataFilters is null.
     */
    fun applySelectedFilter() {
        val filteredList: MutableList<FilterCardItem> = mutableStateListOf()
        val selectedMap: MutableMap<String, HashSet<String>> = mutableMapOf()
        val passedMap: MutableMap<String, HashSet<String>> = mutableMapOf()

        uiState.value.msFilterScreenArg?.let { msFilterScreenArg ->
            val quickFilterList = msFilterScreenArg.selectedQuickFilter
            // Without dataFilters, quick and survey selections are not applied.
            val selectedPackageTypeFromJourney = msFilterScreenArg.dataFilters
            // The quick-filter match checks all quick-filter values regardless of group, while the
            // survey match is limited to the entry whose key equals the group key.
            val surveyValues = msFilterScreenArg.selectedSurveyFilter
            selectedPackageTypeFromJourney?.let {

                val updatedQuickFilterList = mutableListOf<FilterCardItem>()

                it.forEach { filterItems ->
                    val updatedValues = filterItems.values?.map { itemValue ->
                        val isValueSelected =
                            quickFilterList?.values?.any { it.isSelected && it.key == itemValue.key }
                                ?: false
                        // Keeps only the survey entry for this group and takes its value sets,
                        // each of which may be null.
                        val surveyFiltersList = surveyValues?.filterKeys {
                            it == filterItems.key
                        }?.values?.toSet()
                        // Survey kısmından bir değer gelirse onu da seçili yapar
                        val isValueContainsSurveyFilters =
                            surveyFiltersList?.any { set -> set?.any { it == itemValue.key } == true }
                                ?: false

                        // The amount is carried over as given, without the positive-amount filter
                        // applied to network values.
                        FilterValueItem(
                            key = itemValue.key,
                            label = itemValue.label,
                            amount = itemValue.amount,
                            isSelected = isValueSelected || isValueContainsSurveyFilters
                        )
                    } ?: emptyList()

                    // Eğer mevcut öğelerin tamamı false ise, bunu işleme almayalım
                    if (updatedValues.isNotEmpty() && updatedValues.any { it.isSelected == true }) {
                        // Only groups with at least one selected value take part in the starting
                        // selection.
                        updatedQuickFilterList.add(
                            FilterCardItem(
                                key = filterItems.key,
                                name = filterItems.name,
                                values = updatedValues
                            )
                        )
                    }
                }
                filteredList.addAll(updatedQuickFilterList)

                // Walks the kept groups to fill both maps from their selected value keys; the
                // result of map is not used.
                filteredList.map { item ->
                    val selectedValues =
                        item.values.filter { it.isSelected } // Filtrelenmiş ValueItem'ları al

                    selectedValues.forEach { valueItem ->
                        // item.key null ise, varsayılan bir değer kullanın, örneğin boş string ""
                        selectedMap.getOrPut(item.key ?: "") { hashSetOf() }.add(
                            valueItem.key.orEmpty()
                        )
                        // passedMap is filled with the same keys as selectedMap but is a separate
                        // map and separate sets, so later edits to the selection leave it
                        // unchanged.
                        passedMap.getOrPut(item.key ?: "") { hashSetOf() }.add(
                            valueItem.key.orEmpty()
                        )
                    }
                }

                // passedMap is stored as the unchanged map from the package screen for later
                // comparison.
                _uiState.update { currentState ->
                    currentState.copy(
                        selectedFiltersGroupList = filteredList,
                        selectedFilterMap = selectedMap,
                        unChangedFilterMapFromPackageScreen = passedMap
                    )
                }

                // Sent even when selectedMap is empty, so the non-null path merges rather than
                // resets.
                getFilteredCardList(selectedMap)
            }
        }
    }

    /**
     * Amounts that are null or not positive become null, and every value starts unselected.
     */
    private fun changedDtoFromValueDtoToFilterValueItem(listOfValueDto: List<ValueDto>): List<FilterValueItem> {
        return listOfValueDto.map { item ->
            FilterValueItem(
                key = item.key,
                label = item.label,
                amount = item.amount.takeIf { it.orZero() > 0 },
                isSelected = false
            )
        }
    }

    /**
     * Opens the detail screen for one group: the group is added to the selected groups only if its
     * key is new, and both detail fields start from the same full item so search can narrow and
     * widen it.
     */
    fun setFiltersForDetailScreen(filterCardItem: FilterCardItem) {
        _uiState.update { currentState ->
            currentState.copy(
                selectedFiltersGroupList = if (currentState.selectedFiltersGroupList.isEmpty()) {
                    // An empty list gets a new list holding just this group.
                    mutableListOf(filterCardItem)
                } else {
                    currentState.selectedFiltersGroupList.toMutableList().apply {
                        // An existing group with this key is kept as is, not replaced.
                        if (none { it.key == filterCardItem.key }) add(filterCardItem)
                    }
                },
                initialFilterItemsForSearchDetailScreen = filterCardItem,
                selectedFilterGroupForDetailScreen = filterCardItem
            )
        }
    }

    /**
     * Shows the result count for the current selection and ends loading.
     */
    private fun updateButtonText(packageCount: Int?) {
        _uiState.update {
            it.copy(
                isLoading = false,
                packageCount = packageCount
            )
        }
    }

    /**
     * Always filters from the unsearched initial values, so shortening the text brings values
     * back. Example: "gb" matches the label "10 GB" by case-insensitive substring; an empty text
     * restores the full list. A null label matches only the empty text.
     */
    fun searchDetailFilter(searchText: String) {
        _uiState.update { currentState ->
            val initialItems =
                currentState.initialFilterItemsForSearchDetailScreen?.values.orEmpty()

            val filteredValues = if (searchText.isEmpty()) {
                initialItems
            } else {
                initialItems.filter { valueItem ->
                    valueItem.label.orEmpty().contains(searchText, ignoreCase = true)
                }
            }

            currentState.copy(
                selectedFilterGroupForDetailScreen = currentState.selectedFilterGroupForDetailScreen?.copy(
                    values = filteredValues
                )
            )
        }
    }

    /**
     * Ticks or unticks a value in both the full and the searched detail lists and updates
     * selectedFilterMap, without sending a request. If a detail field's key differs from
     * categoryKey, that field becomes null.
     */
    fun updateDetailScreenList(categoryKey: String, filterValueItem: FilterValueItem, isSelected: Boolean) {
        _uiState.update { currentState ->
            val updatedFilterCardItem =
                currentState.initialFilterItemsForSearchDetailScreen?.takeIf { it.key == categoryKey }
                    ?.copy(
                        values = currentState.initialFilterItemsForSearchDetailScreen!!.values.map { valueItem ->
                            if (valueItem.key == filterValueItem.key) {
                                // Only the matching value changes, so flags set before a search
                                // are kept.
                                valueItem.copy(isSelected = isSelected)
                            } else {
                                valueItem
                            }
                        }
                    )

            // Updated separately so the visible searched list shows the change at once.
            val updatedSelectedFilterCardItem =
                currentState.selectedFilterGroupForDetailScreen?.takeIf { it.key == categoryKey }
                    ?.copy(
                        values = currentState.selectedFilterGroupForDetailScreen.values.map { valueItem ->
                            if (valueItem.key == filterValueItem.key) {
                                valueItem.copy(isSelected = isSelected)
                            } else {
                                valueItem
                            }
                        }
                    )

            // The map is updated here; saveFilterItemFromDetailScreen later sends it.
            currentState.copy(
                initialFilterItemsForSearchDetailScreen = updatedFilterCardItem,
                selectedFilterGroupForDetailScreen = updatedSelectedFilterCardItem,
                selectedFilterMap = updateFilterMap(
                    currentState.selectedFilterMap,
                    categoryKey,
                    filterValueItem,
                    isSelected
                )
            )
        }
    }

    /**
     * Snapshot of the main lists taken before the detail screen edits them;
     * checkIsAvailableFilterDetailButton compares against passedFilteredList.
     */
    fun updatePassedItemsWithFilterItems() {
        _uiState.update { currentState ->
            currentState.copy(
                passedFilteredList = currentState.filteredList,
                passedSelectedFilterMap = currentState.selectedFilterMap,
                passedSelectedFilterGroupList = currentState.selectedFiltersGroupList
            )
        }
    }

    /**
     * Restores the snapshot taken by updatePassedItemsWithFilterItems, undoing detail-screen
     * edits, and marks the filter step complete.
     */
    fun updateWithPassedItemsToFilterItemsIfNeeded() {
        _uiState.update { currentState ->
            currentState.copy(
                filteredList = currentState.passedFilteredList,
                selectedFilterMap = currentState.passedSelectedFilterMap,
                selectedFiltersGroupList = currentState.passedSelectedFilterGroupList,
                filterComplete = true
            )
        }
    }

    /**
     * Copies isSelected from the detail item into the selected group with the same key, then sends
     * a request with the map updateDetailScreenList kept in step.
     */
    fun saveFilterItemFromDetailScreen(filterCardItem: FilterCardItem) {
        _uiState.update { currentState ->
            val updatedFiltersGroupList =
                currentState.selectedFiltersGroupList.map { selectedFilterItem ->
                    if (selectedFilterItem.key == filterCardItem.key) {
                        // Values missing from filterCardItem, for example hidden by a search, keep
                        // their current flag.
                        val updatedValues = selectedFilterItem.values.map { selectedValueItem ->
                            // Update only the isSelected field of values present in the filterCardItem
                            val updatedValueItem =
                                filterCardItem.values.find { it.key == selectedValueItem.key }
                            if (updatedValueItem != null) {
                                selectedValueItem.copy(isSelected = updatedValueItem.isSelected)
                            } else {
                                selectedValueItem
                            }
                        }

                        // Update the selected filter item with updated values
                        selectedFilterItem.copy(values = updatedValues)
                    } else {
                        selectedFilterItem
                    }
                }

            // selectedFilterMap is not rebuilt here; it already holds the detail-screen changes.
            currentState.copy(
                selectedFiltersGroupList = updatedFiltersGroupList.toMutableList(),
                filterComplete = true
            )
        }

        // Sends the map even when empty, so the merge path runs rather than a full reset.
        getFilteredCardList(_uiState.value.selectedFilterMap)
    }

    /**
     * The list and detail screens share one title, topBarTitleText.
     */
    private fun initCmsKeys() {
        // Each text comes from the CMS page named beside its key; the confirm button reads the
        // journey page and the rest read the search page.
        _uiState.update {
            it.copy(
                okButtonText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "nativepostpaid.filterscreen.okey.button"
                ),
                allSeeText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeSearchPageManager,
                    "native.search.filter.see.all.button"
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
                    PageManager.NativeSearchPageManager,
                    "native.search.filter.clear.all.button"
                ),
                topBarTitleText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeSearchPageManager,
                    "native.search.filter.list.title"
                ),
            )
        }
    }

    /**
     * Clears both completion flags together.
     */
    fun resetFilterDetailComplete() {
        _uiState.update {
            it.copy(
                detailFilterApplied = false,
                filterComplete = false
            )
        }
    }

    /**
     * Takes key before pageManager, the reverse of the helper's order.
     */
    fun getCmsValueAsString(key: String, pageManager: PageManager) : String {
        return cmsHelper.getCmsValueAsString(pageManager, key)
    }

    companion object
}
