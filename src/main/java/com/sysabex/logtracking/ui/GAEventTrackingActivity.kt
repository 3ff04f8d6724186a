/*
 * Shows a tabbed screen with one tab for each GAEventPage entry, placed above a horizontal pager
 * whose pages are drawn by TabsContentPage. onCreate gets the repository from GAEventTrackingUtil,
 * builds a GAViewModel through GAViewModelFactory and passes it into the composition. The tab row
 * and the pager share one PagerState. Swiping changes currentPage, which moves the indicator and
 * recolours the tab labels. Tapping a tab animates the pager to that tab's index.
 */
package com.sysabex.logtracking.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import com.sysabex.logtracking.GAEventTrackingUtil
import com.sysabex.logtracking.theme.tabColorOne
import kotlinx.coroutines.launch

internal class GAEventTrackingActivity : AppCompatActivity() {

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fails with a NullPointerException while GAEventTrackingUtil.getGAEventTrackingRepository()
        // answers null; the factory needs a non-null repository.
        val viewModelFactory = GAViewModelFactory(GAEventTrackingUtil.getGAEventTrackingRepository()!!)
        // ViewModelProvider scoped to this activity hands back the stored GAViewModel after a
        // configuration change such as rotation, so the factory only builds one when none is
        // stored yet.
        val viewModel = ViewModelProvider(this, viewModelFactory)[GAViewModel::class.java]

        setContent {
            TabScreen(viewModel)
        }
    }

    @Composable
    fun TabScreen(viewModel: GAViewModel) {
        // The page count comes from GAEventPage.entries, the same list the tab row iterates, so
        // tab index i and pager page i always refer to the same entry; with three entries, pages 0
        // to 2 line up with tabs 0 to 2.
        val pagerState = rememberPagerState(
            pageCount = {
                GAEventPage.entries.size
            }
        )
        Column(
                modifier = Modifier.background(Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
        ) {
            // Tabs is emitted before TabsContent, so the column stacks the tab row above the
            // pager.
            Tabs(pagerState = pagerState)
            TabsContent(pagerState = pagerState, viewModel)
        }
    }

    @kotlin.OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun TabsContent(pagerState: PagerState, viewModel: GAViewModel) {
        // Each page index goes to TabsContentPage together with this activity, so the page content
        // can use the activity as its context.
        HorizontalPager(state = pagerState) { page ->
            TabsContentPage(viewModel, this@GAEventTrackingActivity, page)
        }
    }

    @kotlin.OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun Tabs(pagerState: PagerState) {
        // This scope belongs to the composition, so a scroll launched from a tap is cancelled if
        // Tabs leaves the composition.
        val scope = rememberCoroutineScope()
        // tabPositions is indexed by currentPage, which stays in range because the pager's page
        // count equals the number of tabs.
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            containerColor = tabColorOne,
            contentColor = Color.White,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    modifier = Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
                    height = 2.dp,
                    color = Color.Red
                )
            },
            divider = {},
            tabs = {
                GAEventPage.entries.forEachIndexed { index, page ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = {
                            scope.launch {
                                // animateScrollToPage suspends until the animation ends, which is
                                // why it runs inside scope.launch rather than directly in the
                                // click handler.
                                pagerState.animateScrollToPage(index)
                            }
                        },
                        text = {
                            Text(
                                text = page.title,
                                color = if (pagerState.currentPage == index) Color.White else Color.LightGray,
                                fontSize = 12.sp,
                            )
                        },
                        icon = {
                            Icon(
                                imageVector = page.icon,
                                contentDescription = null
                            )
                        }
                    )
                }
            }
        )
    }
}
