/*
 * Runs the passage category and landing page repositories through Retrofit with Jackson against a
 * JDK HttpServer on a free local port. The server looks up each request path in replies and
 * answers with that HTTP status and body. It logs the full URI in seen, so tests can check both
 * the parsed result and the query string that was sent. Repositories are rebuilt on each access
 * over the Retrofit instance made in setUp.
 */
package com.sysabex.passage

import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.network.MSThrowable
import com.sun.net.httpserver.HttpServer
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Language
import com.sysabex.passage.categories.data.datasource.PsjCategoryRemoteDataSource
import com.sysabex.passage.categories.data.remote.PsjCategoryService
import com.sysabex.passage.categories.data.repository.PsjCategoryRepositoryImpl
import com.sysabex.passage.landingpage.data.datasource.LPRemoteDataSource
import com.sysabex.passage.landingpage.data.remote.PsjLandingPageService
import com.sysabex.passage.landingpage.data.repository.LPRepositoryImpl
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

/** The passage repositories against a backend on 127.0.0.1 that answers each path as the test sets. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class PassageRepositoryTest {

    /**
     * Status code and body per request path. A path that is not set gets 404 with an empty object.
     */
    private val replies = HashMap<String, Pair<Int, String>>()
    private val seen = mutableListOf<String>()
    /**
     * Created and started when the test instance is built. JUnit 4 makes one instance per test
     * method, so each test has its own server, which tearDown stops.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            seen += ex.requestURI.toString()
            val (code, body) = replies[ex.requestURI.path] ?: (404 to "{}")
            val bytes = body.toByteArray()
            // The JSON content type is declared for every reply the converter parses.
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(code, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        start()
    }
    private lateinit var retrofit: Retrofit

    @Before
    fun setUp() {
        PrefVariables.currentLanguage = Language.TURKISH
        // The callback executor runs each callback directly on the thread that delivers it instead
        // of handing it to Retrofit's default executor.
        retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1:${server.address.port}/")
            .callbackExecutor { it.run() }
            .addConverterFactory(JacksonConverterFactory.create()).build()
    }

    @After
    fun tearDown() = server.stop(0)

    /**
     * A getter, so each access builds a new repository chain over the shared Retrofit.
     */
    private val categories get() =
        PsjCategoryRepositoryImpl(PsjCategoryRemoteDataSource(retrofit.create(PsjCategoryService::class.java)))
    private val landing get() =
        LPRepositoryImpl(LPRemoteDataSource(retrofit.create(PsjLandingPageService::class.java)))

    /**
     * Both category tests and the error test stub this path.
     */
    private val menu = "/psj-native/api/content/v1/menu-tree"

    @Test
    fun categoryMenuTreeIsRead() = runBlocking {
        replies[menu] = 200 to """{"status":{"code":"0","description":"ok"},"data":{"menuItems":[
            {"title":"Telefon","itemOrder":"1","menuLevel":1,"subMenuItems":[{"title":"Akıllı","linkNative":"app://x","menuLevel":2}]}]}}"""
        val result = categories.getCategoryMenu().getOrThrow()
        assertEquals("ok", result.description)
        val top = result.data!!.menuItems!!.single()
        assertEquals("Telefon", top.title)
        assertEquals("app://x", top.subMenuItems!!.single().linkNative)
    }

    @Test
    fun dynamicStatusWithoutDataBecomesPageManagerKey() = runBlocking {
        replies[menu] = 200 to """{"status":{"code":"dynamic.psj.closed","description":"kapalı"}}"""
        // A status code other than 0 with no data still comes back as a success, so getOrThrow
        // does not throw.
        val result = categories.getCategoryMenu().getOrThrow()
        assertNull(result.data)
        assertEquals("dynamic.psj.closed", result.dynamicPageManagerKey)
    }

    @Test
    fun clientErrorsCarryTheServersDescriptionAndServerErrorsTheirHttpCode() = runBlocking {
        // On HTTP 422 the body's description becomes the error message, and its code becomes both
        // errorCode and the page manager key.
        replies[menu] = 422 to """{"status":{"code":"dynamic.limit","description":"Limit aşıldı"}}"""
        val e = categories.getCategoryMenu().exceptionOrNull() as MSThrowable
        assertEquals("Limit aşıldı", e.errorMessage)
        assertEquals("dynamic.limit", e.errorCode)
        assertEquals("dynamic.limit", e.dynamicPageManagerKey)

        // On HTTP 503 the error code is the HTTP status as text and no page manager key is set.
        replies[menu] = 503 to "{}"
        val e5 = categories.getCategoryMenu().exceptionOrNull() as MSThrowable
        assertEquals("503", e5.errorCode)
        assertNull(e5.dynamicPageManagerKey)
    }

    @Test
    fun landingPageLayoutIsAskedForItsUrl() = runBlocking {
        replies["/psj-native/api/content/v1/landing-page/layout"] = 200 to
            """{"status":{"description":"ok"},"data":{"componentInfoItems":[{"name":"n1","type":"bannerBig","layout":"L"}],"layoutInfo":{"title":"Yaz"}}}"""
        val data = landing.getComponentsList("yaz-kampanyasi").getOrThrow().data!!
        assertEquals("bannerBig", data.componentInfoItems!!.single().type)
        assertEquals("Yaz", data.layoutInfo!!.title)
        // The slug is sent as the url query parameter, and single() also shows that exactly one
        // request was made.
        assertEquals("/psj-native/api/content/v1/landing-page/layout?url=yaz-kampanyasi", seen.single())
    }
}
