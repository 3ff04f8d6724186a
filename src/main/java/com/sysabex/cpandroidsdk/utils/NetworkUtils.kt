package com.sysabex.cpandroidsdk.utils

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import com.sysabex.cpandroidsdk.data.model.log.ChatbotLogKey
import com.sysabex.cpandroidsdk.data.model.log.ErrorModel
import java.lang.ref.WeakReference
import java.util.HashSet
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import retrofit2.Response

/**
 * Utility class for monitoring and determining network connectivity state.
 */
internal object NetworkUtils {
    internal var context: WeakReference<Context>? = null

    /**
     * Waits up to 3 seconds for a network with internet capability.
     *
     * @return true if such a network became available, false otherwise.
     */
    suspend fun isNetworkAvailable(
        context: Context,
        dispatcher: CoroutineDispatcher = Dispatchers.IO
    ): Boolean = withContext(dispatcher) {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Tracks every internet-capable network seen, so losing one network does not report false
        // while another is still up.
        val activeNetworks = HashSet<Network>()
        val deferred = CompletableDeferred<Boolean>()

        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
                // Capabilities may be null for a network that just appeared; only networks with
                // internet capability count.
                if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) {
                    activeNetworks.add(network)
                    deferred.complete(true)
                }
            }

            override fun onLost(network: Network) {
                activeNetworks.remove(network)

                if (activeNetworks.isEmpty()) {
                    // An onLost that arrives before any qualifying onAvailable also completes with
                    // false straight away.
                    deferred.complete(false)
                }
            }
        }

        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build(),
            networkCallback
        )

        // Yields false if neither callback settles the result within 3000 ms. Because the deferred
        // completes only once, the first outcome wins and later callbacks cannot change it.
        val isNetworkAvailable = try {
            withTimeoutOrNull(3000) { deferred.await() } ?: false
        } finally {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        }

        return@withContext isNetworkAvailable
    }

    /**
     * Determines the current network connection type.
     *
     * @return A string representing the network status ("WIFI", "CELLULAR", etc.), or "ERROR"/"NONE" on failure.
     */
    val networkStatus: String
        get() {
            return try {
                // The context is held weakly; once it is released this reports "ERROR" rather than
                // "NONE".
                val context = context?.get() ?: return "ERROR"
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                        ?: return "ERROR"

                val activeNetwork = connectivityManager.activeNetwork
                // Null capabilities (no active network) means "NONE", unlike "ERROR", which covers
                // a missing context or manager and any exception.
                val capabilities =
                    connectivityManager.getNetworkCapabilities(activeNetwork) ?: return "NONE"

                // Checks run in order, so a network carrying both Wi-Fi and cellular transports
                // reports "WIFI".
                when {
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "CELLULAR"
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ETHERNET"
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> "BLUETOOTH"
                    else -> "OTHER"
                }
            } catch (_: Exception) {
                "ERROR"
            }
        }

    /**
     * Determines if the device is currently connected through a VPN.
     *
     * @return true if a VPN connection is active, false otherwise or on error.
     */
    val vpnStatus: Boolean
        get() {
            return try {
                val context = context?.get() ?: return false
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                        ?: return false

                val activeNetwork = connectivityManager.activeNetwork
                val capabilities =
                    connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false

                // True only when the active network itself carries VPN transport.
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
            } catch (_: Exception) {
                false
            }
        }

    /**
     * Opens the specified URL in the system browser.
     * If the URL does not start with "http", "https://" is prepended.
     *
     * @param url The URL string to open.
     * @param context The source context.
     */
    fun openUrl(url: String, context: Context) {
        val fullUrl =
            if (!url.startsWith("http")) "https://$url" else url
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(fullUrl)
        }
        context.startActivity(intent)
    }

    /**
     * Executes a generic suspension block representing a network request.
     *
     * @param requestName Name of the request used in log messages.
     * @param block Suspend closure returning a Retrofit [Response].
     * @return A [Flow] emitting [Resource.Loading], [Resource.Success], or [Resource.Error].
     */
    fun <T> runRepositorySafe(
        requestName: String = "Unknown",
        block: suspend () -> Response<T>
    ): Flow<Resource<T>> = channelFlow {
        try {
            // Loading is sent before the block runs, so collectors see it even when the block
            // throws.
            send(Resource.Loading())

            val response = block()

            if (response.isSuccessful) {
                // The body may be null; callers read it through the nullable data.
                @Suppress("UNCHECKED_CAST")
                send(Resource.Success(response.body()) as Resource<T>)
            } else {
                // A missing error body or a missing or non-string "msg" leaves errorMessage null.
                val errorMessage = JsonUtils.jsonToMap(response.errorBody()?.string())?.get("msg") as? String

                val errorModel = ErrorModel(
                    message = errorMessage,
                    errorCode = response.code(),
                    clientError = false
                )

                ChatBotLogger.warning(
                    ChatbotLogKey.NETWORK_RESPONSE_ERROR,
                    "Request: $requestName, ErrorModel: $errorModel"
                )
                send(Resource.Error(errorModel))
            }
        } catch (e: Exception) {
            ChatBotLogger.warning(
                ChatbotLogKey.NETWORK_RESPONSE_ERROR,
                "Bir model oluşurken hata verdi: \n${e.stackTraceToString()}"
            )
            // Status -1 with clientError true marks any failure that threw, including errors
            // while parsing an error response.
            val errorModel = ErrorModel(
                message = null,
                errorCode = -1,
                clientError = true
            )
            send(Resource.Error(errorModel))
        }
    }
}
