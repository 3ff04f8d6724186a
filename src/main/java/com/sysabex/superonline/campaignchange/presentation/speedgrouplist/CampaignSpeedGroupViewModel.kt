/*
 * Builds the state for a campaign-change screen that groups campaigns into tabs and speed groups,
 * with per-tab filters and a selected campaign and package. At construction it fills fixed CMS
 * texts, then starts one coroutine that combines the campaigns flow with the per-tab filter map
 * and rebuilds every tab on each emission. Filters live in a map keyed by tab category, and every
 * filter method writes only the entry for the currently selected tab. The selected tab and the two
 * selection indices live in uiState, and changing the tab resets them.
 */
package com.sysabex.superonline.campaignchange.presentation.speedgrouplist

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.core.extension.orZero
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.superonline.campaignchange.domain.model.CampaignModel
import com.sysabex.superonline.campaignchange.domain.model.SpeedGroupTabItemModel
import com.sysabex.superonline.campaignchange.domain.model.TvDetail
import com.sysabex.superonline.campaignchange.domain.usecase.GetAllCampaignsUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetCampaignPaymentPlanUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetSelectedFiltersUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetSpeedGroupUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetSpeedLabelUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.SortByOrderListUseCase
import com.sysabex.superonline.core.extension.getSolKey
import com.sysabex.superonline.core.model.common.KeyValuePair
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CampaignSpeedGroupViewModel @Inject constructor(
    private val cmsHelper: CmsHelper,
    private val savedStateHandle: SavedStateHandle,
    private val getAllCampaigns: GetAllCampaignsUseCase,
    private val getSpeedGroup: GetSpeedGroupUseCase,
    private val getSpeedLabel: GetSpeedLabelUseCase,
    private val getTvInfoCmsOrder: SortByOrderListUseCase,
    private val getSelectedFilters: GetSelectedFiltersUseCase,
    private val getCampaignPaymentPlan: GetCampaignPaymentPlanUseCase,
) : ViewModel() {

    /**
     * Declared before the init block so it already exists when init runs; the selected tab starts
     * from the saved-state argument, or an empty string when that argument is absent.
     */
    private val _uiState = MutableStateFlow(
        SpeedGroupUiState(selectedTabCategory = getInitialSelectedCategory())
    )

    val uiState: StateFlow<SpeedGroupUiState> = _uiState.asStateFlow()

    /**
     * Seeds only the initial tab, and only when the predefined-filter argument exists, e.g. "a,,b"
     * under tab "x" gives {x=[a, b]}; with no argument the map is empty. It is first read when
     * init starts collection.
     */
    private val _tabFilters: MutableStateFlow<Map<String, List<String>>> by lazy {
        MutableStateFlow(
            getPredefinedFilters()
                ?.let { mapOf(getInitialSelectedCategory() to it) }
                ?: emptyMap()
        )
    }

    /**
     * Returns the same flow instance through a read-only type, so callers cannot assign filters.
     */
    val tabFilters: StateFlow<Map<String, List<String>>>
        get() = _tabFilters

    /**
     * Static texts are set first; the launched collection fills tabDataList later and
     * asynchronously, so tabDataList can still be its initial value right after construction.
     */
    init {
        setCmsValues()
        createSpeedGroupUiModels()
    }

    /**
     * Reads the current snapshot for the selected tab; a tab with no entry yields an empty list
     * instead of null.
     */
    internal fun getSelectedFilters(): List<String> {
        return tabFilters.value[_uiState.value.selectedTabCategory] ?: emptyList()
    }

    private fun getInitialSelectedCategory(): String {
        return savedStateHandle.get<String>(ARG_SELECTED_MAIN_GROUP) ?: ""
    }

    /**
     * Returns null when the argument is missing, and blank pieces are dropped, so "a,,b" becomes
     * [a, b].
     */
    private fun getPredefinedFilters(): List<String>? {
        return savedStateHandle.get<String>(ARG_PREDEFINED_FILTER)
            ?.split(",")
            ?.filter { it.isNotBlank() }
    }

    /**
     * Resets the campaign index to 0 and clears the package, so indices from the previous tab
     * never carry into the new tab's lists.
     */
    fun campaignChangeUpdateTab(category: String) {
        _uiState.update {
            it.copy(
                selectedTabCategory = category,
                selectedCampaignIndex = 0,
                selectedPackageIndex = null
            )
        }
    }

    /**
     * Builds a new map and assigns it, because StateFlow emits only when the new value differs
     * from the old one. List minus drops only the first matching key, and a tab with no entry ends
     * up with an empty list.
     */
    fun onClickRemoveFilter(filterKey: String) {
        val newTabFilters = tabFilters.value.toMutableMap()
        val tabCategory = _uiState.value.selectedTabCategory
        newTabFilters[tabCategory] =
            (tabFilters.value[tabCategory] ?: emptyList()) - filterKey
        _tabFilters.value = newTabFilters.toMap()
    }

    /**
     * Stores an empty list instead of removing the key; both forms read as no filters for that
     * tab, and the new map triggers a rebuild.
     */
    fun onClickClearFilters() {
        val tabCategory = _uiState.value.selectedTabCategory
        val newTabFilters = tabFilters.value.toMutableMap()
        newTabFilters[tabCategory] = emptyList()
        _tabFilters.value = newTabFilters.toMap()
    }

    /**
     * Looks up the speed group at index in the selected tab and preselects package 0 only when it
     * has exactly one package. A missing tab or an out-of-range index gives a null size, which
     * orZero turns into a value that does not equal 1, so the package stays null.
     */
    fun campaignChangeUpdateCampaignIndex(index: Int) {
        _uiState.update {
            val isSinglePackage = it
                .tabDataList.firstOrNull { tabData ->
                    tabData.tabCategory == it.selectedTabCategory
                }?.speedGroups
                ?.getOrNull(index)?.packages?.size.orZero() == 1
            it.copy(
                selectedCampaignIndex = index,
                selectedPackageIndex = if (isSinglePackage) 0 else null
            )
        }
    }

    /**
     * Stores the index as given; only tab changes and campaign-index changes reset it.
     */
    fun campaignChangeUpdatePackageIndex(index: Int) {
        _uiState.update {
            it.copy(
                selectedPackageIndex = index
            )
        }
    }

    /**
     * Replaces the filter list for the selected tab only; other tabs keep theirs, and the new map
     * makes the combine below rebuild.
     */
    fun setTabFilters(
        filterList: List<String>
    ) {
        val newTabFilter = tabFilters.value.toMutableMap()
        val tabCategory = _uiState.value.selectedTabCategory
        newTabFilter[tabCategory] = filterList
        _tabFilters.value = newTabFilter.toMap()
    }

    /**
     * combine waits until both flows have emitted, then runs again whenever either one emits,
     * rebuilding all tabs from scratch each time. The argument-less collect() exists only to drive
     * the lambda, and the job lives until viewModelScope is cancelled. Rebuilds do not reset the
     * selected indices.
     */
    private fun createSpeedGroupUiModels() {
        viewModelScope.launch {
            getAllCampaigns().combine(tabFilters) { allCampaigns, filters ->
                val speedGroups = getSpeedGroup(allCampaigns, filters = filters)
                _uiState.update { uiState ->
                    uiState.copy(
                        tabDataList = speedGroups.map { tabData ->
                            TabData(
                                title = cmsHelper.getSolKey("campaignChange.campaignGroupChoice.${tabData.category}.tab.title"),
                                tabCategory = tabData.category,
                                speedGroups = tabData.tabCampaigns.createSpeedGroupUiModels(),
                                filters = getSelectedFilters.invoke(
                                    category = tabData.category,
                                    campaigns = allCampaigns[tabData.category] ?: emptyList(),
                                    selectedFilters = filters[tabData.category] ?: emptyList()
                                ),
                                filterRowText = getFilterRowText(
                                    tabCategory = tabData.category,
                                    filterSize = filters[tabData.category]?.size ?: 0
                                ),
                                showEmptyState = tabData.tabCampaigns.isEmpty(),
                            )
                        }.toImmutableList()
                    )
                }
            }.collect()
        }
    }

    /**
     * The title puts the speed in place of "{0}". The speed label and commitment period come from
     * the first campaign, so an empty campaign list gives an empty label and a null period. The
     * colour is built from the model's red, green and blue parts.
     */
    private fun List<SpeedGroupTabItemModel>.createSpeedGroupUiModels(): ImmutableList<SpeedGroup> {
        return map { model ->
            SpeedGroup(
                title = cmsHelper.getSolKey("campaignChange.speedDetail.title")
                    .replace("{0}", model.speed),
                speedValueTitle = cmsHelper.getSolKey("campaignChange.allCampaigns.speed.label"),
                speedLabel = getSpeedLabel(
                    productType = model.campaigns.firstOrNull()?.productType
                ).orEmpty(),
                speedValue = model.speed,
                priceValue = model.minPrice,
                priceAscendedText = cmsHelper.getSolKey("campaignChange.monthlyPrice.label"),
                priceLabel = cmsHelper.getSolKey("campaignChange.allCampaigns.minPrice.description"),
                packages = model.campaigns.getPackagesList(),
                color = Color(
                    model.color.red,
                    model.color.green,
                    model.color.blue
                ),
                commitmentPeriod = model.campaigns.firstOrNull()?.commitmentPeriod,
            )
        }.toImmutableList()
    }

    /**
     * With a commitment period such as "12", "{0}" in the commitment label becomes "12"; a null
     * period uses the non-committed label. isDevice and isTv check whether the campaign category
     * exactly matches one entry of a comma-separated CMS list.
     */
    private fun List<CampaignModel>.getPackagesList(): ImmutableList<CampaignPackage> {
        return map { packageModel ->
            CampaignPackage(
                commitmentPeriodLabel = packageModel.commitmentPeriod?.let {
                    cmsHelper.getSolKey("campaignChange.commitment.label")
                        .replace("{0}", it)
                } ?: cmsHelper.getSolKey("campaignChange.noncommitted.label"),
                campaignPackagePrice = getCampaignPaymentPlan(
                    priceDetails = packageModel.priceDetails,
                ),
                tvInfo = getTvInfoList(packageModel.tvDetailList),
                campaignName = packageModel.campaignName,
                cardId = packageModel.cardId,
                isDevice = cmsHelper.getSolKey("campaignChange.group.dataDevice")
                    .split(",")
                    .contains(packageModel.campaignCategory),
                isTv = cmsHelper.getSolKey("campaignChange.group.dataTv")
                    .split(",")
                    .contains(packageModel.campaignCategory)
            )
        }.toImmutableList()
    }

    /**
     * The first check is a substring test on the raw CMS string, not a list lookup, so an empty
     * tabCategory always matches and returns null. Otherwise three filters give the filter title
     * followed by " (3)", and zero filters give the bare title.
     */
    internal fun getFilterRowText(
        tabCategory: String,
        filterSize: Int
    ): String? {
        return when {
            cmsHelper.getSolKey("campaignChange.group.data").contains(tabCategory) -> null
            filterSize > 0 -> "${cmsHelper.getSolKey("campaignChange.filter.title")} ($filterSize)"
            else -> cmsHelper.getSolKey("campaignChange.filter.title")
        }
    }

    /**
     * Orders the TV details by the CMS category order list, using each detail's category as the
     * key. Each detail then maps to a pair whose key is the category label, or null when that
     * label is blank, and whose value is the label for that category and type.
     */
    internal fun getTvInfoList(tvDetailList: List<TvDetail>): List<KeyValuePair> {
        return getTvInfoCmsOrder(
            values = tvDetailList,
            orderList = cmsHelper.getSolKey("campaignChange.bottomsheet.category.order").split(","),
            keySelector = { it.category }
        ).map { tvDetail ->
            val category = tvDetail.category
            val type = tvDetail.type
            KeyValuePair(
                key = cmsHelper.getSolKey("campaignChange.bottomsheet.$category.label")
                    .ifBlank { null },
                value = cmsHelper.getSolKey("campaignChange.filter.tv.$category.$type.label")
            )
        }
    }

    /**
     * Runs once from init, so these texts are not read again from CMS later.
     */
    private fun setCmsValues() {
        _uiState.update {
            it.copy(
                topBarTitle = cmsHelper.getSolKey("campaignChange.allCampaigns.title"),
                speedDescription = cmsHelper.getSolKey("campaignChange.speedDetail.description"),
                buttonText = cmsHelper.getSolKey("campaignChange.speedDetail.continue.button"),
                commitmentLabel = cmsHelper.getSolKey("campaignChange.commitment.label"),
                nonCommitmentLabel = cmsHelper.getSolKey("campaignChange.noncommitted.label"),
                emptyFilterTitle = cmsHelper.getSolKey("campaignChange.filter.empty.title"),
                emptyFilterDescription = cmsHelper.getSolKey("campaignChange.filter.empty.description"),
                emptyFilterButtonText = cmsHelper.getSolKey("campaignChange.clearFilter.button"),
                learnSpeedBenefitsLabel = cmsHelper.getSolKey("campaignChange.learnSpeedBenefits.button"),
            )
        }
    }

    /**
     * These are the SavedStateHandle keys read during construction for the initial tab and its
     * predefined filters.
     */
    companion object {
        private const val ARG_SELECTED_MAIN_GROUP = "selectedMainGroup"
        private const val ARG_PREDEFINED_FILTER = "predefinedFilter"
    }
}
