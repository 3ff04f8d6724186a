/*
 * Builds the OmccApi Retrofit service with its own OkHttp client, separate from the shared client.
 * create picks a token type from AccountUtils.isSolAccount, then setEnvironment writes the url and
 * certificateSha256 fields from that type and the stored environment. createSSLPinning and the
 * Retrofit base URL then read those fields, so setEnvironment must run first. Certificate pinning
 * is added only in PROD and SPROD, and timeouts come from NetworkConfigProvider in seconds. Both
 * fields live on the module instance, so an environment that matches no branch keeps whatever an
 * earlier create call left there.
 */
package com.ralvetro.data.di

import com.ralvetro.core.extension.removeUrlProtocol
import com.ralvetro.core.model.OmccTokenType
import com.ralvetro.data.network.NetworkConstants
import com.ralvetro.data.network.NetworkUtil
import com.ralvetro.data.network.RestResponseCallAdapterFactory
import com.ralvetro.data.network.api.OmccApi
import com.ralvetro.data.network.config.NetworkConfigProvider
import com.ralvetro.data.util.AccountUtils
import com.sysabex.local.pref.Prefs
import com.sysabex.local.pref.model.Environment

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import okhttp3.CertificatePinner
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

@Module
class OmccNetworkModule {

    /**
     * Null until setEnvironment assigns it, and createSSLPinning needs it non-null.
     */
    private var certificateSha256: String? = null
    /**
     * Starts at OMCC_SOL_PROD and is replaced by setEnvironment for every environment it matches.
     */
    private var url: String = NetworkConstants.OMCC_SOL_PROD

    @Provides
    fun create(networkConfigProvider: NetworkConfigProvider, prefs: Prefs) : OmccApi {
        val omccTokenType = if (AccountUtils.isSolAccount)OmccTokenType.SOLBILL else OmccTokenType.OTHER

        val okHttpBuilder = OkHttpClient.Builder()
        // Must come before createSSLPinning and baseUrl(url), because both read the fields this
        // call sets.
        setEnvironment(omccTokenType, prefs)
        when (prefs.getEnvironment()) {
            // In PROD and SPROD both token-type branches of setEnvironment set certificateSha256,
            // so the checkNotNull in createSSLPinning passes.
            Environment.PROD, Environment.SPROD -> okHttpBuilder.certificatePinner(createSSLPinning())
            else -> {
                // do nothing
            }
        }

        okHttpBuilder.run {
            connectTimeout(networkConfigProvider.connectTimeout, TimeUnit.SECONDS)
            readTimeout(networkConfigProvider.readTimeout, TimeUnit.SECONDS)
            writeTimeout(networkConfigProvider.writeTimeout, TimeUnit.SECONDS)
        }

        // Retrofit asks the call adapter factories in the order they were added, so the RxJava2
        // factory is tried before RestResponseCallAdapterFactory.
        return Retrofit.Builder()
            .baseUrl(url)
            .client(okHttpBuilder.build())
            .addConverterFactory(NetworkUtil.getJacksonConverterFactory())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addCallAdapterFactory(RestResponseCallAdapterFactory.create())
            .build()
            .create(OmccApi::class.java)
    }

    /**
     * Pins the url host, with its protocol removed, to three hashes: the environment's certificate
     * and the two SYSABEX ones. OkHttp accepts the connection if any one of them matches the
     * server chain.
     */
    private fun createSSLPinning(): CertificatePinner {
        return CertificatePinner.Builder()
            .add(url.removeUrlProtocol(), checkNotNull(certificateSha256), NetworkConstants.SYSABEX_CER_1_SHA, NetworkConstants.SYSABEX_CER_2_SHA)
            .build()
    }

    /**
     * Example: SOLBILL in PRP gives OMCC_SOL_PRP with OMCC_SYSABEX_CER_SHA, while SOLBILL in BGFX
     * keeps OMCC_SOL_PROD but uses the SYSABEX hash rather than OMCC_SOL_CER_SHA.
     */
    private fun setEnvironment(tokenType: OmccTokenType, prefs: Prefs) {
        when(tokenType) {
            OmccTokenType.SOLBILL -> {
                when (prefs.getEnvironment()) {
                    Environment.PROD, Environment.SPROD -> {
                        certificateSha256 = NetworkConstants.OMCC_SOL_CER_SHA
                        url = NetworkConstants.OMCC_SOL_PROD
                    }
                    Environment.MOCK,
                    Environment.STB,
                    Environment.STB_3,
                    Environment.STB_WITHOUT_LOGIN,
                    Environment.STB_DEBUG,
                    Environment.STB_WITHOUT_LOGIN_DEBUG -> {
                        certificateSha256 = NetworkConstants.OMCC_SYSABEX_CER_SHA
                        url = NetworkConstants.OMCC_SOL_STB
                    }

                    Environment.PRP -> {
                        certificateSha256 = NetworkConstants.OMCC_SYSABEX_CER_SHA
                        url = NetworkConstants.OMCC_SOL_PRP
                    }
                    Environment.BGFX -> {
                        certificateSha256 = NetworkConstants.OMCC_SYSABEX_CER_SHA
                        url = NetworkConstants.OMCC_SOL_PROD
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
            OmccTokenType.OTHER -> {
                when (prefs.getEnvironment()) {
                    // Unlike the SOLBILL branch, BGFX here shares both the production URL and the
                    // production hash.
                    Environment.PROD, Environment.SPROD, Environment.BGFX -> {
                        certificateSha256 = NetworkConstants.OMCC_SYSABEX_CER_SHA
                        url = NetworkConstants.OMCC_SYSABEX_PROD
                    }
                    Environment.MOCK, Environment.STB,
                    Environment.STB_3,
                    Environment.STB_WITHOUT_LOGIN,
                    Environment.STB_DEBUG,
                    Environment.STB_WITHOUT_LOGIN_DEBUG -> {
                        certificateSha256 = NetworkConstants.OMCC_SYSABEX_CER_SHA
                        url = NetworkConstants.OMCC_SYSABEX_STB
                    }
                    Environment.PRP -> {
                        certificateSha256 = NetworkConstants.OMCC_SYSABEX_CER_SHA
                        url = NetworkConstants.OMCC_SYSABEX_PRP
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
            else -> {
                // do nothing
            }
        }
    }
}
