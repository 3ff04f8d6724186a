package com.sysabex.cpandroidsdk.di

import com.sysabex.cpandroidsdk.data.remote.ChatBotApiService
import com.sysabex.cpandroidsdk.utils.JsonUtils
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Creates a Retrofit API service instance for chatbot communication
 * 
 * This function is responsible for:
 * - Configuring Retrofit with the provided base URL
 * - Setting up JSON serialization/deserialization using Moshi
 * - Attaching the configured OkHttpClient for network operations
 * - Creating the ChatBotApiService interface implementation
 * 
 * The service is configured with:
 * - MoshiConverterFactory for automatic JSON <-> Kotlin object conversion
 * - Custom OkHttpClient with interceptors for logging and authentication
 * - Base URL pointing to the chatbot service endpoint
 * 
 * @param baseUrl The base URL for chatbot API endpoints
 * @param debugMode Configures logging and certificate pinning behavior
 * @return Configured ChatBotApiService instance ready for API calls
 */
internal fun createApiService(baseUrl: String, debugMode: Boolean): ChatBotApiService {
    // The shared Moshi instance keeps request and response JSON handling the same as elsewhere in
    // the SDK.
    val moshi = JsonUtils.moshi
    val okHttpClient = createOkHttpClient(debugMode)
    
    // Retrofit requires baseUrl to end in "/" and throws while building if it does not; relative
    // endpoint paths are appended to it.
    val retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .client(okHttpClient)
        .build()
    return retrofit.create(ChatBotApiService::class.java)
}
