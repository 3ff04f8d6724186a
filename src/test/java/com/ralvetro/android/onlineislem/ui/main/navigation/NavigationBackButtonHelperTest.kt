/*
 * Drives NavigationBackButtonHelper.handleBackButtonClick with a two-destination graph and a
 * Robolectric WebView, recording each hide call and each back-button visibility value that the
 * helper reports. setUp builds a fresh controller for each test. It starts at the passage home
 * page, and the landing page basket is the only other destination. Each test picks the branch that
 * handles a press by setting the shadow's canGoBack and the web view's visibility.
 */
package com.ralvetro.android.onlineislem.ui.main.navigation

import android.content.Context
import android.view.View
import android.webkit.WebView
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import com.ralvetro.android.onlineislem.R
import com.ralvetro.core.CoreLibApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The main screen's back button (app bar and system back): the tab web view's history first, then
 * the web view itself, then a nested passage page of the navigation graph; a tab's own top page
 * leaves the press to the activity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class NavigationBackButtonHelperTest {

    /** Destinations without screens: the helper only reads and pops the back stack. */
    @Navigator.Name("plain")
    private class PlainNavigator : Navigator<NavDestination>() {
        /**
         * Plain NavDestination objects are enough here; the "plain" name must match the navigator
         * name used when the destinations are built in setUp.
         */
        override fun createDestination() = NavDestination(this)
    }

    private val helper = NavigationBackButtonHelper()
    private lateinit var navController: NavController
    private lateinit var webView: WebView
    /**
     * Counts calls of the hide callback; backButtonShown keeps, in order, every visibility value
     * passed to the show callback.
     */
    private var hidden = 0
    private val backButtonShown = mutableListOf<Boolean>()

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        navController = NavController(context)
        navController.navigatorProvider.addNavigator(PlainNavigator())
        // The graph's id and start destination are the real passage ids, so the helper's checks
        // against those ids behave as in the app.
        navController.graph = navController.createGraph(R.id.navigation_passage, R.id.navigation_passage_home) {
            addDestination(NavDestination("plain").apply { id = R.id.navigation_passage_home })
            addDestination(NavDestination("plain").apply { id = R.id.navigation_passage_landing_page_basket })
        }
        webView = WebView(context)
    }

    /**
     * Returns the helper's answer: true means the press was consumed. The hide lambda also sets
     * GONE, so a later press no longer sees a visible web view.
     */
    private fun pressBack() = helper.handleBackButtonClick(
        navController, webView, { hidden++; webView.visibility = View.GONE }, { backButtonShown += it }
    )

    @Test
    fun theWebViewsHistoryGoesBackBeforeTheWebViewCloses() {
        webView.visibility = View.VISIBLE
        shadowOf(webView).setCanGoBack(true)

        assertTrue(pressBack())
        // goBackInvocations counts calls of goBack, proving the history was used instead of hiding
        // the view.
        assertEquals(1, shadowOf(webView).goBackInvocations)
        assertEquals(0, hidden)

        shadowOf(webView).setCanGoBack(false)
        navController.navigate(R.id.navigation_passage_landing_page_basket)
        assertTrue(pressBack())
        // hidden over a nested page: the back button stays for it
        assertEquals(1, hidden)
        assertEquals(listOf(true), backButtonShown)
        // On the nested page the helper still asks for the back button even with the first
        // argument false.
        assertTrue(helper.shouldShowBackButton(false, navController.currentDestination?.id))
    }

    @Test
    fun aNestedPageIsPoppedAndATabsTopPageLeavesThePressToTheActivity() {
        webView.visibility = View.GONE
        navController.navigate(R.id.navigation_passage_landing_page_basket)

        assertTrue(pressBack())
        // The press popped the nested page, leaving the tab's home page on top.
        assertEquals(R.id.navigation_passage_home, navController.currentDestination?.id)
        assertEquals(listOf(false), backButtonShown)

        // false leaves the press to the activity; nothing is popped and the web view is not
        // hidden.
        assertFalse(pressBack())
        assertFalse(helper.shouldShowBackButton(false, navController.currentDestination?.id))
        assertEquals(0, hidden)
    }
}
