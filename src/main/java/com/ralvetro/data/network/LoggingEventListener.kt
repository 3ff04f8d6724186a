/*
 * Turns OkHttp's call lifecycle callbacks into one-line messages sent to FCrashlytics.logIt, all
 * tagged OkHttpEvent. OkHttp calls these overrides in lifecycle order: call start, DNS, connect
 * and TLS, connection acquired and released, then callEnd or callFailed. Callbacks not overridden
 * keep the base class's no-op behaviour. No state is kept between callbacks.
 */
package com.ralvetro.data.network

import com.sysabex.analytics.FCrashlytics
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.Protocol

class LoggingEventListener : EventListener() {
    override fun callStart(call: Call) {
        FCrashlytics.logIt("OkHttpEvent", "Call started: ${call.request().url}")
    }

    override fun dnsStart(call: Call, domainName: String) {
        FCrashlytics.logIt("OkHttpEvent", "DNS lookup started: $domainName")
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        FCrashlytics.logIt("OkHttpEvent", "DNS lookup finished: $domainName -> $inetAddressList")
    }

    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        FCrashlytics.logIt("OkHttpEvent", "Connecting to: $inetSocketAddress via $proxy")
    }

    override fun secureConnectStart(call: Call) {
        FCrashlytics.logIt("OkHttpEvent", "TLS handshake started")
    }

    /**
     * The handshake may be null, and then the message ends with the text null.
     */
    override fun secureConnectEnd(call: Call, handshake: Handshake?) {
        FCrashlytics.logIt("OkHttpEvent", "TLS handshake completed: $handshake")
    }

    /**
     * This can fire more than once per call when OkHttp tries another route. A null ioe.message
     * prints as null.
     */
    override fun connectFailed(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?, ioe: IOException) {
        FCrashlytics.logIt("OkHttpEvent", "Connection failed to $inetSocketAddress via protocol: $protocol via proxy: $proxy - ${ioe.message}")
    }

    override fun connectionAcquired(call: Call, connection: Connection) {
        FCrashlytics.logIt("OkHttpEvent", "Connection acquired: $connection, call: ${call.request().url}")
    }

    override fun connectionReleased(call: Call, connection: Connection) {
        FCrashlytics.logIt("OkHttpEvent", "Connection released: $connection, call: ${call.request().url}")
    }

    /**
     * Unlike callStart and callEnd, this message carries no request URL, only the exception text.
     */
    override fun callFailed(call: Call, ioe: IOException) {
        FCrashlytics.logIt("OkHttpEvent", "Call failed - ${ioe.message}")
    }

    override fun callEnd(call: Call) {
        FCrashlytics.logIt("OkHttpEvent", "Call ended: ${call.request().url}")
    }
}
