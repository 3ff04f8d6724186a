/*
 * Checks the order of callbacks around the deep-link request. Each callback appends a tag to
 * events, and the tests compare the whole list, so show must come before hide and hide before
 * success or error. The canned reply decides which outcome fires.
 */
package com.ralvetro.android.onlineislem.ui.externalapplink

import com.ralvetro.core.CoreLibApplication
import com.sysabex.acquisition.AcquisitionBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Opening a partner app: the handler asks the backend (on this machine) for the app's link, with
 * the loading dialog shown for the round trip and hidden before the caller hears the result.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class ExternalAppLinkHandlerImplTest {

    private lateinit var backend: AcquisitionBackend
    /**
     * Written only by ask's callbacks. JUnit builds a new test instance for each test, so every
     * test starts with an empty list.
     */
    private val events = mutableListOf<String>()

    @Before
    fun setUp() {
        backend = AcquisitionBackend()
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Always passes app type yuzyuze. The test expects the package name to come back unchanged in
     * onSuccess, and null is allowed.
     */
    private fun ask(packageName: String?) = ExternalAppLinkHandlerImpl(backend.hesabimService).getExternalAppDeeplink(
        "yuzyuze", packageName,
        onSuccess = { dto, pkg, appType -> events += "success ${dto.url} $pkg $appType" },
        onError = { events += "error $it" },
        showLoadingDialog = { events += "show" },
        hideLoadingDialog = { events += "hide" }
    )

    @Test
    fun linkForTheAppTypeReachesTheCallerAfterTheLoaderIsHidden() {
        backend.server.reply("/getExternalAppDeepLink.json", 200, """{"status":{"code":"0"},"content":{"url":"https://partner.example/open"}}""")

        ask("com.partner.app")
        // Three events are show, hide and one outcome, so waiting for that count avoids reading
        // the list mid-flight.
        backend.waitUntil({ events }) { events.size == 3 }

        assertEquals(listOf("show", "hide", "success https://partner.example/open com.partner.app yuzyuze"), events)
        assertTrue(backend.server.seen.single().body.contains("\"appType\":\"yuzyuze\""))
    }

    @Test
    fun refusedLinkHidesTheLoaderAndGivesTheServersMessage() {
        // An HTTP 200 with a non-zero status code still ends in onError, which receives the status
        // message.
        backend.server.reply("/getExternalAppDeepLink.json", 200, """{"status":{"code":"1005","message":"Uygulama bulunamadı"}}""")

        ask(null)
        backend.waitUntil({ events }) { events.size == 3 }

        assertEquals(listOf("show", "hide", "error Uygulama bulunamadı"), events)
    }
}
