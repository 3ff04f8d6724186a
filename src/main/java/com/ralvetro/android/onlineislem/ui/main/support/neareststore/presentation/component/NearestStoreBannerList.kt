/*
 * Shows the nearest stores as a horizontally paged strip of banners and keeps it in step with a
 * map in both directions. When the pager settles on a new page, the map is asked to animate to
 * that page's index after a 300 ms pause. When the caller's selected marker index changes, the
 * pager scrolls to that page. Nothing is drawn for a null or empty list.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun NearestStoreBannerList(
    nearestStoreDataList: List<NearestStoreData>?,
    redirectToStoreOnMapApp: (location: String) -> Unit,
    animateMapToSelectedStore: (index: Int) -> Unit,
    selectedMarkerPosition: Int
) {
    nearestStoreDataList?.run {
        if (isNotEmpty()) {
            val tagId = remember { mutableStateOf("en-yakin-magazalar-bannerlari") }
            // The page count is read from the list each time, so the pager follows the list's
            // current size.
            val pagerState = rememberPagerState(initialPage = 0) { nearestStoreDataList.size }

            // Reading currentPage during composition is what lets the first effect restart on
            // every page change.
            val currentPage = pagerState.currentPage

            val contentPadding = PaddingValues(
                start = dimens.spacing.s2,
                top = 0.dp,
                end = dimens.spacing.xl,
                bottom = 0.dp
            )

            // A page change cancels the pending coroutine, so after quick swipes the map moves
            // only once a page has held for 300 ms. The page is read again after the delay.
            LaunchedEffect(currentPage) {
                launch {
                    delay(300)
                    animateMapToSelectedStore(pagerState.currentPage)
                }
            }

            // This also runs on first composition. A scroll it starts changes currentPage, so the
            // map is then sent to that same index.
            LaunchedEffect(selectedMarkerPosition) {
                launch {
                    pagerState.animateScrollToPage(selectedMarkerPosition)
                }
            }

            HorizontalPager(
                state = pagerState,
                contentPadding = contentPadding,
                modifier = Modifier
                    .padding(bottom = dimens.spacing.m1)
                    .background(Color.Transparent)
                    .setId(tagId.value + "-container")
            ) { page ->
                // Keeps the list read in range if the list shrinks while this page still
                // points past its end.
                if (page < nearestStoreDataList.size) {
                    // The same tag value passed here also builds the pager's own id with a
                    // container suffix.
                    NearestStoreBanner(
                        modifier = Modifier.padding(
                            start = 0.dp,
                            top = 0.dp,
                            end = dimens.spacing.xs,
                            bottom = 0.dp
                        ),
                        nearestStoreData = nearestStoreDataList[page],
                        viewTagId = tagId.value,
                        redirectToShopOnMap = redirectToStoreOnMapApp
                    )
                }
            }
        }
    }
}
