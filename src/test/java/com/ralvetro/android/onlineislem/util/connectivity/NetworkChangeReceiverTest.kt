/*
 * Calls NetworkChangeReceiver.onReceive directly with a CONNECTIVITY_ACTION intent, then advances
 * Robolectric's paused main looper by hand to find when the widget update broadcast goes out.
 */
package com.ralvetro.android.onlineislem.util.connectivity

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A connectivity change refreshes the home-screen widgets two seconds later, marked as such. */
@RunWith(RobolectricTestRunner::class)
class NetworkChangeReceiverTest {

    @Test
    fun connectivityChangeAsksTheWidgetsToUpdateAfterTwoSeconds() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        NetworkChangeReceiver().onReceive(app, Intent(ConnectivityManager.CONNECTIVITY_ACTION))

        // At 1900 ms nothing has been sent yet, which shows the update is posted with a delay
        // rather than sent at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900))
        assertTrue(shadowOf(app).broadcastIntents.none { it.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE })

        // Another 200 ms brings the total to 2100 ms and crosses the 2000 ms mark; single also
        // checks that exactly one update goes out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val update = shadowOf(app).broadcastIntents.single { it.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE }
        // The extra is read under the key onConnetionChange exactly as written, with false as the
        // default, so a missing extra fails the check.
        assertEquals(true, update.getBooleanExtra("onConnetionChange", false))
    }
}
