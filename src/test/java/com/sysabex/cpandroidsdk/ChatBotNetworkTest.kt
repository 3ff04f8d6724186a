/*
 * Runs ChatBot and ChatBotViewModel against an HTTP server in this process, whose replies each
 * test sets by path fragment. The server keeps every request body by path, so the tests can check
 * what was sent. The base-URL lookup blocks on a latch until the test releases it, which lets a
 * test attach listeners or set replies before initialization can go on. The tests cover a
 * successful init, a failed init, opening a chat after a failed init, the encrypted login, and
 * ending a conversation.
 */
package com.sysabex.cpandroidsdk

import android.app.Activity
import android.os.Looper
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sysabex.cpandroidsdk.data.model.log.ChatbotLogLevel
import com.sysabex.cpandroidsdk.data.remote.repository.ChatBotRepository
import com.sysabex.cpandroidsdk.ui.ChatBot
import com.sysabex.cpandroidsdk.ui.ChatBotViewModel
import com.sysabex.cpandroidsdk.utils.ChatBotStatus
import com.sysabex.cpandroidsdk.utils.Constants
import com.sysabex.cpandroidsdk.utils.CryptoUtils
import com.sysabex.cpandroidsdk.utils.JsonUtils
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * ChatBot against a server on this machine: the base-URL lookup (pointed here by the
 * "cpandroidsdk.lookupHost" setting), the init config, init-login and login.
 */
@RunWith(RobolectricTestRunner::class)
class ChatBotNetworkTest {

    /**
     * Bound to a free local port for each test.
     */
    private lateinit var server: HttpServer
    /**
     * Maps a path fragment to a status code and body; paths with no matching entry are answered
     * with 200 and an empty object.
     */
    private val replies = ConcurrentHashMap<String, Pair<Int, String>>()
    /**
     * Keeps the last body seen for each exact path. Both maps are concurrent because the server's
     * threads write to them while the test reads.
     */
    private val bodies = ConcurrentHashMap<String, String>()
    /**
     * Holds back the get-base-url reply until countDown is called; if the test never calls it, the
     * lookup is still answered after 5 seconds.
     */
    private val lookupGate = CountDownLatch(1)

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange: HttpExchange ->
            val path = exchange.requestURI.path
            // The body is stored before replying, so lookup requests are recorded too.
            bodies[path] = exchange.requestBody.readBytes().decodeToString()
            if (path.contains("get-base-url")) lookupGate.await(5, TimeUnit.SECONDS)
            val (code, body) = replies.entries.firstOrNull { path.contains(it.key) }?.value ?: (200 to "{}")
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(code, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        val host = "http://127.0.0.1:${server.address.port}"
        System.setProperty("cpandroidsdk.lookupHost", host)
        // The lookup answers with this server's own address, so every later call from the SDK
        // comes back here.
        replies["get-base-url"] = 200 to """{"base_url":"$host"}"""
    }

    @After
    fun stopServer() {
        server.stop(0)
        System.clearProperty("cpandroidsdk.lookupHost")
        Constants.CURRENT_ACCESS_TOKEN = "TOKEN_DEFAULT"
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // One more pass after the loop delivers work posted during the last interval.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun initialisesWithTheTemplateThatTheServerSends() {
        replies["api/init/"] = 200 to """{"config":{"header":{"title":{"default_value":"Asistan"},"show_minimize_button":"true"},"file_upload_limit":"5"}}"""
        // The replies are set before the gate opens, so init reads them.
        lookupGate.countDown()
        val statuses = mutableListOf<ChatBotStatus>()
        val chatBot = ChatBot(ApplicationProvider.getApplicationContext(), "channel-1", "uid-1", "salt-1")
        chatBot.addOnStatusChangeListener { statuses += it }

        // Waits for both the status and the listener, because each updates on its own.
        waitFor { chatBot.getStatus() == ChatBotStatus.INITIALIZED && statuses.contains(ChatBotStatus.INITIALIZED) }

        assertEquals(ChatBotStatus.INITIALIZED, chatBot.getStatus())
        assertEquals("Asistan", chatBot.template.header?.title?.defaultValue)
        assertEquals("5", chatBot.template.fileUploadLimit)
        assertTrue(statuses.contains(ChatBotStatus.INITIALIZED))
        // The init request path carries the channel and the language "tr" in lower case.
        assertTrue(bodies.keys.any { it.endsWith("/chatbotsdk/api/init/channel-1/tr") })
    }

    @Test
    fun aFailedConfigReachesTheErrorListener() {
        replies["api/init/"] = 500 to """{"msg":"down"}"""
        val errors = mutableListOf<Pair<String, Int>>()
        val chatBot = ChatBot(ApplicationProvider.getApplicationContext(), "channel-2", "uid-2", "salt-2")
        // Here the gate opens only after the listener is added, so the failure cannot be reported
        // before the listener exists.
        chatBot.addErrorListener { message, code -> errors += message to code }
        lookupGate.countDown()

        waitFor { errors.isNotEmpty() }

        // A server 500 is reported as this fixed message with code 400, not with the server's own
        // text or status.
        assertEquals(listOf("Config is broken." to 400), errors)
        assertEquals(ChatBotStatus.INITIALIZATION_FAILED, chatBot.getStatus())
    }

    @Test
    fun openingAChatThatFailedToInitialiseStartsNoScreen() {
        replies["api/init/"] = 500 to """{"msg":"down"}"""
        lookupGate.countDown()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val chatBot = ChatBot(ApplicationProvider.getApplicationContext(), "channel-5", "uid-5", "salt-5")
        waitFor { chatBot.getStatus() == ChatBotStatus.INITIALIZATION_FAILED }

        // The ChatBot is in INITIALIZATION_FAILED at this point, and openChat starts no activity.
        chatBot.openChat(activity, "5551234567", null, null)

        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun logsInWithFieldsEncryptedUnderTheSessionKey() {
        // The repository gets this server's address directly, so the login path does not go
        // through the gated lookup.
        val host = System.getProperty("cpandroidsdk.lookupHost")!!
        // Returned by init-login, then sent back in the login body and used to build the key.
        val sessionId = "abcdefghijklmnopqrstuvwxyz012345"
        replies["init-login"] = 200 to """{"session_id":"$sessionId"}"""
        replies["api/login"] = 200 to """{"token":"token-9","log_type":"info"}"""
        val viewModel = ChatBotViewModel(ChatBotRepository("$host/", false))
        var result: Pair<String, ChatbotLogLevel>? = null

        viewModel.login("channel-3", "5551234567", mapOf("plan" to "gold"), "TR", "salt-3") { token, level ->
            result = token to level
        }
        waitFor { result != null }

        // A log_type of "info" becomes ChatbotLogLevel.INFO.
        assertEquals("token-9" to ChatbotLogLevel.INFO, result)
        val sent = JsonUtils.jsonToMap(bodies.entries.first { it.key.endsWith("/api/login/") }.value)!!
        assertEquals(sessionId, sent["session_id"])
        // Builds the key the same way the login does: a fixed prefix plus the salt, combined with
        // the session id by CryptoUtils.xor.
        val key = CryptoUtils.xor("ENC_TOKEN_PREFIX_PLACEHOLDER" + "salt-3", sessionId)!!
        // The field is Base64 of a 12-byte IV followed by the GCM ciphertext with its 128-bit tag.
        val bytes = Base64.decode(sent["channelId"] as String, Base64.NO_WRAP)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key.toByteArray(), "AES"), GCMParameterSpec(128, bytes.copyOfRange(0, 12)))
        // GCM checks the tag while decrypting, so getting the channel back confirms both the key
        // and the byte layout.
        assertEquals("channel-3", String(cipher.doFinal(bytes.copyOfRange(12, bytes.size))))
    }

    @Test
    fun endingTheConversationTellsTheServerAndCloses() {
        replies["api/init/"] = 200 to """{"config":{}}"""
        lookupGate.countDown()
        val chatBot = ChatBot(ApplicationProvider.getApplicationContext(), "channel-4", "uid-4", "salt-4")
        waitFor { chatBot.getStatus() == ChatBotStatus.INITIALIZED }

        // Only an open chat can be minimized.
        chatBot.minimize()
        // The status is unchanged after minimize.
        assertEquals(ChatBotStatus.INITIALIZED, chatBot.getStatus())

        // A token that endConversation is expected to clear.
        Constants.CURRENT_ACCESS_TOKEN = "token-4"
        chatBot.endConversation()
        waitFor { chatBot.getStatus() == ChatBotStatus.CLOSED }

        assertEquals(ChatBotStatus.CLOSED, chatBot.getStatus())
        // The conversation endpoint receives exactly this body and nothing else.
        assertEquals("""{"type":"conversation_end"}""", bodies["/chatbotsdk/api/conversation/"])
        // Ending the conversation puts the static token back to its default.
        assertEquals("TOKEN_DEFAULT", Constants.CURRENT_ACCESS_TOKEN)
    }
}
