/*
 * Renders the loyalty gift box screen from a GiftBoxViewModel. It collects LiveData and StateFlow
 * values, derives the visible filter tabs and the rows for the selected tab, and lays out an
 * optional filter strip above either a lazy gift list or an empty-state panel. The selected tab is
 * local state, seeded from the view model's deep-link filter and changed by taps on the strip.
 * While the view model holds first-visible card ids, the screen enters a filtered mode; if the
 * high-priority list is also non-empty, a "more" button is appended that clears those ids and
 * leaves the mode. Scrolling reports the visible row indices back to the view model, and analytics
 * events are sent on tab taps and when the listed gifts change.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.giftbox

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.SelectableFilterList
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF8F8E94
import com.ralvetro.android.onlineislem.core.ui.compose.theme.color82Black
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.secondary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.loyalty.util.GiftBoxItem
import com.ralvetro.android.onlineislem.ui.main.explore.domain.mapper.convertToOldModel
import com.ralvetro.data.model.loyalty.LoyaltyGiftBoxInformationDto
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.base.GiftBoxViewModel
import com.sysabex.local.cms.model.PageManager

/**
 * Recomposes whenever any observed LiveData or StateFlow emits. The tabs, titles and rows below
 * are recomputed on every pass, so the view model getters they call run on each recomposition.
 */
@Composable
fun GiftBoxScreen(viewModel: GiftBoxViewModel) {
    val context = LocalContext.current
    // Kept across recompositions by remember. It becomes true once the view model reports
    // first-visible card ids, and only the more button sets it back to false.
    var isFilteredList by remember { mutableStateOf(false) }
    // observeAsState without an initial value yields null until the LiveData emits, so the
    // empty-state check below passes only once loading is explicitly false, not while it is still
    // null.
    val showLoading by viewModel.showLoadingLiveData.observeAsState()
    val loyaltyHighPriorityList by viewModel.loyaltyHighPriorityGiftBoxList.observeAsState()
    val errorInfo by viewModel.errorInfoLiveData.observeAsState()
    // Prefix for every setId tag on this screen and in each GiftBoxItem, so all view ids share one
    // namespace.
    val viewIdPrefix = remember { "ui-loyalty-giftBox-" }

    // Handed to each GiftBoxItem so rows can start activities; the result callback ignores
    // whatever comes back.
    val launcher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { _ -> }

    val badgeVisibilityMap by viewModel.badgeVisibilityMap.collectAsStateWithLifecycle()
    val initialList by viewModel.initialList.collectAsStateWithLifecycle()
    val brandPrivilegeHeader by viewModel.brandPrivilegeHeader.collectAsStateWithLifecycle()
    val brandPrivilegeText by viewModel.brandPrivilegeText.collectAsStateWithLifecycle()
    val brandPrivilegeIcon by viewModel.brandPrivilegeIcon.collectAsStateWithLifecycle()
    val showFilters by viewModel.showFilters.collectAsStateWithLifecycle()

    // This observes the loyaltyGiftBoxList LiveData
    var filteredList: List<LoyaltyGiftBoxInformationDto> =
        viewModel.loyaltyGiftBoxList.observeAsState().value ?: emptyList()

    // Tabs are derived from the list before the high-priority swap further down, so that swap
    // never changes which tabs are shown.
    val visibleFilterTabs = viewModel.getVisibleFilterTabs(filteredList)
    val deepLinkFilter = viewModel.deepLinkFilter
    val filterTitles = viewModel.getFilterNames(visibleFilterTabs)

    // Indexes both visibleFilterTabs and filterTitles, so those two lists must stay aligned; index
    // 0 is the first title, which the strip treats as its select-all entry.
    var selectedCategoryIndex by remember { mutableIntStateOf(0) }

    // A non-empty list here switches the screen into filtered mode further down.
    val firstVisibleItem = viewModel.giftBoxListFirstVisibleCardIds.observeAsState().value ?: emptyList()

    val showRecyclerView = initialList.isNotEmpty() && // 1. Initial list isn't empty
            showFilters &&  // 2. Filters should be shown
            filterTitles.isNotEmpty() // 3. There are filter categories to display

    // Combines the first-visible ids, the tabs and the selected index into the row list. Because
    // the index is state, each tab tap triggers a recomposition that recalculates it.
    val currentFilteredItems =
        viewModel.getCurrentFilteredGiftItems(
            firstVisibleCardList = firstVisibleItem,
            visibleFilterList = visibleFilterTabs,
            selectedFilterIndex = selectedCategoryIndex,
            giftItemList = filteredList,
        )

    // Restarts when the tab list or the deep-link key changes to an unequal value, and resets the
    // selection each time, overwriting any earlier tap. Example: with tab keys [a, b, c] and
    // deepLinkFilter b, indexOfFirst returns 1; an unmatched key returns -1, which maps to 0.
    LaunchedEffect(visibleFilterTabs, deepLinkFilter) {
        selectedCategoryIndex =
            visibleFilterTabs.indexOfFirst {
                it.key == deepLinkFilter
            }.let { index ->
                if (index >= 0) {
                    index
                } else {
                    0
                }
            }
    }

    Column(
        modifier =
            Modifier
                .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (showRecyclerView) {
            // The first title is passed as the select-all entry. getOrNull turns an index past the
            // end of the titles into an empty title instead of throwing.
            val defaultTitle = filterTitles.firstOrNull() ?: ""
            val selectedTitle = filterTitles.getOrNull(selectedCategoryIndex) ?: ""
            SelectableFilterList(
                modifier =
                    Modifier
                        .padding(
                            start = dimens.spacing.s1,
                            top = dimens.spacing.s2,
                            bottom = dimens.spacing.xxxs,
                        ),
                viewIdPrefix = viewIdPrefix,
                filterList = filterTitles,
                selectAllFilter = defaultTitle,
                initialSelectedFilter = selectedTitle,
                onItemSelected = { _, index ->
                    selectedCategoryIndex = index
                    when (index) {
                        // Index 0 is the select-all tab and logs the "all" event; any other index
                        // logs the brand privilege event. The selection is stored before either
                        // event is sent.
                        0 ->
                            AnalyticsUtil.sendGA4Event(
                                R.string.ga_event_name_hediye_havuzu_all_click,
                            )

                        else ->
                            AnalyticsUtil.sendGA4Event(
                                R.string.ga_event_name_hediye_havuzu_brand_privilege_click,
                            )
                    }
                },
            )
        }

        // This writes state during composition. It only ever sets the flag to true, so a following
        // recomposition sees the same value and does not loop; turning it off is left to the more
        // button.
        if (firstVisibleItem.isNotEmpty()) {
            isFilteredList = true
        }

        // filteredList is swapped for the high-priority list during composition.
        // currentFilteredItems was computed earlier from the original list, so the LazyColumn rows
        // come from the original list. The listing analytics get the swapped list.
        if (isFilteredList) {
            // A null or empty high-priority list leaves filteredList unchanged.
            loyaltyHighPriorityList?.also {
                if (it.isNotEmpty()) filteredList = it
            }
        }

        // The empty state needs both no items and loading exactly false. With loading true or
        // still null, the list branch renders instead, possibly with no rows.
        if (filteredList.isEmpty() && showLoading == false) {
            NoContentItem(
                errorMessage = errorInfo ?: "",
                brandPrivilegeErrorText = brandPrivilegeText,
                brandPrivilegeErrorHeader = brandPrivilegeHeader,
                imageUrl = brandPrivilegeIcon,
                viewIdPrefix = viewIdPrefix,
            )
        } else {
            // Keyed on filteredList, so the listing event fires on first display and again
            // whenever the list, swapped or not, changes by equality. Example: offers 12 and 34
            // produce "12, 34"; a null offerId appears as "null".
            LaunchedEffect(filteredList) {
                val giftItems = filteredList.joinToString(", ") { it.offerId.toString() }
                AnalyticsUtil.sendGA4Event(
                    R.string.ga_event_name_hediye_havuzu_hediye_listeleme,
                    mapOf(context.getString(R.string.ga_event_parameter_name_hediye_name) to giftItems),
                )
            }

            // Remembered only inside this branch, so leaving the list for the empty state and
            // coming back creates a fresh state at scroll position zero.
            val listState = rememberLazyListState()

            // Restarts whenever the first visible index or its pixel offset changes, which happens
            // on almost every frame while scrolling. Each run reads the layout info as it stands
            // at that moment.
            LaunchedEffect(
                listState.firstVisibleItemIndex,
                listState.firstVisibleItemScrollOffset,
            ) {
                val layoutInfo = listState.layoutInfo
                val visibleItemsInfo = layoutInfo.visibleItemsInfo
                // Example: if rows 3, 4 and 5 are on screen, the indices are [3, 4, 5]. The
                // appended more-button item also has an index, one past the last gift row, so it
                // can appear in this list.
                val visibleItemIndices = visibleItemsInfo.map { it.index }
                // The indices belong to the LazyColumn rows, so they are resolved against the
                // same list the rows render.
                viewModel.processVisibleOffers(currentFilteredItems, visibleItemIndices)
            }

            // Show the gift list
            LazyColumn(
                modifier =
                    Modifier
                        .fillMaxWidth(),
                state = listState,
                contentPadding =
                    PaddingValues(
                        start = dimens.spacing.m1,
                        top = dimens.spacing.s2,
                        end = dimens.spacing.m1,
                        bottom = dimens.spacing.l,
                    ),
                reverseLayout = false,
                verticalArrangement = Arrangement.spacedBy(dimens.spacing.m1),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Keys join offerId and position, so duplicate offer ids still get unique keys,
                // while a null and an empty offerId give the same prefix. Because the position is
                // part of the key, an item that moves gets a new key and loses its remembered row
                // state.
                itemsIndexed(
                    items = currentFilteredItems,
                    key = { index, item ->
                        "${item.offerId ?: ""}_$index"
                    },
                ) { index, loyaltyGiftItem ->
                    val giftBoxItem = loyaltyGiftItem.convertToOldModel()
                    // A null offerId is looked up as an empty key; a missing map entry counts as a
                    // hidden badge.
                    val shouldShowBadge = badgeVisibilityMap[loyaltyGiftItem.offerId ?: ""] == true
                    GiftBoxItem(
                        viewIdPrefix = viewIdPrefix,
                        uiModel = giftBoxItem,
                        index = index,
                        context = context,
                        launcher = launcher,
                        viewModel = viewModel,
                        isBadgeVisible = shouldShowBadge,
                    )
                }

                // The more button appears only in filtered mode with a non-empty high-priority
                // list, and always after every gift row.
                if (isFilteredList) {
                    loyaltyHighPriorityList?.also {
                        if (it.isNotEmpty()) {
                            item {
                                Spacer(modifier = Modifier.height(dimens.size.l))

                                Text(
                                    modifier =
                                        Modifier
                                            .height(dimens.size.l2)
                                            .width(146.dp)
                                            .background(
                                                color = Color.secondary,
                                                shape =
                                                    RoundedCornerShape(
                                                        dimens.radius.l,
                                                    ),
                                            ).align(Alignment.CenterHorizontally)
                                            .padding(
                                                vertical = dimens.spacing.xs,
                                            ).clickable {
                                                // Both are cleared together. If the ids stayed
                                                // non-empty, the check above would set the flag back
                                                // to true on the next recomposition.
                                                isFilteredList = false
                                                viewModel.setGiftBoxListFirstVisibleCardIds(null)
                                            },
                                    text =
                                        viewModel.cmsHelper
                                            .getCmsValueAsString(
                                                PageManager.NativeLoyaltyCampaignPageManager,
                                                "loyaltycampaign.main.morebutton.text",
                                            ),
                                    fontSize = dimens.fontSize.s2,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = greyCliff,
                                    textAlign = TextAlign.Center,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Empty-state panel, centred in all the available space: a circular image loaded from imageUrl, a
 * bold header, and one message line below it.
 */
@Composable
private fun NoContentItem(
    modifier: Modifier = Modifier,
    errorMessage: String,
    brandPrivilegeErrorText: String,
    brandPrivilegeErrorHeader: String,
    imageUrl: String,
    viewIdPrefix: String,
) {
    Box(
        modifier =
            modifier
                .fillMaxSize()
                .padding(dimens.spacing.m1),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Used only as the previewPlaceholder, which landscapist shows in Compose preview and
            // inspection mode.
            val fallbackResource = painterResource(R.drawable.ic_launcher_background)
            val faildText =
                stringResource(
                    R.string.content_description_no_privilege_content,
                )
            val imageOptions =
                ImageOptions(
                    contentScale = ContentScale.FillBounds,
                    contentDescription = faildText,
                )

            GlideImage(
                imageModel = {
                    imageUrl
                },
                modifier =
                    Modifier
                        .size(dimens.size.xxxxl)
                        .clip(CircleShape)
                        .setId("${viewIdPrefix}privilege-no-content-item-icon"),
                imageOptions = imageOptions,
                previewPlaceholder = fallbackResource,
            )

            Text(
                modifier =
                    Modifier
                        .padding(top = dimens.spacing.s2)
                        .setId("${viewIdPrefix}privilege-no-content-item-header"),
                text = brandPrivilegeErrorHeader,
                style =
                    TextStyle(
                        fontSize = dimens.fontSize.l1,
                        fontWeight = FontWeight.ExtraBold,
                        color = Color.color82Black,
                        textAlign = TextAlign.Center,
                    ),
            )
            // A non-empty error message from the view model replaces the CMS text. The caller
            // turns a null error into an empty string, which selects brandPrivilegeErrorText.
            Text(
                modifier =
                    Modifier
                        .padding(top = dimens.spacing.s2)
                        .setId("${viewIdPrefix}privilege-no-content-item-error-text"),
                text =
                    if (errorMessage.isEmpty()) {
                        brandPrivilegeErrorText
                    } else {
                        errorMessage
                    },
                style =
                    TextStyle(
                        color = Color.c_FF8F8E94,
                        fontSize = dimens.fontSize.m1,
                        textAlign = TextAlign.Center,
                    ),
            )
        }
    }
}
