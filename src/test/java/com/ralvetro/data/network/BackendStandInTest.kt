package com.ralvetro.data.network

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ralvetro.backend.BackendServer
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.CConstants
import com.ralvetro.data.di.BillModule
import com.ralvetro.data.di.RemoteDataModule
import com.ralvetro.data.model.network.UserInfo
import com.ralvetro.data.network.datasources.bill.BillRemoteDataSourceImpl
import com.ralvetro.data.network.repositories.bill.BillRepositoryImpl
import com.sysabex.local.cms.CommonString
import com.sysabex.local.pref.DataStorePrefImpl
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.Prefs
import com.sysabex.local.pref.model.Language
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.flow.toList
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The bill repository through the app's own OkHttp and Retrofit, pointed at the backend stand-in
 * by the setting alone (CConstants' "backend.url"), answering from a data directory that the test
 * writes. The stand-in's package is instrumented only to give this class a sandbox of its own, in
 * which NetworkConstants is first read after the setting is set, as in a run started with
 * -Dbackend.url.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class, instrumentedPackages = ["com.ralvetro.backend"])
class BackendStandInTest {

    companion object {
        /**
         * There is one data directory for the whole class, so files written by one test remain for
         * the next until stopBackend deletes it.
         */
        private val dataDir: File = Files.createTempDirectory("backend-data").toFile()
        private val backend = BackendServer(dataDir, 0).also { System.setProperty(CConstants.BACKEND_URL, it.baseUrl) }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend.close()
            System.clearProperty(CConstants.BACKEND_URL)
            dataDir.deleteRecursively()
        }
    }

    private lateinit var repository: BillRepositoryImpl

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val prefs = Prefs(DataStorePrefImpl(context))
        // The session that the app's start call opened (requests without one stay on the phone).
        NetworkUtil.cookies["redis.sessionId"] = "s-1"
        // Every error state in these tests falls back to this text.
        CommonString.generalErrorPopupDescription = "Bir hata oluştu"
        // The language is global and picks the error texts, so it is pinned here.
        PrefVariables.currentLanguage = Language.TURKISH
        val module = RemoteDataModule()
        val okHttp = module.provideOkHttpClient(
            context, prefs, UserInfo("okhttp", "19.27.5", "15", "WIFI", "carrier", "device-1", "true"),
            module.provideNetworkConfigProvider(prefs)
        )
        val retrofit = module.provideRetrofitClient(okHttp)
        val billMicroService = BillModule().providesBillMicroservice(retrofit)
        // The legacy service and the bill microservice share one Retrofit client, and so the same
        // address.
        repository = BillRepositoryImpl(BillRemoteDataSourceImpl(module.provideLegacyService(retrofit), billMicroService), billMicroService)
    }

    @After
    fun tearDown() {
        // The cookie store is static and shared, so clearing it keeps s-2 from reaching the next
        // test.
        NetworkUtil.cookies.clear()
    }

    /**
     * Index 1 is the state between the two loading states that the flow emits first and last.
     */
    private fun autoPayment() = awaitOffMain { repository.checkAutoPayment().toList() }[1]

    /**
     * Creates the parent directories, since the answer files sit at the depth of the request path.
     */
    private fun write(path: String, text: String) = File(dataDir, path).apply { parentFile!!.mkdirs() }.writeText(text)

    @Test
    fun aPathWithNoFileIsTheErrorStateAndItsFileTheAnswerWithItsSessionCookie() {
        // There is no answer file yet, so the call ends in the general error.
        assertEquals(ResponseState.Error("Bir hata oluştu"), autoPayment())
        val asked = backend.requests().single()
        assertTrue(asked.path.endsWith("/recurring/invoice/instruction"))
        assertEquals("s-1", asked.cookies["redis.sessionId"])

        // The answer file is the request path plus .json, and a .headers file beside it adds
        // response headers.
        write(asked.path + ".json", """{"status":{"code":"0"},"content":{"autoPaymentInfos":[{"bankId":"62","bankName":"Garanti"}]}}""")
        write(asked.path + ".headers", "Set-Cookie: redis.sessionId=s-2; Path=/\n")
        val success = autoPayment() as ResponseState.Success
        assertEquals("Garanti", success.data!!.autoPaymentInfoList!!.single()!!.bankName)

        // The third call carries the cookie set by the second answer, which shows that the app
        // stores Set-Cookie values.
        autoPayment()
        assertEquals("s-2", backend.requests().last().cookies["redis.sessionId"])
        assertEquals(mapOf("redis.sessionId" to "s-2"), backend.cookies())
    }

    @Test
    fun microServiceReadsTheMissingFileAsFailureAndTheMethodsFileAsAnswer() {
        // A missing file reaches the microservice path as HTTP 404, which maps to the default
        // message with that code.
        assertEquals(
            MSThrowable(MSNetworkManager.defaultErrorMessage, "404", null),
            awaitOffMain { repository.getInvoicePdf("2026-01-01", "2026-02-01") }.exceptionOrNull()
        )
        val asked = backend.requests().last()
        assertEquals("startDate=2026-01-01&endDate=2026-02-01", asked.query)

        // Microservice answers are named by the path plus the method, here .GET.json.
        write(asked.path + ".GET.json", """{"status":{"code":"200","description":"ok"},"data":"JVBERi0="}""")
        assertEquals(
            MSResult(data = "JVBERi0=", description = "ok"),
            awaitOffMain { repository.getInvoicePdf("2026-01-01", "2026-02-01") }.getOrThrow()
        )
    }
}
