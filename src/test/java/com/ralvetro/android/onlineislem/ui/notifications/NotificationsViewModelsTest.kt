/*
 * Drives two notification view models through their repositories and remote data sources against
 * an in-process backend, registering a JSON reply for an endpoint before each call. Each test
 * starts a load, waits on the view model's LiveData until the expected value appears, then checks
 * the parsed content and the request the server recorded. The tab-list tests cover a success
 * status and a refused status whose message lands in the error LiveData. The SMS test covers the
 * filter being sent in the request body, and a user-filter failure being published on a separate
 * error LiveData from the plain one.
 */
package com.ralvetro.android.onlineislem.ui.notifications

import com.ralvetro.android.onlineislem.ui.notifications.smsMessages.SmsMessagesViewModel
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.model.enums.SmsCardFilterType
import com.ralvetro.data.network.datasources.notifications.NotificationsRemoteDataSourceImpl
import com.ralvetro.data.network.datasources.notifications.smsmessages.SmsMessagesRemoteDataSourceImpl
import com.ralvetro.data.network.repositories.notifications.NotificationsRepositoryImpl
import com.ralvetro.data.network.repositories.notifications.smsmessages.SmsMessagesRepositoryImpl
import com.sysabex.acquisition.AcquisitionBackend
import com.sysabex.pagemanager.cms.CmsCommon
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The notifications screen's tabs and its SMS list: the view models through the data layer's
 * repositories, the app's Retrofit and a backend on this machine.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class NotificationsViewModelsTest {

    private lateinit var backend: AcquisitionBackend
    private lateinit var cmsCommon: CmsCommon

    @Before
    fun setUp() {
        backend = AcquisitionBackend()
        // The CMS helper is built from the backend's context, CMS helper and preferences, and both
        // view models take it as their second argument.
        cmsCommon = CmsCommon(backend.context, backend.cmsHelper, backend.prefs)
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun tabListArrivesAndTheLoaderIsOffAfterwards() {
        // Status code "0" with content is the success case, and the two tabs keep their order and
        // badge counts.
        backend.server.reply(
            "/getNotificationsTabList.json", 200,
            """{"status":{"code":"0"},"content":{"notificationTabList":[
              {"title":"Bildirimler","type":"NOTIFICATIONS","badgeCount":3},
              {"title":"Mesajlar","type":"MESSAGES","badgeCount":0}]}}"""
        )
        val viewModel = NotificationsActivityViewModel(
            NotificationsRepositoryImpl(NotificationsRemoteDataSourceImpl(backend.hesabimService)), cmsCommon
        )

        viewModel.getNotificationsTabList()
        // The wait ends only when the response is set and the loader flag is back to false, so the
        // test also shows the loader is switched off after success. The error value is handed to
        // waitUntil alongside that condition.
        backend.waitUntil({ viewModel.getGetNotificationsTabListError().value }) {
            viewModel.getGetNotificationsTabListResponseDto().value != null && viewModel.getShowLoadingLiveData().value == false
        }

        val tabs = viewModel.getGetNotificationsTabListResponseDto().value!!.notificationTabList!!
        assertEquals(listOf("Bildirimler", "Mesajlar"), tabs.map { it.title })
        assertEquals(3, tabs[0].badgeCount)
        // single() fails unless exactly one request was made, and the path check shows the call
        // goes under the support prefix.
        assertTrue(backend.server.seen.single().path.endsWith("/support/getNotificationsTabList.json"))
    }

    @Test
    fun refusedTabListGivesTheServersMessage() {
        // A non-zero status code with a message and no content is the refusal case.
        backend.server.reply("/getNotificationsTabList.json", 200, """{"status":{"code":"1005","message":"Bildirimler alınamadı"}}""")
        val viewModel = NotificationsActivityViewModel(
            NotificationsRepositoryImpl(NotificationsRemoteDataSourceImpl(backend.hesabimService)), cmsCommon
        )

        viewModel.getNotificationsTabList()
        backend.waitUntil { viewModel.getGetNotificationsTabListError().value != null }

        assertEquals("Bildirimler alınamadı", viewModel.getGetNotificationsTabListError().value)
        // On a refused status no response object is published, only the message.
        assertNull(viewModel.getGetNotificationsTabListResponseDto().value)
    }

    @Test
    fun smsListIsAskedWithItsFilterAndAUserFiltersErrorGoesToItsOwnChannel() {
        val viewModel = SmsMessagesViewModel(
            SmsMessagesRepositoryImpl(SmsMessagesRemoteDataSourceImpl(backend.hesabimService)), cmsCommon
        )
        backend.server.reply(
            "/getInOutSMSDataList.json", 200,
            """{"status":{"code":"0"},"content":{"showAllButton":"Tümü","smsList":[{},{}],"currentSmsCardFilterType":"INCOMING"}}"""
        )

        viewModel.getSmsList(filterType = SmsCardFilterType.INCOMING)
        // The filter is passed by name, so the call uses the default for userFilter.
        backend.waitUntil({ viewModel.getGetSmsListError().value }) { viewModel.getInOutSMSResponseDTO().value != null }

        assertEquals(2, viewModel.getInOutSMSResponseDTO().value!!.smsList!!.size)
        // The filter type is serialised into the JSON request body by its enum name.
        assertTrue(backend.server.seen.single().body.contains("\"smsCardFilterType\":\"INCOMING\""))

        // This reply replaces the earlier one for the same path, so the next call gets the refused
        // status.
        backend.server.reply("/getInOutSMSDataList.json", 200, """{"status":{"code":"1005","message":"SMS listesi alınamadı"}}""")
        viewModel.getSmsList(userFilter = true, filterType = SmsCardFilterType.ALL)
        backend.waitUntil { viewModel.getGetSmsListErrorUserFilter().value != null }

        assertEquals("SMS listesi alınamadı", viewModel.getGetSmsListErrorUserFilter().value)
        // The plain error channel stays null, so a failure with userFilter = true is published
        // only on the user-filter channel.
        assertNull(viewModel.getGetSmsListError().value)
    }
}
