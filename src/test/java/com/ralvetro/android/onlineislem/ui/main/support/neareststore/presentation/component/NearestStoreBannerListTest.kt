/*
 * Renders NearestStoreBannerList inside AppTheme in an activity built by Robolectric. Through the
 * compose rule, it checks that both stores' names are on screen while the first store is selected.
 * This shows that the neighbouring banner is drawn from its own store's data.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore.presentation.component

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.ralvetro.android.onlineislem.core.ui.compose.theme.AppTheme
import com.ralvetro.core.CoreLibApplication
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The nearest stores' banners under the map, each page drawn from its own store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class NearestStoreBannerListTest {

    /**
     * An empty compose rule starts no activity, so the test builds one and sets its content
     * itself.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun theNextBannerPeekingBesideTheCurrentOneShowsItsOwnStore() {
        // setup() moves the activity through creation to the resumed state before any content is
        // set.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme {
                NearestStoreBannerList(
                    nearestStoreDataList = listOf(NearestStoreData(storeName = "Kadıköy Mağaza"), NearestStoreData(storeName = "Moda Mağaza")),
                    redirectToStoreOnMapApp = {},
                    animateMapToSelectedStore = {},
                    selectedMarkerPosition = 0
                )
            }
        }
        // With selectedMarkerPosition 0, both names must be found, so the second banner is
        // composed too.
        compose.onNodeWithText("Kadıköy Mağaza").assertExists()
        compose.onNodeWithText("Moda Mağaza").assertExists()
    }
}
