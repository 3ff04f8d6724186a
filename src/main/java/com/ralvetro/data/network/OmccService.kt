/*
 * Builds a Retrofit client that posts a raw body to the payment token endpoint and returns the
 * full HTTP response as an RxJava Observable. create picks the base URL and certificate hash from
 * the token type and the environment read from prefs. It pins certificates only in PROD and SPROD,
 * applies timeouts from the config provider, then attaches the Jackson converter and the RxJava2
 * call adapter. Each call to create builds a new OkHttpClient and Retrofit instance.
 */
package com.ralvetro.data.network

import android.annotation.SuppressLint
import com.ralvetro.core.extension.removeUrlProtocol
import com.ralvetro.core.model.OmccTokenType
import com.ralvetro.data.network.config.NetworkConfigProvider
import com.sysabex.local.pref.Prefs
import com.sysabex.local.pref.model.Environment
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.http.Body
import retrofit2.http.POST

interface OmccService {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, so any path segment
     * in the chosen base URL is dropped.
     */
    @POST("/paymentmanagement/rest/token")
    fun getStringRequestBody(@Body body: RequestBody): Observable<Response<ResponseBody>>

    companion object {
        @SuppressLint("CheckResult")
        fun create(
            omccTokenType: OmccTokenType,
            networkConfigProvider: NetworkConfigProvider,
            prefs: Prefs
        ): OmccService {
            val env = prefs.getEnvironment()
            val httpClientBuilder: OkHttpClient.Builder = OkHttpClient.Builder()

            // It has no initial value; the compiler accepts the later read because every branch of
            // the nested when blocks assigns it.
            var certificateSha: String
            // Every branch below overwrites this starting value.
            var url = NetworkConstants.OMCC_SOL_PROD

            when (omccTokenType) {
                OmccTokenType.SOLBILL -> {
                    when (env) {
                        // SOLBILL uses its own certificate hash only in PROD and SPROD; every
                        // other environment uses the Sysabex hash.
                        Environment.PROD, Environment.SPROD -> {
                            certificateSha = NetworkConstants.OMCC_SOL_CER_SHA
                            url = NetworkConstants.OMCC_SOL_PROD
                        }
                        Environment.STB, Environment.STB_3, Environment.STB_WITHOUT_LOGIN, Environment.STB_DEBUG, Environment.STB_WITHOUT_LOGIN_DEBUG, Environment.MOCK -> {
                            certificateSha = NetworkConstants.OMCC_SYSABEX_CER_SHA
                            url = NetworkConstants.OMCC_SOL_STB
                        }
                        Environment.PRP -> {
                            certificateSha = NetworkConstants.OMCC_SYSABEX_CER_SHA
                            url = NetworkConstants.OMCC_SOL_PRP
                        }
                        // BGFX gets the SOLBILL production URL with the Sysabex hash, and since it
                        // is not PROD or SPROD, no pin is applied to it.
                        Environment.BGFX -> {
                            certificateSha = NetworkConstants.OMCC_SYSABEX_CER_SHA
                            url = NetworkConstants.OMCC_SOL_PROD
                        }
                    }
                }
                OmccTokenType.OTHER -> {
                    when (env) {
                        // The OTHER token type uses the Sysabex hash in every environment, so here
                        // only the URL depends on the environment.
                        Environment.PROD, Environment.SPROD, Environment.BGFX -> {
                            certificateSha = NetworkConstants.OMCC_SYSABEX_CER_SHA
                            url = NetworkConstants.OMCC_SYSABEX_PROD
                        }
                        Environment.STB, Environment.STB_3, Environment.STB_WITHOUT_LOGIN, Environment.STB_DEBUG, Environment.STB_WITHOUT_LOGIN_DEBUG, Environment.MOCK -> {
                            certificateSha = NetworkConstants.OMCC_SYSABEX_CER_SHA
                            url = NetworkConstants.OMCC_SYSABEX_STB
                        }
                        Environment.PRP -> {
                            certificateSha = NetworkConstants.OMCC_SYSABEX_CER_SHA
                            url = NetworkConstants.OMCC_SYSABEX_PRP
                        }
                    }
                }
            }

            // Outside PROD and SPROD the client has no certificate pinner, so certificateSha
            // chosen above has no effect there.
            if (env == Environment.PROD || env == Environment.SPROD) {
                // The pin is keyed by host, so the protocol is stripped from url. The two Sysabex
                // hashes are extra accepted pins, so the connection still succeeds if any one of
                // the three matches.
                val certificatePinner =
                    CertificatePinner.Builder()
                        .add(
                            url.removeUrlProtocol(),
                            certificateSha,
                            NetworkConstants.SYSABEX_CER_1_SHA,
                            NetworkConstants.SYSABEX_CER_2_SHA
                        ).build()
                httpClientBuilder.certificatePinner(certificatePinner)
            }

            // These builder calls mutate httpClientBuilder in place, so discarding the return
            // value is fine; each provider value is taken as seconds, so a connectTimeout of 30
            // means 30 seconds.
            httpClientBuilder
                .connectTimeout(networkConfigProvider.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(networkConfigProvider.readTimeout, TimeUnit.SECONDS)
                .writeTimeout(networkConfigProvider.writeTimeout, TimeUnit.SECONDS)

            // The client is built only here, after pinning and timeouts are set, so both are part
            // of it.
            val builder = Retrofit.Builder()
                .baseUrl(url)
                .client(httpClientBuilder.build())
                .addConverterFactory(NetworkUtil.getJacksonConverterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())

            return builder.build().create(OmccService::class.java)
        }
    }
}
