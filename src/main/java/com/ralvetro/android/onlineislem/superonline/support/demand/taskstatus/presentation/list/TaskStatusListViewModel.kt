/*
 * Loads the customer's task list from the repository and exposes it as one StateFlow of UI state
 * for a list screen with a status filter spinner. getTaskStatusList collects the repository flow.
 * On success it builds the status labels, then the card rows, the spinner statuses and a deeplink
 * match, and keeps the result in originalItems. filterItems and onNavigateToDetail only rewrite
 * the exposed state, and filterItems reads originalItems, which stays empty until a successful
 * load. The send methods fire analytics events and leave the state unchanged, and every label text
 * comes from CMS values through readCms.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.domain.model.TaskStatus
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.domain.model.TaskStatusModel
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.domain.model.TechnicalTeamStatus
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.domain.model.toTaskStatusModel
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.domain.repository.TaskStatusRepository
import com.ralvetro.data.network.ResponseState
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TaskStatusListViewModel @Inject constructor(
    private val repository: TaskStatusRepository,
    private val savedStateHandle: SavedStateHandle,
    val cmsHelper: CmsHelper
) : ViewModel() {

    data class TaskStatusListUiState(
        val isLoading: Boolean = false,
        val errorMessage: String? = null,
        val showEmptyState: Boolean = false,
        val deeplinkDetailModel: TaskStatusModel? = null,
        val items: ImmutableList<TaskStatusModel> = persistentListOf(),
        val currentFilter: TaskStatus = TaskStatus.ALL,
        val allStatuses: ImmutableList<TaskStatus> = persistentListOf(),
        val spinnerItemLabels: ImmutableList<String> = persistentListOf(),
        val showSpinner: Boolean = false,
        val hasComeFromDetail: Boolean = false
    )

    /**
     * All screen state lives in this one flow, and each change goes through update with copy, so
     * fields not named in a copy keep their previous values.
     */
    private val _uiState = MutableStateFlow(TaskStatusListUiState())
    val uiState: StateFlow<TaskStatusListUiState> = _uiState.asStateFlow()

    /**
     * Holds the full, unfiltered list with labels and card rows applied; filtering always starts
     * from it, so switching filters never narrows an already filtered list.
     */
    private var originalItems: ImmutableList<TaskStatusModel> = persistentListOf()

    fun sendNoDemandScreenEvent() {
        AnalyticsUtil.sendGA4Event(
            eventNameOrResId = AnalyticsUtil.getString(R.string.ga_event_parameter_tet_talebiniz_bulunmamaktadir_ekrani)
        )
    }

    /**
     * The status parameter is the enum name, so an item without a status sends a null value for
     * it.
     */
    fun sendDemandListedItemEvent(item: TaskStatusModel) {
        AnalyticsUtil.sendGA4Event(
            eventNameOrResId = AnalyticsUtil.getString(R.string.ga_event_parameter_tet_talep_listeleme),

            customParams = mapOf(
                "talep_durumu" to item.taskStatus?.name,
                "talep_kategorisi" to item.taskCategory
            )
        )
    }

    fun sendDemandListDetailedInfoClickEvent(item: TaskStatusModel) {
        AnalyticsUtil.sendGA4Event(
            eventNameOrResId = AnalyticsUtil.getString(R.string.ga_event_parameter_tet_talep_listeleme_detayli_bilgi_click),

            customParams = mapOf(
                "talep_durumu" to item.taskStatus?.name,
                "talep_kategorisi" to item.taskCategory
            )
        )
    }

    fun sendDemandListLiveTrackClickEvent() {
        AnalyticsUtil.sendGA4Event(
            eventNameOrResId = AnalyticsUtil.getString(R.string.ga_event_parameter_tet_talep_listeleme_canli_takip_click)
        )
    }

    /**
     * Each call launches a new coroutine in viewModelScope that collects the repository flow until
     * the flow ends or the ViewModel is cleared.
     */
    fun getTaskStatusList() {
        viewModelScope.launch {
            repository.getTaskStatusList().collect { state ->
                when (state) {
                    is ResponseState.Loading -> {
                        // The loading flag is taken from the emitted state as-is, so the
                        // repository decides when loading switches on and off.
                        _uiState.update { it.copy(isLoading = state.loading) }
                    }

                    is ResponseState.Success -> {
                        // A null taskList is treated as an empty list, which later sets
                        // showEmptyState to true.
                        val itemModels =
                            state.data.taskList?.map { it.toTaskStatusModel() } ?: emptyList()
                        // Only items with a non-empty taskId and a non-null status feed the
                        // spinner, but items failing those checks still stay in the displayed
                        // list.
                        val allStatuses = itemModels
                            .filter { it.taskId.isNotEmpty() }
                            .mapNotNull { it.taskStatus }
                        // The labels must be set before the card rows are built, because the
                        // status row reads taskStatusLabel from originalItems.
                        updateItemsWithStatusLabels(itemModels.toImmutableList())
                        updateTaskStatusCardKeyValues()
                        // Every successful load resets the filter to ALL and shows the whole list.
                        val currentFilter = TaskStatus.ALL
                        val statusesForSpinner = processSpinnerData(allStatuses)
                        val spinnerLabels =
                            statusesForSpinner.map { getStatusLabel(it) }.toImmutableList()
                        // Without a taskId argument nothing matches, so deeplinkDetailModel
                        // becomes null.
                        val deeplinkTaskId = savedStateHandle.get<String>("taskId")
                        val deeplinkDetailModel =
                            originalItems.find { it.taskId == deeplinkTaskId }
                        _uiState.update { it.copy(
                            items = originalItems,
                            currentFilter = currentFilter,
                            allStatuses = statusesForSpinner,
                            spinnerItemLabels = spinnerLabels,
                            showEmptyState = itemModels.isEmpty(),
                            deeplinkDetailModel = deeplinkDetailModel
                        ) }
                    }

                    is ResponseState.Error -> {
                        // Only the message is set here; isLoading is left as the last Loading
                        // state set it.
                        _uiState.update { it.copy(
                            errorMessage = state.errorMessage
                        ) }
                    }
                }
            }
        }
    }

    /**
     * For example, with items whose statuses are SOLVED, INPROGRESS and SOLVED, choosing SOLVED
     * shows two items, and choosing ALL shows all three again.
     */
    fun filterItems(newStatus: TaskStatus) {
        _uiState.update { it.copy(
            items = (if (newStatus == TaskStatus.ALL) originalItems else originalItems.filter { it.taskStatus == newStatus }).toImmutableList(),
            currentFilter = newStatus
        ) }
    }

    /**
     * Clearing the deeplink model means the same detail is not offered again on the next state
     * emission, and hasComeFromDetail records that the detail was opened.
     */
    fun onNavigateToDetail() {
        _uiState.update { it.copy(
            deeplinkDetailModel = null,
            hasComeFromDetail = true
        ) }
    }

    /**
     * Orders the distinct statuses by their order value and drops the list when only one status is
     * present. For [SOLVED, SOLVED] it returns just [ALL] and leaves showSpinner unchanged. With
     * two different statuses it sets showSpinner before the main state update and returns them
     * sorted, followed by ALL.
     */
    private fun processSpinnerData(allStatuses: List<TaskStatus>): ImmutableList<TaskStatus> {
        val sortedStatuses = allStatuses.distinct().sortedBy { it.order }
        val sorted =
            allStatuses
                .distinct()
                .sortedBy { sortedStatuses.indexOf(it) }
                .let {
                    // Status choices are only offered when there is more than one status
                    if (it.size <= 1) emptyList() else it
                }.toPersistentList()
        if (!sorted.isEmpty()) {
            // showSpinner is only ever set to true here and is never reset to false.
            _uiState.update { it.copy(showSpinner = true) }
        }
        // ALL is always appended last, so the returned list is never empty.
        return (sorted + persistentListOf(TaskStatus.ALL)).toImmutableList()
    }

    /**
     * Replaces originalItems entirely, with each item's combined status label filled in.
     */
    private fun updateItemsWithStatusLabels(items: ImmutableList<TaskStatusModel>) {
        originalItems = items.map { item ->
            item.copy(taskStatusLabel = getTaskStatusLabel(item.taskStatus, item.technicalTeamStatus))
        }.toImmutableList()
    }

    /**
     * The technical crew part is added only for INPROGRESS. For example, INPROGRESS with ONTHEWAY
     * gives "<in progress label> / <on the way label>", while SOLVED with ONTHEWAY gives only the
     * solved label. A null status gives an empty string.
     */
    private fun getTaskStatusLabel(status: TaskStatus?, technicalTeamStatus: TechnicalTeamStatus?): String {
        if (status == null) return ""
        val statusLabel = getStatusLabel(status)
        val technicalTeamLabel =
            if (status == TaskStatus.INPROGRESS) {
                when (technicalTeamStatus) {
                    TechnicalTeamStatus.SCHEDULED -> readCms("sol.technicalCrew.status.scheduled")
                    TechnicalTeamStatus.ONTHEWAY -> readCms("sol.technicalCrew.status.ontheway")
                    TechnicalTeamStatus.ADDRESS -> readCms("sol.technicalCrew.status.attheaddress")
                    TechnicalTeamStatus.COMPLETED -> readCms("sol.technicalCrew.status.completed")
                    null -> ""
                }
            } else {
                ""
            }
        // If the crew status is null or its CMS text is empty, the slash is left out and only the
        // status label remains.
        return if (technicalTeamLabel.isNotEmpty()) {
            "$statusLabel / $technicalTeamLabel"
        } else {
            statusLabel
        }
    }

    /**
     * Maps each status to its CMS label; the ALL label is also used as the spinner's "all" entry.
     */
    private fun getStatusLabel(status: TaskStatus) =
        when (status) {
            TaskStatus.INPROGRESS -> readCms("sol.customertaskstatus.inprogress.label")
            TaskStatus.INFOWAITED -> readCms("sol.customertaskstatus.waitinginformation.label")
            TaskStatus.SOLVED -> readCms("sol.customertaskstatus.solved.label")
            TaskStatus.ALL -> readCms("sol.general.all.label")
        }

    /**
     * Builds the key-value rows for each card. Rows are added as category, id and status, and the
     * open date row is inserted at index 1, so a dated card reads category, open date, id, status.
     */
    private fun updateTaskStatusCardKeyValues() {
        val originalItemsKeyValues = originalItems.map {
            buildList {
                add(
                    TaskStatusCardKeyValue(
                        key = readCms("sol.customertaskstatus.taskcategory.label"),
                        value = if (it.taskCategory.isEmpty()) {
                            readCms("sol.general.other.label")
                        } else {
                            readCms("sol.taskstatus.taskgroup.${it.taskCategory}.label")
                        }
                    )
                )
                add(TaskStatusCardKeyValue(
                    key = readCms("sol.customertaskstatus.taskid.label"),
                    value = it.taskId
                ))
                add(TaskStatusCardKeyValue(
                    key = readCms("sol.customertaskstatus.taskstatus.label"),
                    value = it.taskStatusLabel ?: ""
                ))
                if (it.taskOpenDate.isNotEmpty()) {
                    add(1, TaskStatusCardKeyValue(
                        key = readCms("sol.customertaskstatus.taskopendate.label"),
                        value = it.taskOpenDate
                    ))
                }
            }.toImmutableList()
        }
        // The rows are matched to items by index, which holds because both lists come from the
        // same originalItems in the same order.
        originalItems = originalItems.mapIndexed { index, item ->
            item.copy(titleInfoList = originalItemsKeyValues[index])
        }.toImmutableList()
    }

    /**
     * Clears the message so the screen does not show the same error again after it has been
     * handled.
     */
    fun clearErrorMessage() = _uiState.update { it.copy(errorMessage = null) }

    /**
     * Every text lookup in this class reads from the NativeSolPageManager CMS page.
     */
    private fun readCms(param: String) =
        cmsHelper.getCmsValueAsString(
            PageManager.NativeSolPageManager,
            param
        )

    companion object
}
