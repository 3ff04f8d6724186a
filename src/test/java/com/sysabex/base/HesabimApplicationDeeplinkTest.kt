package com.sysabex.base

import com.ralvetro.core.CoreLibApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Deep links that still name an old native screen are mapped to the new link through the table
 * that the splash fills from the CMS; links of other kinds, and hosts that already are native
 * screens, pass unchanged.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class HesabimApplicationDeeplinkTest {

    @Test
    fun legacyNativeLinksAreMappedAndTheRestPassUnchanged() {
        val app = HesabimApplication()
        app.legacyDeeplinkMap = mapOf(
            "eskipaket" to "hesabim://otherPrepaidPackages",
            "passagehome" to "hesabim://never",
            "web" to "hesabim://never"
        )

        assertEquals("hesabim://otherPrepaidPackages", app.resolveLegacyDeeplink("hesabim://eskipaket?source=push"))
        assertEquals("hesabim://passagehome", app.resolveLegacyDeeplink("hesabim://passagehome"))
        assertEquals("hesabim://web?url=https%3A%2F%2Fexample.invalid", app.resolveLegacyDeeplink("hesabim://web?url=https%3A%2F%2Fexample.invalid"))
        assertEquals("hesabim://bilinmeyen/1", app.resolveLegacyDeeplink("hesabim://bilinmeyen/1"))
        assertNull(app.resolveLegacyDeeplink(null))
    }
}
