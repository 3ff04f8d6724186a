package com.sysabex.acquisition

import android.content.Context
import android.os.Looper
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
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/**
 * The backend of the acquisition flows on 127.0.0.1: the app's own OkHttp and Retrofit
 * (RemoteDataModule) pointed at a [LocalServer], and the content (page manager) repository reading
 * from it, its stored copies kept in memory (the encrypted database can't be opened here).
 */
class AcquisitionBackend {
    val server = LocalServer()
    val context: Context = ApplicationProvider.getApplicationContext()
    val prefs = Prefs(DataStorePrefImpl(context))
    val retrofit: Retrofit
    val hesabimService: HesabimService
    val pageManagerRepository: PageManagerRepository
    val cmsHelper: CmsHelper

    init {
        // a signed-in session: without its cookie the app's interceptor answers every call itself
        NetworkUtil.cookies["redis.sessionId"] = "s-1"
        CommonString.generalErrorPopupDescription = "Bir hata oluştu"
        PrefVariables.currentLanguage = Language.TURKISH
        val module = RemoteDataModule()
        val okHttp = module.provideOkHttpClient(
            context, prefs, UserInfo("okhttp", "19.27.5", "15", "WIFI", "carrier", "device-1", "true"),
            module.provideNetworkConfigProvider(prefs)
        )
        NetworkConstants.BASE_URL = server.url
        retrofit = module.provideRetrofitClient(okHttp)
        hesabimService = module.provideLegacyService(retrofit)
        val local = PageManagerLocalRepository(MemoryPMDao(), MemoryVersionsDao())
        pageManagerRepository = PageManagerRepository(
            PageManagerDataSourceLocalImpl(local),
            PageManagerDataSourceRemoteImpl(PageManagerModule().providePageManagerApi(retrofit)),
            local
        )
        cmsHelper = CmsHelper(context, prefs, pageManagerRepository, local)
    }

    /** Serves the labels (and properties) of one page manager, as the content service does. */
    fun servePageManager(name: String, labels: Map<String, String>, properties: Map<String, String> = emptyMap()) {
        fun json(map: Map<String, String>) = map.entries.joinToString(",", "{", "}") { (k, v) -> "\"$k\":\"$v\"" }
        server.reply(
            "/content/v1/pagemanager/$name", 200,
            """{"status":{"code":"0"},"content":{"labelDTOList":${json(labels)},"propertyDTOList":${json(properties)},"modifiedDate":150}}"""
        )
    }

    /**
     * Turns the main looper, where view models and Retrofit's callbacks run, until [done] holds;
     * [state] describes what was seen when it doesn't.
     */
    fun waitUntil(state: () -> Any? = { null }, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(2)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("timed out: ${state()}", done())
    }

    /** Turns the main looper for a moment, so replies already on their way are delivered. */
    fun settle() = repeat(25) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(4)
    }

    fun stop() {
        server.stop()
        NetworkUtil.cookies.clear()
        NetworkUtil.reloadUrls.clear()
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
