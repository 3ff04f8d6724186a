/*
 * Exercises the box's wireless settings end to end against a local fake backend. It covers the
 * menu view model reading content texts, the repository's read and change calls, and the change
 * and result view models built from SavedStateHandle route values. setUp builds a fresh backend
 * and repository for each test and queues a default settings reply and page-manager texts. Tests
 * then override single paths with server.reply before the call that needs them. Assertions read
 * both view model state and the request bodies the server recorded in `seen`.
 */
package com.ralvetro.android.onlineislem.ui.superboxsettings

import androidx.lifecycle.SavedStateHandle
import com.ralvetro.android.onlineislem.ui.superboxsettings.data.remote.SuperBoxSettingsRepositoryImpl
import com.ralvetro.android.onlineislem.ui.superboxsettings.domain.di.SuperBoxSettingsModule
import com.ralvetro.android.onlineislem.ui.superboxsettings.data.model.request.SuperBoxSettingsChangeNameRequestDto
import com.ralvetro.android.onlineislem.ui.superboxsettings.data.model.request.SuperBoxSettingsChangePasswordRequestDto
import com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingsmenu.SuperBoxSettingsMenuViewModel
import com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingsmenu.SettingsMenuType
import com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingschange.SuperBoxSettingsChangeViewModel
import com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingsresult.SuperBoxSettingsResultViewModel
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.awaitOffMain
import com.sysabex.acquisition.AcquisitionBackend
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.superonline.keyEchoCms
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The home-internet box's wireless settings: the menu, change and result view models (the last two
 * on their typed navigation routes) and the settings repository against a backend on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class SuperBoxSettingsTest {

    /**
     * Recreated in every setUp and stopped in tearDown, so replies and recorded requests never
     * carry over from one test to the next.
     */
    private lateinit var backend: AcquisitionBackend
    private lateinit var repository: SuperBoxSettingsRepositoryImpl

    @Before
    fun setUp() {
        backend = AcquisitionBackend()
        // The repository gets the service the module builds from the backend's Retrofit instance,
        // so every repository call reaches the local server.
        repository = SuperBoxSettingsRepositoryImpl(SuperBoxSettingsModule.providesMoneyBoxMicroservice(backend.retrofit))
        // Default settings reply with two networks, indexes 1 and 5, the second marked disabled.
        // Tests that need another answer on this path register a new reply before calling.
        backend.server.reply(
            "/network-operation/v10", 200,
            """{"status":{"code":"0"},"data":{"product":{"msisdn":"2120000000","campaign":"Fiber 100"},
              "ssidList":[{"index":1,"ssid":"Ev-2.4"},{"index":5,"ssid":"Ev-5","enabled":false}]}}"""
        )
        // Content texts keyed as the view models look them up. The menu title, the network error
        // text, the button label and the result titles asserted below all come from this map.
        backend.servePageManager(
            PageManager.NativeSuperBoxNetworkServicePageManager.pageManager,
            mapOf(
                "networksettings.change.name.title" to "Ağ adını değiştir",
                "networksettings.choose.error.text" to "Bir ağ seçin",
                "networksettings.update.button" to "Güncelle",
                "networksettings.fail.title" to "İşlem başarısız",
                "networksettings.fail.try.again.button.text" to "Tekrar dene",
                "networksettings.change.password.success.title" to "Şifre değişti",
                "networksettings.change.password.success.descr" to "Yeni şifreyle bağlanın"
            )
        )
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun menuListsTheSettingsAndARenameSendsTheChosenNetworkAndName() {
        val menu = SuperBoxSettingsMenuViewModel(backend.pageManagerRepository)
        // The menu fills asynchronously from page-manager content, so the test polls until it has
        // items before asserting on them.
        backend.waitUntil({ menu.uiState.value }) { menu.uiState.value.menuItems.isNotEmpty() }
        // The menu holds three entries in this fixed order. The first entry's title is the
        // change-name text from the content map.
        assertEquals(
            listOf(SettingsMenuType.WIRELESS_NAME, SettingsMenuType.WIRELESS_PASSWORD, SettingsMenuType.WIRELESS_UPGRADE),
            menu.uiState.value.menuItems.map { it.menuType }
        )
        assertEquals("Ağ adını değiştir", menu.uiState.value.menuItems[0].title)

        // awaitOffMain runs the repository call off the main thread and waits for it. getOrThrow
        // turns an error result into a test failure, and data is expected for a status code of
        // "0".
        val settings = awaitOffMain { repository.getSuperBoxCustomerSettings() }.getOrThrow().data!!
        assertEquals(listOf("Ev-2.4", "Ev-5"), settings.ssiIdList!!.map { it.ssid })
        // The enabled flag from the JSON survives the mapping into ssiIdList. The network served
        // with `enabled:false` reads back as false.
        assertEquals(false, settings.ssiIdList!![1].enabled)

        backend.server.reply("/v10/ssid", 200, """{"status":{"code":"0"}}""")
        assertTrue(awaitOffMain { repository.changeSuperBoxName(SuperBoxSettingsChangeNameRequestDto(index = 1, ssid = "Evim_Network1")) }.isSuccess)
        // Takes the last request whose path, with any query stripped, ends in the ssid route, so
        // recorded content fetches cannot be mistaken for it. The body doubles as the assertion
        // message.
        val body = backend.server.seen.last { it.path.substringBefore('?').endsWith("/v10/ssid") }.body
        assertTrue(body, body.contains("\"index\":1") && body.contains("\"ssid\":\"Evim_Network1\""))
    }

    @Test
    fun refusedChangesCarryTheServersTextOrTheHttpCode() {
        // A 422 whose status has a code and a description. The failure result carries an
        // MSThrowable with the message and code taken from that status.
        backend.server.reply("/v10/password", 422, """{"status":{"code":"SSID-12","description":"Şifre kurallara uymuyor"}}""")
        val refused = awaitOffMain { repository.changeSuperBoxPassword(SuperBoxSettingsChangePasswordRequestDto(listOf(1), "kisa")) }
        assertEquals("Şifre kurallara uymuyor", (refused.exceptionOrNull() as MSThrowable).errorMessage)
        assertEquals("SSID-12", (refused.exceptionOrNull() as MSThrowable).errorCode)

        // a server fault keeps only its HTTP code; a "dynamic" status names a content page instead of data
        backend.server.reply("/channel-auto", 503, "{}")
        // A 503 with an empty JSON object has no status to read, so the error code is the HTTP
        // code as text, "503".
        val fault = awaitOffMain { repository.improveSuperBox() }.exceptionOrNull() as MSThrowable
        assertEquals("503", fault.errorCode)
        // An HTTP 200 whose status code is a dynamic key is still a success result. It has no data
        // and keeps the code as dynamicPageManagerKey, for a content page to be shown instead.
        backend.server.reply("/network-operation/v10", 200, """{"status":{"code":"dynamic.superbox.offline"}}""")
        val dynamic = awaitOffMain { repository.getSuperBoxCustomerSettings() }.getOrThrow()
        assertNull(dynamic.data)
        assertEquals("dynamic.superbox.offline", dynamic.dynamicPageManagerKey)
    }

    /**
     * A new CmsCommon on every access, built on the backend's context and preferences, for the
     * view models that resolve content texts.
     */
    private val cmsCommon get() = CmsCommon(backend.context, keyEchoCms(), backend.prefs)

    @Test
    fun changeScreenChecksTheInputAndTheNetworkBeforeRenaming() {
        // Route arguments are passed straight in through SavedStateHandle. pageName is empty, so
        // the title has to come from the content for the WIRELESS_NAME page type.
        val change = SuperBoxSettingsChangeViewModel(
            SavedStateHandle(mapOf("pageName" to "", "pageType" to SettingsMenuType.WIRELESS_NAME)),
            backend.pageManagerRepository, repository, cmsCommon
        )
        // The settings and the content texts load separately, so the test waits for both before
        // asserting.
        backend.waitUntil({ change.uiState.value }) { change.uiState.value.customerSettings != null && change.uiState.value.toolbarTitle.isNotEmpty() }
        // an empty page name takes the content's title for the chosen setting
        assertEquals("Ağ adını değiştir", change.uiState.value.toolbarTitle)
        assertEquals("Bir ağ seçin", change.uiState.value.uiTexts.selectedNetworkErrorText)
        assertEquals(2, change.uiState.value.customerSettings!!.ssiIdList!!.size)

        // a name without a digit and special sign, or no network chosen, is refused
        assertFalse(change.validateInputsAndUpdate("EvimNetwork", null))
        // One failed call sets both error flags, so a single validation reports the bad name and
        // the missing network together.
        assertTrue(change.uiState.value.isNetworkSettingsInputError && change.uiState.value.isSelectedNetworkInputError)
        // A name containing a digit and an underscore, together with network index 1, passes
        // validation.
        assertTrue(change.validateInputsAndUpdate("Evim_Network1", 1))

        // The next update is refused by the server. The failure lands in view model state rather
        // than being thrown to the caller.
        backend.server.reply("/v10/ssid", 422, """{"status":{"code":"SSID-3","description":"Ad kullanılamaz"}}""")
        change.updateNetworkSettings(1, "Evim_Network1")
        // Polls until the update has finished as a failure. The status description, not the HTTP
        // code, becomes errorMessage.
        backend.waitUntil({ change.uiState.value }) { change.uiState.value.isResultSuccess == false }
        assertEquals("Ad kullanılamaz", change.uiState.value.errorMessage)
        // A new reply on the same path makes the repeated call succeed, so the view model can send
        // again after a failure.
        backend.server.reply("/v10/ssid", 200, """{"status":{"code":"0"}}""")
        change.updateNetworkSettings(1, "Evim_Network1")
        backend.waitUntil({ change.uiState.value }) { change.uiState.value.isResultSuccess == true }
        // seen.last() is the ssid request here, because no other call is recorded after the
        // update.
        assertTrue(backend.server.seen.last().body.contains("\"ssid\":\"Evim_Network1\""))
    }

    @Test
    fun aFailedResultShowsTheErrorAndARetrySendsTheRoutesValuesAgain() {
        // The result view model takes its outcome and its retry values from route arguments:
        // success flag, error text, page type, network index 5 and the new value under "ssid".
        val result = SuperBoxSettingsResultViewModel(
            SavedStateHandle(mapOf(
                "isSuccess" to false, "errorMessage" to "Şifre kurallara uymuyor", "pageType" to SettingsMenuType.WIRELESS_PASSWORD,
                "index" to 5, "ssid" to "Yeni_Sifre1"
            )),
            backend.pageManagerRepository, repository, cmsCommon
        )
        // Titles come from content, so the test waits until a title has been set.
        backend.waitUntil({ result.uiState.value }) { result.uiState.value.title.isNotEmpty() }
        with(result.uiState.value) {
            // A failed result uses the failure title from content, shows the passed errorMessage
            // as its description and offers the try-again text as the secondary button.
            assertEquals("İşlem başarısız", title)
            assertEquals("Şifre kurallara uymuyor", description)
            assertEquals("Tekrar dene", secondaryButtonText)
        }

        // For the WIRELESS_PASSWORD page type the retry goes to the password route, and this reply
        // makes it succeed.
        backend.server.reply("/v10/password", 200, """{"status":{"code":"0"}}""")
        // The retry resends the values held in the route arguments. On success the state swaps to
        // the password-changed title and description from content.
        result.retryUpdateSettings()
        backend.waitUntil({ result.uiState.value }) { result.uiState.value.title == "Şifre değişti" }
        assertEquals("Yeni şifreyle bağlanın", result.uiState.value.description)
        val body = backend.server.seen.last { it.path.substringBefore('?').endsWith("/v10/password") }.body
        // The password body carries index 5 as a one-element list, `[5]`, along with the value
        // passed under "ssid".
        assertTrue(body, body.contains("[5]") && body.contains("Yeni_Sifre1"))
    }
}
