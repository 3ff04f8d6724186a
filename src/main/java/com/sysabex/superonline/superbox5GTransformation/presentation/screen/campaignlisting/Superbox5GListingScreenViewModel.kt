/*
 * Turns a supplied list of campaign cards into a searchable, filterable and sortable listing state
 * for a Compose screen. Campaigns enter through setCampaigns and are mapped, together with CMS
 * labels, into card models kept in allCampaigns. A second collector derives editedList from
 * allCampaigns, the debounced search text, the active filters and the selected sort. All screen
 * state lives in one MutableStateFlow that is both an input and the output of both collectors, so
 * any state change re-runs the mapping and the derivation. A separate flag signals impression
 * events once, and the screen resets it after sending them.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.campaignlisting

import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.campaign.priceblock.model.PriceBlockUiModel
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.campaign.topsection.model.TopSectionCardUiModel
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.postpaid.sort.PackageSortOptionsDto
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository
import com.sysabex.superonline.superbox5GTransformation.domain.model.CampaignCardUIModel
import com.sysabex.superonline.superbox5GTransformation.domain.util.Superbox5GSortOption
import com.sysabex.superonline.superbox5GTransformation.presentation.shared.SelectedFilters
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject
import kotlin.comparisons.naturalOrder
import kotlin.comparisons.nullsLast

/**
 * Holds the listing state for the screen; the only injected dependency is the repository that
 * supplies CMS labels and properties.
 */
class Superbox5GListingScreenViewModel @Inject constructor(
    private val pageManagerRepository: PageManagerRepository,
) : BaseViewModel() {
    /**
     * Pairs the card UI models built for one campaign with the source campaign, which search,
     * filters and sorting read from later.
     */
    data class MappedCampaignCardUiModel(
        val cardId: String,
        val topSectionCardUiModel: TopSectionCardUiModel,
        val priceBlockUiModel: PriceBlockUiModel,
        val has5G: Boolean?,
        val campaignCardUIModel: CampaignCardUIModel
    )

    /**
     * allCampaigns is the full mapped list and editedList is the searched, filtered and sorted
     * view of it. The string fields are filled from CMS and keep their defaults if no page manager
     * is returned.
     */
    data class Superbox5GListingScreenUiState(
        val allCampaigns: ImmutableList<MappedCampaignCardUiModel> = persistentListOf(),
        val editedList: ImmutableList<MappedCampaignCardUiModel> = persistentListOf(),
        val selectedSort: String = Superbox5GSortOption.RECOMMENDED.sortBy,
        val selectedSortTitle: String = "",
        val isLoading: Boolean = false,
        val errorMessage: String? = null,
        val topBarTitle: String = "",
        val speedIconUrl: String = "",
        val quotaIconUrl: String = "",
        val periodIconUrl: String = "",
        val speedDetailSubTitle: String = "",
        val dataQuotaSubTitle: String = "",
        val transferCommitmentSubTitle: String = "",
        val fiveGIconUrl: String = "",
        val locationFlagHome: String = "",
        val locationFlagBeside: String = "",
        val dataSpeedLabelWithoutIcon: String = "",
        val committedLabel: String = "",
        val nonCommittedLabel: String = "",
        val limitlessText: String = "",
        val nonCommittedPeriod: String = "",
        val limitlessQuotaIconUrl: String = "",
        val monthlyPriceText: String = "",
        val searchText: String = "",
        val sortText: String = "",
        val tbText: String = "",
        val gbText: String = "",
        val limitlessKey: String = "",
        val showSortPopUp: Boolean = false,
        val packageSortOptions: ImmutableList<PackageSortOptionsDto> = persistentListOf(),
    )

    /**
     * Single source of screen state; both collectors read it and write back into it.
     */
    private val _uiState = MutableStateFlow(Superbox5GListingScreenUiState())
    val uiState: StateFlow<Superbox5GListingScreenUiState> = _uiState.asStateFlow()

    /**
     * Set to true once when the first non-empty mapped list arrives; consumeImpEvents sets it back
     * to false.
     */
    private val _shouldSendImpEvents = MutableStateFlow(false)
    val shouldSendImpEvents: StateFlow<Boolean> = _shouldSendImpEvents.asStateFlow()

    /**
     * Raw campaigns from setCampaigns; empty until the screen supplies them.
     */
    private val _campaigns =
        MutableStateFlow<ImmutableList<CampaignCardUIModel>>(persistentListOf())

    /**
     * Raw search text; it is debounced only where it feeds editedList.
     */
    private val _searchQuery = MutableStateFlow("")
    /**
     * Null means no filters, the same as an empty SelectedFilters in applyFilters.
     */
    private val _activeFilters = MutableStateFlow<SelectedFilters?>(null)
    /** True until the first non-empty campaign list has been mapped, so impression events are requested only once. */
    private var isInitialLoad = true

    /**
     * All three start coroutines, so the collectors are already running when the CMS labels
     * arrive, and they re-run with the labels once the state updates.
     */
    init {
        setCmsValues()
        observeCampaigns()
        observeEditedList()
    }

    /**
     * Reads the page manager once. A null result leaves the state untouched, so every label stays
     * at its default.
     */
    private fun setCmsValues(): Job {
        return viewModelScope.launch {
            // One sort option entry is built per Superbox5GSortOption value, each pairing its
            // sortBy key with the CMS label of its cmsKey.
            pageManagerRepository.getPageManager(PageManager.NativeSolPageManager.pageManager)?.let { pageManager ->
                _uiState.update { state ->
                    state.copy(
                        topBarTitle = pageManager.getLabel("superbox.5G.transfer.campaign.screen.back.button"),
                        packageSortOptions = Superbox5GSortOption.entries
                            .map { option ->
                                PackageSortOptionsDto(
                                    option.sortBy,
                                    pageManager.getLabel(option.cmsKey)
                                )
                            }
                            .toPersistentList(),
                        sortText = pageManager.getLabel("superbox.5G.transfer.sort.text"),
                        searchText = pageManager.getLabel("superbox.5G.transfer.search.text"),
                        fiveGIconUrl = pageManager.getProperty("superbox.packages.5G.icon"),
                        speedIconUrl = pageManager.getProperty("superbox.packages.5G.speed.icon"),
                        quotaIconUrl = pageManager.getProperty("superbox.packages.5G.quota.icon"),
                        periodIconUrl = pageManager.getProperty("superbox.packages.5G.period.icon"),
                        dataQuotaSubTitle = pageManager.getLabel("campaignChange.dataQuota.label"),
                        transferCommitmentSubTitle = pageManager.getLabel("superbox.5G.transfer.commitment.desc"),
                        locationFlagHome = pageManager.getLabel("superbox.5G.transfer.locationflag.true"),
                        locationFlagBeside = pageManager.getLabel("superbox.5G.transfer.locationflag.false"),
                        dataSpeedLabelWithoutIcon = pageManager.getProperty("data.speed.label.without.icon"),
                        committedLabel = pageManager.getLabel("superbox.5G.transfer.commitment.title"),
                        nonCommittedLabel = pageManager.getLabel("superbox.5G.filter.noncommitted.label"),
                        limitlessText = pageManager.getLabel("campaignChange.unlimited.label"),
                        nonCommittedPeriod = pageManager.getProperty("campaignChange.filter.default.period"),
                        limitlessQuotaIconUrl = pageManager.getProperty("superbox.packages.5G.limitless.quota.icon"),
                        monthlyPriceText = pageManager.getLabel("campaignChange.monthlyPrice.label"),
                        tbText = pageManager.getProperty("campaignChange.filter.TB.title"),
                        gbText = pageManager.getProperty("campaignChange.filter.GB.title"),
                        limitlessKey = pageManager.getProperty("campaignChange.unlimited.label"),
                    )
                }
            }

        }
    }

    /**
     * Re-maps every campaign whenever either the campaign list or the UI state changes, because
     * the card models depend on the CMS labels held in the state.
     */
    private fun observeCampaigns() {
        viewModelScope.launch {
            combine(_campaigns, _uiState) { campaigns, state ->
                if (campaigns.isEmpty()) return@combine null
                // The campaign counts as a commitment transfer only when it has a commitment
                // period and that period differs from the CMS non-committed period.
                campaigns.map { campaign ->
                    val priceBlock = CampaignCardDataFactory.createPriceBlockUiModelPostpaid(
                        campaign = campaign,
                        limitlessText = state.limitlessText,
                        limitlessKey = state.limitlessKey,
                        monthlyPriceText = state.monthlyPriceText,
                        dataSpeedLabelWithoutIcon = state.dataSpeedLabelWithoutIcon,
                        dataQuotaSubTitle = state.dataQuotaSubTitle,
                        nonCommittedPeriod = state.nonCommittedPeriod,
                        nonCommittedLabelText = state.nonCommittedLabel,
                        limitlessQuotaIconUrl = state.limitlessQuotaIconUrl,
                        isCommitmentTransfer = campaign.commitmentPeriod.isNotEmpty() &&
                            campaign.commitmentPeriod != state.nonCommittedPeriod
                    )
                    // has5G is always left null by this mapping.
                    MappedCampaignCardUiModel(
                        cardId = campaign.campaignId,
                        topSectionCardUiModel = CampaignCardDataFactory.createTopSectionCardUiModelPostpaid(
                            campaign = campaign,
                            state = state
                        ),
                        priceBlockUiModel = priceBlock,
                        has5G = null,
                        campaignCardUIModel = campaign
                    )
                }.toImmutableList()
            }.collect { mapped ->
                if (mapped == null) return@collect
                // MutableStateFlow emits only when the new state is not equal to the current one,
                // so writing back an equal list does not trigger the combines again.
                _uiState.update { it.copy(allCampaigns = mapped) }
                // Impressions are requested only for the first non-empty result; later re-mappings
                // leave the flag alone.
                if (mapped.isNotEmpty() && isInitialLoad) {
                    isInitialLoad = false
                    _shouldSendImpEvents.value = true
                }
            }
        }
    }

    /**
     * Rebuilds editedList whenever the state, the debounced query or the filters change. Because
     * this collector also writes to _uiState, each of its updates feeds back into both combines.
     */
    private fun observeEditedList() {
        viewModelScope.launch {
            // Only the query is debounced, by 400 ms, so typing settles before filtering, while
            // sort and filter changes apply at once.
            combine(
                _uiState,
                _searchQuery.debounce(400),
                _activeFilters
            ) { state, query, filters ->
                val filteredBySearch = if (query.isBlank()) {
                    state.allCampaigns
                } else {
                    state.allCampaigns.filter { mappedCampaign ->
                        val campaign = mappedCampaign.campaignCardUIModel
                        // Matching is case-insensitive across name, product type and the raw price
                        // string; for example, the query "99" matches a main price of "199,99".
                        campaign.campaignName.contains(query, ignoreCase = true) ||
                                campaign.productTypeDesc.contains(query, ignoreCase = true) ||
                                campaign.priceDetails.mainPrice.contains(
                                    query, ignoreCase = true
                                )
                    }.toImmutableList()
                }

                // Filtering and sorting run in collect, on the search result, with the sort key
                // read from the same state snapshot.
                Triple(filteredBySearch, filters, state.selectedSort)
            }.collect { (filteredBySearch, filters, selectedSort) ->
                val filteredByFilters = applyFilters(filteredBySearch, filters)

                // editedList is always sorted after filtering, so a change of filters keeps the
                // selected sort.
                val sortedCampaigns = sortMappedCampaigns(
                    campaigns = filteredByFilters.toImmutableList(),
                    sortBy = selectedSort
                )
                _uiState.update { it.copy(editedList = sortedCampaigns) }
            }
        }
    }

    /**
     * Replaces the whole list; an empty list leaves the previously mapped campaigns in place (see
     * the null return in observeCampaigns).
     */
    fun setCampaigns(campaigns: List<CampaignCardUIModel>) {
        _campaigns.update { campaigns.toImmutableList() }
    }

    /**
     * Only toggles popup visibility; the sort itself changes in onSortSelected.
     */
    fun onClickSort(isVisible: Boolean) {
        _uiState.update { it.copy(showSortPopUp = isVisible) }
    }

    /**
     * The selectedSort change reaches editedList through observeEditedList, because it reads the
     * state.
     */
    fun onSortSelected(selectedSort: String, selectedSortTitle: String) {
        _uiState.update { it.copy(selectedSort = selectedSort, selectedSortTitle = selectedSortTitle) }
    }

    /**
     * A campaign must satisfy every non-empty filter category, and within one category any single
     * value suffices. For example, with price ranges (0..100) and (200..300), a price of "150"
     * matches neither range and is dropped.
     */
    private fun applyFilters(
        campaigns: ImmutableList<MappedCampaignCardUiModel>,
        filters: SelectedFilters?,
    ): List<MappedCampaignCardUiModel> {
        // Skips filtering entirely when there is no filter object or it reports itself empty.
        if (filters == null || filters.isEmpty()) return campaigns

        return campaigns.filter { mappedCampaign ->
            val campaign = mappedCampaign.campaignCardUIModel

            val priceMatch = if (filters.priceRanges.isEmpty()) {
                true
            } else {
                // An unparseable price becomes Double.MAX_VALUE, so it falls outside any range
                // with a smaller max.
                val price = campaign.priceDetails.mainPrice.parsePrice()
                // Both range bounds are inclusive.
                filters.priceRanges.any { (min, max) -> price >= min && price <= max }
            }

            val internetAmountMatch = if (filters.internetAmountRanges.isEmpty()) {
                true
            } else {
                // With tbText "TB", a quota of "2" and type "tb" give 2048.0 GB; a quota with a
                // comma or an unknown unit gives 0.0 here.
                val quotaInGB = convertToGB(campaign.superboxDataQuota, campaign.superboxDataQuotaType)
                filters.internetAmountRanges.any { (min, max) -> quotaInGB >= min && quotaInGB <= max }
            }

            val groupMatch = if (filters.packageGroups.isEmpty()) {
                true
            } else {
                // The group must equal the campaign category exactly, including case.
                filters.packageGroups.any { group -> group == campaign.campaignCategory }
            }

            // Non-committed campaigns need the non-committed contract type, others any other contract type
            val contractMatch = if (filters.contractTypes.isEmpty()) {
                true
            } else {
                // Both sides compare against CMS values read at call time, so the result depends
                // on the labels loaded by setCmsValues.
                if (campaign.commitmentPeriod == _uiState.value.nonCommittedPeriod) {
                    filters.contractTypes.any { it == _uiState.value.nonCommittedLabel }
                } else {
                    filters.contractTypes.any { it != _uiState.value.nonCommittedLabel }
                }
            }

            // All four checks must hold; an empty category always passes.
            priceMatch && internetAmountMatch && groupMatch && contractMatch
        }
    }

    /**
     * Maps the sortBy key to an option. The when has no else branch, so fromSortBy must resolve
     * every key to one of the five options.
     */
    private fun sortMappedCampaigns(
        campaigns: ImmutableList<MappedCampaignCardUiModel>,
        sortBy: String
    ): ImmutableList<MappedCampaignCardUiModel> {
        // The Kotlin sort functions are stable, so campaigns with equal keys keep the order they
        // arrived in.
        val sorted = when (Superbox5GSortOption.fromSortBy(sortBy)) {
            Superbox5GSortOption.PRICE_ASC -> {
                // Unparseable prices map to Double.MAX_VALUE and so sort last here and first in
                // PRICE_DESC.
                campaigns.sortedBy { model ->
                    model.campaignCardUIModel.priceDetails.mainPrice
                        .parsePrice()
                }
            }

            Superbox5GSortOption.PRICE_DESC -> {
                campaigns.sortedByDescending { model ->
                    model.campaignCardUIModel.priceDetails.mainPrice
                        .parsePrice()
                }
            }

            // Unparseable quotas sort last ascending and first descending, for the same reason as
            // prices.
            Superbox5GSortOption.DATA_ASC -> {
                campaigns.sortedBy { model ->
                    parseDataQuotaInGB(
                        model.campaignCardUIModel.superboxDataQuota,
                        model.campaignCardUIModel.superboxDataQuotaType
                    )
                }
            }

            Superbox5GSortOption.DATA_DESC -> {
                campaigns.sortedByDescending { model ->
                    parseDataQuotaInGB(
                        model.campaignCardUIModel.superboxDataQuota,
                        model.campaignCardUIModel.superboxDataQuotaType
                    )
                }
            }

            // Ascending by priority, with null priorities after every non-null one.
            Superbox5GSortOption.RECOMMENDED -> {
                campaigns.sortedWith(compareBy(nullsLast(naturalOrder())) { it.campaignCardUIModel.priority })
            }
        }
        return sorted.toImmutableList()
    }

    /**
     * Used only for filter ranges; an unknown unit yields 0.0, so that campaign matches only
     * ranges whose min is 0 or less.
     */
    private fun convertToGB(quota: String, type: String): Double {
        // A quota that does not parse, such as "1,5", counts as 0.0 because no comma replacement
        // is done here.
        val value = quota.toDoubleOrNull() ?: 0.0
        // The unit is matched case-insensitively against the CMS TB and GB texts, and TB is scaled
        // by 1024.
        return when (type.uppercase(Locale.ROOT)) {
            _uiState.value.tbText.uppercase(Locale.ROOT) -> value * 1024
            _uiState.value.gbText.uppercase(Locale.ROOT) -> value
            else -> 0.0
        }
    }

    /**
     * Accepts a comma decimal separator, so "129,90" gives 129.9. Anything else that fails to
     * parse becomes Double.MAX_VALUE.
     */
    private fun String.parsePrice(): Double =
        replace(",", ".").toDoubleOrNull() ?: Double.MAX_VALUE

    /**
     * Used only for sorting; unlike convertToGB, it accepts commas and keeps the raw value when
     * the unit matches neither text.
     */
    private fun parseDataQuotaInGB(quota: String, type: String): Double {
        // Unparseable quotas return Double.MAX_VALUE before the unit is checked, placing them at
        // the end of DATA_ASC.
        val value = quota.replace(",", ".").toDoubleOrNull() ?: return Double.MAX_VALUE
        return when (type.uppercase(Locale.ROOT)) {
            _uiState.value.tbText.uppercase(Locale.ROOT) -> value * 1024
            _uiState.value.gbText.uppercase(Locale.ROOT) -> value
            else -> value
        }
    }

    /**
     * Called by the screen after it sends impressions; the flag is not raised again afterwards
     * because isInitialLoad is already false.
     */
    fun consumeImpEvents() { _shouldSendImpEvents.value = false }
    /**
     * The query reaches editedList only after 400 ms without further changes.
     */
    fun setSearchQuery(query: String) { _searchQuery.update { query } }
    /**
     * Filters apply on the next combine emission without any debounce.
     */
    fun setActiveFilters(filters: SelectedFilters?) { _activeFilters.update { filters } }

    companion object
}
