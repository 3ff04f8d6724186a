package com.ralvetro.data.network.interceptor

import com.sysabex.local.pref.Prefs
import com.sysabex.local.pref.model.Environment

import java.net.URI

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

class MockRequestInterceptor @Inject constructor(
    private val prefs: Prefs
) : Interceptor {

    /**
     * Only in the MOCK environment may a request be redirected to a user-selected mock URL;
     * otherwise it passes through unchanged.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        // Check if we're in mock environment and have mock URLs for this endpoint
        if (prefs.getEnvironment() == Environment.MOCK) {
            val requestPath = request.url.toString()
            val mockUrl = findMatchingMockUrl(requestPath, prefs.getSelectedMockEndpoints())

            if (mockUrl != null) {
                // Create a new request to the mock URL
                val newRequest = request.newBuilder()
                    .url(mockUrl)
                    .build()

                request = newRequest
            }
        }

        return chain.proceed(request)
    }


    /**
     * Exact path match wins; otherwise the first stored endpoint the path ends with is used, in
     * map iteration order, so overlapping suffixes depend on that order.
     */
    private fun findMatchingMockUrl(requestUrl: String, endpointMockUrlMap: Map<String, String>): String? {
        val endpoint = extractEndpointFromUrl(requestUrl)

        // First, try exact match
        endpointMockUrlMap[endpoint]?.let { return it }

        // If no exact match, look for a stored endpoint that the request path ends with
        // This handles cases where the endpoint is part of a larger path
        for ((storedEndpoint, mockUrl) in endpointMockUrlMap) {
            if (endpoint.endsWith(storedEndpoint)) {
                return mockUrl
            }
        }

        return null
    }


    private fun extractEndpointFromUrl(url: String): String {
        return try {
            val uri = URI(url)
            // If the URL cannot be parsed, the fallback takes the text after ".tr" or ".com",
            // minus query and fragment, or the whole URL if neither is present.
            uri.path!!
        } catch (e: Exception) {
            url.substringAfter(".tr", "").substringAfter(".com", "").takeIf { it.isNotEmpty() }
                ?.substringBefore("?")
                ?.substringBefore("#") ?: url
        }
    }
}
