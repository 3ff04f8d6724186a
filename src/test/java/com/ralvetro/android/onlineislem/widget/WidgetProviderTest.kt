/*
 * Runs WidgetProvider end to end against a JDK HttpServer on a free port. setUp points
 * NetworkConstants.BASE_URL at the server, installs a HesabimApplication with an in-memory CMS
 * store and DataStore prefs, signs in one account, and clears the stored widget screens and the
 * last refresh time. Each test places a widget through the shadow AppWidgetManager, sends the
 * start broadcast, and polls the main looper until the provider's screen type changes. It then
 * inflates WidgetProvider.remoteViews to read what would be drawn. The server logs every request
 * path, so tests can count balance requests.
 */
package com.ralvetro.android.onlineislem.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ralvetro.android.onlineislem.R
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.core.util.prefs.Prefs as WidgetPrefs
import com.ralvetro.data.model.account.AccountDto
import com.ralvetro.data.model.enums.AccountType
import com.ralvetro.data.model.response.LoginResponseDto
import com.ralvetro.data.network.NetworkConstants
import com.ralvetro.data.util.AccountUtils
import com.sun.net.httpserver.HttpServer
import com.sysabex.base.HesabimApplication
import com.sysabex.local.pref.DataStorePrefImpl
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.Prefs
import com.sysabex.local.pref.model.Language
import com.sysabex.pagemanager.MemoryPageManagerStore
import com.sysabex.pagemanager.cms.PageTextProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The home-screen widget against a balance server on 127.0.0.1: a start broadcast loads the
 * signed-in line's balance through WidgetServiceUtil and WidgetService and draws it, and a
 * failing answer shows the server's message on the error screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class WidgetProviderTest {

    private lateinit var server: HttpServer
    /**
     * The server handler adds to this list on the server's thread while the test reads it on its
     * own thread, so a copy-on-write list is used.
     */
    private val requests = CopyOnWriteArrayList<String>()
    /**
     * Read on every balance request, so a test can change it before startWidget.
     */
    private var balanceReply = BALANCE
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so each use takes the shadow of the current AppWidgetManager instance.
     */
    private val widgets get() = shadowOf(AppWidgetManager.getInstance(context))

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, which is read back when BASE_URL is set.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            requests += exchange.requestURI.path
            // Balance requests get balanceReply, and every other path gets
            // MemoryPageManagerStore.reply("{}").
            val body = when {
                exchange.requestURI.path.endsWith("/card/getBalance.json") -> balanceReply
                else -> MemoryPageManagerStore.reply("{}")
            }.toByteArray()
            // Every reply sets a session cookie.
            exchange.responseHeaders.add("Set-Cookie", "CSI_TcellSession=abc; Path=/")
            // The exact body length is given, so the client reads the body in full.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        NetworkConstants.BASE_URL = "http://127.0.0.1:${server.address.port}/"
        PrefVariables.currentLanguage = Language.TURKISH
        val store = MemoryPageManagerStore(context)
        HesabimApplication.instance = HesabimApplication().also {
            it.cmsHelper = store.cmsHelper
            it.prefs = Prefs(DataStorePrefImpl(context))
            it.uniqueId = "widget-test"
        }
        PageTextProvider.cmsHelper = store.cmsHelper
        // One signed-in account whose msisdn is the number the balance screen is expected to show.
        AccountUtils.loginResponseDto = LoginResponseDto(
            accountList = listOf(AccountDto(msisdn = "5320000002", accountType = AccountType.SYSABEX)),
            loginMsisdn = "5320000002"
        )
        AccountUtils.activeAccountIndex = 0
        // Clears the screens and refresh time left by an earlier test, which would otherwise
        // affect the screen type and the refresh interval check.
        WidgetPrefs.getWidgetScreens().clear()
        WidgetPrefs.setLastWidgetRefreshTime(null)
    }

    @After
    fun tearDown() {
        server.stop(0)
        AccountUtils.loginResponseDto = null
    }

    private fun startWidget() {
        // Placing the widget alone already starts one balance load.
        widgets.createWidget(WidgetProvider::class.java, R.layout.application_widget)
        WidgetProvider().onReceive(context, Intent(WidgetProvider.ACTION_WIDGET_START))
    }

    /** The widget's views as the provider last built them (what the launcher would draw). */
    private fun shown(): View = WidgetProvider.remoteViews!!.apply(context, FrameLayout(context))

    /**
     * Idles the main looper so that posted callbacks run, and sleeps 20 ms between checks to let
     * the network thread move on. It gives up after 30 s without failing, so the assertions that
     * follow report the failure. The last idle runs anything posted just as the condition turned
     * true.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun balanceRequests() = requests.count { it.endsWith("/card/getBalance.json") }

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun startLoadsTheSignedInLinesBalanceAndShowsItsFirstDataEntry() {
        startWidget()
        waitUntil { WidgetProvider().getWidgetCurrentShowingScreen() == WidgetProvider.ScreenType.BALANCE }

        val view = shown()
        assertEquals(WidgetProvider.ScreenType.BALANCE, WidgetProvider().getWidgetCurrentShowingScreen())
        assertEquals("5320000002", view.text(R.id.textViewMyAccountGsmNumber))
        // "3 / 10 GB" is built from balance, grantedBalance and unitType of the first dataList
        // entry. The zone line shows its balancePackageName rather than its zoneType "Paket".
        assertEquals("3 / 10 GB", view.text(R.id.textViewBalance))
        assertEquals("Yurt içi internet", view.text(R.id.textViewZoneType))
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.relativeLayoutMyAccount)!!.visibility)
    }

    @Test
    fun aFailingBalanceAnswerShowsTheServersMessageOnTheErrorScreen() {
        // The body status code "1" makes the answer a failure, and its message becomes the error
        // title.
        balanceReply = """{"status":{"code":"1","message":"Bakiye alınamadı"}}"""
        startWidget()
        waitUntil { WidgetProvider().getWidgetCurrentShowingScreen() == WidgetProvider.ScreenType.ERROR }

        val view = shown()
        assertEquals(WidgetProvider.ScreenType.ERROR, WidgetProvider().getWidgetCurrentShowingScreen())
        assertEquals("Bakiye alınamadı", view.text(R.id.textViewWidgetErrorTitle))
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.relativeLayoutError)!!.visibility)
    }

    @Test
    fun aManualRefreshWithinTheIntervalIsRefusedWithTheCmsMessage() {
        startWidget()
        // Placing the widget and the start broadcast each load the balance once.
        waitUntil { balanceRequests() >= 2 && WidgetProvider().getWidgetCurrentShowingScreen() == WidgetProvider.ScreenType.BALANCE }
        // Request count taken as the baseline for the refresh check.
        val before = balanceRequests()

        // This refresh comes right after the two loads, so it falls inside the refresh interval.
        // No request is added, and the toast shows the CMS text for the refusal key, which here is
        // the key itself.
        WidgetProvider().onReceive(context, Intent(context, WidgetProvider::class.java).setAction("REFRESH_CLICK"))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(before, balanceRequests())
        assertEquals("widget.android.refresh.interval.error", ShadowToast.getTextOfLatestToast())
    }

    companion object {
        /**
         * One dataList entry and one voiceList entry, with the sms and dataVas lists empty; the
         * balance test reads only the first dataList entry.
         */
        private val BALANCE = """{"status":{"code":"0"},"content":{
            "dataList":{"balanceDtoList":[{"balance":"3","grantedBalance":"10","unitType":"GB",
              "balancePercentage":30.0,"balancePackageName":"Yurt içi internet","zoneType":"Paket",
              "refreshDate":"01.01.2027","groupColor1":"#00A0E0","groupColor2":"#0060A0"}]},
            "voiceList":{"balanceDtoList":[{"balance":"100","grantedBalance":"500","unitType":"DK",
              "balancePercentage":20.0,"balancePackageName":"Her yöne","zoneType":"Paket"}]},
            "smsList":{"balanceDtoList":[]},"dataVasList":{"balanceDtoList":[]}}}"""
    }
}
