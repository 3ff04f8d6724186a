package com.ralvetro.data.network.interceptor

import com.sysabex.analytics.FCrashlytics

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class RetryInterceptor @Inject constructor() : Interceptor{
    /**
     * Up to three attempts for idempotent, uncanceled calls, retried only on IOException; HTTP error responses are returned as
     * is.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        var retryCount = 0
        val maxRetryCount = 3 // Maksimum yeniden deneme sayısı
        var lastException: IOException? = null

        while (retryCount < maxRetryCount) {
            try {
                return chain.proceed(chain.request())
            } catch (e: IOException) {
                lastException = e
                retryCount++
                if (chain.call().isCanceled() ||
                    chain.request().method !in listOf("GET", "HEAD", "PUT", "DELETE", "OPTIONS", "TRACE")
                ) break


                // Sonraki denemeden önce kısa süre bekle
                if (retryCount < maxRetryCount) {
                    // Blocks the OkHttp thread: 1 s after the first failure and 2 s after the
                    // second, none after the third.
                    runBlocking {
                        delay(1000L * retryCount) // Her denemede artan süre bekle
                    }
                }
            }
        }
        lastException?.let {
            FCrashlytics.logIt("RetryInterceptor", "Retry failed after $maxRetryCount attempts for ${chain.request().url}: ${it.message}")
        }

        // After all attempts fail, a synthetic 520 response is returned instead of throwing, so
        // callers must check the status code.
        return Response.Builder()
            .request(chain.request())
            .protocol(Protocol.HTTP_1_1)
            .code(520) // 520 genellikle "Unknown error" anlamına gelir
            .message("Retry failed after $maxRetryCount attempts: ${lastException?.message}")
            .body("Retry failed after $maxRetryCount attempts.".toResponseBody("text/plain".toMediaType()))
            .build()
    }

    companion object
}
