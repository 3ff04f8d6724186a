package com.ralvetro.data.network

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/** A request the server saw: path with query, the headers the app sent, and its body. */
data class SeenRequest(val path: String, val cookie: String?, val userAgent: String?, val body: String)

/**
 * The backend on 127.0.0.1 for the data layer's tests: answers each request with the reply that
 * the test set for the path's ending ([code], JSON [body] and extra headers).
 */
class LocalServer {
    private val replies = LinkedHashMap<String, Triple<Int, String, Map<String, String>>>()
    val seen = CopyOnWriteArrayList<SeenRequest>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val uri = exchange.requestURI
            seen += SeenRequest(
                uri.toString(), exchange.requestHeaders.getFirst("Cookie"), exchange.requestHeaders.getFirst("User-Agent"),
                exchange.requestBody.readBytes().decodeToString()
            )
            val (code, body, headers) = replies.entries.firstOrNull { uri.path.endsWith(it.key) }?.value
                ?: Triple(404, "{}", emptyMap())
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
            exchange.sendResponseHeaders(code, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    val url: String get() = "http://127.0.0.1:${server.address.port}"

    fun reply(pathEnd: String, code: Int, body: String, headers: Map<String, String> = emptyMap()) {
        replies[pathEnd] = Triple(code, body, headers)
    }

    fun stop() = server.stop(0)
}

/**
 * Runs [block] off the main thread while the test thread turns Robolectric's main looper, where
 * Retrofit delivers plain callbacks.
 */
fun <T> awaitOffMain(block: suspend () -> T): T {
    val result = CoroutineScope(Dispatchers.IO).async { block() }
    while (!result.isCompleted) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(2)
    }
    return runBlocking { result.await() }
}
