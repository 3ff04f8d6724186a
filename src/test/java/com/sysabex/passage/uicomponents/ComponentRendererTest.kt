/*
 * Draws two BANNER_BIG components with ComponentRenderer side by side in a Robolectric activity,
 * one with an ordinary banner and one with a seamless banner. Different view-id prefixes give
 * their images distinct test tags. The test clicks each by tag and checks which callback got the
 * click: navigateWeb records links in `opened`, and onEvent records events in `events`.
 */
package com.sysabex.passage.uicomponents

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import com.sysabex.passage.events.PassageCommonUiEvent
import com.sysabex.passage.events.model.PromotionEventUiModel
import com.sysabex.passage.home.util.event.rememberPromotionEventTracker
import com.sysabex.passage.uicomponents.components.ComponentRenderer
import com.sysabex.passage.uicomponents.components.Layout
import com.sysabex.passage.uicomponents.model.Component
import com.sysabex.passage.uicomponents.model.banner.BannerBigItem
import com.sysabex.passage.uicomponents.model.banner.BannerBigUiModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The server-driven component renderer's banner rule: a banner that needs a seamless login asks
 * for it by its service name instead of opening its link; an ordinary banner opens its link.
 */
@RunWith(RobolectricTestRunner::class)
class ComponentRendererTest {
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Builds a banner from one name: image and link under shop.local, the seamless flag, the
     * service name "svc-" plus the name, and two empty promotion models.
     */
    private fun banner(url: String, seamless: Boolean) =
        BannerBigItem("https://shop.local/$url.png", "https://shop.local/$url", seamless, "svc-$url", PromotionEventUiModel(), PromotionEventUiModel())

    @Test
    fun seamlessBannersAskForLoginAndOthersOpenTheirLink() {
        val opened = mutableListOf<String>()
        val events = mutableListOf<PassageCommonUiEvent>()
        // Wraps the banners in a banner-layout component with data.
        fun component(vararg items: BannerBigItem) = Component.ComponentWithData("Banner", "topBanner", "BANNER_BIG", BannerBigUiModel(items.toList()))
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            // The banner layout needs a tracker in the map.
            val trackers = mapOf(Layout.BANNER_BIG to rememberPromotionEventTracker())
            Column {
                // The prefix becomes the start of the test tag, so "home" and "login" keep the two
                // banners' first images apart.
                for ((prefix, item) in listOf("home" to banner("kampanya", false), "login" to banner("giris", true))) {
                    ComponentRenderer(
                        component = component(item), timerState = null, viewIdPrefix = prefix, autoSlideIntervalMillis = 60_000,
                        trackerMap = trackers, navigateWeb = { opened += it }, onEvent = { events += it }
                    )
                }
            }
        }
        compose.onNodeWithTag("home-banner-product-image-0").performClick()
        assertEquals(listOf("https://shop.local/kampanya"), opened)
        // The ordinary banner sends no event.
        assertEquals(emptyList<PassageCommonUiEvent>(), events)

        compose.onNodeWithTag("login-banner-product-image-0").performClick()
        // The seamless banner sends a login event with its service name "svc-giris".
        assertEquals(listOf(PassageCommonUiEvent.OnSeamlessLoginCall("svc-giris")), events)
        // The seamless banner opens no link, so `opened` still holds only the first one.
        assertEquals(1, opened.size)
    }
}
