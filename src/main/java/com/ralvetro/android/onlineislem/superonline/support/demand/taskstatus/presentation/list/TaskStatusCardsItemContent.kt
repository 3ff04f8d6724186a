/*
 * Draws one entry of the task status list. It reads the item at the given index and sends a
 * one-time listing analytics event. When the item has title info, a status and a task id, it shows
 * a TaskStatusCard followed by a spacer. The card's two buttons route clicks to the caller's
 * live-track, rate and detail callbacks and to the view model's click events. Button labels come
 * from the view model's CMS helper.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.list

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.domain.model.TaskStatusModel
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.domain.model.TechnicalTeamStatus
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager

import kotlinx.collections.immutable.persistentListOf

/**
 * Holds the list, id prefix, view model and callbacks that every card built from this list shares;
 * only the index changes between calls.
 */
private class TaskStatusCardsItemContent(
    private val items: List<TaskStatusModel>,
    private val viewIdPrefix: String,
    private val viewModel: TaskStatusListViewModel,
    private val onClickLiveTrack: (taskId: String?, taskCategory: String?, technicalTeamID: String?) -> Unit,
    private val onClickRate: (taskId: String, technicalTeamTaskId: String) -> Unit,
    private val onClickDetailedInfo: (taskId: String?, taskStatusName: String?, taskCategory: String?, technicalTeamTaskId: String?, btkId: String?, bossOrderId: String?) -> Unit,
    private val eventCategory: String,
    private val eventAction: String
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // Throws if index is outside items, so the caller must pass an index from this same list.
        val item = items[index]
        val taskDateStatuses = item.titleInfoList
        // The flag lives in remember, so it is lost when the item leaves composition, and the
        // event is sent again when the item comes back.
        var hasSentEventToAnalytics by remember { mutableStateOf(false) }
        LaunchedEffect(Unit) {
            if (!hasSentEventToAnalytics) {
                viewModel.sendDemandListedItemEvent(item)
                hasSentEventToAnalytics = true
            }
        }
        // If any check fails nothing is drawn, not even the spacer, but the analytics event above
        // is still sent.
        if (taskDateStatuses.isNotEmpty() && item.taskStatus != null && item.taskId.isNotEmpty()) {
            val taskStatus = item.taskStatus
            val (statusColor, statusTextColor) = getStatusColors(taskStatus)

            val statusColorPalette = persistentListOf(statusColor, statusTextColor)

            // Ids end with the index, so with prefix "list" and index 2 the title id is
            // "list-status-card-title-2".
            val cardTitleId: String = "$viewIdPrefix-status-card-title-$index"

            // A blank team task id such as "  " hides the button even when a team status is
            // present.
            val bottomButtonIsVisible = item.technicalTeamStatus != null && !item.technicalTeamTaskId.isNullOrBlank()
            val bottomButtonId = "$viewIdPrefix-status-card-left-button-$index"
            // Only COMPLETED gets the rate label; every other status, null included, gets the live
            // tracking label.
            val bottomButtonText = if (item.technicalTeamStatus == TechnicalTeamStatus.COMPLETED) viewModel.cmsHelper.getCmsValueAsString(PageManager.NativeSolPageManager, "sol.customertaskstatus.technicalteamrate.label") else viewModel.cmsHelper.getCmsValueAsString(PageManager.NativeSolPageManager, "sol.customertaskstatus.livetracking.label")
            val detailButtonTestTag = "$viewIdPrefix-status-card-right-button-$index"
            val cardTestTag = "$viewIdPrefix-task-status-card-$index"
            // The right button calls onClickDetailedInfo first, then sends the view model's detail
            // event and a GA event labelled with the item's taskStatusLabel.
            TaskStatusCard(
                topGradientLineColors = statusColorPalette,
                titleInfoList = taskDateStatuses,
                titleInfoTextsId = cardTitleId,
                bottomRightButtonViewId = detailButtonTestTag,
                bottomLeftButtonViewId = bottomButtonId,
                bottomLeftButtonTitle = bottomButtonText,
                bottomLeftButtonVisibility = bottomButtonIsVisible,
                onBottomLeftButtonClicked = {
                    viewModel.sendDemandListLiveTrackClickEvent()
                    when (item.technicalTeamStatus) {
                        // The live-track click event above is sent for every status, including the
                        // ones that open nothing.
                        TechnicalTeamStatus.ADDRESS,
                        TechnicalTeamStatus.ONTHEWAY,
                        TechnicalTeamStatus.SCHEDULED -> {
                            onClickLiveTrack(item.taskId, item.taskCategory, item.technicalTeamTaskId)
                        }
                        TechnicalTeamStatus.COMPLETED -> {
                            // The visibility check already requires a non-blank team task id, so
                            // orEmpty only satisfies the non-null parameter type.
                            onClickRate(item.taskId, item.technicalTeamTaskId.orEmpty())
                        }
                        else -> {}
                    }
                },
                onBottomRightButtonClick = {
                    onClickDetailedInfo(item.taskId, item.taskStatus.name, item.taskCategory, item.technicalTeamTaskId, item.btkId, item.bossOrderId)
                    viewModel.sendDemandListDetailedInfoClickEvent(item = item)
                    AnalyticsUtil.sendGAEvent(eventCategory, eventAction, item.taskStatusLabel)
                }, viewIdPrefix = cardTestTag
            )

            // The spacer sits inside the card branch, so an item without a card also gets no gap.
            Spacer(modifier = Modifier.height(dimens.size.s).setId("$viewIdPrefix-status-card-bottom-space-$index"))

        }

    }
}

/**
 * One task card of the list with the space below it: the list screen's item content, drawn by
 * [TaskStatusCardsItemContent].
 */
@Composable
internal fun LazyItemScope.taskStatusItem(
    index: Int,
    items: List<TaskStatusModel>,
    viewIdPrefix: String,
    viewModel: TaskStatusListViewModel,
    onClickLiveTrack: (taskId: String?, taskCategory: String?, technicalTeamID: String?) -> Unit,
    onClickRate: (taskId: String, technicalTeamTaskId: String) -> Unit,
    onClickDetailedInfo: (taskId: String?, taskStatusName: String?, taskCategory: String?, technicalTeamTaskId: String?, btkId: String?, bossOrderId: String?) -> Unit,
    eventCategory: String,
    eventAction: String
) {
    // A new content object is built on every call and then invoked with this scope and the index.
    TaskStatusCardsItemContent(items, viewIdPrefix, viewModel, onClickLiveTrack, onClickRate, onClickDetailedInfo, eventCategory, eventAction)(this, index)
}
