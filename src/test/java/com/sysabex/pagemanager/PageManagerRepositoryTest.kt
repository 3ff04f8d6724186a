/*
 * Exercises PageManagerRepository and the CmsHelper and CmsCommon readers built on it, with a JDK
 * HttpServer as the content server and two in-memory DAO maps as storage. setUp starts the server
 * on a free port, points NetworkConstants.BASE_URL at it and builds the repository from the app's
 * modules. Each test registers reply bodies by path through serve or replies, then checks the
 * values read, the rows stored and the request log. A path with no reply gets the FAILED body,
 * which is how a test makes a fetch fail.
 */
package com.sysabex.pagemanager

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ralvetro.data.di.RemoteDataModule
import com.ralvetro.data.network.NetworkConstants
import com.sun.net.httpserver.HttpServer
import com.sysabex.local.cms.CommonString
import com.sysabex.local.cms.model.PageManager
import com.sysabex.local.db.dao.MicroservicePMDao
import com.sysabex.local.db.dao.MicroservicePMVersionsDao
import com.sysabex.local.db.entity.MicroservicePM
import com.sysabex.local.db.entity.MicroservicePMVersions
import com.sysabex.local.pref.DataStorePrefImpl
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.Prefs
import com.sysabex.local.pref.model.Language
import com.sysabex.local.repository.PageManagerLocalRepository
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.pagemanager.datasource.local.PageManagerDataSourceLocalImpl
import com.sysabex.pagemanager.datasource.remote.PageManagerDataSourceRemoteImpl
import com.sysabex.pagemanager.di.PageManagerModule
import com.sysabex.pagemanager.repository.PageManagerRepository
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Labels and properties come from a content server started on 127.0.0.1, through the app's own
 * Retrofit (RemoteDataModule) and PageManagerModule. The encrypted content database can't be
 * opened here (its passphrase is in a native library), so the DAOs are kept in memory.
 */
@RunWith(RobolectricTestRunner::class)
class PageManagerRepositoryTest {

    /**
     * Bound to port 0 so the system picks a free port, which setUp reads back for the base URL.
     */
    private lateinit var server: HttpServer
    /**
     * The server's handler runs on the server's own thread and appends here while the test thread
     * reads, hence the copy-on-write list.
     */
    private val requests = CopyOnWriteArrayList<String>()
    /**
     * Reply bodies keyed by path alone, so the language query string does not affect the lookup.
     */
    private val replies = mutableMapOf<String, String>()
    private val pmDao = MemoryPMDao()
    private val versionsDao = MemoryVersionsDao()
    private lateinit var localRepository: PageManagerLocalRepository
    private lateinit var repository: PageManagerRepository
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            requests += exchange.requestURI.toString()
            // Unknown paths still answer HTTP 200. Failure is signalled only by the status code
            // "1" inside the FAILED body.
            val body = (replies[exchange.requestURI.path] ?: FAILED).toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            // Closing the response body through use completes the exchange.
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // Set before the API is built below, so the app's Retrofit client talks to this server.
        NetworkConstants.BASE_URL = "http://127.0.0.1:${server.address.port}/"
        // Turkish is why requests carry language=TR and rows are stored under "TR".
        PrefVariables.currentLanguage = Language.TURKISH
        val api = PageManagerModule().providePageManagerApi(RemoteDataModule().provideRetrofitClient(OkHttpClient()))
        localRepository = PageManagerLocalRepository(pmDao, versionsDao)
        repository = PageManagerRepository(
            PageManagerDataSourceLocalImpl(localRepository),
            PageManagerDataSourceRemoteImpl(api),
            localRepository
        )
    }

    @After
    fun tearDown() = server.stop(0)

    /**
     * Each call builds a new helper, but all of them share the same repository and DAO maps, so
     * anything stored persists across helpers within a test.
     */
    private fun cmsHelper() = CmsHelper(context, Prefs(DataStorePrefImpl(context)), repository, localRepository)

    /**
     * Serves only the general page manager's path. modifiedDate defaults to 150, the value the
     * first test finds stored.
     */
    private fun serve(labels: String, properties: String = "{}", modifiedDate: Long = 150) {
        replies[PM_PATH + "nativeGeneralPageManager"] =
            """{"status":{"code":"0"},"content":{"labelDTOList":$labels,"propertyDTOList":$properties,"modifiedDate":$modifiedDate}}"""
    }

    @Test
    fun labelsAndPropertiesComeFromTheServerAndAreStored() {
        serve(
            """{"title":"Merhaba","count":"12","padded":" 5","flag":"Yes"}""",
            """{"limit":" 42 ","enabled":"TRUE","numeric":"1","list":"a,b"}"""
        )
        val cms = cmsHelper()
        val pm = PageManager.NativeGeneralPageManager

        assertEquals("Merhaba", cms.getCmsValueAsString(pm, "title"))
        // "12" parses as a label integer.
        assertEquals(12, cms.getCmsValueAsInteger(pm, "count"))
        // "Yes" reads as true for a label.
        assertTrue(cms.getCmsValueAsBoolean(pm, "flag"))
        // Property integers are trimmed, so " 42 " gives 42. The label " 5" in the next test is
        // not trimmed and falls back.
        assertEquals(42, cms.getPropertyValueAsInteger(pm, "limit"))
        // Upper-case "TRUE" is accepted.
        assertTrue(cms.getPropertyValueAsBoolean(pm, "enabled"))
        // "1" counts as true for the map rule only
        assertFalse(cms.getPropertyValueAsBoolean(pm, "numeric"))
        assertTrue(cms.getPropertyMapValueAsBoolean(pm, "numeric"))
        // A property list is split on commas: "a,b" gives a and b.
        assertEquals(listOf("a", "b"), cms.getPropertyValueAsList(pm, "list"))

        // One fetch for the page manager, in the current language, kept for that language
        assertEquals(1, requests.size)
        assertTrue(requests[0], requests[0].startsWith(PM_PATH + "nativeGeneralPageManager?"))
        assertTrue(requests[0], requests[0].contains("language=TR"))
        // The DAO is suspend, hence runBlocking. The double bang fails the test if nothing was
        // stored for TR.
        val stored = runBlocking { pmDao.getPageManager("nativeGeneralPageManager", "TR") }!!
        assertEquals(150L, stored.modifiedDate)
        assertEquals("Merhaba", stored.labelDTOList["title"])
    }

    @Test
    fun missingOrUnreadableValuesFallBack() {
        serve("""{"count":"12a","padded":" 5","number":7}""")
        val cms = cmsHelper()
        val pm = PageManager.NativeGeneralPageManager

        // A missing label reads as its key; with a default, as the default
        assertEquals("no.such.key", cms.getCmsValueAsString(pm, "no.such.key"))
        assertEquals("fallback", cms.getCmsValueAsString(pm, "no.such.key", "fallback"))
        // Not integers: "12a", an untrimmed " 5", a JSON number (not a string label), a missing key
        assertEquals(9, cms.getCmsValueAsInteger(pm, "count", 9))
        assertEquals(9, cms.getCmsValueAsInteger(pm, "padded", 9))
        // The numeric 7 is not read as a string label, so the lookup gives the key "number" back.
        assertEquals("number", cms.getCmsValueAsString(pm, "number"))
        // With no default given, an unreadable integer label reads as 0.
        assertEquals(0, cms.getCmsValueAsInteger(pm, "no.such.key"))
        assertFalse(cms.getCmsValueAsBoolean(pm, "no.such.key"))
        // A missing property reads as empty
        assertEquals("", cms.getPropertyValueFromDb(pm, "no.such.key"))
        // An explicit default replaces a missing property integer.
        assertEquals(3, cms.getPropertyValueAsInteger(pm, "no.such.key", 3))
        assertFalse(cms.getPropertyValueAsBoolean(pm, "no.such.key"))
    }

    @Test
    fun aFailedFetchWithNothingStoredFallsBackAndIsRetried() {
        // No reply is served, so every fetch in this test gets FAILED.
        val cms = cmsHelper()
        val pm = PageManager.NativeGeneralPageManager

        assertEquals("title", cms.getCmsValueAsString(pm, "title"))
        assertEquals("x", cms.getCmsValueAsString(pm, "title", "x"))
        assertEquals(5, cms.getCmsValueAsInteger(pm, "count", 5))
        assertEquals("", cms.getPropertyValueFromDb(pm, "limit"))
        // Nothing was cached, so every lookup asked the server again
        assertEquals(4, requests.size)

        // The earlier failures left nothing cached, so serving now makes the very next lookup
        // succeed.
        serve("""{"title":"Merhaba"}""")
        assertEquals("Merhaba", cms.getCmsValueAsString(pm, "title"))
    }

    @Test
    fun storedVersionsDecideBetweenTheCacheAndTheServer() = runBlocking {
        val name = "nativeGeneralPageManager"
        // The properties endpoint gives the general page manager version 200 and forced version
        // 100.
        replies[PM_PATH + "properties"] =
            """{"status":{"code":"0"},"content":{"pageManagerProperties":[{"name":"$name","modifiedDate":200,"forceCmsVersion":100}]}}"""
        // This fetch is request one. It stores the two versions that the checks below compare
        // cached copies against.
        repository.getPageManagerProperties()
        assertEquals(200L, localRepository.getPMVersion(name))
        assertEquals(100L, localRepository.getPMForceVersion(name))

        // A copy as new as the stored version is used without asking the server
        localRepository.insert(name, mapOf("title" to "cached"), emptyMap(), 200, "TR")
        assertEquals("cached", repository.getPageManager(name)!!.labelDTOList["title"])
        // The copy's modifiedDate 200 is not older than version 200, so the count stays at one.
        assertEquals(1, requests.size)

        // Older than the version but not than the forced version: refetched; a failure keeps the copy
        localRepository.insert(name, mapOf("title" to "cached"), emptyMap(), 150, "TR")
        assertEquals("cached", repository.getPageManager(name)!!.labelDTOList["title"])
        // 150 lies between 100 and 200. The refetch is made as request two, gets FAILED because no
        // page manager reply is served, and the copy survives.
        assertEquals(2, requests.size)

        // Older than the forced version: dropped, so a failed refetch gives nothing
        localRepository.insert(name, mapOf("title" to "cached"), emptyMap(), 50, "TR")
        // 50 is below the forced version 100, so the copy is deleted and the failed refetch
        // returns null.
        assertNull(repository.getPageManager(name))
        assertNull(pmDao.getPageManager(name, "TR"))

        // A forced update fetches even a current copy and replaces it
        localRepository.insert(name, mapOf("title" to "cached"), emptyMap(), 200, "TR")
        serve("""{"title":"new"}""", modifiedDate = 300)
        // isForceUpdate fetches even though 200 is current. The new body's modifiedDate 300
        // replaces the stored row.
        assertEquals("new", repository.getPageManager(name, isForceUpdate = true)!!.labelDTOList["title"])
        assertEquals(300L, pmDao.getPageManager(name, "TR")!!.modifiedDate)
    }

    @Test
    fun aCopyWithoutStoredVersionsIsKeptWhenItsRefetchFails() = runBlocking {
        val name = "nativeGeneralPageManager"
        // Nothing has been stored in the versions DAO in this test.
        localRepository.insert(name, mapOf("title" to "cached"), emptyMap(), 150, "TR")
        // No properties were ever fetched and the server fails: the stored copy is still shown
        assertEquals("cached", repository.getPageManager(name)?.labelDTOList?.get("title"))
        // The single request is the failed refetch; the stored copy was still returned.
        assertEquals(1, requests.size)
    }

    @Test
    fun commonStringsAndTimeoutsComeFromTheGeneralPageManager() {
        // The read timeout "x" is not a number, and no write timeout is served.
        serve("""{"webview.share.title":"Paylaş","connect.timeout.in.seconds":"5","read.timeout.in.seconds":"x"}""")
        // Kept in a local so the test can read back the timeouts that updateCommonStrings writes.
        val prefs = Prefs(DataStorePrefImpl(context))

        CmsCommon(context, cmsHelper(), prefs).updateCommonStrings()

        // CommonString holds global fields that updateCommonStrings fills from the served labels.
        assertEquals("Paylaş", CommonString.webviewShareTitle)
        // No success button label: the bundled Turkish button text
        assertEquals("Tamam", CommonString.generalSuccessPopupButtonText)
        // The error popup title has no label either and also falls back to the bundled text.
        assertEquals("Hata", CommonString.generalErrorPopupTitle)
        // The preferences are written in the background
        val deadline = System.currentTimeMillis() + 30_000
        while (prefs.getConnectTimeout() != 5L && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(5L, prefs.getConnectTimeout())
        // The unreadable read timeout and the missing write timeout both end up as 30.
        assertEquals(30L, prefs.getReadTimeout())
        assertEquals(30L, prefs.getWriteTimeout())
    }

    /**
     * Page manager rows keyed by name and language, for reading stored rows directly in tests.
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
     * Version rows keyed by name. insertItems overwrites by name, so the latest properties fetch
     * wins.
     */
    private class MemoryVersionsDao : MicroservicePMVersionsDao {
        val rows = mutableMapOf<String, MicroservicePMVersions>()
        override suspend fun insertItems(pm: List<MicroservicePMVersions>) = pm.forEach { rows[it.pageManagerName] = it }
        override suspend fun getVersionOfPM(pmName: String) = rows[pmName]?.version
        override suspend fun getPMForceVersion(pmName: String) = rows[pmName]?.forceCmsVersion
    }

    private companion object {
        const val PM_PATH = "/turkcellim_native/content/v1/pagemanager/"
        /**
         * Status code "1" with HTTP 200: the body every unserved path receives.
         */
        const val FAILED = """{"status":{"code":"1","message":"not available"}}"""
    }
}
