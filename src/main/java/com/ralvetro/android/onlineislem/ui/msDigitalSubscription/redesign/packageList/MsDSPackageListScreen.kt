/*
 * Shows subscription packages split into tabs, with a horizontal pager whose page follows the
 * selected tab. MsDSPackageListScreen waits until the view model reports complete page data. It
 * then draws a top bar layout holding DSPackagesTabs above a HorizontalPager. Both read one
 * PagerState, so tapping a tab scrolls the pager and swiping the pager moves the tab indicator.
 * Only the current page composes MsDSPackageTypeScreen, and it pushes that page's tab type into
 * the view model. Screen views and page changes are sent to analytics, and each later page change
 * calls clearSelectedAllFilters for the tab now shown.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.redesign.packageList

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.ms_digital_subscription.models.MsFilterScreenArg
import com.sysabex.ms_digital_subscription.models.MsPromoCodeArg
import com.sysabex.ms_digital_subscription.packages.packageList.DSPackageTabType
import com.sysabex.ms_digital_subscription.packages.packageList.MsDSPackageViewModel
import com.sysabex.ms_digital_subscription.packages.packageList.UIState
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionSharedParamsViewModel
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
 * Hosts the tabbed package list. onItemClicked receives the package id and promo code argument
 * from the page content, plus the tab type of the page that was clicked and the title that
 * packageType yields for the current uiState.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MsDSPackageListScreen(
    modifier: Modifier = Modifier,
    onItemClicked: (String, MsPromoCodeArg,DSPackageTabType, String) -> Unit,
    onCloseClicked: () -> Unit,
    viewModel: MsDSPackageViewModel = hiltViewModel(),
    sharedPackageViewModel: MsDigitalSubscriptionSharedParamsViewModel,
    selectedAnswers: ImmutableList<String> = persistentListOf(),
    selectedFilterMap: ImmutableMap<String, HashSet<String>> = persistentMapOf(),
    eventCategory: String,
    onClickedFilter: (MsFilterScreenArg) -> Unit
) {
    // Both flows are collected with the lifecycle, so collection pauses while the screen is below
    // the started state and resumes afterwards.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Gates the whole screen: while this is false the function emits no UI at all.
    val isCompletePageDataState = viewModel.isCompletePageDataUiState.collectAsStateWithLifecycle()

    // Keyed on Unit, so the screen view event goes out once each time this screen enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        AnalyticsUtil.sendGA4Event(
            R.string.ga_event_name_screen_view,
            mapOf(
                context.getString(R.string.ga_event_parameter_name_screen_name) to context.getString(R.string.gtm_screen_name_digital_subscription_mnt_yt)
            )
        )
    }

    // Both the tabs and the pager read uiState.value inside this branch, so they are only built
    // once page data is complete.
    if (isCompletePageDataState.value) {
        Box(
            modifier = modifier
                .fillMaxSize()
                .then(
                    if (uiState.value.isSortPopupVisible) {
                        // The alpha also applies to everything drawn inside the Box, so the top
                        // bar, tabs and pages are dimmed along with the black backdrop while the
                        // sort popup is open.
                        Modifier
                            .background(Color.Black)
                            .alpha(0.6f)
                    } else {
                        Modifier
                    }
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The content lambda runs in a constraint layout scope and receives the top bar's
            // reference, which the column below anchors to. rememberPagerState uses initialPage
            // only when the state is first created, so later changes to packageType do not move
            // the pager.
            TopBarWithColoredStatusBarLayout(
                topBarColor = Color.primary,
                topBarButtonViewId = "ui-ds-packages-close",
                topBarButtonImageId = R.drawable.ic_close_small,
                topBarTitleViewId = "ui-ds-packages-top-bar-title",
                topBarTitle = uiState.value.pageTitle,
                topBarButtonOnClick = onCloseClicked,
                content = { topBarRef: ConstrainedLayoutReference ->
                    val (contentRef, cornerLayoutRef) = createRefs()
                    val packagesTabList = uiState.value.packagesTabList
                    val packageType = uiState.value.packageType
                    val initialSelectedTabIndex = packagesTabList.indexOf(packageType)
                    val pagerState =
                        rememberPagerState(
                            initialPage = initialSelectedTabIndex,
                            pageCount = { packagesTabList.size }
                        )

                    // Tab Change Effect
                    LaunchedEffect(key1 = pagerState.currentPage) {
                        // Restarts whenever the current page changes and sends the tab name of
                        // that page; with no tabs listed it falls back to packageType.
                        AnalyticsUtil.sendGA4Event(
                            R.string.ga_event_name_mnt_yt_tab_click,
                            mapOf(
                                context.getString(R.string.ga_event_parameter_name_tab_name) to packagesTabList.getOrElse(pagerState.currentPage) { packageType }.getTitle(uiState.value)
                            )
                        )
                    }

                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .constrainAs(contentRef) {
                                // Anchors the column between the bottom of the top bar and the top
                                // of cornerLayoutRef, spanning the parent's full width.
                                top.linkTo(topBarRef.bottom)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                bottom.linkTo(cornerLayoutRef.top)
                                // fillToConstraints makes the column's height the space between
                                // those two anchors, instead of the height fillMaxSize would ask
                                // for.
                                height = Dimension.fillToConstraints
                            },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Receives the same pagerState as the HorizontalPager, which keeps the tab
                        // selection and the visible page in step.
                        DSPackagesTabs(
                            pagerState = pagerState,
                            uiState = uiState.value,
                            tabs = packagesTabList,
                            viewModel = viewModel
                        )

                        // The pager can compose pages next to the current one, but those get no
                        // content. currentPage switches once a swipe passes about halfway, so
                        // content appears on the new page and disappears from the old one at that
                        // point.
                        HorizontalPager(
                            state = pagerState,
                            modifier = Modifier.fillMaxSize()
                        ) { page ->
                            if (pagerState.currentPage == page) {
                                // Runs during composition, so it repeats on every recomposition of
                                // the current page, not only when the page changes.
                                viewModel.updatePackageType(packagesTabList[page])
                                // Wraps the two-argument item callback and adds the tab type of
                                // this page and a title before forwarding it to the screen's
                                // onItemClicked.
                                MsDSPackageTypeScreen(
                                    onItemClicked = { packageId, promoCodeArg ->
                                        onItemClicked(packageId, promoCodeArg,packagesTabList[page], packageType.getTitle(uiState.value))
                                    },
                                    viewModel = viewModel,
                                    packageType = packagesTabList[page],
                                    sharedPackageViewModel = sharedPackageViewModel,
                                    selectedAnswers = selectedAnswers,
                                    selectedFilterMap = selectedFilterMap,
                                    onClickedFilter = {
                                        onClickedFilter(it)
                                    },
                                    eventCategory = eventCategory
                                )
                            }
                        }
                    } // Tab and Pager are completed here
                }
            )
        }
    }
}
/**
 * Draws one scrollable tab per tab type. The selected index and the indicator position come from
 * pagerState.currentPage, and a tap on a tab animates the pager to that index.
 */
@ExperimentalFoundationApi
@Composable
fun DSPackagesTabs(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    uiState: UIState,
    tabs: ImmutableList<DSPackageTabType>,
    viewModel: MsDSPackageViewModel
) {
    // Tied to this composable's lifetime. animateScrollToPage is a suspend function, so tab clicks
    // need this scope, and a running animation is cancelled if the tabs leave composition.
    val coroutineScope = rememberCoroutineScope()

    // snapshotFlow emits the current page whenever the pager state changes it, and
    // distinctUntilChanged removes repeats. For example, opening on page 2 emits 2, which drop(1)
    // skips; moving to page 0 then emits 0 and clears filters for tabs[0].
    LaunchedEffect(key1 = Unit) {
        // clear selected filters if page has changed
        snapshotFlow { pagerState.currentPage }
            .distinctUntilChanged()
            .drop(1) // dont execute one time when screen opened for first time
            .collect {
                // The index comes from the pager, whose page count is the size of the tab list, so
                // it selects the tab that is now visible.
                viewModel.clearSelectedAllFilters(tabs[it])
            }
    }

    // The tab row's selected index follows the pager, so swipes move the selection as well as
    // taps.
    ScrollableTabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = modifier.setId("ui-ds-packages-tabs"),
        edgePadding = 0.dp,
        indicator = { tabPositions ->
            with(TabRowDefaults) {
                // Placed with the tab position at the current page and inset horizontally by the
                // m1 spacing, so the line is narrower than the tab.
                SecondaryIndicator(
                    Modifier
                        .tabIndicatorOffset(tabPositions[pagerState.currentPage])
                        .padding(horizontal = dimens.spacing.m1),
                    color = Color.primary
                )
            }
        }
    ) {
        tabs.forEachIndexed { index, tabItem ->
            val titleList = remember(key1 = tabItem, key2 = uiState) {
                // The title is uppercased with the default locale and split on spaces; for example
                // "Basic plan" becomes ["BASIC", "PLAN"]. The result is remembered until the tab
                // item or uiState key changes.
                tabItem.getTitle(uiState).uppercase(Locale.getDefault()).split(" ")
            }
            // After the click the pager animates to the page. When currentPage changes, the list
            // screen sends its tab analytics event and the effect above clears filters.
            Tab(
                selected = pagerState.currentPage == index,
                onClick = {
                    coroutineScope.launch { pagerState.animateScrollToPage(index) }
                },
                modifier = Modifier.setId("ui-ds-packages-tab-${tabItem.name}"),
                text = {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Joining with single spaces rebuilds the uppercased title, so "BASIC
                        // PLAN" is shown on one line.
                        Text(
                            text = titleList.joinToString(" "),
                            fontSize = dimens.fontSize.m1,
                            fontWeight = FontWeight.ExtraBold,
                            letterSpacing = dimens.letterSpacing.minus_xxxxs,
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
