/*
 * Builds a Robolectric fixture from the app's own OkHttp client, Retrofit and legacy service out
 * of RemoteDataModule, aimed at a LocalServer by writing its url into NetworkConstants.BASE_URL.
 * It also makes a PageManagerRepository and CmsHelper over DAOs that store nothing and find
 * nothing, so their content has to be fetched from the server. The constructor sets process-wide
 * state that the network layer and screens read: a session cookie, a general error text and the
 * current language. stop shuts the server and clears the cookie and reload-url maps. idleUntil
 * turns the main looper while network calls finish on other threads.
 */
package com.ralvetro.android.onlineislem.ui.loyalty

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
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/**
 * The app's Retrofit, legacy service and CMS helper pointed at a [LocalServer] on 127.0.0.1, for
 * the view models of loyalty and the smaller screens (call [stop] in the test's tear-down).
 */
class ScreensBackend {
    val server = LocalServer()
    val context: Context = ApplicationProvider.getApplicationContext()
    val prefs = Prefs(DataStorePrefImpl(context))
    val retrofit: Retrofit
    val service: HesabimService
    val cmsHelper: CmsHelper
    val pageManagers: PageManagerRepository

    init {
        // NetworkUtil.cookies is a shared map; stop clears it so one test's cookie does not reach
        // the next.
        NetworkUtil.cookies["redis.sessionId"] = "s-1"
        CommonString.generalErrorPopupDescription = "Bir hata oluştu"
        PrefVariables.currentLanguage = Language.TURKISH
        val module = RemoteDataModule()
        val okHttp = module.provideOkHttpClient(
            context, prefs, UserInfo("okhttp", "19.27.5", "15", "WIFI", "carrier", "device-1", "true"),
            module.provideNetworkConfigProvider(prefs)
        )
        // BASE_URL is assigned before provideRetrofitClient is called, so the Retrofit built next
        // and every service created from it use the local server's url.
        NetworkConstants.BASE_URL = server.url
        retrofit = module.provideRetrofitClient(okHttp)
        service = module.provideLegacyService(retrofit)
        // One local repository is shared by the local data source, the repository and CmsHelper,
        // so all three see the same always-empty store.
        val local = PageManagerLocalRepository(NoPMDao(), NoVersionsDao())
        pageManagers = PageManagerRepository(
            PageManagerDataSourceLocalImpl(local),
            PageManagerDataSourceRemoteImpl(PageManagerModule().providePageManagerApi(retrofit)),
            local
        )
        cmsHelper = CmsHelper(context, prefs, pageManagers, local)
    }

    /**
     * Call once per test in tear-down; the cookie and reload-url maps live for the whole process
     * and would otherwise carry into the next test.
     */
    fun stop() {
        server.stop()
        NetworkUtil.cookies.clear()
        NetworkUtil.reloadUrls.clear()
    }

    /**
     * insert reports id 0, getPageManager returns null for any name and language, and the deletes
     * do nothing.
     */
    private class NoPMDao : MicroservicePMDao {
        override suspend fun insert(pm: MicroservicePM): Long = 0
        override suspend fun getPageManager(pmName: String, language: String): MicroservicePM? = null
        override suspend fun deletePm(pmName: String) {}
        override suspend fun deleteAllPageManagers() {}
    }

    /**
     * Stores no versions; both version lookups return null for every page-manager name.
     */
    private class NoVersionsDao : MicroservicePMVersionsDao {
        override suspend fun insertItems(pm: List<MicroservicePMVersions>) {}
        override suspend fun getVersionOfPM(pmName: String): Long? = null
        override suspend fun getPMForceVersion(pmName: String): Long? = null
    }
}

/** Turns the main looper until [done] holds, for at most 30 s. */
fun idleUntil(done: () -> Boolean) {
    // The deadline only bounds the loop: if done never holds, the function returns after 30 s
    // without failing, and the caller's assertion reports the state.
    val end = System.currentTimeMillis() + 30_000
    while (!done() && System.currentTimeMillis() < end) {
        // Each pass runs the tasks already queued on the main looper, such as results posted back
        // from background threads, then sleeps 2 ms so background work can progress before done is
        // checked again.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(2)
    }
}
