/*
 * This test checks that TWebChromeClient grants or refuses a page's geolocation request according
 * to its origin, using callbacks that do nothing for file choosing and URL opening.
 */
package com.sysabex.webview.client

import android.content.Intent
import android.net.Uri
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TWebChromeClientTest {

    private val client = TWebChromeClient(object : TWebChromeClient.FileChooserCallback {
        override fun launchFileChooser(intent: Intent, callback: ValueCallback<Array<Uri>>) = Unit
    }, object : TWebChromeClient.UrlCallback {
        override fun openUrl(url: String) = Unit
    })

    private fun locationAllowed(origin: String): Boolean {
        var allowed: Boolean? = null
        // The client must answer the prompt synchronously, otherwise allowed stays null and the !!
        // throws.
        client.onGeolocationPermissionsShowPrompt(origin, GeolocationPermissions.Callback { _, allow, _ -> allowed = allow })
        return allowed!!
    }

    @Test
    fun geolocation_grantedToATrustedHostOnly() {
        // One origin is granted and an unrelated one is refused.
        assertEquals(true, locationAllowed("https://www.sysabex.com.tr/"))
        assertEquals(false, locationAllowed("https://pages.example.org/"))
    }
}
