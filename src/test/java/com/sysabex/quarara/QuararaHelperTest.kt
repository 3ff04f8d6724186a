/*
 * Checks generateQuararaSupportCode against a LocalServer. setUp initializes the helper and points
 * the QuararaIO endpoint at the server, and each test stages a /sessions reply before asking for a
 * code.
 */
package com.sysabex.quarara

import com.ralvetro.data.network.LocalServer
import com.ralvetro.data.network.awaitOffMain
import io.quarara.QuararaIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The support code comes from a session that the co-browsing server on 127.0.0.1 opens. */
@RunWith(RobolectricTestRunner::class)
class QuararaHelperTest {

    private lateinit var server: LocalServer

    @Before
    fun setUp() {
        server = LocalServer()
        QuararaHelper.initializeQuarara("licence-key")
        // The endpoint is set after initialization, so that session requests go to the local
        // server.
        QuararaIO.instance().endpoint(server.url)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun supportCodeIsTheNewSessionsCode() {
        server.reply("/sessions", 201, """{"id":"s-1","code":"482913"}""")

        assertEquals("482913", awaitOffMain { QuararaHelper.generateQuararaSupportCode() })
    }

    @Test
    fun serverRefusalBecomesAnException() {
        server.reply("/sessions", 500, "{}")

        val error = awaitOffMain { runCatching { QuararaHelper.generateQuararaSupportCode() } }.exceptionOrNull()
        // The message doubles as the assertion text. A 500 must surface as an exception whose
        // message starts with the helper's prefix and contains the HTTP status.
        assertTrue(error?.message, error?.message.orEmpty().startsWith("Quarara Error:") && "HTTP 500" in error!!.message!!)
    }
}
