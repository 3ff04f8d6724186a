/*
 * Each test builds a fresh local server and a PgwDataSourceImpl on the app's own RemoteDataModule
 * client. It registers a canned reply for one path, calls the data source off the main thread
 * through awaitOffMain, and checks both the mapped result and the request the server saw. setUp
 * writes shared state (cookie, error text, language, base URL), and tearDown stops the server and
 * clears the cookie and reload URL maps so nothing leaks into the next test.
 */
package com.sysabex.payment.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.di.RemoteDataModule
import com.ralvetro.data.model.network.UserInfo
import com.ralvetro.data.network.LocalServer
import com.ralvetro.data.network.MSNetworkManager
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.NetworkConstants
import com.ralvetro.data.network.NetworkUtil
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.awaitOffMain
import com.sysabex.local.cms.CommonString
import com.sysabex.local.pref.DataStorePrefImpl
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.Prefs
import com.sysabex.local.pref.model.Language
import com.sysabex.payment.data.datasource.PgwDataSourceImpl
import com.sysabex.payment.data.remote.PgwMicroService
import com.sysabex.payment.data.remote.dto.request.PromoCodeValidateRequestDTO
import com.sysabex.payment.presentation.model.CardInfoModel
import com.sysabex.payment.presentation.model.SavedCardType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The payment gateway's data source through the app's own OkHttp and Retrofit, against a server
 * on 127.0.0.1 that NetworkConstants.BASE_URL points at.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class PgwDataSourceTest {

    private lateinit var server: LocalServer
    private lateinit var dataSource: PgwDataSourceImpl

    @Before
    fun setUp() {
        server = LocalServer()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val prefs = Prefs(DataStorePrefImpl(context))
        NetworkUtil.cookies["redis.sessionId"] = "s-1"
        CommonString.generalErrorPopupDescription = "Bir hata oluştu"
        PrefVariables.currentLanguage = Language.TURKISH
        val module = RemoteDataModule()
        val okHttp = module.provideOkHttpClient(
            context, prefs, UserInfo("okhttp", "19.27.5", "15", "WIFI", "carrier", "device-1", "true"),
            module.provideNetworkConfigProvider(prefs)
        )
        // Set after the OkHttp client but before Retrofit is built from it, the same order
        // PaymentBackend uses.
        NetworkConstants.BASE_URL = server.url
        val retrofit = module.provideRetrofitClient(okHttp)
        dataSource = PgwDataSourceImpl(retrofit.create(PgwMicroService::class.java), module.provideLegacyService(retrofit))
    }

    @After
    fun tearDown() {
        server.stop()
        NetworkUtil.cookies.clear()
        // reloadUrls is cleared along with the cookies because it is shared state like them.
        NetworkUtil.reloadUrls.clear()
    }

    @Test
    fun paycellCardListIsReadAndOnlyCardsNotExpiredAreValid() {
        // Three cards cover the cases: c1 not expired, c2 expired, and c3 with only an id. c3
        // shows that a missing alias or number maps to an empty string and a missing expired flag
        // counts as not valid.
        server.reply(
            "/payment/credit-cards", 200,
            """{"status":{"code":"0"},"content":{"eulaId":"e-9","cardInfoList":[
              {"cardId":"c1","alias":"İş","maskedCardNo":"5400********0001","expired":false},
              {"cardId":"c2","maskedCardNo":"4111********1111","expired":true},
              {"cardId":"c3"}]}}"""
        )

        // The cast fails the test if the call ends in any ResponseState other than Success.
        val state = awaitOffMain { dataSource.getPaycellCardList("pt-77") } as ResponseState.Success

        assertEquals("e-9", state.data.eulaId)
        assertEquals(
            listOf(
                CardInfoModel("c1", "İş", "5400********0001", true, SavedCardType.Paycell),
                CardInfoModel("c2", "", "4111********1111", false, SavedCardType.Paycell),
                CardInfoModel("c3", "", "", false, SavedCardType.Paycell),
            ),
            state.data.toUiModel()
        )
        // single() also proves the call made exactly one request.
        assertTrue(server.seen.single().path.endsWith("/payment/credit-cards"))
    }

    @Test
    fun promoCodeAnswersAreMappedByTheMicroserviceStatus() {
        val request = PromoCodeValidateRequestDTO("905551112233", "YAZ25")
        // A 200 reply returns the status description as a success value, even though the status
        // code is "200" rather than "0".
        server.reply("/promo-code/validate", 200, """{"status":{"code":"200","description":"Kod geçerli"},"data":{}}""")
        assertEquals("Kod geçerli", awaitOffMain { dataSource.promoCodeValidate(request) }.getOrThrow().description)

        // A 422 reply with a status body becomes an MSThrowable carrying that status's description
        // and code.
        server.reply("/promo-code/validate", 422, """{"status":{"code":"PROMO_EXPIRED","description":"Kodun süresi doldu"}}""")
        assertEquals(
            MSThrowable("Kodun süresi doldu", "PROMO_EXPIRED", null),
            awaitOffMain { dataSource.promoCodeValidate(request) }.exceptionOrNull()
        )

        // With no status in the body, the message falls back to
        // MSNetworkManager.defaultErrorMessage and the code is the HTTP status as text, "500".
        server.reply("/promo-code/validate", 500, "{}")
        assertEquals(
            MSThrowable(MSNetworkManager.defaultErrorMessage, "500", null),
            awaitOffMain { dataSource.promoCodeValidate(request) }.exceptionOrNull()
        )
    }

    @Test
    fun unlinkWithNoContentSucceedsWithoutPayload() {
        // A 204 reply with an empty body must still give success, with null data, rather than a
        // parse failure.
        server.reply("/payment/masterpass/unlink", 204, "")
        val result = awaitOffMain { dataSource.unlinkMasterpassUserNew("mp-token-1") }
        assertTrue(result.isSuccess)
        assertTrue(result.getOrThrow().data == null && server.seen.single().path.endsWith("/payment/masterpass/unlink"))
    }
}
