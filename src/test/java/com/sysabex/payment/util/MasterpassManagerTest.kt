/*
 * Drives MasterpassManagerImpl against a JDK HttpServer on a free local port, with a dynamic proxy
 * in place of PgwRepository that records sendReportLog calls. Before each test, setUp starts the
 * server, resets the client's token and correlation id, and initializes the manager with the
 * server's URL. The server logs every request path and answers with whatever status and body the
 * reply field holds at that moment. Each test sets reply, calls one manager method, and then
 * checks the resulting state, the paths hit and the reports recorded.
 */
package com.sysabex.payment.util

import com.mirovia.ApiClient
import com.mirovia.Constants
import com.mirovia.turkiye.enums.AccountKeyType
import com.ralvetro.data.network.awaitOffMain
import com.sun.net.httpserver.HttpServer
import com.sysabex.payment.data.remote.dto.request.ReportStatus
import com.sysabex.payment.domain.repository.PgwRepository
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's suspend wrapper of the card-payment client, against a Masterpass server on 127.0.0.1:
 * the client's answer resumes the caller, and a failure is also reported through the gateway.
 */
@RunWith(RobolectricTestRunner::class)
class MasterpassManagerTest {

    private lateinit var server: HttpServer
    private val paths = CopyOnWriteArrayList<String>()
    /**
     * This status and body are served to every request. The default is 500 with an empty object,
     * so a test that never sets it sees a server error.
     */
    private var reply: Pair<Int, String> = 500 to "{}"
    /**
     * Each entry is the argument list of one sendReportLog call without its last argument, so
     * assertions compare only the leading values. Copy-on-write lists let other threads add
     * entries while the test thread reads them.
     */
    private val reports = CopyOnWriteArrayList<List<Any?>>()
    private lateinit var manager: MasterpassManager

    @Before
    fun setUp() {
        // Port 0 lets the OS pick a free port, and the real port is read later from
        // server.address.port.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex ->
                paths += ex.requestURI.path
                val bytes = reply.second.toByteArray()
                ex.responseHeaders.add("Content-Type", "application/json")
                // The declared length is the byte count of the encoded body, not its character
                // count.
                ex.sendResponseHeaders(reply.first, bytes.size.toLong())
                ex.responseBody.use { it.write(bytes) }
            }
            start()
        }
        Constants.token = ""
        ApiClient.correlationId = null
        // Only sendReportLog is reached by these jobs; the gateway's other calls are not.
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PgwRepository::class.java)) { _, method, args ->
            if (method.name == "sendReportLog") reports += args.toList().dropLast(1) else throw UnsupportedOperationException(method.name)
            // Returning Unit answers the recorded call. Throwing for any other method name turns
            // an unexpected gateway call into a test failure.
            Unit
        } as PgwRepository
        manager = MasterpassManagerImpl(repository)
        // The manager is initialized and awaited before any test runs. The third test builds a
        // separate instance precisely to skip this step.
        awaitOffMain {
            manager.initializeMasterpass(42L, "TG1", "tr-TR", false, "http://127.0.0.1:${server.address.port}", "secret")
        }
    }

    @After
    fun tearDown() = server.stop(0)

    /**
     * Wraps a result object in the envelope the client parses. The inner statusCode stays 200
     * whatever HTTP status the server sends.
     */
    private fun envelope(result: String) =
        """{"version":"1","buildId":"b","statusCode":200,"message":"OK","correlationId":"c-1","requestId":"r","result":$result,"exception":null}"""

    @Test
    fun accountAccessResumesWithTheCardsOfTheAccount() {
        reply = 200 to envelope("""{"accountKey":"905551112233","accountState":"Active","cards":[{"cardAlias":"work","maskedCardNumber":"411111******1111","isDefaultCard":true}],"accountInformation":{"isAccountLinked":true},"recipientCards":[]}""")

        val state = awaitOffMain { manager.accountAccess("jwt-1", "905551112233", AccountKeyType.MSISDN, "user-7") }

        val cards = (state as AccountAccessResponseState.Success).mpResponse.result.cards!!
        assertEquals("work", cards.single().cardAlias)
        // single also proves that exactly one request reached the server.
        assertEquals("/account/account-access", paths.single())
        // A successful call sends no report.
        assertTrue(reports.isEmpty())
    }

    @Test
    fun recurringOrderDeleteWithOnlyTheRequiredArgumentsFailsAndIsReported() {
        // This error body has a null result and an exception with code and message, sent with HTTP
        // 400.
        reply = 400 to """{"version":"1","buildId":"b","statusCode":400,"message":"Bad","result":null,"exception":{"level":"Error","code":"E1","message":"Order not found"}}"""

        // Called through the interface, leaving its optional (nullable) arguments out.
        val state = awaitOffMain { manager.recurringOrderDelete("jwt-1", "905551112233", "work") }

        val error = (state as RecurringOrderDeleteResponseState.Failure).error
        assertEquals("/account/recurring-order/delete", paths.single())
        // The caller is resumed before the failure is reported, so the report may come a moment later.
        val deadline = System.currentTimeMillis() + 30_000
        while (reports.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(5)
        // The report holds FAIL, the same description the failure state exposes, and a fixed key
        // for the delete callback.
        assertEquals(
            listOf(ReportStatus.FAIL, error.responseDesc, "report.client.payment.mpSdk.recurringOrderDeleteErrorCallBack"),
            reports.single()
        )
    }

    @Test
    fun aCallBeforeTheClientIsInitializedResumesWithAFailure() {
        // This fresh instance shares the repository but has never had initializeMasterpass called.
        val uninitialized = MasterpassManagerImpl((manager as MasterpassManagerImpl).repository)

        // withTimeoutOrNull caps the wait at ten seconds. If the manager never resumed, state
        // would be null and the check below would fail instead of hanging.
        val state = awaitOffMain { withTimeoutOrNull(10_000) { uninitialized.removeCard("jwt-1", "905551112233", "work") } }

        assertTrue(state is RemoveCardResponseState.Failure)
        // No request reached the server, so the failure arises before any network call.
        assertTrue(paths.isEmpty())
    }
}
