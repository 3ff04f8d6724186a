/*
 * Wires PageManagerRepository, CmsHelper and CmsCommon together the way the app does, with DAOs
 * backed by two in-memory maps. The remote source is built from the app's Retrofit module over a
 * plain OkHttpClient. The local repository is passed both to the repository and to CmsHelper, so
 * what the repository stores is what CmsHelper reads. Each instance starts with empty maps. The
 * companion gives the request path and a success body for a test's HTTP stub.
 */
package com.sysabex.pagemanager

import android.content.Context
import com.ralvetro.data.di.RemoteDataModule
import com.sysabex.local.db.dao.MicroservicePMDao
import com.sysabex.local.db.dao.MicroservicePMVersionsDao
import com.sysabex.local.db.entity.MicroservicePM
import com.sysabex.local.db.entity.MicroservicePMVersions
import com.sysabex.local.pref.DataStorePrefImpl
import com.sysabex.local.pref.Prefs
import com.sysabex.local.repository.PageManagerLocalRepository
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.pagemanager.datasource.local.PageManagerDataSourceLocalImpl
import com.sysabex.pagemanager.datasource.remote.PageManagerDataSourceRemoteImpl
import com.sysabex.pagemanager.di.PageManagerModule
import com.sysabex.pagemanager.repository.PageManagerRepository
import okhttp3.OkHttpClient

/**
 * The page manager layer as the app joins it, over the content server at NetworkConstants.BASE_URL,
 * with its store in memory (the encrypted content database can't be opened here).
 */
class MemoryPageManagerStore(context: Context) {
    /**
     * Page manager rows are keyed by name and language, so each language of one page manager is
     * kept as its own row.
     */
    private val pms = mutableMapOf<Pair<String, String>, MicroservicePM>()
    /**
     * Version rows are keyed by page manager name alone, so a later insert for the same name
     * replaces the earlier one.
     */
    private val versions = mutableMapOf<String, MicroservicePMVersions>()

    private val localRepository = PageManagerLocalRepository(
        object : MicroservicePMDao {
            override suspend fun insert(pm: MicroservicePM): Long {
                pms[pm.pageManagerName to pm.language] = pm
                // Returns the map size rather than a row id.
                return pms.size.toLong()
            }
            override suspend fun getPageManager(pmName: String, language: String) = pms[pmName to language]
            // Drops the rows for every language of that name.
            override suspend fun deletePm(pmName: String) { pms.keys.removeAll { it.first == pmName } }
            override suspend fun deleteAllPageManagers() = pms.clear()
        },
        object : MicroservicePMVersionsDao {
            override suspend fun insertItems(pm: List<MicroservicePMVersions>) = pm.forEach { versions[it.pageManagerName] = it }
            override suspend fun getVersionOfPM(pmName: String) = versions[pmName]?.version
            override suspend fun getPMForceVersion(pmName: String) = versions[pmName]?.forceCmsVersion
        }
    )

    val repository = PageManagerRepository(
        PageManagerDataSourceLocalImpl(localRepository),
        PageManagerDataSourceRemoteImpl(
            PageManagerModule().providePageManagerApi(RemoteDataModule().provideRetrofitClient(OkHttpClient()))
        ),
        localRepository
    )
    /**
     * DataStore-backed preferences shared by CmsHelper and CmsCommon.
     */
    private val prefs = Prefs(DataStorePrefImpl(context))
    val cmsHelper = CmsHelper(context, prefs, repository, localRepository)
    val cmsCommon = CmsCommon(context, cmsHelper, prefs)

    /**
     * reply splices labels in unchanged, so it must be a JSON object. For example, {"a":"b"} gives
     * labelDTOList {"a":"b"}, an empty propertyDTOList and modifiedDate 1.
     */
    companion object {
        // Path prefix of a page manager request; the page manager's name follows it.
        const val PM_PATH = "/turkcellim_native/content/v1/pagemanager/"

        /** The server's answer for a page manager with these labels (a JSON object). */
        fun reply(labels: String) =
            """{"status":{"code":"0"},"content":{"labelDTOList":$labels,"propertyDTOList":{},"modifiedDate":1}}"""
    }
}
