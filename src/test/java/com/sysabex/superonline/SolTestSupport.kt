package com.sysabex.superonline

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ralvetro.data.di.RemoteDataModule
import com.ralvetro.data.model.network.UserInfo
import com.ralvetro.data.network.LocalServer
import com.ralvetro.data.network.NetworkConstants
import com.ralvetro.data.network.NetworkUtil
import com.sysabex.local.pref.DataStorePrefImpl
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.Prefs
import com.sysabex.local.pref.model.Language
import com.sysabex.local.db.dao.MicroservicePMDao
import com.sysabex.local.db.dao.MicroservicePMVersionsDao
import com.sysabex.local.db.entity.MicroservicePM
import com.sysabex.local.db.entity.MicroservicePMVersions
import com.sysabex.local.repository.PageManagerLocalRepository
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.pagemanager.datasource.local.PageManagerDataSourceLocalImpl
import com.sysabex.pagemanager.datasource.remote.PageManagerDataSourceRemoteImpl
import com.sysabex.pagemanager.di.PageManagerModule
import com.sysabex.pagemanager.repository.PageManagerRepository
import org.mockito.Answers
import org.mockito.Mockito
import org.robolectric.Shadows.shadowOf
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/** The app's Retrofit (RemoteDataModule) pointed at [server]. */
fun solRetrofit(server: LocalServer): Retrofit {
    val context = ApplicationProvider.getApplicationContext<Context>()
    val prefs = Prefs(DataStorePrefImpl(context))
    PrefVariables.currentLanguage = Language.TURKISH
    NetworkUtil.cookies["redis.sessionId"] = "s-1"
    val module = RemoteDataModule()
    val okHttp = module.provideOkHttpClient(
        context, prefs, UserInfo("okhttp", "19.27.5", "15", "WIFI", "carrier", "device-1", "true"),
        module.provideNetworkConfigProvider(prefs)
    )
    NetworkConstants.BASE_URL = server.url
    return module.provideRetrofitClient(okHttp)
}

/**
 * Content labels: each string lookup answers with its key (as the real helper does for a label the
 * content server lacks), flags with [flags].
 */
fun keyEchoCms(flags: Boolean = false): CmsHelper = Mockito.mock(CmsHelper::class.java) { inv ->
    when {
        inv.method.returnType == String::class.java -> inv.arguments.getOrNull(1) as? String ?: ""
        inv.method.returnType == Boolean::class.javaPrimitiveType -> flags
        else -> Answers.RETURNS_DEFAULTS.answer(inv)
    }
}

/** Turns the main looper (where view models run) until [done] holds, for up to 10 s. */
fun waitOnMain(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(2)
    }
}

/** Where the content server answers a page manager's labels (see [pageManagerReply]). */
const val PM_PATH = "/turkcellim_native/content/v1/pagemanager/"

fun pageManagerReply(labels: String) =
    """{"status":{"code":"0"},"content":{"labelDTOList":$labels,"propertyDTOList":{},"modifiedDate":150}}"""

/**
 * The app's page manager repository against the content server at the current base URL (a plain
 * client, as in the page manager's own test), its database kept in memory.
 */
fun pageManagerRepository(): PageManagerRepository {
    val local = PageManagerLocalRepository(MemoryPMDao(), MemoryVersionsDao())
    val retrofit = RemoteDataModule().provideRetrofitClient(OkHttpClient())
    return PageManagerRepository(
        PageManagerDataSourceLocalImpl(local),
        PageManagerDataSourceRemoteImpl(PageManagerModule().providePageManagerApi(retrofit)),
        local
    )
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
