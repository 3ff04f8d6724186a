/*
 * Displays the money box point history: it collects the Hilt-provided view model's uiState in a
 * lifecycle-aware way and draws a loading dialog, an error dialog, the header with search,
 * optional filter chips and a lazy list of entries, or an empty view. Search and filter callbacks
 * go to the view model, which supplies filteredHistoryList, and the list draws from that. A
 * jump-to-top button is driven by derived state read from the list's layout info and scrolls the
 * same list state. getTextColor picks each row's text colour from its process type and point type.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.history

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.SelectableFilterList
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackTextColor
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_ff1f315d
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.tertiary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.toColor
import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.component.MoneyBoxHistoryHeaderView
import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.component.MoneyBoxHistoryItem
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.extension.orZero
import com.ralvetro.core.util.DateFormat
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.util.formatDateFromLong
import kotlinx.coroutines.launch

/**
 * onBackClick serves two purposes: it is the header's back action and also the error dialog's
 * dismiss action, so closing the error dialog leaves the screen.
 */
@Composable
fun MoneyBoxHistoryScreen(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    viewModel: MoneyBoxHistoryViewModel = hiltViewModel(),
) {
    // Base for the test IDs set through setId; each row adds its index, so row 3 gets
    // "money-box-history-screen-3-".
    val viewIdPrefix = "money-box-history-screen-"
    // One list state is shared by the LazyColumn, the showFab calculation and the scroll-to-top
    // click, so all three see the same scroll position.
    val listState = rememberLazyListState()
    // The click handler cannot call the suspend function animateScrollToItem directly, so it
    // launches it in this composition-bound scope.
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // collectAsStateWithLifecycle stops collecting when the lifecycle drops below STARTED, so
    // updates that arrive in the background are picked up on return.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // The scroll-to-top button is shown only when the list overflows the viewport and is scrolled down
    val showFab by remember {
        // With derivedStateOf, recomposition happens only when the boolean result flips, not on
        // every scroll frame that changes layoutInfo.
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            val viewportHeight = layoutInfo.viewportEndOffset
            val totalItems = layoutInfo.totalItemsCount
            // Total height is estimated as the first visible item's size times the item count:
            // with 20 items of 80px the total is 1600, and against a 1200px viewport with first
            // visible index 2 the button shows. With no visible items the size is zero and the
            // result is false.
            val averageItemHeight = layoutInfo.visibleItemsInfo.firstOrNull()?.size.orZero()
            val totalListHeight = totalItems * averageItemHeight
            // An index above zero means item 0 is entirely off screen. A partly scrolled first
            // item keeps the button hidden.
            val firstVisibleItem = layoutInfo.visibleItemsInfo.firstOrNull()?.index.orZero()
            totalListHeight > viewportHeight && firstVisibleItem > 0
        }
    }

    // Keyed on Unit, so the screen-view event is sent once when the screen enters composition, not
    // on each recomposition.
    LaunchedEffect(Unit) {
        AnalyticsUtil.sendGA4Event(
            R.string.ga_event_name_screen_view,
            mapOf(
                (context.getString(R.string.ga_event_parameter_name_screen_name)) to (context.getString(
                    R.string.gtm_screen_name_money_box_history
                ))
            )
        )
    }

    // The early return skips the whole layout, header and back button included, for as long as
    // loading is true.
    if (state.isLoading) {
        TLoadingDialogCompose()
        return
    }
    // The dialog is drawn on top of the normal content below it. Its button calls
    // getMoneyBoxHistoryList to retry, and dismissing it calls onBackClick.
    if (state.isShowErrorDialog) {
        DialogMessage(
            title = state.errorTitle,
            description = state.errorMessage,
            isCancelIconVisible = true,
            buttonList = listOf(
                ButtonUIState(
                    buttonText = state.errorButtonText,
                    onClick = {
                        viewModel.getMoneyBoxHistoryList()
                    }
                )
            ),
            onDismissRequest = onBackClick
        )
    }
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The search bar is hidden when the unfiltered list is empty. Each query change is
            // passed to searchList.
            MoneyBoxHistoryHeaderView(
                viewIdPrefix = viewIdPrefix,
                backgroundUrl = state.bannerBackground,
                historyPointTitle = state.historyPointTitle,
                isSearchBarVisible = state.moneyBoxHistoryList.isNotEmpty(),
                onBackClick = onBackClick,
                onSearchQueryChange = { viewModel.searchList(it) }
            )
            // This tests the unfiltered list, so a search or filter that matches nothing shows an
            // empty LazyColumn, not EmptyHistoryView.
            if (state.moneyBoxHistoryList.isNotEmpty()) {
                // A filter row with one entry or none is not shown.
                if (state.filterList.size > 1) {
                    SelectableFilterList(
                        modifier = Modifier.padding(top = dimens.spacing.m2),
                        viewIdPrefix = viewIdPrefix,
                        filterList = state.filterList,
                        selectAllFilter = state.filterSelectAllTitle,
                        onItemSelected = { filterName, filterClicked ->
                            AnalyticsUtil.sendGA4Event(
                                eventNameOrResId = context.getString(R.string.ga_event_parameter_tumbara_filter_click),
                                mapOf((context.getString(R.string.ga_event_parameter_tumbara_filter_name)) to filterName)
                            )
                            viewModel.filterCategoryList(filterName)
                        }
                    )
                }
                // Padding is applied to the LazyColumn itself, so the list's scrollable area is
                // inset on every side.
                LazyColumn(
                    modifier = Modifier.padding(
                        horizontal = dimens.spacing.m1,
                        vertical = dimens.spacing.m2
                    ),
                    state = listState
                ) {
                    // The count and the lookups both read filteredHistoryList. getOrNull yields
                    // null for an index outside it, and the row is then drawn with empty strings
                    // and zero values.
                    items(
                        count = state.filteredHistoryList.size
                    ) { index ->
                        state.filteredHistoryList.getOrNull(index).let {
                            MoneyBoxHistoryItem(
                                modifier = Modifier,
                                viewIdPrefix = "$viewIdPrefix$index-",
                                imageUrl = it?.imageUrl.orEmpty(),
                                title = it?.processTypeName.orEmpty(),
                                description = it?.pointTypeDescription.orEmpty(),
                                formattedDate = it?.transactionDate.orZero()
                                    .formatDateFromLong(DateFormat.DATE_AND_HOURS.pattern),
                                formattedPoints = viewModel.formatPoints(
                                    processTypeId = it?.processTypeId.orZero(),
                                    points = it?.points.orZero()
                                ),
                                pointText = state.pointsText,
                                textColor = getTextColor(
                                    state,
                                    it?.processTypeId.orZero(),
                                    it?.pointTypeId.orZero()
                                )
                            )
                        }
                    }
                }
            } else {
                // Shown only when the unfiltered history list is empty.
                EmptyHistoryView(
                    viewIdPrefix = viewIdPrefix,
                    title = state.emptyStateText,
                    description = state.emptyStateDescription
                )
            }
        }
        // This sits in the outer Box aligned bottom centre, so it floats over the list, not inside
        // the Column's flow.
        AnimatedVisibility(
            visible = showFab,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = fadeIn() + scaleIn(),
            exit = fadeOut() + scaleOut()
        ) {
            // The padding comes before clickable in the modifier chain, so the bottom padding is
            // outside the tap area, and the background is drawn inside it.
            Box(
                modifier = Modifier
                    .padding(bottom = dimens.spacing.m2)
                    .clickable {
                        // Scrolling to index 0 makes firstVisibleItem zero, so showFab turns false
                        // and the button animates out.
                        coroutineScope.launch {
                            listState.animateScrollToItem(0)
                        }
                    }
                    .background(
                        color = Color.c_ff1f315d,
                        shape = RoundedCornerShape(dimens.radius.xl)
                    )
                    .align(Alignment.BottomCenter),
                contentAlignment = Alignment.TopStart
            ) {
                Row(
                    modifier = Modifier
                        .padding(
                            start = dimens.spacing.m1,
                            end = dimens.spacing.l,
                            top = dimens.spacing.s1,
                            bottom = dimens.spacing.s1
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_blue_arrow_up),
                        contentDescription = stringResource(id = R.string.content_description_scroll_up_icon)
                    )
                    Text(
                        modifier = Modifier
                            .padding(start = dimens.spacing.xxs)
                            .setId("${viewIdPrefix}jump-to-top-text"),
                        text = state.jumpToStartText,
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            color = Color.tertiary,
                            fontSize = dimens.fontSize.s1,
                            fontWeight = FontWeight.Bold,
                            fontFamily = greyCliff,
                            lineHeight = dimens.fontSize.m3,
                            letterSpacing = dimens.letterSpacing.m
                        )
                    )
                }
            }
        }
    }
}

/**
 * Centres an illustration, title and description in the space left under the header. The title and
 * description come from the UI state as given.
 */
@Composable
private fun EmptyHistoryView(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    title: String,
    description: String,
) {
    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            modifier = Modifier.setId("${viewIdPrefix}empty-moneybox-state-image"),
            painter = painterResource(id = R.drawable.ic_moneybox_history_empty_view),
            contentDescription = stringResource(id = R.string.content_description_tumbara_image)
        )
        // The title has wider side padding (xxxl) than the description (xxl), so it wraps sooner.
        Text(
            modifier = Modifier
                .padding(
                    start = dimens.spacing.xxxl,
                    top = dimens.spacing.m2,
                    end = dimens.spacing.xxxl
                )
                .setId("${viewIdPrefix}empty-moneybox-state-title"),
            text = title,
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = Color.blackTextColor,
                fontSize = dimens.fontSize.xxl,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                lineHeight = dimens.fontSize.xxxl
            )
        )
        Text(
            modifier = Modifier
                .padding(
                    start = dimens.spacing.xxl,
                    top = dimens.spacing.m2,
                    end = dimens.spacing.xxl
                )
                .setId("${viewIdPrefix}empty-moneybox-state-description"),
            text = description,
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = Color.blackTextColor,
                fontSize = dimens.fontSize.m3,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                lineHeight = dimens.fontSize.l2
            )
        )
    }
}


/**
 * processTypeId 1 looks up pointTypeId in colorMap, 2 uses spendingTextColor and 3 uses
 * resetTextColor, each converted with toColor. Any other id, including the 0 used for a missing
 * item, gets Color.primary. For example, (2, 7) returns the spending colour whatever the point
 * type.
 */
private fun getTextColor(uiState: MoneyBoxHistoryUiState, processTypeId: Int, pointTypeId: Int): Color {
    return when (processTypeId) {
        // Only this branch depends on pointTypeId. The map lookup returns null when the key is
        // absent, and toColor receives that null.
        1 -> uiState.colorMap[pointTypeId].toColor()
        2 -> uiState.spendingTextColor.toColor()
        3 -> uiState.resetTextColor.toColor()
        else -> Color.primary
    }
}
