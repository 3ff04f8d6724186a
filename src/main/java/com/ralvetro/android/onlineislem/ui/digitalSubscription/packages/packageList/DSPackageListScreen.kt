/*
 * Shows a full-screen, tabbed list of digital subscription packages, with a close button and a
 * title in a coloured top bar, once the view model reports that the page data is complete. The tab
 * list and the selected package type both come from the view model's UI state. A horizontal pager
 * holds one page per tab, and a scrollable tab row above it shares the same PagerState, so swiping
 * and tapping stay in step. A page change sends an analytics tab event, tells the view model the
 * new package type and clears that tab's selected filters. Only the visible page composes its
 * package content.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.packageList

import androidx.compose.foundation.background
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.sysabex.acquisition.digital_subscription.model.FilterScreenArg
import com.sysabex.acquisition.digital_subscription.model.PromoCodeArg
import com.sysabex.acquisition.digital_subscription.packages.packageList.DSPackageTabType
import com.sysabex.acquisition.digital_subscription.packages.packageList.DSPackageViewModel
import com.sysabex.acquisition.digital_subscription.packages.packageList.UIState
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionSharedParamsViewModel
import com.sysabex.analytics.AnalyticsUtil
import java.util.HashSet
import java.util.Locale
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * Item clicks from the page content are forwarded together with the page's tab type and a title.
 * Filter clicks and the close button go straight to the caller's callbacks, and both view models
 * are passed down unchanged.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DSPackageListScreen(
    modifier: Modifier = Modifier,
    onItemClicked: (app: String, promoCode: PromoCodeArg, packageType: DSPackageTabType, sourceScreenTitle: String) -> Unit,
    onCloseClicked: () -> Unit,
    viewModel: DSPackageViewModel = hiltViewModel(),
    sharedPackageViewModel: DigitalSubscriptionSharedParamsViewModel,
    selectedAnswers: ImmutableList<String> = persistentListOf(),
    selectedFilterMap: ImmutableMap<String, HashSet<String>> = persistentMapOf(),
    eventCategory: String,
    onClickedFilter: (FilterScreenArg) -> Unit,
) {
    val uiState by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val isCompletePageData by viewModel.isCompletePageDataUiState.collectAsState()

    // Keyed on Unit, so the screen-view event is sent once each time this composable enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        AnalyticsUtil.sendGA4Event(
            R.string.ga_event_name_screen_view,
            mapOf(
                context.getString(R.string.ga_event_parameter_name_screen_name) to context.getString(
                    R.string.gtm_screen_name_digital_subscription_mnt_yt
                )
            )
        )
    }

    // Until the view model marks the page data complete, nothing at all is drawn, not even the top
    // bar.
    if (isCompletePageData) {
        Box(
            modifier = modifier
                .fillMaxSize()
                .then(
                    if (uiState.isSortPopupVisible) {
                        Modifier
                            .background(Color.Black)
                            .alpha(.6f)
                    } else Modifier
                ),
            contentAlignment = Alignment.TopStart
        ) {
            TopBarWithColoredStatusBarLayout(
                topBarColor = Color.primary,
                topBarButtonViewId = "ui-ds-packages-close",
                topBarButtonImageId = R.drawable.ic_close_small,
                topBarButtonOnClick = onCloseClicked,
                topBarTitleViewId = "ui-ds-packages-top-bar-title",
                topBarTitle = uiState.pageTitle
            ) { topBar ->

                val (pager, bottomActionCard) = createRefs()

                val packagesTabList = uiState.packagesTabList
                val packageType = uiState.packageType

                // The page count lambda is read again when the list changes, but initialPage is
                // only used when the state is first created, so later changes to packageType do
                // not move the pager by themselves. indexOf gives -1 if packageType is not in the
                // list.
                val pagerState = rememberPagerState(pageCount = { packagesTabList.size }, initialPage = packagesTabList.indexOf(packageType))

                // Keyed on currentPage, so one tab-click event is sent per page change, plus one
                // when the pager first appears. The tab name is that of the current page; with no
                // tabs listed it falls back to packageType.
                LaunchedEffect(pagerState.currentPage) {
                    AnalyticsUtil.sendGA4Event(
                        R.string.ga_event_name_mnt_yt_tab_click,
                        mapOf(
                            context.getString(R.string.ga_event_parameter_name_tab_name) to packagesTabList.getOrElse(pagerState.currentPage) { packageType }.getTitle(uiState)
                        )
                    )
                }

                // The column sits between the bottom of the top bar and the top of
                // bottomActionCard and stretches to fill that space, holding the tab row above the
                // pager.
                Column(modifier = Modifier
                    .fillMaxSize()
                    .constrainAs(pager) {
                        top.linkTo(topBar.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(bottomActionCard.top)
                        height = Dimension.fillToConstraints
                    },
                    horizontalAlignment = Alignment.CenterHorizontally) {

                    DSPackagesTabs(
                        pagerState = pagerState,
                        uiState = uiState,
                        tabs = packagesTabList,
                        viewModel = viewModel
                    )

                    HorizontalPager(modifier = Modifier.fillMaxSize(),
                        state = pagerState) { i ->
                        if (pagerState.currentPage == i) {
                            // Runs while the current page is composing, so the view model's
                            // package type follows every page change, whether it comes from a
                            // swipe or a tab tap.
                            viewModel.updatePackageType(packagesTabList[i])

                            val dsType = packagesTabList[i]

                            DSPackageTypeScreen(
                                onItemClicked = { app, promoCode ->
                                    onItemClicked(app, promoCode, packagesTabList[i], packageType.getTitle(uiState))
                                },
                                viewModel = viewModel,
                                packageType = dsType,
                                sharedPackageViewModel = sharedPackageViewModel,
                                selectedAnswers = selectedAnswers,
                                selectedFilterMap = selectedFilterMap,
                                onClickedFilter = onClickedFilter,
                                eventCategory = eventCategory
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws a scrollable tab row bound to the pager state given by the caller. Tapping a tab animates
 * the pager to that page, and the row's selected index and indicator both follow
 * pagerState.currentPage.
 */
@ExperimentalFoundationApi
@Composable
fun DSPackagesTabs(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    uiState: UIState,
    tabs: ImmutableList<DSPackageTabType>,
    viewModel: DSPackageViewModel,
) {
    val scope = rememberCoroutineScope()

    LaunchedEffect(Unit) {
        // The flow emits the current page on each change. distinctUntilChanged removes repeats,
        // and drop(1) skips the first value, so filters are not cleared when the tabs first
        // appear. For pages 0, then 2, then 1, filters are cleared for tabs[2] and then for
        // tabs[1]. Because the effect is keyed on Unit, tabs is the list captured at first
        // composition.
        snapshotFlow { pagerState.currentPage }
            .distinctUntilChanged()
            .drop(1)
            .collect {
                viewModel.clearSelectedAllFilters(tabs[it])
            }
    }

    ScrollableTabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = modifier.setId("ui-ds-packages-tabs"),
        edgePadding = 0.dp,
        indicator = { tabPositions ->
            TabRowDefaults.SecondaryIndicator(
                modifier = Modifier
                    .tabIndicatorOffset(tabPositions[pagerState.currentPage])
                    .padding(horizontal = getDimens().spacing.m1),
                color = Color.primary
            )
        }
    ) {
        tabs.forEachIndexed { index, tab ->

            val packageTypeTitle = remember(tab, uiState) { tab.getTitle(uiState).uppercase(Locale.getDefault()).split(" ")
            }

            Tab(
                selected = pagerState.currentPage == index,
                onClick = {
                    scope.launch {
                        // Launched in the composition's scope because animateScrollToPage
                        // suspends. The resulting currentPage change drives the analytics event,
                        // the view model update and the filter clearing above.
                        pagerState.animateScrollToPage(index)
                    }
                },
                modifier = Modifier.setId("ui-ds-packages-tab-${tab.name}"),
                text = {
                    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        // maxLines = 1 keeps each tab label on one line, so a longer title is cut
                        // rather than wrapped.
                        Text(
                            text = packageTypeTitle.joinToString(" "),
                            fontSize = getDimens().fontSize.m1,
                            fontWeight = FontWeight.ExtraBold,
                            letterSpacing = getDimens().letterSpacing.minus_xxxxs,
                            textAlign = TextAlign.Center,
                            maxLines = 1
                        )
                    }
                },
                selectedContentColor = Color.blackApp,
                unselectedContentColor = Color.grey500
            )
        }
    }
}
