/*
 * Drives an explore screen that shows categories as tabs and the privileges of the selected tab,
 * all exposed through one StateFlow of ExploreUiState. Categories are cached after the first
 * successful load. Selecting a tab, either by index or by a requested name matched against each
 * category's deepLink, loads that category's privileges, which are cached per category. Both
 * requests share the isLoading flag, and currentPrivilegesCategory keeps a late privileges
 * response from overwriting the list of a newer tab.
 */
package com.ralvetro.android.onlineislem.ui.main.explore.presentation.screens

import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.ui.main.explore.domain.mapper.toUiModel
import com.ralvetro.android.onlineislem.ui.main.explore.domain.model.ExploreCategoryUiModel
import com.ralvetro.android.onlineislem.ui.main.explore.domain.model.PrivilegeUiModel
import com.ralvetro.android.onlineislem.ui.main.explore.domain.repository.ExploreRepository
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.clientreport.ClientReportRequest
import com.ralvetro.data.network.repositories.report.ClientReportRepository
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ExploreViewModel @Inject constructor(
    private val cmsHelper: CmsHelper,
    private val exploreRepository: ExploreRepository,
    private val clientReportRepository: ClientReportRepository
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(ExploreUiState())
    val uiState: StateFlow<ExploreUiState> = _uiState

    /**
     * Keyed by category deepLink and holds successful results, including empty lists; failures are
     * not stored, so a failed category is requested again when it is next selected.
     */
    private val privilegesCache = mutableMapOf<String, List<PrivilegeUiModel>>()
    private var categoriesCache: List<ExploreCategoryUiModel>? = null
    /**
     * Kept across calls so that a tab requested while categories are loading is applied once they
     * arrive.
     */
    private var lastRequestedTab: String? = null
    /**
     * Set at the start of each privileges load; a response for any other category is still cached
     * but is not shown.
     */
    private var currentPrivilegesCategory: String? = null

    init {
        // The empty-list text is read from the CMS once, when the view model is built.
        _uiState.update {
            it.copy(
                emptyListStateText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeLoyaltyCampaignPageManager,
                    "loyaltycampaign.discover.record.not.found"
                )
            )
        }
    }

    fun setSelectedTabIndex(index: Int) {
        _uiState.update { it.copy(selectedTabIndex = index) }
        // With no categories loaded, the index is stored but nothing is fetched; an index past the
        // end or a category with a null deepLink also loads nothing.
        if (_uiState.value.categories.isNotEmpty()) {
            val category = _uiState.value.categories.getOrNull(index)
            category?.deepLink?.let { getPrivileges(it) }
        }
    }

    fun getCategories(defaultTab: String?) {
        if (defaultTab != null) {
            lastRequestedTab = defaultTab
        }

        // A call made while the categories request is in flight returns here, but its tab name is
        // already saved above, so the running request selects that tab when it finishes.
        if (_uiState.value.isLoading && categoriesCache == null) return

        // 1. CACHE KONTROLÜ
        if (categoriesCache != null) {
            // A cache hit applies the stored tab name again, so a tab requested earlier stays
            // selected when this is called with null.
            _uiState.update { it.copy(categories = categoriesCache!!) }
            selectTabByName(lastRequestedTab, categoriesCache!!)
            return
        }

        // 2. API İSTEĞİ
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            exploreRepository.getCategories().onSuccess { response ->
                val uiCategories = response.data?.map { it.toUiModel() } ?: emptyList()
                categoriesCache = uiCategories
                _uiState.update { it.copy(categories = uiCategories, isLoading = false) }
                selectTabByName(lastRequestedTab, uiCategories)
            }.onFailure {
                // categoriesCache stays null after a failure, so the next call sends the request
                // again.
                _uiState.update { it.copy(isLoading = false) }
            }
        }
    }

    // Falls back to the first tab when the name is missing or not found
    private fun selectTabByName(tabName: String?, categories: List<ExploreCategoryUiModel>) {
        // With deepLinks "a" and "b", tabName "B" gives index 1, while "c" gives -1, which becomes
        // 0.
        val index = if (tabName == null) {
            0
        } else {
            categories.indexOfFirst {
                it.deepLink.equals(tabName, ignoreCase = true)
            }.takeIf { it != -1 } ?: 0
        }
        setSelectedTabIndex(index)
    }

    private fun getPrivileges(category: String) = viewModelScope.launch {
        currentPrivilegesCategory = category
        if (privilegesCache.containsKey(category)) {
            _uiState.update {
                // This clears isLoading even while a categories request is still running, because
                // both requests share the flag.
                it.copy(privileges = privilegesCache[category].orEmpty(), isLoading = false)
            }
            return@launch
        }

        _uiState.update { it.copy(isLoading = true) }
        exploreRepository.getPrivileges(category).onSuccess { response ->
            val uiPrivileges = response.data?.map { it.toUiModel() } ?: emptyList()
            privilegesCache[category] = uiPrivileges
            if (category == currentPrivilegesCategory) _uiState.update { it.copy(privileges = uiPrivileges, isLoading = false) }
        }.onFailure {
            if (category == currentPrivilegesCategory) _uiState.update { it.copy(privileges = emptyList(), isLoading = false) }
        }
    }

    fun sendReportLog(information: String) {
        viewModelScope.launch {
            // The action key is fixed and the result of the send is ignored.
            clientReportRepository.sendReportLog(
                ClientReportRequest(
                    information = information,
                    actionKey = "giftbox.activation"
                )
            )
        }
    }

    companion object
}
