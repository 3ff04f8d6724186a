/*
 * Renders a campaign listing screen: a top bar, a search field with filter and sort icons, a lazy
 * list of campaign cards and, when requested, a sort pop-up over a dimming scrim. All data comes
 * from the view model's ui state, and every user action is reported back through callbacks rather
 * than handled here. Only the search text, the measured bottom edge of the sort icon and the list
 * scroll state are kept locally. The sort icon's bottom edge is recorded after layout and passed
 * to the pop-up, which uses it as top padding so the pop-up opens just under the icon. The pop-up
 * only appears once the caller sets showSortPopUp in the state after receiving onClickSort(true).
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.campaignlisting

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.SearchBar
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.BlackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF3FB0E8
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.PaleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable
import com.ralvetro.data.model.postpaid.sort.PackageSortOptionsDto

/**
 * Mostly stateless: visibility of the pop-up, the selected sort and all texts are read from
 * uiState, so the caller must update that state in response to onClickSort and
 * onSelectedSortOption for anything on screen to change.
 */
@Composable
fun Superbox5GCampaignListingScreen(
    modifier: Modifier = Modifier,
    uiState: Superbox5GListingScreenViewModel.Superbox5GListingScreenUiState,
    onClickSort: (Boolean) -> Unit,
    onBackClick: () -> Unit,
    onClickFilter: () -> Unit,
    onSearchTextChange: (String) -> Unit,
    onCampaignCardClick: (Superbox5GListingScreenViewModel.MappedCampaignCardUiModel) -> Unit,
    onSelectedSortOption: (selected: String, selectedSortTitle: String) -> Unit,
) {
    // SearchBar edits this state directly; the effect keyed on its text then reports each new
    // value to the caller, so the field never reads back from uiState.
    val searchBar = remember { mutableStateOf(TextFieldValue("")) }
    // Root-relative pixel position of the sort icon's bottom edge; it stays 0 until the icon has
    // been laid out, so a pop-up opened before that would start at the top of the box.
    var sortIconPosition: Int by remember { mutableIntStateOf(0) }
    val lazyListState = rememberLazyListState()
    val sortListBy = uiState.selectedSort
    // Keyed on the selected sort, so it runs on first composition and again each time the sort
    // changes, jumping back to the first item so a re-ordered list is shown from its start.
    LaunchedEffect(sortListBy) {
        lazyListState.scrollToItem(0)
    }
    // Runs on first composition as well, so onSearchTextChange receives "" once at start; changes
    // that only move the cursor or selection do not relaunch it because the key is the text alone.
    LaunchedEffect(searchBar.value.text) {
        onSearchTextChange(searchBar.value.text)
    }
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // While the pop-up is shown, the whole layout is drawn at half opacity beneath the scrim.
        TopBarWithColoredStatusBarLayout(
            topBarColor = Color.C_FF3FB0E8,
            topBarButtonImageId = R.drawable.icons_arrow_large_back,
            topBarButtonViewId = "superbox-5g-campaign-listing-back",
            topBarButtonOnClick = onBackClick,
            topBarTitle = uiState.topBarTitle,
            contentBackgroundColor = Color.PaleGray,
            modifier = Modifier.fillMaxSize()
                .background(Color.PaleGray)
                .alpha(if (uiState.showSortPopUp) 0.5f else 1f),
            topBarTitleViewId = "superbox-5g-campaign-listing-title",
            content = { topBarRef ->
                val (rightColumnRef) = createRefs()
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .constrainAs(rightColumnRef) {
                            // Only the top is constrained, so the search row and list begin
                            // directly under the top bar reference handed to the content lambda.
                            top.linkTo(topBarRef.bottom)
                        },
                ) {
                    // 1. Search Bar
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.White)
                            .padding(
                                horizontal = dimens.spacing.m1,
                                vertical = dimens.spacing.s1,
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Weight 1 lets the search field take all width left over after the two
                        // icons and their spacers.
                        SearchBar(
                            modifier = Modifier.weight(1f),
                            viewId = "superbox-5g-campaign-listing-search",
                            state = searchBar,
                            hint = uiState.searchText,
                            iconColor = Color.C_FF3FB0E8,
                        )
                        Spacer(modifier = Modifier.width(dimens.spacing.s1))

                        Image(
                            painter = painterResource(id = R.drawable.icons_view_filter),
                            contentDescription = stringResource(id = R.string.content_description_filter_icon),
                            modifier = Modifier
                                .size(dimens.size.l)
                                .setId("superbox-5g-campaign-listing-filter")
                                .tClickable(isRippleEffectEnable = true) {
                                    onClickFilter()
                                },
                        )
                        Spacer(modifier = Modifier.width(dimens.spacing.s1))
                        Image(
                            painter = painterResource(id = R.drawable.icons_view_sort),
                            contentDescription = stringResource(id = R.string.content_description_listing_icon),
                            modifier = Modifier
                                .size(dimens.size.l)
                                .setId("superbox-5g-campaign-listing-sort")
                                .onGloballyPositioned {
                                    // Re-runs after every layout pass and keeps only the bottom
                                    // edge in root pixels, truncated; for example a bottom of
                                    // 212.7 px is stored as 212.
                                    sortIconPosition = it.boundsInRoot().bottom.toInt()
                                }
                                .tClickable(isRippleEffectEnable = true) {
                                    // Only requests opening; nothing is shown until
                                    // uiState.showSortPopUp becomes true.
                                    onClickSort(true)
                                },
                        )
                    }

                    // 2. Campaign List
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(dimens.spacing.m2),
                        state = lazyListState,
                        verticalArrangement = Arrangement.spacedBy(
                            dimens.spacing.s1,
                        ),
                    ) {
                        // The function returned by CampaignListScope is invoked with the
                        // LazyColumn's list scope, so the cards are emitted inside this column and
                        // share its spacing and scroll state.
                        CampaignListScope(
                            uiState = uiState,
                            onCampaignCardClick = onCampaignCardClick,
                        )(this)
                    }
                }
            },
        )

        // Sort popup on click
        if (uiState.showSortPopUp) {
            // Full-screen scrim declared before the pop-up, so the pop-up draws above it and
            // receives its own taps; a tap anywhere else lands here and asks the caller to close
            // the pop-up.
            Box(
                modifier = Modifier.fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.5f))
                    .tClickable(isRippleEffectEnable = false) {
                        onClickSort(false)
                    },
            )
            // On a selection the order of calls is onSelectedSortOption, then onClickSort(false)
            // from this lambda, then onClickSort(false) again through onDismiss, which the pop-up
            // calls right after onOptionSelected.
            PackageSortPopUp(
                modifier = Modifier
                    .padding(
                        top = dimens.spacing.s2,
                        end = dimens.spacing.m1,
                        bottom = dimens.spacing.s2,
                    ),
                options = uiState.packageSortOptions,
                sortText = uiState.sortText,
                selectedSort = sortListBy,
                prefixId = "superbox-5g-campaign-listing-pop-up",
                sortIconBottomPx = sortIconPosition,
                onDismiss = {
                    onClickSort(false)
                },
                onOptionSelected = { selectedSort, selectedSortTitle ->
                    onSelectedSortOption(
                        selectedSort,
                        selectedSortTitle,
                    )
                    onClickSort(false)
                },
            )
        }
    }
}

/**
 * Stateless sort menu: a header card showing sortText with the sort icon, followed by one card per
 * option in list order, with the card whose sortBy equals selectedSort highlighted. The menu sits
 * at the top-right of a full-size box and is pushed down by sortIconBottomPx converted to dp with
 * the current density, e.g. 300 px at density 2.0 becomes 150 dp. Tapping the header dismisses;
 * tapping an option reports its sortBy and title, falling back to empty strings when they are
 * null, and then dismisses.
 */
@Composable
fun PackageSortPopUp(
    modifier: Modifier = Modifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.End,
    options: List<PackageSortOptionsDto>,
    sortText: String,
    selectedSort: String,
    fontSize: TextUnit = dimens.fontSize.m2,
    prefixId: String,
    sortIconBottomPx: Int = 0,
    onDismiss: () -> Unit,
    onOptionSelected: (String, String) -> Unit,
) {
    // Places the pop-up below the sort icon
    val topPadding = with(LocalDensity.current) { sortIconBottomPx.toDp() }
    // Filling the parent with TopEnd alignment keeps the menu against the right edge whatever
    // width its cards take.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopEnd,
    ) {
        // The caller's modifier comes first, so any top padding it carries is added on top of
        // topPadding rather than replacing it.
        Column(
            modifier = modifier
                .padding(top = topPadding)
                .setId("$prefixId-column"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = horizontalAlignment,
        ) {
            // Header card repeats the sort icon and label; tapping it closes the menu without
            // changing the selection.
            Card(
                modifier = Modifier
                    .tClickable(isRippleEffectEnable = false) {
                        onDismiss()
                    }
                    .padding(bottom = dimens.spacing.s2)
                    .setId("$prefixId-sort-card"),
                shape = RoundedCornerShape(dimens.radius.m1),
                colors = CardDefaults.cardColors(containerColor = Color.Primary),
            ) {
                Row(
                    modifier = Modifier.setId("$prefixId-sort-card-row"),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.icons_view_sort),
                        contentDescription = stringResource(id = R.string.content_description_listing_icon),
                        modifier = Modifier
                            .padding(
                                start = dimens.spacing.m1,
                                top = dimens.spacing.xxs,
                                end = dimens.spacing.xs,
                                bottom = dimens.spacing.xxs,
                            )
                            .size(dimens.spacing.l)
                            .setId("$prefixId-sort-card-icon"),
                        tint = Color.White,
                    )
                    Text(
                        text = sortText,
                        modifier = Modifier
                            .padding(
                                top = dimens.spacing.xxs,
                                end = dimens.spacing.m1,
                                bottom = dimens.spacing.xxs,
                            )
                            .setId("$prefixId-sort-card-text"),
                        color = Color.White,
                    )
                }
            }
            // An empty options list leaves only the header card. Because selectedSort is non-null,
            // an option whose sortBy is null is never marked selected.
            options.forEach { option ->
                val isSelected = selectedSort == option.sortBy
                // Selected option: Primary border, white fill and BlackApp text; every other
                // option uses a PaleGray border and fill with Grey600 text.
                Card(
                    modifier = Modifier
                        .tClickable(isRippleEffectEnable = false) {
                            // Null fields are passed as empty strings, so the callback always
                            // receives two non-null values.
                            onOptionSelected(option.sortBy ?: "", option.title ?: "")
                            onDismiss()
                        }
                        .padding(bottom = dimens.spacing.s2)
                        .border(
                            1.dp,
                            if (isSelected) Color.Primary else Color.PaleGray,
                            RoundedCornerShape(dimens.radius.m1),
                        )
                        .setId("$prefixId-card-item"),
                    shape = RoundedCornerShape(dimens.radius.m1),
                    colors = CardDefaults.cardColors(
                        containerColor = if (isSelected) Color.White else Color.PaleGray,
                    ),
                ) {
                    // Fixed row height keeps every option card the same size regardless of its
                    // title length or font size.
                    Row(
                        modifier = Modifier
                            .height(dimens.size.l2)
                            .setId("$prefixId-card-item-row"),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A null title renders as empty text, which leaves a blank but still
                        // tappable card.
                        Text(
                            text = option.title ?: "",
                            modifier = Modifier
                                .padding(
                                    horizontal = dimens.spacing.m1,
                                    vertical = dimens.spacing.xxs,
                                )
                                .setId("$prefixId-card-item-row-text"),
                            color = if (isSelected) Color.BlackApp else Color.Grey600,
                            fontSize = fontSize,
                        )
                    }
                }
            }
        }
    }
}
