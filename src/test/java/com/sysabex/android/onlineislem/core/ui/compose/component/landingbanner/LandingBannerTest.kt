/*
 * Composes LandingBanner with a flag backed by Compose state. It checks that the campaign-end
 * label and the timer row swap places as the flag changes, and that tags are built from the given
 * view id prefix. It also checks that a click on the share box reaches its callback, and that the
 * viewed callback runs once across recompositions.
 */
package com.sysabex.android.onlineislem.core.ui.compose.component.landingbanner

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.ralvetro.android.onlineislem.core.ui.compose.theme.AppTheme
import com.ralvetro.core.CoreLibApplication
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The passage hero banner: the campaign-end label takes the timer's place, and its share button. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class LandingBannerTest {

    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun anEndedCampaignShowsItsLabelInsteadOfTheTimer() {
        // Backed by Compose state, so flipping it recomposes the banner without setting the
        // content again.
        val campaignIsOver = mutableStateOf(true)
        var shared = 0
        var viewed = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme {
                LandingBanner(
                    viewIdPrefix = "hero-",
                    landingPageImageUrl = "",
                    showTimer = true,
                    showCampaignEndTitle = campaignIsOver.value,
                    layoutInfoBackgroundColor = Color.White,
                    campaignEndTitle = "Kampanya sona erdi",
                    hours = "05",
                    minutes = "30",
                    hoursLabel = "Saat",
                    minutesLabel = "Dakika",
                    onViewedItemOnce = { viewed++ },
                    onShareClick = { shared++ },
                )
            }
        }
        compose.waitForIdle()

        compose.onNodeWithTag("hero-campaign-end-title-text").assertTextEquals("Kampanya sona erdi")
        compose.onNodeWithTag("hero-timer-section-row-layout").assertDoesNotExist()

        // Recomposes with the timer shown, and the end section box must leave the tree entirely.
        campaignIsOver.value = false
        compose.waitForIdle()
        compose.onNodeWithTag("hero-campaign-end-section-box-layout").assertDoesNotExist()
        compose.onNodeWithTag("hero-timer-section-row-layout").assertExists()
        compose.onNodeWithText("05").assertExists()
        compose.onNodeWithText("Dakika").assertExists()

        compose.onNodeWithTag("hero-share-section-box-layout").performClick()
        compose.waitForIdle()
        assertEquals(1, shared)
        // Seen once, though it was drawn again.
        assertEquals(1, viewed)
        // Finishing the activity releases the composition at the end of the test.
        activity.finish()
    }
}
