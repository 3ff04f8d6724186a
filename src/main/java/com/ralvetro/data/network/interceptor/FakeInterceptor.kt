/*
 * Answers each request locally from a JSON file under the app's response/ assets, so the call
 * never reaches the network. The request URL yields a file name, findJsonFile tries progressively
 * shorter query strings until an asset opens, and intercept turns the result into a 200 response
 * carrying the file content, or a 404 carrying a fixed text.
 */
package com.ralvetro.data.network.interceptor

import android.content.Context

import com.ralvetro.core.util.convertStreamToString

import java.io.IOException
import java.io.InputStream

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class FakeInterceptor (private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        val url = chain.request().url.toString()
        val jsonResponseFileName = findFileNameFromUrl(url)
        val inputStream = findJsonFile(jsonResponseFileName)
        val responseString = if (inputStream != null) {
            convertStreamToString(inputStream)
        } else {
            "Json File Not Found"
        }

        val statusCode = if (inputStream != null) STATUS_CODE_FLAG else NO_STATUS_CODE_FOUND

        // The message also carries the whole body text.
        return Response.Builder()
            .code(statusCode)
            .message(responseString)
            .request(chain.request())
            .protocol(Protocol.HTTP_1_0)
            .body(responseString.toByteArray()
                .toResponseBody("application/json".toMediaTypeOrNull()))
            .addHeader("content-type", "application/json")
            .build()
    }

    /**
     * Keeps everything from the last slash before .json to the end of the URL, query included; for
     * .../v1/balance.json?a=1&b=2 this gives balance.json?a=1&b=2.
     */
    private fun findFileNameFromUrl(url: String): String {
        val jsonIndex = url.indexOf(".json")
        if (jsonIndex < 0) return ""
        val startSub: String = url.substring(0, jsonIndex)
        return url.substring(startSub.lastIndexOf("/") + 1, url.length)
    }

    private fun findJsonFile(fileName: String): InputStream? {

        return try {
            context.assets.open("response/$fileName")
        } catch (e: IOException) {
            // On a miss, drops the last &-parameter, then the whole query, and retries:
            // balance.json?a=1&b=2, then balance.json?a=1, then balance.json; a name without ?
            // ends the search with null.
            when {
                fileName.contains("?") -> {
                    if (fileName.contains("&")) {
                        findJsonFile(fileName.substring(0, fileName.lastIndexOf("&")))
                    } else {
                        findJsonFile(fileName.substring(0, fileName.indexOf("?")))
                    }
                }
                else -> {
                    return null
                }
            }
        }

    }

    companion object {
        private const val STATUS_CODE_FLAG = 200
        private const val NO_STATUS_CODE_FOUND = 404
    }
}
