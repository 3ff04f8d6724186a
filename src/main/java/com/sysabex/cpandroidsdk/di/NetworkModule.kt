package com.sysabex.cpandroidsdk.di

import com.sysabex.cpandroidsdk.data.model.log.ChatbotLogKey
import com.sysabex.cpandroidsdk.utils.ChatBotLogger
import com.sysabex.cpandroidsdk.utils.Constants
import com.sysabex.cpandroidsdk.utils.interceptor.ChatBotNetworkInterceptor
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

/**
 * Creates and configures OkHttpClient with all required interceptors and settings
 * 
 * This function sets up:
 * 1. Logging interceptor for debugging (disabled in production)
 * 2. Custom network interceptor for API request/response logging
 * 3. Authentication token interceptor for adding Bearer tokens and API version headers
 * 4. Timeout configurations for connect, read, and write operations
 * 5. Certificate pinning for production environment (SSL security)
 * 
 * The client automatically handles:
 * - API versioning via X-SDK-API-Version header
 * - Token-based authentication for protected endpoints
 * - Request/response logging for debugging
 * - SSL certificate pinning in production
 * 
 * Certificate pinning is enabled only in production (!debugMode) for security.
 * The pinned certificates must match the server's SSL certificates.
 * 
 * @param debugMode Enables additional logging and disables certificate pinning when true
 * @return Configured OkHttpClient ready for use with Retrofit
 */
internal fun createOkHttpClient(debugMode: Boolean): OkHttpClient {
    val logging = HttpLoggingInterceptor()
    logging.level = HttpLoggingInterceptor.Level.BODY

    val networkInterceptor = ChatBotNetworkInterceptor(
        callback = {
            request,response ->
            if (debugMode){
                ChatBotLogger.info(ChatbotLogKey.LOG_SUCCESS, "$request\n$response")
            }
        })

    // Every request gets the SDK version header; the bearer token is added only once a real token
    // exists and the URL is not an init or login call.
    val tokenInterceptor = Interceptor { chain->
        val original = chain.request()
        val requestBuilder = original.newBuilder()
        // The token is read for each request, so a token stored after login applies to later calls
        // without rebuilding the client.
        val accessToken = Constants.CURRENT_ACCESS_TOKEN
        // Matching uses substring checks on the full URL, so "api/init" also covers
        // "api/init-login", and any other path containing these substrings also goes out without a
        // token.
        val request = if (accessToken != "TOKEN_DEFAULT" && !chain.request().url.toString().contains("api/init")
            && !chain.request().url.toString().contains("api/login") && !chain.request().url.toString().contains("api/init-login")){
            requestBuilder.addHeader("X-SDK-API-Version", "2.19.10")
                .addHeader("Authorization", "Bearer $accessToken")
                .build()
        } else {
            requestBuilder.addHeader("X-SDK-API-Version", "2.19.10")
                .build()
        }
        chain.proceed(request)
    }

    val okHttpClient = OkHttpClient.Builder()
        .connectTimeout(60L, TimeUnit.SECONDS)
        .writeTimeout(60L, TimeUnit.SECONDS)
        .readTimeout(60L, TimeUnit.SECONDS)
        .apply {
            // Application interceptors run in the order added: headers are attached first, so the
            // logging interceptors see the final request.
            addInterceptor(tokenInterceptor)
            addInterceptor(networkInterceptor)
            if (debugMode){
                // Body-level logging prints full payloads and headers, including Authorization, so
                // it is added only in debug mode.
                addInterceptor(logging)
            }
        }

    // Pinning applies only outside debug mode. Two pins are listed for the same host pattern, and
    // a connection passes if the chain matches either one.
    if (!debugMode){
        okHttpClient.certificatePinner(CertificatePinner.Builder()
            .add("*.chatbot-host.example",
                "sha256/v4dhA8foerR0bvSLsZMFCbQA4BaPi8lW9RJTqN0wHSk=")
            .add("*.chatbot-host.example",
                "sha256/QrVyHFUquvNt5YOSEcjkKGsKPUOpsOhtmUN0gB49duY=")
            .build())
    }

    // The timeouts of 60 seconds apply separately to connect, read and write, so one slow call can
    // take longer than a minute in total.
    return okHttpClient.build()

}
