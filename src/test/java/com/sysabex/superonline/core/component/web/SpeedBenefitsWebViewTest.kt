/*
 * Renders SpeedBenefitsScreen in an activity built with Robolectric and checks that its title
 * appears as a Compose node and that its HTML reaches an Android WebView through
 * loadDataWithBaseURL with the text/html MIME type. The WebView is found by walking the activity's
 * view tree, since it sits in the View hierarchy rather than the Compose semantics tree.
 */
package com.sysabex.superonline.core.component.web

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.ralvetro.android.onlineislem.core.ui.compose.theme.AppTheme
import com.ralvetro.core.CoreLibApplication
import com.sysabex.superonline.campaignchange.presentation.speedbenefits.SpeedBenefitsScreen
import com.sysabex.superonline.campaignchange.presentation.speedbenefits.SpeedBenefitsViewModel.SpeedBenefitsUiState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class SpeedBenefitsWebViewTest {
    /**
     * An empty compose rule, since the test builds the activity and sets its content itself.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun speedBenefitsScreenLoadsItsHtmlIntoTheWebView() {
        val html = "<p>100 Mbps ile daha hızlı</p>"
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme { SpeedBenefitsScreen(uiState = SpeedBenefitsUiState(title = "Hızları tanı", htmlString = html), onCloseClicked = {}) }
        }
        // Lets composition and the WebView's setup finish before the tree is searched.
        compose.waitForIdle()
        compose.onNodeWithText("Hızları tanı").assertExists()
        val webView = findWebView(activity.window.decorView)!!
        // Robolectric's shadow records the last loadDataWithBaseURL call, so the data and MIME
        // type can be checked without rendering.
        val loaded = shadowOf(webView).lastLoadDataWithBaseURL
        assertEquals(html, loaded.data)
        assertEquals("text/html", loaded.mimeType)
    }

    /**
     * Depth-first search that returns the first WebView found, or null when the tree has none.
     */
    private fun findWebView(view: View): android.webkit.WebView? = when (view) {
        is android.webkit.WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}
