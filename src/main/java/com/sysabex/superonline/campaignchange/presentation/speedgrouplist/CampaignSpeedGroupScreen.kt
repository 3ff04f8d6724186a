/*
 * Shows a tabbed list of speed groups and, on tapping a group's card, opens a bottom sheet with
 * that group's packages, from which one package is handed on for navigation. Everything it draws
 * comes from SpeedGroupUiState, and every user action goes out through callbacks. Locally it keeps
 * only the sheet state, a coroutine scope and view id strings. The selected tab decides whether a
 * tab row, a filter row and an empty state or card list appear. Tapping a card first reports the
 * group index and then expands the sheet, and the sheet reads the group and package indexes back
 * from state.
 */
package com.sysabex.superonline.campaignchange.presentation.speedgrouplist

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterValueItem
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_F5F7F9
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF2D3C49
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF3FB0E8
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF99A6C0
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable
import com.sysabex.superonline.campaignchange.R
import com.sysabex.superonline.campaignchange.presentation.campaignevent.sendGA4CampaignDetailEvent
import com.sysabex.superonline.core.component.TopBarWithRightContent
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

/**
 * Public entry point. It applies status bar padding once on an outer Box and forwards every
 * callback unchanged to ScreenContent, so the inner layout only adds navigation bar padding.
 */
@Composable
fun CampaignSpeedGroupScreen(
    modifier: Modifier = Modifier,
    uiState: SpeedGroupUiState,
    onClickFilter: (String) -> Unit,
    onClickRemoveFilter: (String) -> Unit,
    onBackClicked: () -> Unit,
    selectTab: (String) -> Unit,
    updateCampaignIndex: (Int) -> Unit,
    updatePackageIndex: (Int) -> Unit,
    onLearnSpeedBenefitsClicked: () -> Unit,
    navigateToCampaignDetailScreen: (CampaignPackage) -> Unit,
    onClickClearFilters: () -> Unit,
) {
    Box(
        modifier = modifier.statusBarsPadding(),
        contentAlignment = Alignment.TopStart,
    ) {
        ScreenContent(
            state = uiState,
            updatePackageIndex = updatePackageIndex,
            navigateToCampaignDetailScreen = navigateToCampaignDetailScreen,
            onBackClicked = onBackClicked,
            onLearnSpeedBenefitsClicked = onLearnSpeedBenefitsClicked,
            selectTab = selectTab,
            onClickFilter = onClickFilter,
            onClickRemoveFilter = onClickRemoveFilter,
            updateCampaignIndex = updateCampaignIndex,
            onClickClearFilters = onClickClearFilters,
        )
    }
}

/**
 * Builds the whole screen around a BottomSheetScaffold whose sheet holds package details. The tab,
 * campaign and package selections are read from state on every recomposition rather than copied,
 * so the sheet and its navigation action always reflect the latest indexes the caller stored.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ScreenContent(
    state: SpeedGroupUiState,
    updatePackageIndex: (Int) -> Unit,
    navigateToCampaignDetailScreen: (CampaignPackage) -> Unit,
    onBackClicked: () -> Unit,
    onLearnSpeedBenefitsClicked: () -> Unit,
    selectTab: (String) -> Unit,
    onClickFilter: (String) -> Unit,
    onClickRemoveFilter: (String) -> Unit,
    updateCampaignIndex: (Int) -> Unit,
    onClickClearFilters: () -> Unit,
) {
    // The context is captured during composition because the analytics call below runs inside a
    // LaunchedEffect, where LocalContext cannot be read.
    val context = LocalContext.current
    // Every setId value on this screen is built from this prefix, for example
    // "campaign-change-price-speed-card-list-tab-row" for the tab row.
    val viewIdPrefix = remember { "campaign-change-price-speed-card-list" }
    // If no tab matches selectedTabCategory, the function returns before composing anything. The
    // screen is then blank, with no top bar, no back button and no analytics event, until the
    // state names an existing category.
    val selectedTabData = state.tabDataList.find { it.tabCategory == state.selectedTabCategory }
        ?: return
    // The sheet starts hidden, and skipHiddenState = false keeps Hidden as a reachable value so
    // hide() can dismiss it fully. Together with the zero peek height set below, nothing of the
    // sheet is visible until expand() is called.
    val packageDetailBottomSheetState = rememberStandardBottomSheetState(
        initialValue = SheetValue.Hidden,
        skipHiddenState = false,
    )
    val coroutineScope = rememberCoroutineScope()
    // expand() and hide() are suspend functions that animate the sheet, so each wrapper launches
    // them in the composition scope. Keying remember on that scope reuses the same lambda instance
    // across recompositions.
    val expandPackageDetailBottomSheet = remember(coroutineScope) {
        { coroutineScope.launch { packageDetailBottomSheetState.expand() } }
    }
    val hidePackageDetailBottomSheet = remember(coroutineScope) {
        { coroutineScope.launch { packageDetailBottomSheetState.hide() } }
    }

    // Keyed on Unit, this sends the screen analytics event once each time this content enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        sendGA4CampaignDetailEvent(context, R.string.ga_event_name_kampanyadgs_tum_kampanyalar_ekrani)
    }

    // The sheet has no peek height and no drag handle, so the card buttons are the only way to
    // open it. Its content looks up the selected group with getOrNull and maps a null package
    // index to -1. Because getOrNull(-1) returns null, a missing or out-of-range index gives an
    // empty package list, and the navigate action hides the sheet without calling
    // navigateToCampaignDetailScreen. The navigate action re-reads both indexes at click time, so
    // it uses the package selected last.
    BottomSheetScaffold(
        modifier = Modifier
            .setId("$viewIdPrefix-bottomsheet-scaffold")
            .fillMaxSize(),
        sheetShape = RoundedCornerShape(
            topStart = dimens.radius.m1,
            topEnd = dimens.radius.m1,
            bottomStart = 0.dp,
            bottomEnd = 0.dp
        ),
        scaffoldState = rememberBottomSheetScaffoldState(packageDetailBottomSheetState),
        sheetPeekHeight = dimens.size.zero,
        sheetDragHandle = null,
        topBar = {
            TopBarWithRightContent(
                viewId = "$viewIdPrefix-speed-group-top-bar",
                title = state.topBarTitle ?: "",
                topBarColor = Color.C_FF3FB0E8,
                onBackPressedClickListener = onBackClicked,
                content = {
                    Box(
                        modifier = Modifier
                            .setId("$viewIdPrefix-learn-speed-benefits")
                            .tClickable(true) {
                                // Taps on the top bar's right-side box are forwarded unchanged;
                                // the top bar itself takes no part in the sheet.
                                onLearnSpeedBenefitsClicked()
                            }
                    )
                },
            )
        },
        sheetContent = {
            val selectedCampaign =
                selectedTabData.speedGroups.getOrNull(state.selectedCampaignIndex)
            val packages = selectedCampaign?.packages ?: persistentListOf()
            val selectedPackageIndex = state.selectedPackageIndex ?: -1
            val speedDescription = state.speedDescription
            val campaignTitle = selectedCampaign?.title

            CampaignSpeedGroupBottomSheet(
                viewIdPrefix = "$viewIdPrefix-bottomsheet-content",
                modifier = Modifier.navigationBarsPadding(),
                packageData = packages,
                speedTitle = campaignTitle,
                speedDescription = speedDescription,
                buttonText = state.buttonText,
                selectedPackageIndex = selectedPackageIndex,
                updatePackageIndex = updatePackageIndex,
                onCloseButtonClick = { hidePackageDetailBottomSheet() },
                navigateToCampaignDetailScreen = {
                    hidePackageDetailBottomSheet()
                    selectedTabData.speedGroups
                        .getOrNull(state.selectedCampaignIndex)
                        ?.packages
                        ?.getOrNull(state.selectedPackageIndex ?: -1)
                        ?.let { selectedPackage -> navigateToCampaignDetailScreen(selectedPackage) }
                }
            )
        },
        content = {
            BackHandler(packageDetailBottomSheetState.currentValue == SheetValue.Expanded) {
                // The handler is enabled only while the sheet is fully expanded. In that state a
                // system back press hides the sheet instead of leaving the screen; in every other
                // state back reaches the top bar or outer handlers.
                hidePackageDetailBottomSheet()
            }

            Column(
                modifier = Modifier
                    .padding(it)
                    .navigationBarsPadding()
                    .setId("$viewIdPrefix-outer-column"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The tab row is drawn only when there are at least two tabs. With a single tab,
                // its content is shown with no row above it.
                if (state.tabDataList.size > 1) {
                    TabRow(
                        viewIdPrefix = viewIdPrefix,
                        tabDataList = state.tabDataList,
                        selectedTabCategory = selectedTabData.tabCategory,
                        selectTab = selectTab,
                    )
                }

                // The filter row appears only when the selected tab has filterRowText. Opening
                // filters passes the selected tab's category. Removing a chip passes whatever
                // string FilterValueItemContent reports, unchanged.
                selectedTabData.filterRowText?.let {
                    TabFilterRow(
                        modifier = Modifier
                            .padding(
                                start = dimens.spacing.m1,
                                top = dimens.spacing.s2,
                            )
                            .setId("$viewIdPrefix-tab-filter-row"),
                        onClickFilter = { onClickFilter(selectedTabData.tabCategory) },
                        filterTitle = it,
                        viewIdPrefix = viewIdPrefix,
                        filterValues = selectedTabData.filters.toImmutableList(),
                        onClickRemove = onClickRemoveFilter
                    )
                }

                // When showEmptyState is set, the empty state replaces the card list entirely.
                // Null texts from state are drawn as empty strings rather than hiding the views.
                if (selectedTabData.showEmptyState) {
                    EmptyState(
                        viewIdPrefix = "$viewIdPrefix-empty-state",
                        title = state.emptyFilterTitle ?: "",
                        description = state.emptyFilterDescription ?: "",
                        buttonLabel = state.emptyFilterButtonText ?: "",
                        onClickClearFilters = onClickClearFilters,
                    )
                } else {
                    // weight(1f) gives the list the height left under the tab and filter rows. Top
                    // padding depends on the filter row: when filterRowText is non-null it is
                    // spacing.m1, and when it is null it is spacing.l, so the first card still
                    // gets a larger gap under the tab row.
                    LazyColumn(
                        modifier = Modifier
                            .setId("$viewIdPrefix-space-between-tab-row-price-speed-card-list")
                            .weight(1f),
                        contentPadding = PaddingValues(
                            start = dimens.spacing.m1,
                            top = selectedTabData.filterRowText?.let { dimens.spacing.m1 }
                                ?: dimens.spacing.l,
                            end = dimens.spacing.m1,
                        ),
                        verticalArrangement = Arrangement.spacedBy(dimens.spacing.s2),
                    ) {
                        // Each card's view id and callback capture its position in speedGroups,
                        // for example "…-speed-group-2" for the third group. The click reports the
                        // index before expanding the sheet, so the sheet's package list comes from
                        // the group the caller stores for that index.
                        itemsIndexed(
                            items = selectedTabData.speedGroups
                        ) { index, speedGroup ->
                            PriceSpeedCard(
                                viewIdPrefix = "$viewIdPrefix-speed-group-$index",
                                speedValue = speedGroup.speedValue,
                                speedLabel = speedGroup.speedLabel,
                                priceValue = speedGroup.priceValue,
                                priceAscendedText = speedGroup.priceAscendedText,
                                priceLabel = speedGroup.priceLabel,
                                gradientColor = speedGroup.color,
                                onButtonClick = {
                                    updateCampaignIndex(index)
                                    expandPackageDetailBottomSheet()
                                },
                            )
                        }
                    }
                }
            }
        })
}

/**
 * A centred column with equal weighted spacers above and below the icon and texts. Free height is
 * split evenly around the message, which keeps the clear-filters button at the bottom edge.
 */
@Composable
private fun EmptyState(
    viewIdPrefix: String,
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    buttonLabel: String,
    onClickClearFilters: () -> Unit,
) {
    Column(
        modifier = modifier
            .setId("$viewIdPrefix-column")
            .fillMaxHeight()
            .padding(horizontal = dimens.spacing.m1),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This spacer and the one after the description both have weight 1f, so each takes half of
        // the remaining height.
        Spacer(
            modifier = Modifier
                .setId("$viewIdPrefix-space-between-above-and-middle-part")
                .weight(1f)
        )

        // The icon's bottom padding of spacing.m1 matches the title's, giving even gaps between
        // icon, title and description.
        Image(
            painter = painterResource(id = R.drawable.ic_packages_empty_off),
            contentDescription = stringResource(R.string.content_description_empty_package_icon),
            modifier = Modifier
                .setId("$viewIdPrefix-package-empty-icon")
                .padding(bottom = dimens.spacing.m1),
        )

        Text(
            text = title,
            modifier = Modifier
                .setId("$viewIdPrefix-title-text")
                .padding(bottom = dimens.spacing.m1),
            color = Color.C_FF2D3C49,
            fontSize = dimens.fontSize.xl,
            textAlign = TextAlign.Center,
            fontFamily = greyCliff,
            fontWeight = FontWeight.Bold,
            lineHeight = dimens.fontSize.xxl,
        )

        Text(
            text = description,
            modifier = Modifier.setId("$viewIdPrefix-description-text"),
            color = Color.C_FF2D3C49,
            fontSize = dimens.fontSize.m3,
            textAlign = TextAlign.Center,
            fontFamily = greyCliff,
            fontWeight = FontWeight.Medium,
            lineHeight = dimens.fontSize.xl
        )

        Spacer(
            modifier = Modifier
                .setId("$viewIdPrefix-space-between-middle-and-below-part")
                .weight(1f)
        )

        // The button only calls onClickClearFilters. Whether the empty state then goes away
        // depends on the caller clearing showEmptyState.
        TButton(
            text = buttonLabel,
            modifier = Modifier
                .setId("$viewIdPrefix-reset-filter-button")
                .padding(vertical = dimens.spacing.m1)
                .fillMaxWidth(),
            onClick = onClickClearFilters,
            style = TButtonStyle.PRIMARY
        )
    }
}

/**
 * One row holding three parts: a clickable icon and title that open filtering, a fixed-height
 * divider, and a horizontally scrolling list of active filter chips.
 */
@Composable
private fun TabFilterRow(
    modifier: Modifier = Modifier,
    onClickFilter: () -> Unit,
    filterTitle: String?,
    viewIdPrefix: String,
    filterValues: ImmutableList<FilterValueItem>,
    onClickRemove: (String) -> Unit,
) {
    Row(
        modifier = modifier.setId("$viewIdPrefix-tab-filter-row"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Only this inner row is clickable, so taps on the divider or the chips do not open the
        // filter screen.
        Row(
            modifier = Modifier.tClickable(true) {
                onClickFilter.invoke()
            },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {

            // The icon switches to its selected variant as soon as at least one filter value is
            // present. Tint is Unspecified, so both drawables keep their own colours.
            Icon(
                painter = painterResource(
                    id = if (filterValues.isEmpty()) R.drawable.ic_view_filter else R.drawable.ic_view_filter_selected
                ),
                contentDescription = stringResource(R.string.content_description_sol_campaign_change_filter_icon),
                modifier = Modifier
                    .setId("$viewIdPrefix-filter-icon"),
                tint = Color.Unspecified
            )

            // A null filterTitle is drawn as an empty string; from ScreenContent the title is
            // always non-null.
            Text(
                text = filterTitle ?: "",
                modifier = Modifier
                    .setId("$viewIdPrefix-filter-title")
                    .padding(horizontal = dimens.spacing.xs),
                style = TextStyle(
                    color = Color.Black,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                ),
            )

        }
        // The divider has a fixed 32dp height rather than matching the row, so its length does not
        // change with the chip height.
        VerticalDivider(
            modifier = Modifier.height(32.dp),
            thickness = dimens.spacing.xxxs,
            color = Color.grey400
        )

        // The chips receive the same list the icon state is based on, so the icon variant and the
        // chip count always agree.
        FiltersRow(
            viewIdPrefix = viewIdPrefix,
            filterValues = filterValues,
            onClickRemove = onClickRemove
        )
    }
}

/**
 * Scrollable row of category tabs whose indicator follows the tab whose category equals
 * selectedTabCategory.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TabRow(
    viewIdPrefix: String,
    tabDataList: ImmutableList<TabData>,
    selectedTabCategory: String,
    selectTab: (String) -> Unit,
) {
    // indexOfFirst returns -1 when no tab matches. ScreenContent passes the category of a tab it
    // found with find in this same list, and both searches stop at the first match, so the index
    // is a valid position in tabPositions.
    val selectedTabIndex = tabDataList
        .indexOfFirst { it.tabCategory == selectedTabCategory }

    // The indicator is moved under the selected tab's position, inset on both sides by spacing.m1
    // and clipped to a 50 percent rounded shape. It is therefore narrower than the tab, with
    // rounded ends.
    val indicator: @Composable (tabPositions: List<TabPosition>) -> Unit =
        { tabPositions: List<TabPosition> ->
            TabRowDefaults.SecondaryIndicator(
                modifier = Modifier
                    .setId("$viewIdPrefix-tab-row-selected-divider")
                    .tabIndicatorOffset(tabPositions[selectedTabIndex])
                    .padding(horizontal = dimens.spacing.m1)
                    .clip(RoundedCornerShape(50)),
                height = dimens.size.xxs,
                color = Color.C_FF3FB0E8,
            )
        }
    // Zero edge padding aligns the first tab with the screen edge, and the empty divider lambda
    // removes the default line under the row.
    ScrollableTabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = Modifier
            .setId("$viewIdPrefix-tab-row")
            .shadow(elevation = dimens.elevation.m)
            .fillMaxWidth(),
        containerColor = Color.White,
        edgePadding = 0.dp,
        indicator = indicator,
        divider = {},
    ) {
        // Tabs are drawn in list order, and each one reports its own category on click. Selection
        // is a category comparison, so the tab is not identified by its position.
        tabDataList.forEach { tabData: TabData ->
            CategoryTab(
                viewIdPrefix = "$viewIdPrefix-tab",
                id = tabData.tabCategory,
                group = tabData.title,
                isSelected = selectedTabCategory == tabData.tabCategory,
                updateMainGroup = selectTab
            )
        }
    }
}

/**
 * A single tab whose label style changes with selection: ExtraBold in one colour when selected,
 * Bold in a muted colour otherwise. The TextStyle colour takes precedence over the Tab content
 * colours for the label text.
 */
@Composable
private fun CategoryTab(
    viewIdPrefix: String,
    id: String,
    group: String,
    isSelected: Boolean,
    updateMainGroup: (String) -> Unit,
) {

    // These colours are passed to Tab as its selected and unselected content colours. The label
    // text uses the explicit TextStyle colour instead.
    val C_ACTIVE_COLOR = Color.C_FF253342
    val C_INACTIVE_COLOR = Color.C_F5F7F9

    Tab(
        selected = isSelected,
        onClick = { updateMainGroup(id) },
        modifier = Modifier.setId("$viewIdPrefix-$id"),
        selectedContentColor = C_ACTIVE_COLOR,
        unselectedContentColor = C_INACTIVE_COLOR,
        text = {
            Text(
                text = group,
                modifier = Modifier.setId("$viewIdPrefix-group-text-$id"),
                style = TextStyle(
                    color = if (isSelected) Color.C_FF253342 else Color.C_FF99A6C0,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = if (isSelected) FontWeight.ExtraBold else FontWeight.Bold,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    lineHeight = dimens.fontSize.m3
                ),
            )
        })
}

/**
 * Lays the active filter chips out horizontally, with spacing.xs padding at both ends and between
 * items.
 */
@Composable
private fun FiltersRow(
    viewIdPrefix: String,
    filterValues: ImmutableList<FilterValueItem>,
    onClickRemove: (String) -> Unit,
) {
    LazyRow(
        modifier = Modifier,
        contentPadding = PaddingValues(
            start = dimens.spacing.xs,
            end = dimens.spacing.xs,
        ),
        horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xs)
    ) {
        // Each item gets its index together with the whole list, so FilterValueItemContent reads
        // its own entry by position. The items have no explicit key, so they are identified by
        // position.
        itemsIndexed(filterValues) { index, _ ->
            FilterValueItemContent(
                index = index,
                items = filterValues,
                viewIdPrefix = "$viewIdPrefix-filter-item",
                onClickRemove = onClickRemove,
            )
        }
    }
}
