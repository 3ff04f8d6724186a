/*
 * Drives the deeplink and app link helpers on the Robolectric application and reads what they
 * start from the shadow's started-activity queue. redirectDeeplink starts the deeplink screen with
 * the link as intent data and the caller as an int extra. redirectAppLink starts AppLinkActivity,
 * which stores the link on HesabimApplication.instance and hands over to the splash screen.
 * nextStartedActivity takes one intent off the queue, so each read sees the next start.
 */
package com.ralvetro.core.deeplink

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.ralvetro.android.onlineislem.deepLink.AppLinkActivity
import com.ralvetro.android.onlineislem.ui.splash.SplashActivity
import com.sysabex.base.HesabimApplication
import com.sysabex.local.pref.DataStorePrefImpl
import com.sysabex.local.pref.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeeplinkHelperTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun deeplinkStartsTheDeeplinkScreenWithTheLinkAndTheCaller() {
        app.redirectDeeplink("hesabim://billSummary?source=push", HandleResultCaller.ForceToFinishActivity)

        val started = shadowOf(app).nextStartedActivity
        assertEquals("com.ralvetro.android.onlineislem.deepLink.DeeplinkActivity", started.component!!.className)
        assertEquals("hesabim://billSummary?source=push", started.dataString)
        // ForceToFinishActivity travels as the code 3 under handleResultCode.
        assertEquals(3, started.getIntExtra("handleResultCode", 0))
        // the screen the link names
        assertEquals(DeepLinkNativeScreenEnum.BILLSUMMARY, DeepLinkNativeScreenEnum.getFromString(started.data!!.host!!))
    }

    @Test
    fun appLinkFromTheWebViewWaitsForTheAppToStartFromTheSplashScreen() {
        // AppLinkActivity reads the application singleton and its prefs, so both are set before
        // the screen is created.
        HesabimApplication.instance = HesabimApplication().also { it.prefs = Prefs(DataStorePrefImpl(app)) }
        app.redirectAppLink("https://short-link.example/abc")
        val started = shadowOf(app).nextStartedActivity
        assertEquals(AppLinkActivity::class.java.name, started.component!!.className)

        // no live screen: the link is the pending app link that the landing or main screen opens
        val screen = Robolectric.buildActivity(AppLinkActivity::class.java, started).create().get()
        assertEquals("https://short-link.example/abc", HesabimApplication.instance.applinkUrl)
        assertEquals(SplashActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun unknownAndEmptyLinks() {
        // an unknown screen still goes to the deeplink screen, which finds no native screen for it
        app.redirectDeeplink("hesabim://noSuchScreen")
        val started = shadowOf(app).nextStartedActivity
        // Without a caller the extra is either absent or null, and either case passes.
        assertFalse(started.hasExtra("handleResultCode") && started.extras!!.get("handleResultCode") != null)
        assertNull(DeepLinkNativeScreenEnum.getFromString(started.data!!.host!!))
        assertFalse(DeepLinkNativeScreenEnum.containsValueIgnoreCase("noSuchScreen"))
        // An unknown type name falls back to NATIVE, while a known one matches regardless of case,
        // so SolWeb gives SOLWEB.
        assertEquals(DeepLinkType.NATIVE, DeepLinkType.getDeepLinkTypeFromString("noSuchType"))
        assertEquals(DeepLinkType.SOLWEB, DeepLinkType.getDeepLinkTypeFromString("SolWeb"))

        // null and empty links start nothing
        app.redirectDeeplink(null)
        app.redirectDeeplink("")
        app.redirectAppLink("")
        // The earlier start was already taken off the queue, so an empty queue here means none of
        // the three calls above started anything.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
