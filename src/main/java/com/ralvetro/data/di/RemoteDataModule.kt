/*
 * Supplies the main network stack through Dagger: the config provider, one singleton OkHttpClient,
 * a Retrofit built on that client, and HesabimService. It also supplies a mock HesabimService on a
 * separate client and a standalone Chucker interceptor. provideOkHttpClient first calls
 * prepareEnvironment, which writes host URLs into NetworkConstants. Because provideRetrofitClient
 * depends on the client, the client is built first and NetworkConstants.BASE_URL is already set
 * when Retrofit reads it.
 */
package com.ralvetro.data.di

import android.content.Context

import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager
import com.ralvetro.core.extension.removeUrlProtocol
import com.ralvetro.data.model.network.UserInfo
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.LoggingEventListener
import com.ralvetro.data.network.NetworkConstants
import com.ralvetro.data.network.NetworkUtil
import com.ralvetro.data.network.RestResponseCallAdapterFactory
import com.ralvetro.data.network.config.ConnectType
import com.ralvetro.data.network.config.NetworkConfigProvider
import com.ralvetro.data.network.config.NetworkConfigProviderImpl
import com.ralvetro.data.network.controlJson.CallAdapterFactoryForResponsesNotExtendingBaseResponseDto
import com.ralvetro.data.network.interceptor.AddCookiesInterceptor
import com.ralvetro.data.network.interceptor.FakeInterceptor
import com.ralvetro.data.network.interceptor.MockRequestInterceptor
import com.ralvetro.data.network.interceptor.ReceivedCookiesInterceptor
import com.ralvetro.data.network.interceptor.RetryInterceptor
import com.ralvetro.data.network.interceptor.TRequestInterceptor
import com.ralvetro.data.network.interceptor.TimeOutInterceptor
import com.ralvetro.data.network.interceptor.UserAgentInterceptor
import com.sysabex.local.pref.Prefs
import com.sysabex.local.pref.model.Environment

import dagger.Module
import dagger.Provides

import java.net.CookieManager
import java.net.CookiePolicy
import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Largest body size, in bytes, that Chucker stores for one transaction; larger bodies are
 * truncated.
 */
private const val RESPONSE_MAX_CONTENT_LENGTH: Long = 250_000L

/**
 * Header names whose values Chucker masks in what it records.
 */
private val REDACTED_HEADERS: Set<String> = setOf("Authorization", "Cookie", "Set-Cookie")

@Module
class RemoteDataModule {

    @Provides
    @Singleton
    fun provideNetworkConfigProvider(prefs: Prefs): NetworkConfigProvider {
        return NetworkConfigProviderImpl(prefs)
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(
        context: Context,
        prefs: Prefs,
        userInfo: UserInfo,
        networkConfigProvider: NetworkConfigProvider,
    ): OkHttpClient {
        // Must run first: getCertificatePinner reads BASE_URL, which this call sets for the
        // current environment.
        prepareEnvironment(prefs)

        // This collector shows a notification and keeps transactions forever, unlike the
        // collectors used by mockCreate and provideChuckInterceptor.
        val collector = ChuckerCollector(
            context = context,
            showNotification = true,
            retentionPeriod = RetentionManager.Period.FOREVER
        )

        // OkHttp runs application interceptors in the order they are added on the way out and in
        // reverse order on the way back. Chucker therefore sees a request after the token, cookie,
        // mock and user-agent steps, and RetryInterceptor runs inside all of them.
        val builder = with(OkHttpClient.Builder()) {
            addInterceptor(TRequestInterceptor(prefs))
            addInterceptor(TimeOutInterceptor())
            addInterceptor(AddCookiesInterceptor())
            addInterceptor(ReceivedCookiesInterceptor())
            addInterceptor(MockRequestInterceptor(prefs))
            addInterceptor(UserAgentInterceptor(userInfo))
            addInterceptor(
                ChuckerInterceptor.Builder(context)
                    .collector(collector)
                    .maxContentLength(RESPONSE_MAX_CONTENT_LENGTH)
                    .redactHeaders(REDACTED_HEADERS)
                    .alwaysReadResponseBody(false)
                    .build()
            )
            addInterceptor(RetryInterceptor())
            // Outside PROD and SPROD the pinner holds no pins, so every certificate chain the
            // platform trusts is accepted.
            certificatePinner(getCertificatePinner(prefs))
            // getTimeout returns a count of seconds for each kind, and the TimeUnit given here
            // must match that unit.
            connectTimeout(
                getTimeout(
                    networkConfigProvider,
                    ConnectType.CONNECT,
                    prefs
                ), TimeUnit.SECONDS
            )
            readTimeout(
                getTimeout(
                    networkConfigProvider,
                    ConnectType.READ,
                    prefs
                ), TimeUnit.SECONDS
            )
            writeTimeout(
                getTimeout(
                    networkConfigProvider,
                    ConnectType.WRITE,
                    prefs
                ), TimeUnit.SECONDS
            )
        }
        CookieManager().setCookiePolicy(CookiePolicy.ACCEPT_ALL)
        // The factory is called for each call, so every request gets its own LoggingEventListener.
        builder.eventListenerFactory { LoggingEventListener() }
        // log messages are discarded
        HttpLoggingInterceptor { }.apply {
            // BODY makes the interceptor read the full headers and body of each exchange. It is
            // added last, so it runs after RetryInterceptor.
            this.level = HttpLoggingInterceptor.Level.BODY
        }.let(builder::addInterceptor)

        return builder.build()
    }

    @Provides
    @Singleton
    fun provideRetrofitClient(okHttpClient: OkHttpClient): Retrofit {
        // BASE_URL is read when this method runs, after prepareEnvironment has set it. The three
        // call adapter factories are tried in the order they are added.
        return Retrofit.Builder()
            .baseUrl(NetworkConstants.BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(NetworkUtil.getJacksonConverterFactory())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addCallAdapterFactory(RestResponseCallAdapterFactory.create())
            .addCallAdapterFactory(CallAdapterFactoryForResponsesNotExtendingBaseResponseDto.create())
            .build()
    }

    // Built on the shared singleton Retrofit, so it uses the pinned, intercepted client.
    @Provides
    @Singleton
    fun provideLegacyService(retrofit: Retrofit): HesabimService =
        retrofit.create(HesabimService::class.java)

    // The "mock" qualifier keeps this separate from the unqualified HesabimService. Its client has
    // no pinning, cookie, retry or custom timeout settings; FakeInterceptor runs first, then
    // Chucker without a notification.
    @Provides
    @Singleton
    @Named("mock")
    fun mockCreate(context: Context): HesabimService {
        val okHttpBuilder = with(OkHttpClient.Builder()) {
            addInterceptor(FakeInterceptor(context))
            addInterceptor(
                ChuckerInterceptor.Builder(context)
                    .collector(ChuckerCollector(context, false))
                    .maxContentLength(RESPONSE_MAX_CONTENT_LENGTH)
                    .redactHeaders(REDACTED_HEADERS)
                    .alwaysReadResponseBody(false)
                    .build()
            )
            build()
        }
        // Only two call adapter factories are registered here, without
        // CallAdapterFactoryForResponsesNotExtendingBaseResponseDto.
        return Retrofit.Builder()
            .baseUrl(NetworkConstants.BASE_URL).client(okHttpBuilder)
            .addConverterFactory(NetworkUtil.getJacksonConverterFactory())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addCallAdapterFactory(RestResponseCallAdapterFactory.create())
            .build()
            .create(HesabimService::class.java)
    }

    // Each apply block adds one pin for the same host, so in PROD and SPROD the BASE_URL host has
    // two pins and either hash is accepted. Every other environment gets an empty pinner.
    private fun getCertificatePinner(prefs: Prefs): CertificatePinner {
        return CertificatePinner.Builder()
            .apply {
                when (prefs.getEnvironment()) {
                    Environment.PROD, Environment.SPROD -> add(NetworkConstants.BASE_URL.removeUrlProtocol(), NetworkConstants.SYSABEX_CER_1_SHA)
                    else -> {
                        //do nothing
                    }
                }
            }.apply {
                when (prefs.getEnvironment()) {
                    Environment.PROD, Environment.SPROD -> add(NetworkConstants.BASE_URL.removeUrlProtocol(), NetworkConstants.SYSABEX_CER_2_SHA)
                    else -> {
                        //do nothing
                    }
                }
            }
            .build()
    }

    /**
     * Points the base, control JSON and passage logout URLs at the chosen environment's hosts;
     * MOCK keeps the STB host, where MockRequestInterceptor sends the chosen endpoints elsewhere.
     */
    private fun prepareEnvironment(prefs: Prefs) {
        val environment = prefs.getEnvironment()
        // This when has no else, so a new Environment constant must be mapped here before the code
        // compiles.
        NetworkConstants.BASE_URL = when (environment) {
            Environment.PROD -> NetworkConstants.HOST_PROD
            Environment.SPROD -> NetworkConstants.HOST_SPROD
            Environment.STB_3 -> NetworkConstants.HOST_STB_3
            Environment.PRP -> NetworkConstants.HOST_PRP
            Environment.BGFX -> NetworkConstants.HOST_BGFX
            Environment.STB, Environment.STB_WITHOUT_LOGIN, Environment.STB_DEBUG,
            Environment.STB_WITHOUT_LOGIN_DEBUG, Environment.MOCK -> NetworkConstants.HOST_STB
        }
        NetworkConstants.CONTROL_JSON_URL = when (environment) {
            // Example: SPROD resolves to HOST_SPROD and CONTROL_JSON_URL_PROD, and the next line
            // also switches the logout URL.
            Environment.PROD, Environment.SPROD, Environment.BGFX -> NetworkConstants.CONTROL_JSON_URL_PROD
            Environment.PRP -> NetworkConstants.CONTROL_JSON_URL_PRP
            else -> NetworkConstants.CONTROL_JSON_URL_STB
        }
        // Only SPROD changes PASSAGE_LOGOUT_URL; every other environment leaves it as it is.
        if (environment == Environment.SPROD) NetworkConstants.PASSAGE_LOGOUT_URL = NetworkConstants.PASSAGE_LOGOUT_URL_SPROD
    }

    /**
     * The timeout of the given kind, in seconds, as the config provider gives it.
     */
    private fun getTimeout(networkConfigProvider: NetworkConfigProvider, connectType: ConnectType, prefs: Prefs): Long =
        when (connectType) {
            ConnectType.CONNECT -> networkConfigProvider.connectTimeout
            ConnectType.READ -> networkConfigProvider.readTimeout
            ConnectType.WRITE -> networkConfigProvider.writeTimeout
        }

    // Not scoped, so each injection builds a new interceptor with its own collector, which shows
    // no notification.
    @Provides
    fun provideChuckInterceptor(context: Context) =
        ChuckerInterceptor.Builder(context).collector(ChuckerCollector(context, false))
            .maxContentLength(RESPONSE_MAX_CONTENT_LENGTH)
            .redactHeaders(REDACTED_HEADERS).alwaysReadResponseBody(false).build()
}
