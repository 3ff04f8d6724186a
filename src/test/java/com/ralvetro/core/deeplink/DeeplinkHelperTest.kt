package com.ralvetro.core.deeplink

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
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
        assertEquals(3, started.getIntExtra("handleResultCode", 0))
        // the screen the link names
        assertEquals(DeepLinkNativeScreenEnum.BILLSUMMARY, DeepLinkNativeScreenEnum.getFromString(started.data!!.host!!))
    }

    @Test
    fun unknownAndEmptyLinks() {
        // an unknown screen still goes to the deeplink screen, which finds no native screen for it
        app.redirectDeeplink("hesabim://noSuchScreen")
        val started = shadowOf(app).nextStartedActivity
        assertFalse(started.hasExtra("handleResultCode") && started.extras!!.get("handleResultCode") != null)
        assertNull(DeepLinkNativeScreenEnum.getFromString(started.data!!.host!!))
        assertFalse(DeepLinkNativeScreenEnum.containsValueIgnoreCase("noSuchScreen"))
        assertEquals(DeepLinkType.NATIVE, DeepLinkType.getDeepLinkTypeFromString("noSuchType"))
        assertEquals(DeepLinkType.SOLWEB, DeepLinkType.getDeepLinkTypeFromString("SolWeb"))

        // null and empty links start nothing
        app.redirectDeeplink(null)
        app.redirectDeeplink("")
        app.redirectAppLink("")
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
