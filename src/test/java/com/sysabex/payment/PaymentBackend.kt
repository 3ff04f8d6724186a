/*
 * Builds, in one constructor, the whole payment data stack a test works on. It first sets shared
 * state: the session cookie, the general error text, the language and NetworkConstants.BASE_URL.
 * It then registers the page manager reply and wires OkHttp, Retrofit, the page manager repository
 * on in-memory DAOs, CmsHelper, the gateway repository and the Masterpass SDK provider, each from
 * parts made just before. Tests read the public fields, add their own server replies, and must
 * call stop afterwards to close the server and clear the shared cookie map.
 */
package com.sysabex.payment

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ralvetro.data.di.RemoteDataModule
import com.ralvetro.data.model.network.UserInfo
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.LocalServer
import com.ralvetro.data.network.NetworkConstants
import com.ralvetro.data.network.NetworkUtil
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
import com.sysabex.payment.data.remote.PgwMicroService
import com.sysabex.payment.data.repository.PgwRepositoryImpl
import com.sysabex.payment.domain.MasterpassTokenUseCase
import com.sysabex.payment.util.MasterpassManagerImpl
import com.sysabex.payment.util.MasterpassSDKProvider

/**
 * The payment part's data side as the app joins it (app's OkHttp and Retrofit, page manager,
 * gateway repository, Masterpass SDK provider), with the backend, the content server and the
 * Masterpass host (under /mp) all on one server on 127.0.0.1. [labels] are extra JSON members of
 * the native payment page manager's labels.
 */
class PaymentBackend(labels: String = "") {
    val server = LocalServer()
    val cmsHelper: CmsHelper
    val pgwRepository: PgwRepositoryImpl
    val provider: MasterpassSDKProvider
    val hesabimService: HesabimService

    init {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val prefs = Prefs(DataStorePrefImpl(context))
        // The session cookie goes into NetworkUtil's shared map, which stop clears again.
        NetworkUtil.cookies["redis.sessionId"] = "s-1"
        CommonString.generalErrorPopupDescription = "Bir hata oluştu"
        PrefVariables.currentLanguage = Language.TURKISH
        // The payment.mp.rest.sdk.base.url label points the Masterpass host at /mp on this same
        // server. Extra labels are joined with a leading comma only when non-empty, so the default
        // empty string still gives valid JSON.
        server.reply(
            "/pagemanager/NativePaymentPageManager", 200,
            """{"status":{"code":"0"},"content":{"labelDTOList":{"payment.mp.rest.sdk.base.url":"${server.url}/mp"
              ${if (labels.isEmpty()) "" else ",$labels"}},"propertyDTOList":{},"modifiedDate":150}}"""
        )
        val module = RemoteDataModule()
        val okHttp = module.provideOkHttpClient(
            context, prefs, UserInfo("okhttp", "19.27.5", "15", "WIFI", "carrier", "device-1", "true"),
            module.provideNetworkConfigProvider(prefs)
        )
        // Set before the Retrofit client is built, so the app's services reach this local server.
        NetworkConstants.BASE_URL = server.url
        val retrofit = module.provideRetrofitClient(okHttp)
        // One local repository backs both the page manager repository and CmsHelper, so what one
        // stores the other reads.
        val localRepository = PageManagerLocalRepository(MemoryPMDao(), MemoryVersionsDao())
        val pageManagerRepository = PageManagerRepository(
            PageManagerDataSourceLocalImpl(localRepository),
            PageManagerDataSourceRemoteImpl(PageManagerModule().providePageManagerApi(retrofit)),
            localRepository
        )
        cmsHelper = CmsHelper(context, prefs, pageManagerRepository, localRepository)
        hesabimService = module.provideLegacyService(retrofit)
        // The gateway data source gets both the gateway service and the legacy service from the
        // same Retrofit instance.
        pgwRepository = PgwRepositoryImpl(
            PgwDataSourceImpl(retrofit.create(PgwMicroService::class.java), hesabimService),
            cmsHelper, pageManagerRepository
        )
        provider = MasterpassSDKProvider(MasterpassTokenUseCase(pgwRepository), MasterpassManagerImpl(pgwRepository), cmsHelper)
    }

    /**
     * Must run after each test, or the cookie set in init carries into the next test's client.
     */
    fun stop() {
        server.stop()
        NetworkUtil.cookies.clear()
    }

    /** A Masterpass host's answer envelope around [result]. */
    fun mp(result: String) =
        """{"version":"1","buildId":"b","statusCode":200,"message":"OK","correlationId":"c-1","requestId":"r","result":$result,"exception":null}"""

    /**
     * Rows are keyed by name and language, so inserting the same pair again replaces the row, and
     * insert returns the row count rather than a row id. deletePm drops every language of that
     * name.
     */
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

    /**
     * Keyed by name only, so a later entry for the same page manager replaces the earlier one;
     * both getters give null for an unknown name.
     */
    private class MemoryVersionsDao : MicroservicePMVersionsDao {
        val rows = mutableMapOf<String, MicroservicePMVersions>()
        override suspend fun insertItems(pm: List<MicroservicePMVersions>) = pm.forEach { rows[it.pageManagerName] = it }
        override suspend fun getVersionOfPM(pmName: String) = rows[pmName]?.version
        override suspend fun getPMForceVersion(pmName: String) = rows[pmName]?.forceCmsVersion
    }
}
