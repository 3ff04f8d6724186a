/*
 * Shows a filterable list of support task statuses, driven by the uiState flow of
 * TaskStatusListViewModel. TaskStatusListScreen requests the list once. It then shows a progress
 * bar, an empty state or the list, with an error dialog composed over the empty state or the list.
 * A pending deeplink target goes straight to the detail callback. The list puts an optional status
 * spinner above a LazyColumn. Choosing a spinner item calls filterItems, and each change of
 * currentFilter scrolls the list back to the top.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.list

import androidx.compose.foundation.border
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.ShowProgressBar
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinner
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF00b6f1
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF8F8E94
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FFF9B349
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FFFFcb05
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FFeb5685
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.GreyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.OrangeApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.PurpeleApp
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.domain.model.TaskStatus
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.domain.model.TaskStatusModel
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.myproductscompose.getCmsValueAsString
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType
import com.sysabex.local.cms.model.PageManager

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
fun TaskStatusListScreen(
    modifier: Modifier = Modifier,
    viewModel: TaskStatusListViewModel = hiltViewModel(),
    onClickLiveTrack: (String?, String?, String?) -> Unit,
    onClickDetailedInfo: (taskId: String?, taskStatus: String?, taskCategory: String?, technicalTeamTaskId: String?, btkId: String?, bossOrderId: String?) -> Unit,
    onClickRate: (String, String) -> Unit,
    onErrorDialogButtonClicked: () -> Unit,
    showMap: Boolean
) {
    val uiState by viewModel.uiState.collectAsState()
    val viewIdPrefix = remember { "task-status-list-screen" }
    // Keyed on Unit, so the fetch runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        viewModel.getTaskStatusList()
    }
    // The early return also skips the error dialog below, so no error is shown while loading is
    // true.
    if (uiState.isLoading) {
        ShowProgressBar(Modifier.setId("$viewIdPrefix-progress-bar").fillMaxSize())
        return
    }
    // There is no return here, so the dialog is drawn over whatever follows, whether that is the
    // empty state or the list. Dismissing it clears the message in the ViewModel, while the button
    // only calls onErrorDialogButtonClicked.
    uiState.errorMessage?.let { errorMessage ->
        DialogMessage(
            popupType = PopupType.INFORMATION,
            title = getCmsValueAsString("popup.generalerror.title", PageManager.NativeGeneralPageManager),
            description = errorMessage,
            buttonList = listOf(
                ButtonUIState(
                    buttonText = getCmsValueAsString("popup.generalerror.button.text", PageManager.NativeGeneralPageManager),
                    onClick = onErrorDialogButtonClicked
                )
            ),
            onDismissRequest = {
                viewModel.clearErrorMessage()
            },
        )
    }
    if (uiState.showEmptyState) {
        // This call runs directly in composition rather than in an effect, so it happens each time
        // this branch recomposes.
        viewModel.sendNoDemandScreenEvent()
        EmptyTaskList(viewIdPrefix = viewIdPrefix)
        return
    }
    // Opens the detail screen directly when a deeplink target is present.
    if (!showMap && !uiState.hasComeFromDetail) {
        // Keyed on deeplinkDetailModel, so navigation fires again only when that model changes.
        // The status is passed as the enum constant's name, or as an empty string when the status
        // is null. onNavigateToDetail is called after the callback. Nothing here runs when showMap
        // is true or hasComeFromDetail is set.
        LaunchedEffect(uiState.deeplinkDetailModel) {
            uiState.deeplinkDetailModel?.let { deeplinkDetailModel ->
                onClickDetailedInfo(deeplinkDetailModel.taskId, deeplinkDetailModel.taskStatus?.name.orEmpty(),
                    deeplinkDetailModel.taskCategory, deeplinkDetailModel.technicalTeamTaskId, deeplinkDetailModel.btkId, deeplinkDetailModel.bossOrderId)
                viewModel.onNavigateToDetail()
            }
        }
    }

    val filteredDataResponse = uiState.items
    val selectedStatus = uiState.currentFilter
    val spinnerList = createSpinnerList(uiState.allStatuses, uiState.spinnerItemLabels)
    val showSpinner = uiState.showSpinner
    // This is the same value as selectedStatus and serves only as the key of the scroll effect
    // below.
    val resetScroll = uiState.currentFilter
    val listState = rememberLazyListState()

    // Jumps to the first item without animation when the filter changes. It also runs once on the
    // first composition.
    LaunchedEffect(resetScroll) { listState.scrollToItem(0) }
    ConstraintLayout(
        modifier = modifier.fillMaxSize()
    ) {
        // Only one of spinner and topSpace is given a composable in any composition, and the cards
        // are anchored to that one.
        val (taskStatusCards, spinner, topSpace) = createRefs()
        if (showSpinner) {
            Spinner(
                viewIdPrefix = "$viewIdPrefix-spinner",
                spinnerList = spinnerList.toImmutableList(),
                spinnerCurrentFilter = selectedStatus,
                onStatusChange = {
                    viewModel.filterItems(it)
                },
                modifier = Modifier.constrainAs(spinner) {
                    top.linkTo(parent.top)
                }
            )
        } else Spacer(
            modifier = Modifier.constrainAs(topSpace) {
                top.linkTo(parent.top)
            }.height(Dimens.size.s).setId("$viewIdPrefix-status-card-top-space")
        )

        TaskStatusCards(
            modifier = Modifier.constrainAs(taskStatusCards) {
                top.linkTo(if (showSpinner) spinner.bottom else topSpace.bottom)
            }.setId("$viewIdPrefix-task-status-cards"),
            demandList = filteredDataResponse,
            scrollState = listState,
            viewIdPrefix = viewIdPrefix,
            onClickLiveTrack = onClickLiveTrack,
            onClickDetailedInfo = onClickDetailedInfo,
            onClickRate = onClickRate,
        )
    }
}

@Composable
private fun EmptyTaskList(modifier: Modifier = Modifier, viewIdPrefix: String, viewModel: TaskStatusListViewModel = hiltViewModel()) {
    Column(
        modifier = modifier.fillMaxSize().setId("$viewIdPrefix-empty-task-column"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painterResource(R.drawable.ic_tech_specs_off),
            contentDescription = stringResource(R.string.content_description_image),
            modifier = Modifier.setId("$viewIdPrefix-empty-task-image")
        )
        Text(
            text = viewModel.cmsHelper.getCmsValueAsString(PageManager.NativeSolPageManager, "sol.customertaskstatus.notask.title"),
            modifier = Modifier.setId("$viewIdPrefix-empty-task-text"),
            color = Color.C_FF8F8E94,
            fontSize = Dimens.fontSize.m3,
            fontFamily = GreyCliff,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
private fun TaskStatusCards(
    modifier: Modifier = Modifier,
    demandList: ImmutableList<TaskStatusModel>,
    scrollState: LazyListState,
    viewIdPrefix: String,
    viewModel: TaskStatusListViewModel = hiltViewModel(),
    onClickLiveTrack: (String?, String?, String?) -> Unit,
    onClickDetailedInfo: (taskId: String?, taskStatus: String?, taskCategory: String?, technicalTeamTaskId: String?, btkId: String?, bossOrderId: String?) -> Unit,
    onClickRate: (String, String) -> Unit,
) {
    // The analytics label and action strings are resolved once here and passed to every row.
    val gtmEventLabel = stringResource(id = R.string.gtm_event_label_demand_status)
    val gtmEventAction = stringResource(id = R.string.gtm_task_status_list_screen_detail_clicked)
    LazyColumn(
        modifier = modifier,
        state = scrollState
    ) {
        // The element is ignored, and taskStatusItem gets the index and the whole list and reads
        // the row from them.
        itemsIndexed(demandList) { index, _ ->
            taskStatusItem(index, demandList, viewIdPrefix, viewModel, onClickLiveTrack, onClickRate, onClickDetailedInfo, gtmEventLabel, gtmEventAction)
        }
    }
}


@Composable
private fun Spinner(
    modifier: Modifier = Modifier,
    spinnerList: ImmutableList<TSpinnerItem>,
    spinnerCurrentFilter: TaskStatus,
    onStatusChange: (TaskStatus) -> Unit,
    viewIdPrefix: String
) {
    // If no item's type equals the current filter, for example when the list is empty, nothing is
    // drawn. The space above the cards then collapses.
    spinnerList.firstOrNull { it.type == spinnerCurrentFilter }?.let { selectedItem ->
        TSpinner(
            modifier.fillMaxWidth(),
            viewIdPrefix,
            spinnerList.toList(),
            selectedItem,
            { item ->
                (item.type as? TaskStatus)?.let(onStatusChange)
            },
        )
    }
}

@Composable
private fun createSpinnerList(statuses: ImmutableList<TaskStatus>, labels: ImmutableList<String>): List<TSpinnerItem> {
    // Empty statuses give an empty list, which makes Spinner draw nothing.
    return if (statuses.isEmpty()) listOf() else implementSpinnerItems(statuses, labels)
}

@Composable
private fun implementSpinnerItems(statuses: ImmutableList<TaskStatus>, labels: ImmutableList<String>) = statuses.mapIndexed { index, type ->
    val (startColor, endColor) = getStatusColors(type)
    // Labels are matched to statuses by position, and a missing label becomes an empty string. For
    // example, statuses [ALL, SOLVED] with labels ["All"] give the SOLVED item an empty label.
    TSpinnerItem(labels.getOrNull(index) ?: "", type = type, leadingIcon = {
        val brush = Brush.linearGradient(listOf(startColor, endColor))
        Canvas(modifier = Modifier
            .size(Dimens.size.m2)
            .border(Dimens.size.xxxs, Color.White, CircleShape), onDraw = {
            drawCircle(brush)
        })
    })
}

@Composable
internal fun getStatusColors(status: TaskStatus): Pair<Color, Color> {
    // The when covers each TaskStatus constant with no else branch, so a new constant will not
    // compile until it is given colors. ALL uses the same grey at both ends, which gives a flat
    // dot.
    return when (status) {
        TaskStatus.SOLVED -> Color.C_FF00b6f1 to Color.C_FFFFcb05
        TaskStatus.INPROGRESS -> Color.C_FFF9B349 to Color.OrangeApp
        TaskStatus.INFOWAITED -> Color.C_FFeb5685 to Color.PurpeleApp
        TaskStatus.ALL -> Color.Grey400 to Color.Grey400
    }
}
