/*
 * Loads a points history list and its CMS labels into one observable UI state, then lets the
 * screen narrow that list by category and by free-text search. The constructor starts two
 * coroutines, one for labels and one for history, and neither waits for the other. Every change
 * goes through _uiState.update, and the screen reads the read-only uiState. Category filtering and
 * search both start again from the full list and combine the current category with the current
 * query, so they can be called in any order.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.history

import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.data.repository.MoneyBoxRepository
import com.ralvetro.core.extension.orFalse
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.core.util.FormatUtil
import com.ralvetro.data.network.MSThrowable
import com.sysabex.analytics.util.formatDateFromLong
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MoneyBoxHistoryViewModel @Inject constructor(
    private val moneyBoxRepository: MoneyBoxRepository,
    private val pageManagerRepository: PageManagerRepository,
    private val cmsCommon: CmsCommon
) : BaseViewModel() {

    /**
     * Holds both the full history and the filtered copy shown on screen, plus the current
     * category, query, labels and color map; only this class writes to it.
     */
    private val _uiState = MutableStateFlow(MoneyBoxHistoryUiState())
    val uiState: StateFlow<MoneyBoxHistoryUiState> = _uiState.asStateFlow()

    /**
     * Each of these calls launches its own coroutine, so the labels may arrive before or after the
     * history.
     */
    init {
        getPageContent()
        getMoneyBoxHistoryList()
    }

    private fun getPageContent() {
        viewModelScope.launch {
            val moneyBoxPageManager = PageManager.NativeMoneyBoxPageManager.getPageManager()
            // When no page data comes back, the state keeps its default label values.
            pageManagerRepository.getPageManager(moneyBoxPageManager)?.let { pageManagerData ->
                _uiState.update {
                    it.copy(
                        historyPointTitle = pageManagerData.getLabel("moneybox.history.title"),
                        bannerBackground = pageManagerData.getLabel("moneybox.history.banner"),
                        filterSelectAllTitle = pageManagerData.getLabel("moneybox.all.button"),
                        pointsText = pageManagerData.getLabel("moneybox.point.title"),
                        emptyStateText = pageManagerData.getLabel("moneybox.history.empty.screen.title"),
                        emptyStateDescription = pageManagerData.getLabel("moneybox.history.empty.screen.text"),
                        errorButtonText = pageManagerData.getLabel("moneybox.errorpage.tryagain.button.text"),
                        jumpToStartText = pageManagerData.getLabel("moneybox.retuntotop"),
                        spendingTextColor = pageManagerData.getLabel("moneybox.history.spendingpoints"),
                        resetTextColor = pageManagerData.getLabel("moneybox.history.resetpoints"),
                        )
                }
            }
        }

    }


    /**
     * Public so the screen can call it again, for example from the error dialog's retry button. On
     * success it clears any search query and selected category.
     */
    fun getMoneyBoxHistoryList() {
        viewModelScope.launch {
            moneyBoxRepository.getMoneyBoxHistoryList().onSuccess { msResult ->
                val commonList = msResult.data?.map { it.processTypeName.orEmpty() }?.distinct().orEmpty()
                // Reads whatever the all title holds at this moment, so it may still be the
                // default value.
                val allFilter = uiState.value.filterSelectAllTitle
                // The "all" option is only offered when there is more than one category to choose from
                val mutableFilter = commonList.toMutableList().apply { if (size > 1) add(0, allFilter) }

                _uiState.update {
                    it.copy(
                        isLoading = false,
                        isShowErrorDialog = false,
                        filteredHistoryList = msResult.data.orEmpty(),
                        moneyBoxHistoryList = msResult.data.orEmpty(),
                        filterList = mutableFilter,
                        searchQuery = "",
                        selectedFilter = ""
                    )
                }
            }.onFailure { error ->
                val msg = (error as? MSThrowable)?.errorMessage
                    ?: cmsCommon.getGeneralErrorPopupDescription()

                _uiState.update {
                    it.copy(
                        isLoading = false,
                        isShowErrorDialog = true,
                        errorMessage = msg,
                        errorTitle = cmsCommon.getGeneralErrorPopupTitle()
                    )
                }
            }
            // Runs after both success and failure, so colors are worked out from whatever
            // filteredHistoryList holds at that point.
            getTextColorFromPointType()
        }
    }

    fun filterCategoryList(filter: String?) {
        _uiState.update {
            val option = filter.orEmpty()
            // Always filters from the full moneyBoxHistoryList, so earlier filter or search calls
            // do not narrow the result. An empty option or the "all" title skips the category
            // filter.
            var filtered = if (option.isEmpty() || option == it.filterSelectAllTitle)
                it.moneyBoxHistoryList
            else it.moneyBoxHistoryList.filter { item -> item?.processTypeName == option }

            // The saved search query is applied again, so a category change keeps the user's
            // search.
            if (it.searchQuery.isNotEmpty()) {
                // Null items are dropped. An item is kept when any of its five text forms,
                // including the formatted date, contains the query, ignoring case.
                filtered = filtered.filter { item ->
                    item != null && listOf(
                        item.processTypeName,
                        item.pointTypeDescription,
                        item.offerName,
                        item.points?.toString(),
                        item.transactionDate.formatDateFromLong("dd MMMM yyyy - HH:mm")
                    ).any { field ->
                        field?.contains(
                            it.searchQuery, ignoreCase = true
                        ).orFalse()
                    }
                }
            }

            // Stores the category actually used, so a null filter is saved as an empty string.
            it.copy(filteredHistoryList = filtered, selectedFilter = option)
        }
    }

    /**
     * A processTypeId of 1 gets a plus sign and every other id gets a minus sign: (1, 250) gives
     * "+ " followed by 250 in localized form.
     */
    fun formatPoints(processTypeId: Int, points: Long): String {
        val number = FormatUtil.formatNumberLocalized(points.toInt())
        return if (processTypeId == 1) "+ $number" else "- $number"
    }

    /**
     * Works like filterCategoryList but the other way round: it keeps the saved category and
     * applies the new query.
     */
    fun searchList(searchKey: String?) {
        _uiState.update {
            val query = searchKey.orEmpty()
            var filtered = if (it.selectedFilter.isEmpty() || it.selectedFilter == it.filterSelectAllTitle)
                it.moneyBoxHistoryList
            else it.moneyBoxHistoryList.filter { item -> item?.processTypeName == it.selectedFilter }

            if (query.isNotEmpty()) {
                filtered = filtered.filter { item ->
                    item != null && listOf(
                        item.processTypeName,
                        item.pointTypeDescription,
                        item.offerName,
                        item.points?.toString(),
                        item.transactionDate.formatDateFromLong("dd MMMM yyyy - HH:mm")
                    ).any { field ->
                        field?.contains(query, ignoreCase = true).orFalse()
                    }
                }
            }

            // An empty or null key is saved as an empty query, and the result is then the category
            // filter alone.
            it.copy(filteredHistoryList = filtered, searchQuery = query)
        }

    }

    /**
     * Loads the page data again and builds colors only for items whose processTypeId is 1.
     */
    private fun getTextColorFromPointType() {
        viewModelScope.launch {
            val moneyBoxPageManager = PageManager.NativeMoneyBoxPageManager.getPageManager()
            pageManagerRepository.getPageManager(moneyBoxPageManager)?.let { pageManagerData ->
                val list = _uiState.value.filteredHistoryList
                // Distinct point type ids decide the label keys, so an id of 3 reads the label
                // moneybox.history.uploadpoints.color3.
                val uniquePointTypes = list.filter { it?.processTypeId == 1 }
                    .mapNotNull { it?.pointTypeId }.distinct()

                // Each uploaded point type has its own text color label in the CMS
                val pointTypeMap = uniquePointTypes.associateWith { pointTypeId ->
                    pageManagerData.getLabel("moneybox.history.uploadpoints.color" + pointTypeId)
                }

                // Replaces the whole map, so ids from an earlier load that are no longer present
                // lose their entry.
                _uiState.update { it.copy(colorMap = pointTypeMap) }
            }
        }
    }

    companion object
}
