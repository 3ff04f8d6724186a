/*
 * Tests SessionRequestDialogViewModel, with its labels served from a LocalServer through
 * MemoryPageManagerStore and a real co-browsing session opened in setUp. setUp stages both the
 * page-manager and /sessions replies and points the base URL and the co-browsing endpoint at the
 * server. It then enables analytics and generates a support code, so a current session exists
 * before the view model is built. Each test takes that session, calls accept or reject on the view
 * model, and checks the session's flags and the analytics events in the FA log tag.
 */
package com.sysabex.quarara

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.ralvetro.data.network.LocalServer
import com.ralvetro.data.network.NetworkConstants
import com.ralvetro.data.network.awaitOffMain
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Language
import com.sysabex.pagemanager.MemoryPageManagerStore
import com.sysabex.quarara.dialog.DialogUiState
import com.sysabex.quarara.dialog.SessionRequestDialogViewModel
import io.quarara.QuararaIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/**
 * The remote-support request dialog's logic: its texts come from the support page manager, and the
 * user's answer activates or ends the co-browsing session that the server on 127.0.0.1 opened,
 * with an analytics event either way.
 */
@RunWith(RobolectricTestRunner::class)
class SessionRequestDialogViewModelTest {

    private lateinit var server: LocalServer
    private lateinit var viewModel: SessionRequestDialogViewModel

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        server = LocalServer()
        PrefVariables.currentLanguage = Language.TURKISH
        // The page-manager reply is wrapped by MemoryPageManagerStore.reply, and the four keys map
        // in order onto the title, description, accept and cancel texts of DialogUiState.
        server.reply(
            "nativeSupportPageManager", 200, MemoryPageManagerStore.reply(
                """{"quarara.permission.popup.title":"Uzaktan destek","quarara.permission.popup.description":"Temsilcimiz ekranınızı görmek istiyor",
                   "quarara.permission.popup.accept.button.title":"İzin ver","quarara.permission.popup.cancel.button.title":"Reddet"}"""
            )
        )
        server.reply("/sessions", 201, """{"id":"s-1","code":"482913"}""")
        NetworkConstants.BASE_URL = server.url + "/"
        val store = MemoryPageManagerStore(context)

        AnalyticsUtil.setAppContext(context)
        AnalyticsUtil.mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        // The tests expect events under the FA log tag once the context, the Firebase instance and
        // this flag are set.
        AnalyticsUtil.isGTMActive = true
        // Clearing the log here leaves only events logged during the test itself.
        ShadowLog.clear()

        QuararaHelper.initializeQuarara("licence-key")
        QuararaIO.instance().endpoint(server.url)
        // Opening a session here guarantees that currentSession is non-null in every test.
        awaitOffMain { QuararaHelper.generateQuararaSupportCode() }
        // The view model is built last, after the labels are staged and the session is open.
        viewModel = SessionRequestDialogViewModel(store.cmsHelper)
    }

    /** An active session keeps its redaction overlay over Compose: end it, so later Compose tests can idle. */
    @After
    fun tearDown() {
        // The ?. skips the call when no session is current.
        QuararaIO.instance().currentSession()?.end(null)
        server.stop()
    }

    /**
     * The tests match these log messages by their "Logging event: name=" prefix.
     */
    private fun analyticsEvents() = ShadowLog.getLogsForTag("FA").map { it.msg }

    @Test
    fun theDialogTextsComeFromTheSupportPageAndAcceptingActivatesTheSession() {
        assertEquals(
            DialogUiState("Uzaktan destek", "Temsilcimiz ekranınızı görmek istiyor", "İzin ver", "Reddet"),
            viewModel.uiState.value
        )
        // The session is captured before the call, so the assertions check the same object the
        // view model acted on.
        val session = QuararaIO.instance().currentSession()!!

        viewModel.acceptRequest()

        // The flag is checked with no waiting, so acceptance has to take effect before
        // acceptRequest returns.
        assertTrue(session.isActive)
        assertTrue(analyticsEvents().toString(), analyticsEvents().any { it.startsWith("Logging event: name=remotesupport_connection_confirm,") })
    }

    @Test
    fun rejectingEndsTheSession() {
        val session = QuararaIO.instance().currentSession()!!

        viewModel.rejectRequest()

        // Rejecting must both end the session and leave it inactive.
        assertTrue(session.isEnded)
        assertFalse(session.isActive)
        assertTrue(analyticsEvents().toString(), analyticsEvents().any { it.startsWith("Logging event: name=remotesupport_connection_cancel,") })
    }
}
