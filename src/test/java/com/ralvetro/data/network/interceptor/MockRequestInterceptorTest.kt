/*
 * Checks that, in the MOCK environment, a bill repository call goes to the mock URL chosen for its
 * endpoint and not to the base URL. The call is built from the app's own RemoteDataModule and
 * BillModule over a mocked Prefs. The mocked Prefs supplies both the environment and the
 * endpoint-to-URL map. The local server answers only at the mock path and records every request it
 * receives. Each test gets a fresh server and a session cookie in the shared NetworkUtil cookie
 * map, and both are undone afterwards.
 */
package com.ralvetro.data.network.interceptor

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.di.BillModule
import com.ralvetro.data.di.RemoteDataModule
import com.ralvetro.data.model.network.UserInfo
import com.ralvetro.data.network.LocalServer
import com.ralvetro.data.network.NetworkConstants
import com.ralvetro.data.network.NetworkUtil
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.awaitOffMain
import com.ralvetro.data.network.datasources.bill.BillRemoteDataSourceImpl
import com.ralvetro.data.network.repositories.bill.BillRepositoryImpl
import com.sysabex.local.pref.Prefs
import com.sysabex.local.pref.model.Environment
import kotlinx.coroutines.flow.toList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.mockito.Mockito.`when`
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * In the MOCK environment the app's client keeps its STB base URL and MockRequestInterceptor
 * sends each chosen endpoint to the mock URL picked for it, here a server on this machine.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class MockRequestInterceptorTest {

    /**
     * A new server is created for each test, so the requests it records belong to this test alone.
     */
    private lateinit var server: LocalServer

    @Before
    fun setUp() {
        server = LocalServer()
        // Without a session cookie the client answers requests itself with 802 (see
        // TRequestInterceptorTest), so one is put in before each test.
        NetworkUtil.cookies["redis.sessionId"] = "s-1"
    }

    @After
    fun tearDown() {
        server.stop()
        // NetworkUtil.cookies is static and shared, so it is cleared to keep the cookie from
        // leaking into other tests.
        NetworkUtil.cookies.clear()
    }

    @Test
    fun chosenEndpointGoesToItsMockUrl() {
        // Prefs.getEnvironment() answers PROD whatever is stored, so the setting is given here.
        val prefs = mock(Prefs::class.java)
        `when`(prefs.getEnvironment()).thenReturn(Environment.MOCK)
        // The map's key is the endpoint path, and its value is the whole mock URL on the local
        // server.
        `when`(prefs.getSelectedMockEndpoints()).thenReturn(
            mapOf("/recurring/invoice/instruction" to server.url + "/castlemock/instruction")
        )
        server.reply("/castlemock/instruction", 200, """{"status":{"code":"0"},"content":{"autoPaymentInfos":[]}}""")
        val context = ApplicationProvider.getApplicationContext<Context>()
        val module = RemoteDataModule()
        val okHttp = module.provideOkHttpClient(
            context, prefs, UserInfo("okhttp", "19.27.5", "15", "WIFI", "carrier", "device-1", "true"),
            module.provideNetworkConfigProvider(prefs)
        )
        // Because the base URL is still the STB host, the request can only reach the local server
        // if the interceptor rewrites it.
        assertEquals(NetworkConstants.HOST_STB, NetworkConstants.BASE_URL)
        val retrofit = module.provideRetrofitClient(okHttp)
        val billMicroService = BillModule().providesBillMicroservice(retrofit)
        val repository = BillRepositoryImpl(
            BillRemoteDataSourceImpl(module.provideLegacyService(retrofit), billMicroService), billMicroService
        )

        // Collects every state the flow emits, running off the main thread.
        val states = awaitOffMain { repository.checkAutoPayment().toList() }

        // Only the second emitted state is checked, so the flow must emit at least two states.
        assertTrue(states[1] is ResponseState.Success)
        // single() also proves exactly one request arrived, and it arrived at the mock path.
        assertEquals("/castlemock/instruction", server.seen.single().path)
    }
}
