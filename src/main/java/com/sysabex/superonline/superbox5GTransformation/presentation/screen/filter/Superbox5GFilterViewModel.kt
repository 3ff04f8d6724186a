/*
 * Builds the filter sheet for a list of campaign cards and tracks what the user picks in it.
 * initialize stores the cards and any earlier selection, then setPageData loads labels, show flags
 * and range counts from the page manager before generateFiltersFromCampaigns builds the price,
 * package group, internet amount and contract type groups from the cards. Earlier selections are
 * put back on the new items, and the matching card count goes into uiState. The click handlers
 * edit the groups and recount through calculateTotalSelectedCount, and getSelectedFilters turns
 * the current picks back into SelectedFilters. Groups are told apart only by their title labels,
 * so the four group titles need to differ.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.filter

import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.core.ui.compose.layout.filter.model.FilterGroup
import com.ralvetro.android.onlineislem.core.ui.compose.layout.filter.model.FilterItem
import com.ralvetro.android.onlineislem.core.ui.compose.layout.filter.model.FilterType
import com.ralvetro.android.onlineislem.core.ui.compose.layout.filter.model.MultiChoiceFilterItem
import com.ralvetro.core.extension.orZero
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.core.util.toBooleanSafely
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository
import com.sysabex.superonline.superbox5GTransformation.domain.model.CampaignCardUIModel
import com.sysabex.superonline.superbox5GTransformation.presentation.shared.SelectedFilters
import javax.inject.Inject
import kotlin.math.ceil
import kotlin.math.floor
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class Superbox5GFilterViewModel @Inject constructor(
    private val pageManagerRepository: PageManagerRepository
) : BaseViewModel() {

    /**
     * Selection handed in by initialize. It is reapplied on every rebuild, including
     * onDismissWithoutApply, so dismissing returns the sheet to this selection.
     */
    private var previousFilters: SelectedFilters? = null

    private val _uiState = MutableStateFlow(Superbox5GFilterUiState())
    val uiState: StateFlow<Superbox5GFilterUiState> = _uiState.asStateFlow()

    /**
     * Source for every group, item count and result count. Only initialize replaces it.
     */
    private var campaignCards: List<CampaignCardUIModel> = emptyList()

    /**
     * Titles, show flags and card counts come from the page manager. While they keep their
     * defaults, every show flag is false, so no group is built and resultCount equals the number
     * of cards.
     */
    data class Superbox5GFilterUiState(
        val title: String = "",
        val clearAllText: String = "",
        val clearText: String = "",
        val applyButtonText: String = "",
        val resultCount: Int = 0,
        val isApplyButtonEnabled: Boolean = false,
        val hasAnySelectedFilters: Boolean = false,
        val filterGroups: ImmutableList<FilterGroup> = emptyList<FilterGroup>().toImmutableList(),
        val realCampaignList: ImmutableList<CampaignCardUIModel> = persistentListOf(),
        val priceFilterTitle: String = "",
        val internetAmountFilterTitle: String = "",
        val packageGroupFilterTitle: String = "",
        val contractTypeFilterTitle: String = "",
        val commitmentTitle: String = "",
        val noncommitmentTitle: String = "",
        val showPriceFilter: Boolean = false,
        val showInternetAmountFilter: Boolean = false,
        val showPackageGroupFilter: Boolean = false,
        val showContractTypeFilter: Boolean = false,
        val priceFilterCardCount: Int = 0,
        val gbFilterCardCount: Int = 0,
        val tbFilterCardCount: Int = 0,
        val tlTitle: String = "",
        val gbTitle: String = "",
        val tbTitle: String = "",
        val defaultPeriod: String = ""
    )

    /**
     * Each call starts a new load-and-build coroutine, so the state is filled in asynchronously
     * after this returns.
     */
    fun initialize(campaigns: List<CampaignCardUIModel>, selectedFilters: SelectedFilters?) {
        this.campaignCards = campaigns
        this.previousFilters = selectedFilters
        setPageData()
    }

    private fun setPageData() {
        viewModelScope.launch {
            val pageManager = PageManager.NativeSolPageManager.pageManager
            val pageManagerData = pageManagerRepository.getPageManager(pageManager)
            // With no page data the state keeps its current values, so a first load leaves all
            // groups hidden.
            if (pageManagerData != null) {
                _uiState.update {
                    // A card count that doesn't parse as an integer becomes 0. A zero price count
                    // or a zero GB/TB count later drops that range set.
                    it.copy(
                        title = pageManagerData.getLabel("campaignChange.filter.title"),
                        clearAllText = pageManagerData.getLabel("campaignChange.clearAll.button"),
                        clearText = pageManagerData.getLabel("campaignChange.filter.clear.button"),
                        applyButtonText = pageManagerData.getLabel("campaignChange.applyFilter.button"),
                        priceFilterTitle = pageManagerData.getLabel("campaignChange.filter.price.title"),
                        internetAmountFilterTitle = pageManagerData.getLabel("campaignChange.filter.internetAmount.title"),
                        packageGroupFilterTitle = pageManagerData.getLabel("campaignChange.filter.packageGroup.title"),
                        contractTypeFilterTitle = pageManagerData.getLabel("campaignChange.filter.contractType.title"),
                        commitmentTitle = pageManagerData.getLabel("superbox.5G.filter.commitment.title"),
                        noncommitmentTitle = pageManagerData.getLabel("superbox.5G.filter.noncommitted.label"),
                        showPriceFilter = pageManagerData.getProperty("campaignChange.filter.price.show")
                            .toBooleanSafely(false),
                        showInternetAmountFilter = pageManagerData.getProperty("campaignChange.filter.internetAmount.show")
                            .toBooleanSafely(false),
                        showPackageGroupFilter = pageManagerData.getProperty("campaignChange.filter.packageGroup.show")
                            .toBooleanSafely(false),
                        showContractTypeFilter = pageManagerData.getProperty("campaignChange.filter.contractType.show")
                            .toBooleanSafely(false),
                        priceFilterCardCount = pageManagerData.getProperty("campaignChange.filter.price.cardCount").toIntOrNull().orZero(),
                        gbFilterCardCount = pageManagerData.getProperty("campaignChange.filter.internetAmount.gb.cardCount").toIntOrNull().orZero(),
                        tbFilterCardCount = pageManagerData.getProperty("campaignChange.filter.internetAmount.tb.cardCount").toIntOrNull().orZero(),
                        tlTitle = pageManagerData.getProperty("campaignChange.filter.TL.title"),
                        gbTitle = pageManagerData.getProperty("campaignChange.filter.GB.title"),
                        tbTitle = pageManagerData.getProperty("campaignChange.filter.TB.title"),
                        defaultPeriod = pageManagerData.getProperty("campaignChange.filter.default.period")
                    )
                }
            }
            // Runs after the update above so it reads the freshly loaded flags and titles. It also
            // runs when page data is missing.
            generateFiltersFromCampaigns()
        }
    }

    private suspend fun generateFiltersFromCampaigns() {

        val generatedFilters = mutableListOf<FilterGroup>()
        // One snapshot of the state is read for the flags and counts, and groups are added in a
        // fixed order: price, package group, internet amount, contract type.
        val currentState = _uiState.value

        if (currentState.showPriceFilter) {
            generatePriceFilter(currentState.priceFilterCardCount)?.let { generatedFilters.add(it) }
        }
        if (currentState.showPackageGroupFilter) {
            generatePackageGroupFilter()?.let { generatedFilters.add(it) }
        }
        if (currentState.showInternetAmountFilter) {
            generateInternetAmountFilter(currentState.gbFilterCardCount, currentState.tbFilterCardCount)?.let { generatedFilters.add(it) }
        }
        if (currentState.showContractTypeFilter) {
            generateContractTypeFilter()?.let { generatedFilters.add(it) }
        }

        val filterGroups = if (previousFilters != null) {
            // previousFilters is a mutable property, so it can't be smart-cast after the null
            // check; hence the !!.
            restorePreviousSelections(generatedFilters, previousFilters!!)
        } else {
            generatedFilters
        }

        val hasAnySelected = filterGroups.any { it.hasSelectedItems() }
        // With nothing selected, every card counts as a result.
        val resultCount = if (hasAnySelected) {
            calculateTotalSelectedCount(filterGroups.toImmutableList())
        } else {
            campaignCards.size
        }

        // The apply button is disabled only when a selection exists and matches zero cards.
        val isApplyButtonEnabled = !hasAnySelected || resultCount > 0

        _uiState.update {
            it.copy(
                resultCount = resultCount,
                isApplyButtonEnabled = isApplyButtonEnabled,
                hasAnySelectedFilters = hasAnySelected,
                filterGroups = filterGroups.toImmutableList(),
                realCampaignList = campaignCards.toImmutableList()
            )
        }
    }

    /**
     * Puts each card into one of two classes: cards whose commitmentPeriod equals defaultPeriod
     * get the non-commitment title, all others the commitment title. Each item's value is that
     * title, so selection matching works on the label text. At most two items can exist, and a
     * group is returned only when both classes occur.
     */
    private fun generateContractTypeFilter(): FilterGroup? {
        val typeCounts = mutableMapOf<String, Int>()
        campaignCards.forEach { card ->
            val typeTitle = if (card.commitmentPeriod == _uiState.value.defaultPeriod) _uiState.value.noncommitmentTitle else _uiState.value.commitmentTitle
            typeCounts[typeTitle] = typeCounts.getOrDefault(typeTitle, 0) + 1
        }

        // Only reached with an empty card list.
        if (typeCounts.isEmpty()) return null

        val filterItems = typeCounts.map { (title, count) ->
            MultiChoiceFilterItem(title, count, false, title)
        }

        return if (filterItems.size > 1) {
            FilterGroup(_uiState.value.contractTypeFilterTitle, filterItems, FilterType.MULTI_CHOICE)
        } else {
            null
        }
    }

    /**
     * Counts cards per non-empty campaignCategory, and cards with an empty category are left out.
     * Labels are looked up in the page manager by category, while each item's value stays the raw
     * category. That value is what selection and counting compare against card.campaignCategory.
     */
    private suspend fun generatePackageGroupFilter(): FilterGroup? {
        val categoryCounts = mutableMapOf<String, Int>()
        campaignCards.forEach { card ->
            if (card.campaignCategory.isNotEmpty()) {
                val key = card.campaignCategory
                categoryCounts[key] = categoryCounts.getOrDefault(key, 0) + 1
            }
        }

        if (categoryCounts.isEmpty()) return null

        val pageManager = PageManager.NativeSolPageManager.pageManager
        // Fetched again here because this runs apart from the load in setPageData.
        val pageManagerData = pageManagerRepository.getPageManager(pageManager)

        val filterItems = categoryCounts.map { (category, count) ->
            val label = (
                if (pageManagerData != null) {
                    pageManagerData.getLabel("campaignChange.5G.filter.$category.title")
                } else {
                    null
                }
                ) ?: category
            MultiChoiceFilterItem(label, count, false, category)
        }

        // One category alone gives nothing to choose between, so no group is built.
        return if (filterItems.size > 1) {
            FilterGroup(_uiState.value.packageGroupFilterTitle, filterItems, FilterType.MULTI_CHOICE)
        } else {
            null
        }
    }

    /**
     * Picks each group's saved list by comparing its title with the four titles in state. With
     * equal titles the first matching branch wins, and a group matching none is kept as is.
     */
    private fun restorePreviousSelections(
        filterGroups: List<FilterGroup>,
        previousFilters: SelectedFilters
    ): List<FilterGroup> {
        val currentState = _uiState.value
        return filterGroups.map { group ->
            when (group.title) {
                currentState.priceFilterTitle -> restoreFilterGroup(
                    group,
                    previousFilters.priceRanges
                )
                currentState.internetAmountFilterTitle -> restoreFilterGroup(
                    group,
                    previousFilters.internetAmountRanges
                )
                currentState.packageGroupFilterTitle -> restoreFilterGroup(
                    group,
                    previousFilters.packageGroups
                )
                currentState.contractTypeFilterTitle -> restoreFilterGroup(
                    group,
                    previousFilters.contractTypes
                )

                else -> group
            }
        }
    }

    /**
     * Marks an item selected only when its value equals a saved one. Pair equality compares the
     * Double bounds exactly, so a saved range survives only if the rebuilt ranges have the very
     * same bounds. That takes the same cards and card counts. All other items end up deselected.
     */
    private fun restoreFilterGroup(group: FilterGroup, selectedValues: List<Any>): FilterGroup {
        // An empty saved list leaves the freshly generated, unselected items untouched.
        if (selectedValues.isEmpty()) return group

        val updatedItems = group.items.map { item ->
            if (item is MultiChoiceFilterItem) {
                val isSelected = when (val itemValue = item.value) {
                    is Pair<*, *> -> selectedValues.any { it == itemValue }
                    is String -> selectedValues.any { it == itemValue }
                    else -> false
                }
                item.copy(isSelected = isSelected)
            } else {
                item
            }
        }
        return group.copy(items = updatedItems.toImmutableList())
    }

    /**
     * Splits the price span into cardCount equal, whole-number ranges. Example: prices 149.9, 399
     * and 750 with cardCount 3 give roundedMin 140, roundedMax 750 and span 203.33. The ranges are
     * 140–342, 343–545 and 546–750, labelled "140-350", "350-550" and "550-750" with the TL title.
     */
    private fun generatePriceFilter(cardCount: Int): FilterGroup? {
        // Prices use a comma as the decimal mark, so it is swapped for a dot. Unparseable prices
        // are skipped here.
        val allPrices = campaignCards.mapNotNull { it.priceDetails.mainPrice.replace(",", ".").toDoubleOrNull() }
        if (allPrices.isEmpty()) return null

        val globalMin = allPrices.minOrNull() ?: return null
        val globalMax = allPrices.maxOrNull() ?: return null

        // All cards at one price give nothing to split.
        if (globalMin == globalMax) return null

        val roundedMin = floor(globalMin / 10.0) * 10.0
        val roundedMax = ceilToTen(globalMax)

        // Both ends rounding to the same ten leaves no span to split, so no group is built.
        if (roundedMin >= roundedMax) return null

        // With cardCount 0 this divides by zero, but the loop below then runs zero times and the
        // method returns null at the empty check.
        val rangeSpan = (roundedMax - roundedMin) / cardCount

        // Equal-width ranges; each one ends just before the next starts, the last one ends at the max
        val ranges = mutableListOf<Pair<Double, Double>>()
        for (i in 0 until cardCount) {
            // toLong truncates, so each start is the whole-number part of its exact boundary.
            val start = (roundedMin + i * rangeSpan).toLong().toDouble()
            val end = if (i == cardCount - 1) {
                roundedMax.toLong().toDouble()
            } else {
                ((roundedMin + (i + 1) * rangeSpan).toLong() - 1L).toDouble()
            }
            ranges.add(Pair(start, end))
        }
        // Ranges containing no card are dropped. Unparseable prices count as 0 here, so they only
        // land in a range starting at 0.
        val nonEmptyRanges = ranges.filter { (start, end) ->
            campaignCards.any { card ->
                card.priceDetails.mainPrice.replace(",", ".").toDoubleOrNull().orZero() in start..end
            }
        }
        if (nonEmptyRanges.isEmpty()) return null

        // The label rounds both ends up to tens while the item value keeps the exact bounds.
        // calculateTotalSelectedCount and restoreFilterGroup work from those exact bounds.
        val filterItems = nonEmptyRanges.map { (start, end) ->
            MultiChoiceFilterItem(
                "${ceilToTen(start).toLong()}-${ceilToTen(end).toLong()} ${_uiState.value.tlTitle}",
                campaignCards.count { card ->
                    card.priceDetails.mainPrice.replace(",", ".").toDoubleOrNull().orZero() in start..end
                },
                false,
                Pair(start, end)
            )
        }

        // A single remaining range offers no choice, so no group is returned.
        return if (filterItems.size > 1) {
            FilterGroup(
                _uiState.value.priceFilterTitle,
                filterItems,
                FilterType.MULTI_CHOICE
            )
        } else {
            null
        }
    }

    /**
     * Rounds up to the next multiple of ten: 342 gives 350, and 140 stays 140.
     */
    private fun ceilToTen(value: Double): Double = ceil(value / 10.0) * 10.0

    /**
     * Converts every quota to GB, treating the TB title as 1024 GB. Quota types are matched
     * case-insensitively against the page-manager GB and TB titles, and cards with any other type
     * are left out. Values under 1024 GB get 50 GB ranges; values at or above it get 1024 GB
     * ranges shown in TB, so a quota of 1024 given in GB lands in the TB part.
     */
    private fun generateInternetAmountFilter(gbCardCount: Int, tbCardCount: Int): FilterGroup? {
        val allQuotasInGB = campaignCards.mapNotNull { card ->
            val quota = card.superboxDataQuota.toDoubleOrNull() ?: return@mapNotNull null
            when (card.superboxDataQuotaType.uppercase()) {
                _uiState.value.tbTitle.uppercase() -> quota * 1024.0
                _uiState.value.gbTitle.uppercase() -> quota
                else -> null
            }
        }

        if (allQuotasInGB.isEmpty()) return null

        val tbThresholdInGB = 1024.0

        val gbValues = allQuotasInGB.filter { it < tbThresholdInGB }
        val tbValues = allQuotasInGB.filter { it >= tbThresholdInGB }

        val result = mutableListOf<MultiChoiceFilterItem>()

        // A zero GB or TB card count skips that part entirely.
        if (gbValues.isNotEmpty() && gbCardCount > 0) {
            result.addAll(
                buildQuotaFilterItems(
                    quotaValues = gbValues,
                    cardCount = gbCardCount,
                    snapUnit = 50.0,
                    unitLabel = _uiState.value.gbTitle,
                    displayDivisor = 1.0
                )
            )
        }

        if (tbValues.isNotEmpty() && tbCardCount > 0) {
            result.addAll(
                buildQuotaFilterItems(
                    quotaValues = tbValues,
                    cardCount = tbCardCount,
                    snapUnit = 1024.0,
                    unitLabel = _uiState.value.tbTitle,
                    displayDivisor = 1024.0
                )
            )
        }
        // Items from both parts are counted together, so one GB range plus one TB range is enough
        // for a group.
        return if (result.size > 1) {
            FilterGroup(
                _uiState.value.internetAmountFilterTitle,
                result,
                FilterType.MULTI_CHOICE
            )
        } else {
            null
        }
    }

    /**
     * Cuts the snapped span into snapUnit-wide slots and merges them into at most cardCount
     * ranges. Example: GB values 20, 100 and 300 with cardCount 2 give 0–300 and six slots, so
     * step is 3. That yields 0–150 labelled "0-149 GB" with 2 cards, and 150–300 labelled "150-300
     * GB" with 1 card.
     */
    private fun buildQuotaFilterItems(
        quotaValues: List<Double>,
        cardCount: Int,
        snapUnit: Double,
        unitLabel: String,
        displayDivisor: Double
    ): List<MultiChoiceFilterItem> {
        val min = quotaValues.minOrNull() ?: return emptyList()
        val max = quotaValues.maxOrNull() ?: return emptyList()

        val floor = floor(min / snapUnit) * snapUnit
        val ceiling = ceil(max / snapUnit) * snapUnit

        // Reached when min equals max and sits on a snap multiple, e.g. all quotas exactly 100 GB,
        // so no range is produced.
        if (floor >= ceiling) return emptyList()

        val allRanges = mutableListOf<Pair<Double, Double>>()
        var current = floor
        while (current < ceiling) {
            allRanges.add(Pair(current, current + snapUnit))
            current += snapUnit
        }

        val totalSlots = allRanges.size
        // When there are fewer slots than cardCount, the step stays 1 and each slot becomes its
        // own range, giving fewer than cardCount ranges.
        val step = maxOf(1, totalSlots / cardCount)

        // Merge the snap-sized slots into at most cardCount ranges; the last range takes the remaining slots
        val mergedRanges = mutableListOf<Pair<Double, Double>>()
        var i = 0
        var slotIndex = 0
        while (i < totalSlots && slotIndex < cardCount) {
            // The range at index cardCount - 1 always runs to the final slot, so no slots are left
            // over.
            val endIndex = if (slotIndex == cardCount - 1) totalSlots - 1 else minOf(i + step - 1, totalSlots - 1)

            val rangeStart = allRanges[i].first
            val rangeEnd = allRanges[endIndex].second
            mergedRanges.add(Pair(rangeStart, rangeEnd))

            i = endIndex + 1
            slotIndex++
        }

        if (i < totalSlots) {
            val lastIdx = mergedRanges.lastIndex
            mergedRanges[lastIdx] = Pair(mergedRanges[lastIdx].first, allRanges.last().second)
        }

        return mergedRanges
            .mapNotNull { (start, end) ->
                val isLastRange = mergedRanges.last() == (start to end)

                // Counts over all campaign cards, converted the same way, rather than over
                // quotaValues alone. Both bounds are inclusive.
                val count = campaignCards.count { card ->
                    val cardValue = convertToGB(card.superboxDataQuota, card.superboxDataQuotaType)
                    cardValue in start..end
                }

                if (count == 0) return@mapNotNull null

                // Inner ranges show one less than their end so neighbouring labels don't repeat a
                // boundary; the last range shows its real end.
                val displayEnd = if (isLastRange) end else end - 1

                // Truncates to a whole number in the display unit: 2048 GB with divisor 1024 shows
                // as 2.
                fun formatQuota(value: Double): String = (value / displayDivisor).toLong().toString()

                MultiChoiceFilterItem(
                    "${formatQuota(start)}-${formatQuota(displayEnd)} $unitLabel",
                    count,
                    false,
                    Pair(start, end)
                )
            }
    }

    /**
     * Uses the same case-insensitive title match as generateInternetAmountFilter. An unparseable
     * quota or unknown type gives 0.0, which falls only into a range starting at 0.
     */
    private fun convertToGB(quota: String, quotaType: String): Double {
        val rawValue = quota.toDoubleOrNull() ?: return 0.0
        return when (quotaType.uppercase()) {
            _uiState.value.tbTitle.uppercase() -> rawValue * 1024.0
            _uiState.value.gbTitle.uppercase() -> rawValue
            else -> 0.0
        }
    }

    /**
     * Finds the group by title and passes the item's title to toggleItemByTitle, then recomputes
     * the count and flags from the edited groups in one atomic update.
     */
    fun onFilterItemClick(filterGroup: FilterGroup, filterItem: FilterItem) {
        _uiState.update { currentState ->
            val updatedFilterGroups = currentState.filterGroups.map { group ->
                if (group.title == filterGroup.title) {
                    group.toggleItemByTitle(filterItem.title)
                } else {
                    group
                }
            }.toImmutableList()

            val newResultCount = calculateTotalSelectedCount(updatedFilterGroups)
            val hasAnySelected = hasAnySelectedFilters(updatedFilterGroups)

            currentState.copy(
                resultCount = newResultCount,
                isApplyButtonEnabled = !hasAnySelected || newResultCount > 0,
                hasAnySelectedFilters = hasAnySelected,
                filterGroups = updatedFilterGroups
            )
        }
    }

    /**
     * Clears every group. With nothing selected the count returns to the total number of cards and
     * the apply button is enabled.
     */
    fun onClearAllClick() {
        _uiState.update { currentState ->
            val clearedFilterGroups = currentState.filterGroups.map { group ->
                group.clearAll()
            }.toImmutableList()

            val newResultCount = calculateTotalSelectedCount(clearedFilterGroups)
            val hasAnySelected = hasAnySelectedFilters(clearedFilterGroups)

            currentState.copy(
                resultCount = newResultCount,
                isApplyButtonEnabled = !hasAnySelected || newResultCount > 0,
                hasAnySelectedFilters = hasAnySelected,
                filterGroups = clearedFilterGroups
            )
        }
    }

    /**
     * Rebuilds the groups from the cards and previousFilters, dropping any toggles made since.
     * Labels are not reloaded.
     */
    fun onDismissWithoutApply() {
        viewModelScope.launch {
            generateFiltersFromCampaigns()
        }
    }

    /**
     * Same recount as onFilterItemClick, but only the group with the matching title is cleared.
     */
    fun onGroupClearClick(filterGroup: FilterGroup) {
        _uiState.update { currentState ->
            val updatedFilterGroups = currentState.filterGroups.map { group ->
                if (group.title == filterGroup.title) {
                    group.clearAll()
                } else {
                    group
                }
            }.toImmutableList()

            val newResultCount = calculateTotalSelectedCount(updatedFilterGroups)
            val hasAnySelected = hasAnySelectedFilters(updatedFilterGroups)

            currentState.copy(
                resultCount = newResultCount,
                isApplyButtonEnabled = !hasAnySelected || newResultCount > 0,
                hasAnySelectedFilters = hasAnySelected,
                filterGroups = updatedFilterGroups
            )
        }
    }

    /**
     * Returns false when no current group has that title.
     */
    fun getGroupSelectedState(filterGroup: FilterGroup): Boolean {
        return _uiState.value.filterGroups.find { it.title == filterGroup.title }
            ?.hasSelectedItems() ?: false
    }

    /**
     * Reverses restorePreviousSelections: ranges come from the price and internet groups, strings
     * from the package and contract groups. A group that wasn't built yields an empty list.
     */
    fun getSelectedFilters(): SelectedFilters {
        val currentState = _uiState.value
        val filterGroups = currentState.filterGroups

        val priceRanges = filterGroups.find { it.title == currentState.priceFilterTitle }
            ?.items?.selectedRanges() ?: emptyList()
        val internetRanges = filterGroups.find { it.title == currentState.internetAmountFilterTitle }
            ?.items?.selectedRanges() ?: emptyList()
        val packageGroups = filterGroups.find { it.title == currentState.packageGroupFilterTitle }
            ?.items?.selectedStrings() ?: emptyList()
        val contractTypes = filterGroups.find { it.title == currentState.contractTypeFilterTitle }
            ?.items?.selectedStrings() ?: emptyList()

        return SelectedFilters(
            priceRanges = priceRanges,
            internetAmountRanges = internetRanges,
            packageGroups = packageGroups,
            contractTypes = contractTypes
        )
    }

    /**
     * Keeps only selected multi-choice items whose value is a pair of numbers. Anything else is
     * dropped rather than failing.
     */
    private fun List<FilterItem>.selectedRanges(): List<Pair<Double, Double>> = this
        .filter { it.isSelected }
        .mapNotNull { item -> (item as? MultiChoiceFilterItem)?.value as? Pair<*, *> }
        .mapNotNull { pair ->
            val start = (pair.first as? Number)?.toDouble()
            val end = (pair.second as? Number)?.toDouble()
            if (start != null && end != null) {
                Pair(start, end)
            } else {
                null
            }
        }

    /**
     * Keeps only selected multi-choice items whose value is a String: package categories or
     * contract type titles.
     */
    private fun List<FilterItem>.selectedStrings(): List<String> = this
        .filter { it.isSelected }
        .mapNotNull { item -> (item as? MultiChoiceFilterItem)?.value as? String }

    /**
     * A card passes when it meets every group that has a selection, and any one selected value
     * within a group is enough. An empty group doesn't filter. With no selections at all, the
     * count is the total number of cards.
     */
    private fun calculateTotalSelectedCount(filterGroups: ImmutableList<FilterGroup>): Int {
        val currentState = _uiState.value
        val selectedPriceRanges = filterGroups.find { it.title == currentState.priceFilterTitle }
            ?.items?.selectedRanges() ?: emptyList()
        val selectedInternetRanges = filterGroups.find { it.title == currentState.internetAmountFilterTitle }
            ?.items?.selectedRanges() ?: emptyList()
        val selectedPackageGroups = filterGroups.find { it.title == currentState.packageGroupFilterTitle }
            ?.items?.selectedStrings() ?: emptyList()
        val selectedContractTypes = filterGroups.find { it.title == currentState.contractTypeFilterTitle }
            ?.items?.selectedStrings() ?: emptyList()

        if (selectedPriceRanges.isEmpty() && selectedInternetRanges.isEmpty() && selectedPackageGroups.isEmpty() && selectedContractTypes.isEmpty()) {
            return campaignCards.size
        }

        return campaignCards.count { card ->
            val price = card.priceDetails.mainPrice.replace(",", ".").toDoubleOrNull().orZero()
            val priceOk =
                selectedPriceRanges.isEmpty() || selectedPriceRanges.any { price in it.first..it.second }
            val quotaInGB = convertToGB(card.superboxDataQuota, card.superboxDataQuotaType)
            val quotaOk =
                selectedInternetRanges.isEmpty() || selectedInternetRanges.any { quotaInGB in it.first..it.second }
            val groupOk =
                selectedPackageGroups.isEmpty() || selectedPackageGroups.any { it == card.campaignCategory }
            // Cards with the default period count as non-committed, all others as committed
            val typeOk =
                selectedContractTypes.isEmpty() || if (card.commitmentPeriod == currentState.defaultPeriod) {
                    // Default-period cards pass only when the non-commitment title is among the
                    // selected values.
                    selectedContractTypes.any { it == currentState.noncommitmentTitle }
                } else {
                    // Any selected value other than the non-commitment title lets a committed card
                    // through.
                    selectedContractTypes.any { it != currentState.noncommitmentTitle }
                }
            priceOk && quotaOk && groupOk && typeOk
        }
    }

    /**
     * Same test generateFiltersFromCampaigns does inline, used by the click handlers.
     */
    private fun hasAnySelectedFilters(filterGroups: ImmutableList<FilterGroup>): Boolean {
        return filterGroups.any { it.hasSelectedItems() }
    }

    companion object
}
