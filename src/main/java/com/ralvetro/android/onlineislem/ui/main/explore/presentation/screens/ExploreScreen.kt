/*
 * Draws a tab row of categories above a scrolling list of privilege cards. The list shows three
 * shimmer placeholders while loading, an empty-state image and text when there are no privileges,
 * and the cards otherwise. The caller owns both the list state and the UI state. Tab taps and card
 * button taps go back out through callbacks. The list's last scroll direction is turned into a
 * collapse flag for the toolbar through a third callback.
 */
package com.ralvetro.android.onlineislem.ui.main.explore.presentation.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.ExploreCardItem
import com.ralvetro.android.onlineislem.core.ui.compose.theme.BlackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_F5F7F9
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.GreyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.GreyShadow
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.shimmerBrush
import com.ralvetro.android.onlineislem.ui.main.explore.domain.model.PrivilegeUiModel

/**
 * Stateless apart from remembered derived values: the selected tab, categories, loading flag,
 * privileges and empty text all come from uiState, and the caller must update uiState in response
 * to onTabSelected for the selection to move.
 */
@Composable
fun ExploreScreen(
    modifier: Modifier = Modifier,
    listState: LazyListState,
    uiState: ExploreUiState,
    onTabSelected: (Int) -> Unit,
    collapseToolbarLayout: (Boolean) -> Unit,
    onButtonClick: (PrivilegeUiModel) -> Unit
) {
    // Reads lastScrolledForward inside derivedStateOf, so this composable recomposes only when the
    // flag flips, not on every scroll frame.
    val isScrollingUp by remember { derivedStateOf { listState.lastScrolledForward } }
    val isScrollingDown by remember { derivedStateOf { listState.lastScrolledBackward } }
    // Built once per composition and shared by every placeholder, so all shimmer boxes animate in
    // step.
    val shimmerBrush = shimmerBrush()

    // Expand or collapse the toolbar depending on the last scroll direction
    LaunchedEffect(isScrollingUp, isScrollingDown) {
        // Forward scrolling is checked first, so if both flags were true the toolbar is told
        // false; with both false neither branch runs and the toolbar keeps its last state. The
        // effect restarts only when one of the two keys changes.
        when {
            isScrollingUp -> collapseToolbarLayout(false)
            isScrollingDown -> collapseToolbarLayout(true)
        }
    }

    // Background is applied before the padding, so the grey fills the whole area, including the
    // bottom spacing and the navigation bar inset added after it.
    Column(
        modifier = modifier
            .background(color = Color.C_F5F7F9)
            .fillMaxSize()
            .padding(bottom = dimens.spacing.xxxl)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The indicator uses getOrNull, so a selectedTabIndex outside the measured tabs (for
        // example, no categories yet) draws no indicator instead of failing. Passing an empty
        // divider removes the default line under the row.
        ScrollableTabRow(
            modifier = Modifier.shadow(
                elevation = dimens.elevation.xxs,
                ambientColor = Color.GreyShadow
            ),
            selectedTabIndex = uiState.selectedTabIndex,
            containerColor = Color.White,
            edgePadding = dimens.spacing.zero,
            indicator = { tabPositions ->
                tabPositions.getOrNull(uiState.selectedTabIndex)?.let { selectedTabPosition ->
                    Box(
                        modifier = Modifier
                            .tabIndicatorOffset(selectedTabPosition)
                            .height(dimens.spacing.xxs)
                            .padding(horizontal = dimens.spacing.m1)
                            .background(color = Color.Primary)
                    )
                }
            },
            divider = {}
        ) {
            // The selected tab is disabled, so tapping it again never calls onTabSelected. The
            // index passed out is the category's position in uiState.categories.
            uiState.categories.forEachIndexed { index, category ->
                Tab(
                    selected = uiState.selectedTabIndex == index,
                    onClick = { onTabSelected(index) },
                    modifier = Modifier.fillMaxSize(),
                    enabled = uiState.selectedTabIndex != index,
                    text = {
                        Text(
                            text = category.title,
                            textAlign = TextAlign.Center,
                            fontSize = dimens.fontSize.m1,
                            fontFamily = GreyCliff,
                            fontWeight = FontWeight.Bold,
                            lineHeight = dimens.fontSize.m1
                        )
                    },
                    selectedContentColor = Color.C_FF253342,
                    unselectedContentColor = Color.Grey500
                )
            }
        }

        // weight(1f) gives the list all the height left under the tab row inside the Column.
        LazyColumn(
            modifier = Modifier.weight(1f),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(dimens.spacing.m2),
            contentPadding = PaddingValues(all = dimens.spacing.m2),
        ) {
            // Loading takes precedence: even when privileges are already present, only the three
            // placeholders are shown until isLoading is false.
            if (uiState.isLoading) {
                items(3) {
                    ShimmerExploreCardItem(shimmerBrush = shimmerBrush)
                }
            } else {
                if (uiState.privileges.isNotEmpty()) {
                    // Keys by offerId so each card keeps its identity and scroll position across
                    // list updates. LazyColumn rejects duplicate keys, so offerId must be unique
                    // within privileges.
                    items(
                        uiState.privileges,
                        key = PrivilegeUiModel::offerId
                    ) { privilege ->
                        ExploreCardItem(
                            modifier = Modifier
                                .fillMaxWidth()
                                .shadow(
                                    elevation = dimens.elevation.xxs,
                                    shape = RoundedCornerShape(dimens.radius.s2),
                                    ambientColor = Color.GreyShadow
                                ),
                            imageUrl = privilege.backgroundImageUrl,
                            title = privilege.title,
                            description = privilege.description,
                            buttonText = privilege.buttonTitle,
                            onButtonClick = { onButtonClick(privilege) }
                        )
                    }
                } else {
                    // A single item fills 80% of the list's visible height and centres the empty
                    // state within it. For example, a 1000px viewport gives an 800px box.
                    item {
                        Box(
                            modifier = Modifier.fillParentMaxHeight(0.8f),
                            contentAlignment = Alignment.Center
                        ) {
                            Column(
                                modifier = Modifier.padding(dimens.spacing.l2),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // The negative x offset shifts only where the image is drawn, by
                                // dimens.size.m2 to the left. Its measured position, and so the
                                // centring of the Column, is unchanged.
                                Image(
                                    painter = painterResource(R.drawable.ic_empty_privileges),
                                    contentDescription = stringResource(R.string.content_description_empty_privileges),
                                    modifier = Modifier.offset(x = -dimens.size.m2)
                                )
                                // The message comes from uiState rather than a string resource, so
                                // the caller chooses the wording for each empty case.
                                Text(
                                    modifier = Modifier.fillMaxWidth()
                                        .padding(top = dimens.spacing.xl),
                                    text = uiState.emptyListStateText,
                                    color = Color.BlackApp,
                                    fontSize = dimens.fontSize.m3,
                                    fontFamily = GreyCliff,
                                    fontWeight = FontWeight.W500,
                                    lineHeight = dimens.fontSize.xl,
                                    textAlign = TextAlign.Center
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
 * Placeholder box with a fixed 1.2 width-to-height ratio, so a 360dp-wide card is 300dp tall.
 * Clipping before the background keeps the shimmer inside the rounded corners.
 */
@Composable
private fun ShimmerExploreCardItem(shimmerBrush: Brush) {
    Box(
        modifier = Modifier.fillMaxWidth()
            .clip(
                shape = RoundedCornerShape(dimens.radius.xs)
            )
            .aspectRatio(1.2f)
            .background(shimmerBrush)
    )
}
