package com.ralvetro.android.onlineislem.ui.superboxsettings

import com.ralvetro.android.onlineislem.ui.superboxsettings.data.remote.SuperBoxSettingsRepositoryImpl
import com.ralvetro.android.onlineislem.ui.superboxsettings.domain.di.SuperBoxSettingsModule
import com.ralvetro.android.onlineislem.ui.superboxsettings.data.model.request.SuperBoxSettingsChangeNameRequestDto
import com.ralvetro.android.onlineislem.ui.superboxsettings.data.model.request.SuperBoxSettingsChangePasswordRequestDto
import com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingsmenu.SuperBoxSettingsMenuViewModel
import com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingsmenu.SettingsMenuType
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.awaitOffMain
import com.sysabex.acquisition.AcquisitionBackend
import com.sysabex.local.cms.model.PageManager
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
 * The home-internet box's wireless settings: the menu's view model and the settings repository
 * against a backend on 127.0.0.1 (the change and result view models read typed navigation routes,
 * whose serializers need the kotlinx-serialization compiler plugin that the build doesn't run).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class SuperBoxSettingsTest {

    private lateinit var backend: AcquisitionBackend
    private lateinit var repository: SuperBoxSettingsRepositoryImpl

    @Before
    fun setUp() {
        backend = AcquisitionBackend()
        repository = SuperBoxSettingsRepositoryImpl(SuperBoxSettingsModule.providesMoneyBoxMicroservice(backend.retrofit))
        backend.server.reply(
            "/network-operation/v10", 200,
            """{"status":{"code":"0"},"data":{"product":{"msisdn":"2120000000","campaign":"Fiber 100"},
              "ssidList":[{"index":1,"ssid":"Ev-2.4"},{"index":5,"ssid":"Ev-5","enabled":false}]}}"""
        )
        backend.servePageManager(
            PageManager.NativeSuperBoxNetworkServicePageManager.pageManager,
            mapOf(
                "networksettings.change.name.title" to "Ağ adını değiştir",
                "networksettings.choose.error.text" to "Bir ağ seçin",
                "networksettings.update.button" to "Güncelle"
            )
        )
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun menuListsTheSettingsAndARenameSendsTheChosenNetworkAndName() {
        val menu = SuperBoxSettingsMenuViewModel(backend.pageManagerRepository)
        backend.waitUntil({ menu.uiState.value }) { menu.uiState.value.menuItems.isNotEmpty() }
        assertEquals(
            listOf(SettingsMenuType.WIRELESS_NAME, SettingsMenuType.WIRELESS_PASSWORD, SettingsMenuType.WIRELESS_UPGRADE),
            menu.uiState.value.menuItems.map { it.menuType }
        )
        assertEquals("Ağ adını değiştir", menu.uiState.value.menuItems[0].title)

        val settings = awaitOffMain { repository.getSuperBoxCustomerSettings() }.getOrThrow().data!!
        assertEquals(listOf("Ev-2.4", "Ev-5"), settings.ssiIdList!!.map { it.ssid })
        assertEquals(false, settings.ssiIdList!![1].enabled)

        backend.server.reply("/v10/ssid", 200, """{"status":{"code":"0"}}""")
        assertTrue(awaitOffMain { repository.changeSuperBoxName(SuperBoxSettingsChangeNameRequestDto(index = 1, ssid = "Evim_Network1")) }.isSuccess)
        val body = backend.server.seen.last { it.path.substringBefore('?').endsWith("/v10/ssid") }.body
        assertTrue(body, body.contains("\"index\":1") && body.contains("\"ssid\":\"Evim_Network1\""))
    }

    @Test
    fun refusedChangesCarryTheServersTextOrTheHttpCode() {
        backend.server.reply("/v10/password", 422, """{"status":{"code":"SSID-12","description":"Şifre kurallara uymuyor"}}""")
        val refused = awaitOffMain { repository.changeSuperBoxPassword(SuperBoxSettingsChangePasswordRequestDto(listOf(1), "kisa")) }
        assertEquals("Şifre kurallara uymuyor", (refused.exceptionOrNull() as MSThrowable).errorMessage)
        assertEquals("SSID-12", (refused.exceptionOrNull() as MSThrowable).errorCode)

        // a server fault keeps only its HTTP code; a "dynamic" status names a content page instead of data
        backend.server.reply("/channel-auto", 503, "{}")
        val fault = awaitOffMain { repository.improveSuperBox() }.exceptionOrNull() as MSThrowable
        assertEquals("503", fault.errorCode)
        backend.server.reply("/network-operation/v10", 200, """{"status":{"code":"dynamic.superbox.offline"}}""")
        val dynamic = awaitOffMain { repository.getSuperBoxCustomerSettings() }.getOrThrow()
        assertNull(dynamic.data)
        assertEquals("dynamic.superbox.offline", dynamic.dynamicPageManagerKey)
    }
}
