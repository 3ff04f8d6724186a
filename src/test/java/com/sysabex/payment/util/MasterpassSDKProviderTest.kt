package com.sysabex.payment.util

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.mirovia.turkiye.enums.AccountKeyType
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.di.RemoteDataModule
import com.ralvetro.data.model.network.UserInfo
import com.ralvetro.data.network.LocalServer
import com.ralvetro.data.network.NetworkConstants
import com.ralvetro.data.network.NetworkUtil
import com.ralvetro.data.network.awaitOffMain
import com.sysabex.local.cms.CommonString
import com.sysabex.local.db.dao.MicroservicePMDao
import com.sysabex.local.db.dao.MicroservicePMVersionsDao
import com.sysabex.local.db.entity.MicroservicePM
import com.sysabex.local.db.entity.MicroservicePMVersions
import com.sysabex.local.pref.DataStorePrefImpl
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.Prefs
import com.sysabex.local.pref.model.Language
import com.sysabex.local.repository.PageManagerLocalRepository
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.pagemanager.datasource.local.PageManagerDataSourceLocalImpl
import com.sysabex.pagemanager.datasource.remote.PageManagerDataSourceRemoteImpl
import com.sysabex.pagemanager.di.PageManagerModule
import com.sysabex.pagemanager.repository.PageManagerRepository
import com.sysabex.payment.data.datasource.PgwDataSourceImpl
import com.sysabex.payment.data.model.PaymentReqModel
import com.sysabex.payment.data.model.PgwPaymentOperationType
import com.sysabex.payment.data.remote.PgwMicroService
import com.sysabex.payment.data.remote.dto.response.MasterpassTokenResponseDto
import com.sysabex.payment.data.repository.PgwRepositoryImpl
import com.sysabex.payment.domain.MasterpassTokenUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The payment part's Masterpass flow as the screens call it: MasterpassSDKProvider over the
 * gateway's token (PgwRepositoryImpl, PgwDataSourceImpl) and the card SDK (MasterpassManagerImpl),
 * with the SDK's base URL read from the content server; every host is one server on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class MasterpassSDKProviderTest {

    private lateinit var server: LocalServer
    private lateinit var provider: MasterpassSDKProvider

    @Before
    fun setUp() {
        server = LocalServer()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val prefs = Prefs(DataStorePrefImpl(context))
        NetworkUtil.cookies["redis.sessionId"] = "s-1"
        CommonString.generalErrorPopupDescription = "Bir hata oluştu"
        PrefVariables.currentLanguage = Language.TURKISH
        server.reply(
            "/pagemanager/NativePaymentPageManager", 200,
            """{"status":{"code":"0"},"content":{"labelDTOList":{"payment.mp.rest.sdk.base.url":"${server.url}/mp",
              "payment.mp.sdk.error.message.text":"Masterpass şu an yanıt vermiyor"},"propertyDTOList":{},"modifiedDate":150}}"""
        )
        val module = RemoteDataModule()
        val okHttp = module.provideOkHttpClient(
            context, prefs, UserInfo("okhttp", "19.27.5", "15", "WIFI", "carrier", "device-1", "true"),
            module.provideNetworkConfigProvider(prefs)
        )
        NetworkConstants.BASE_URL = server.url
        val retrofit = module.provideRetrofitClient(okHttp)
        val localRepository = PageManagerLocalRepository(MemoryPMDao(), MemoryVersionsDao())
        val pageManagerRepository = PageManagerRepository(
            PageManagerDataSourceLocalImpl(localRepository),
            PageManagerDataSourceRemoteImpl(PageManagerModule().providePageManagerApi(retrofit)),
            localRepository
        )
        val cmsHelper = CmsHelper(context, prefs, pageManagerRepository, localRepository)
        val pgwRepository = PgwRepositoryImpl(
            PgwDataSourceImpl(retrofit.create(PgwMicroService::class.java), module.provideLegacyService(retrofit)),
            cmsHelper, pageManagerRepository
        )
        provider = MasterpassSDKProvider(MasterpassTokenUseCase(pgwRepository), MasterpassManagerImpl(pgwRepository), cmsHelper)
    }

    @After
    fun tearDown() {
        server.stop()
        NetworkUtil.cookies.clear()
    }

    private fun mp(result: String) =
        """{"version":"1","buildId":"b","statusCode":200,"message":"OK","correlationId":"c-1","requestId":"r","result":$result,"exception":null}"""

    private fun account(linked: Boolean) = mp(
        """{"accountKey":"905551112233","accountState":"Active","cards":[{"cardAlias":"work","maskedCardNumber":"411111******1111","isDefaultCard":true}],
          "accountInformation":{"isAccountLinked":$linked},"recipientCards":[]}"""
    )

    @Test
    fun savedCardsAreListedWithTheGatewaysWalletToken() {
        server.reply(
            "/payment/masterpass/token/wallet", 200,
            """{"status":{"code":"0"},"content":{"token":"jwt-9","clientId":"42","macroMerchantId":"TG1","userId":"u-1"}}"""
        )
        server.reply("/mp/account/account-access", 200, account(linked = true))

        val cards = awaitOffMain {
            provider.getMasterpassCardList("905551112233", AccountKeyType.MSISDN, PgwPaymentOperationType.MASTERPASS_INVOICE)
        }.getOrThrow()!!

        assertEquals(listOf("work"), cards.map { it.cardAlias })
        assertEquals("jwt-9", provider.masterpassTokenResponse!!.token)
        val paths = server.seen.map { it.path.substringBefore('?') }
        assertTrue(paths.toString(), paths.any { it.endsWith("/payment/masterpass/token/wallet") })
        assertTrue(paths.toString(), paths.last().endsWith("/mp/account/account-access"))
    }

    @Test
    fun anUnlinkedAccountListsNoCardsAndAGatewayErrorFails() {
        val token = MasterpassTokenResponseDto(token = "jwt-9", clientId = "42", macroMerchantId = "TG1", userId = "u-1")
        server.reply("/mp/account/account-access", 200, account(linked = false))
        assertEquals(
            Result.success(AccountAccessState.AccountNotLinkedToMerchant),
            awaitOffMain { provider.accountAccess(token, "905551112233", AccountKeyType.MSISDN, PgwPaymentOperationType.MASTERPASS_INVOICE) }
        )

        server.reply("/payment/masterpass/token/wallet", 200, """{"status":{"code":"3","message":"Token alınamadı"},"content":null}""")
        val failed = awaitOffMain {
            provider.getMasterpassCardList("905551112233", AccountKeyType.MSISDN, PgwPaymentOperationType.MASTERPASS_INVOICE)
        }
        assertEquals("Token alınamadı", failed.exceptionOrNull()!!.message)
    }

    @Test
    fun paymentBySavedCardGoesOnTo3DOnlyOnCode5010() {
        val token = MasterpassTokenResponseDto(token = "jwt-9", clientId = "42", macroMerchantId = "TG1", userId = "u-1")
        val request = PaymentReqModel(jToken = "", accountKey = "905551112233", cardAlias = "work", amount = "10.50", orderNo = "o-1")

        server.reply("/mp/payment/payment", 202, mp("""{"responseCode":"5010","token":"flow-1","url3d":"https://bank.test/3d"}"""))
        assertEquals(PaymentState.ThreeDSecureVerification, awaitOffMain { provider.payment(token, request) })
        assertEquals("jwt-9", request.jToken)

        server.reply("/mp/payment/payment", 200, mp("""{"responseCode":"5007","description":"Kart limiti yetersiz"}"""))
        assertEquals(PaymentState.Error("Kart limiti yetersiz"), awaitOffMain { provider.payment(token, request) })

        server.reply("/mp/payment/payment", 400, """{"version":"1","statusCode":400,"message":"Bad","result":null,"exception":{"level":"Error","code":"E1","message":"x"}}""")
        assertEquals(PaymentState.Error("Masterpass şu an yanıt vermiyor"), awaitOffMain { provider.payment(token, request) })
    }

    private class MemoryPMDao : MicroservicePMDao {
        val rows = mutableMapOf<Pair<String, String>, MicroservicePM>()
        override suspend fun insert(pm: MicroservicePM): Long {
            rows[pm.pageManagerName to pm.language] = pm
            return rows.size.toLong()
        }
        override suspend fun getPageManager(pmName: String, language: String) = rows[pmName to language]
        override suspend fun deletePm(pmName: String) { rows.keys.removeAll { it.first == pmName } }
        override suspend fun deleteAllPageManagers() = rows.clear()
    }

    private class MemoryVersionsDao : MicroservicePMVersionsDao {
        val rows = mutableMapOf<String, MicroservicePMVersions>()
        override suspend fun insertItems(pm: List<MicroservicePMVersions>) = pm.forEach { rows[it.pageManagerName] = it }
        override suspend fun getVersionOfPM(pmName: String) = rows[pmName]?.version
        override suspend fun getPMForceVersion(pmName: String) = rows[pmName]?.forceCmsVersion
    }
}
