/*
 * These tests check two URL string helpers: one appends the native-app query parameters, and the
 * other tests a URL's host against a domain whitelist.
 */
package com.sysabex.webview

import com.sysabex.webview.util.addWebUrlNativeParams
import com.sysabex.webview.util.isInDomainWhitelist
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebviewUtilsTest {

    @Test
    fun nativeParamsAreAddedToEveryOtherHost() {
        // The parameters follow the existing query, joined with "&", and a null URL gives null.
        assertEquals(
            "https://www.sysabex.com.tr/kampanya?a=1&nativeapp=true&nativePlatform=android&utm_source=DO",
            "https://www.sysabex.com.tr/kampanya?a=1".addWebUrlNativeParams()
        )
        assertNull(addWebUrlNativeParams(null))
    }

    @Test
    fun whitelistMatchesHostsAndSubdomainsOnly() {
        // With a null list, a subdomain of a built-in host is allowed. The later cases show that a
        // percent-encoded URL, a lookalike host, a non-HTTP scheme and an empty string are not
        // matched, while a URL without a scheme is.
        assertTrue("https://a.youtube.com/watch?v=1".isInDomainWhitelist(null))
        assertFalse("https%3A%2F%2Fm.partner.example%2Fx".isInDomainWhitelist(listOf("partner.example")))
        assertTrue("youtube.com/x".isInDomainWhitelist(emptyList()))
        assertFalse("https://evilyoutube.com".isInDomainWhitelist(null))
        assertFalse("ftp://youtube.com".isInDomainWhitelist(null))
        assertFalse("".isInDomainWhitelist(listOf("youtube.com")))
    }
}
