/*
 * Tests the box freeze flow through its three view models on a real SuperboxFreezeRepositoryImpl
 * backed by AcquisitionBackend's local server. setUp sets the default zone to UTC so date strings
 * and millisecond values line up, and registers the freeze price reply that every test can use.
 * tearDown stops the server and restores the zone. Content labels come from a Mockito CmsHelper
 * that answers each string call with its key unless a map overrides it, so assertions can name
 * keys. The enter view model's route carries the chosen dates and reasons as arguments, which the
 * confirm step receives through a SavedStateHandle.
 */
package com.ralvetro.android.onlineislem.ui.superboxFreeze

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.SavedStateHandle
import com.ralvetro.android.onlineislem.ui.superboxFreeze.demandconfirm.DemandConfirmViewModel
import com.ralvetro.android.onlineislem.ui.superboxFreeze.demandenter.DemandEnterViewModel
import com.ralvetro.android.onlineislem.ui.superboxFreeze.demandenter.DemandReasonInfo
import com.ralvetro.android.onlineislem.ui.superboxFreeze.demandslisting.DemandsListingViewModel
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.model.superboxFreeze.history.FreezeStatus
import com.ralvetro.data.network.datasources.superboxFreeze.SuperBoxFreezeRemoteDataSourceImpl
import com.ralvetro.data.network.repositories.superboxFreeze.SuperboxFreezeRepositoryImpl
import com.sysabex.acquisition.AcquisitionBackend
import com.sysabex.base.HesabimApplication
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.cms.CmsHelper
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Answers
import org.mockito.Mockito
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The home-internet box's freeze demand: reasons, dates, confirmation and history, through the
 * view models and the app's repository against a backend on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class SuperboxFreezeTest {

    private lateinit var backend: AcquisitionBackend
    private lateinit var repository: SuperboxFreezeRepositoryImpl
    /**
     * Kept so it can be restored after each test, since setUp changes the zone for the whole JVM.
     */
    private val defaultZone = TimeZone.getDefault()

    /** Content labels answer with their key, except the ones given here. */
    private fun cms(labels: Map<String, String> = emptyMap()): CmsHelper =
        Mockito.mock(CmsHelper::class.java) { inv ->
            if (inv.method.returnType == String::class.java) {
                // The key is taken from the second argument; a call with fewer arguments gets an
                // empty key, and its answer is looked up the same way.
                val key = inv.arguments.getOrNull(1) as? String ?: ""
                labels[key] ?: key
            } else Answers.RETURNS_DEFAULTS.answer(inv)
        }

    @Before
    fun setUp() {
        // With UTC, the midnight computed from the clock below and the picker values both match
        // the dates in the route.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        backend = AcquisitionBackend()
        repository = SuperboxFreezeRepositoryImpl(SuperBoxFreezeRemoteDataSourceImpl(backend.hesabimService))
        // A freezePrice of 49.9, which the screens show as 49,90.
        backend.server.reply("/superbox/freeze/price", 200, """{"status":{"code":"0"},"content":{"freezePrice":49.9}}""")
    }

    @After
    fun tearDown() {
        backend.stop()
        TimeZone.setDefault(defaultZone)
    }

    @Test
    fun demandGoesFromReasonAndDatesToConfirmationAndSuccess() {
        backend.server.reply(
            "/superbox/freeze/reason", 200,
            """{"status":{"code":"0"},"content":{"freezeReasonList":[
              {"mainReason":{"code":"TRAVEL"},"subReasonList":[{"description":"Yurt dışı"},{"description":"Tatil"}]}]}}"""
        )
        // The description label becomes a template holding {price}, so the filled-in price can be
        // checked.
        val enter = DemandEnterViewModel(repository, cms(mapOf("sol.superboxfreeze.choice.description.all" to "Aylık {price} TL")))
        enter.loadContent()
        // Waits on the state flow until both the reasons and the bullet texts are filled.
        backend.waitUntil({ enter.uiState.value }) { enter.uiState.value.reasons != null && enter.uiState.value.bulletTextItems != null }
        // Each sub-reason becomes its own entry, paired with its main reason code.
        assertEquals(listOf(DemandReasonInfo("TRAVEL", "Yurt dışı"), DemandReasonInfo("TRAVEL", "Tatil")), enter.uiState.value.reasons)
        // the price keeps two fraction digits after a comma
        assertEquals(listOf("Aylık 49,90 TL"), enter.uiState.value.bulletTextItems)
        assertFalse(enter.uiState.value.isLoading)

        // Index 1 selects the second entry, Tatil, which the route and the sent body later carry.
        enter.updateSelectedDemandReasonState(1)
        // A day in milliseconds; dividing now by it and multiplying back gives today's midnight in
        // UTC.
        val day = 86_400_000L
        // the start can be today or any later day, tomorrow too (the picker gives each day's midnight)
        val today = System.currentTimeMillis() / day * day
        // The start rule is applied to midnight of yesterday, today and tomorrow.
        assertEquals(listOf(false, true, true), listOf(today - day, today, today + day).map(enter.uiState.value.startDateTimePickerValidation))
        val dec20 = 1_797_724_800_000L // 20.12.2026 00:00 UTC, as the date picker gives it
        enter.onStartDatePicked(dec20)
        // the end date can't be before two days after the start, nor more than 91 days after it
        val endRule = enter.uiState.value.endDateTimePickerValidation
        // Start plus 1 day fails, plus 2 days passes, plus 92 days fails.
        assertFalse(endRule(dec20 + day))
        assertTrue(endRule(dec20 + 2 * day))
        assertFalse(endRule(dec20 + 92 * day))
        // 21 days after 20.12.2026 is 10.01.2027, the end date in the route.
        enter.onEndDatePicked(dec20 + 21 * day)
        enter.updateRouteState(SuperBoxFreezeNavScreens.DemandConfirmScreen)
        // arg0 to arg4 hold the start date, the end date, the main reason, the sub-reason and an
        // empty last value.
        assertEquals(
            "/demandConfirmationScreen?arg0=20.12.2026&arg1=10.01.2027&arg2=TRAVEL&arg3=Tatil&arg4=",
            enter.uiState.value.routeWithParams
        )

        // the confirmation names the days and the price, then sends the demand
        val context = backend.context
        // The application is attached to the backend's context by reflection, because
        // attachBaseContext is protected on ContextWrapper.
        val app = HesabimApplication()
        ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
            .apply { isAccessible = true }.invoke(app, context)
        // The handle holds the same arguments the route above carries.
        val confirm = DemandConfirmViewModel(
            repository, cms(),
            SavedStateHandle(mapOf("arg0" to "20.12.2026", "arg1" to "10.01.2027", "arg2" to "TRAVEL", "arg3" to "Tatil", "arg4" to ""))
        )
        backend.waitUntil({ confirm.uiState.value }) { confirm.uiState.value.allContentLoaded }
        // The day count between 20.12.2026 and 10.01.2027 is 21.
        assertEquals("21 gün", confirm.uiState.value.totalTime)
        assertEquals("49,90", confirm.uiState.value.price)
        assertEquals("20.12.2026", confirm.uiState.value.startDate)

        // a refused demand sends the user back to the account tab with the server's message
        backend.server.reply("/superbox/freeze/", 200, """{"status":{"code":"1009","message":"Dondurma yapılamaz"}}""")
        // A non-zero code with a message is a refusal that fills the error dialog.
        confirm.freeze()
        backend.waitUntil({ confirm.uiState.value }) { confirm.uiState.value.oneButtonErrorDialog != null }
        assertEquals("Dondurma yapılamaz", confirm.uiState.value.oneButtonErrorDialog!!.message)
        // The dialog routes to the account tab, and no success route is set.
        assertEquals(SuperBoxFreezeNavScreens.MyAccountTab, confirm.uiState.value.oneButtonErrorDialog!!.route)
        assertEquals(null, confirm.uiState.value.routeWithParams)

        // After a success reply on the same path, the second freeze must route to the success
        // screen with the end date.
        backend.server.reply("/superbox/freeze/", 200, """{"status":{"code":"0"},"content":{}}""")
        confirm.freeze()
        backend.waitUntil({ confirm.uiState.value }) { confirm.uiState.value.routeWithParams != null }
        assertEquals("/demandSuccessScreen?arg0=10.01.2027", confirm.uiState.value.routeWithParams)
        val body = backend.server.seen.last { it.path.endsWith("/superbox/freeze/") }.body
        // The body carries both reasons, and a start date in ISO form at midnight, matching the
        // UTC zone.
        assertTrue(body, body.contains("\"mainReason\":\"TRAVEL\"") && body.contains("\"subReason\":\"Tatil\"") && body.contains("\"startDate\":\"2026-12-20T00:00:00.000"))
    }

    @Test
    fun leavingTheFormKeepsItsTitlesForTheNextVisit() {
        // Through cms(), every label is its key, so the assertions below name keys.
        val enter = DemandEnterViewModel(repository, cms())
        enter.updateRouteState(SuperBoxFreezeNavScreens.DemandsListingScreen)
        // the screen clears the form as it leaves; the activity keeps the view model for the next visit
        enter.clearUiState()
        // Clearing drops the route but keeps the title, button and date box texts.
        assertEquals(null, enter.uiState.value.route)
        assertEquals("sol.superboxfreeze.title", enter.uiState.value.topBarTitle)
        assertEquals("sol.superboxfreeze.choice.button", enter.uiState.value.bottomButtonText)
        assertEquals("sol.superboxfreeze.start.date.without.colon", enter.uiState.value.startDateBoxTitle)
    }

    @Test
    fun historyLabelsTheDemandsAndAWaitingFreezeIsCancelled() {
        backend.server.reply(
            "/superbox/freeze/history", 200,
            """{"status":{"code":"0"},"content":{"historyList":[
              {"startDate":"2026-12-20T00:00:00","endDate":"2027-01-10T00:00:00","requestDate":"2026-12-14T10:00:00","freezeStatus":"WAIT_FREEZE","contractDetailStatus":"Bekliyor"},
              {"startDate":"2026-01-01T00:00:00","endDate":"2026-02-01T00:00:00","freezeStatus":"UNFREEZE_END"}]}}"""
        )
        val cms = cms()
        // CmsCommon is built on the same mock, so the listing's labels also come back as keys.
        val listing = DemandsListingViewModel(repository, CmsCommon(backend.context, cms, backend.prefs), cms)
        // No load call is made: the history request goes out when the view model is built.
        backend.waitUntil({ listing.uiState.value }) { listing.uiState.value.historyList.isNotEmpty() }
        // The two entries come in the order the server gave them.
        val (waiting, ended) = listing.uiState.value.historyList
        // Title, request date, start date, end date and the contract status text, each date in
        // dd.MM.yyyy.
        assertEquals(
            listOf("sol.superboxfreeze.title", "14.12.2026", "20.12.2026", "10.01.2027", "Bekliyor"),
            waiting.titleInfoList.map { it.second }
        )
        // Only the waiting freeze gets a cancel button; the ended one doesn't.
        assertTrue(waiting.isButtonVisible)
        assertEquals("sol.superboxfreeze.cancel.button", waiting.buttonTitle)
        assertFalse(ended.isButtonVisible)

        backend.server.reply("/superbox/freeze/unfreeze", 200, """{"status":{"code":"0"},"content":{}}""")
        // Index 0 is the waiting freeze, so its click sends the unfreeze request.
        listing.freezeHistoryItemButtonClicked(0)
        backend.waitUntil({ listing.uiState.value }) { listing.uiState.value.sendCancelDemandEvent }
        assertEquals(SuperBoxFreezeNavScreens.MyAccountTab, listing.uiState.value.oneButtonInfoDialog!!.route)
        // The recorded path includes the query, which names the status of the cancelled demand.
        assertTrue(backend.server.seen.last().path.contains("status=${FreezeStatus.WAIT_FREEZE}"))
    }

    @Test
    fun aRefusedNewDemandShowsTheServersMessage() {
        // An empty history shows the no-demand info instead of entries.
        backend.server.reply("/superbox/freeze/history", 200, """{"status":{"code":"0"},"content":{"historyList":[]}}""")
        val cms = cms()
        val listing = DemandsListingViewModel(repository, CmsCommon(backend.context, cms, backend.prefs), cms)
        backend.waitUntil({ listing.uiState.value }) { listing.uiState.value.noDemandInfo != null }
        assertEquals("sol.superboxfreeze.empty", listing.uiState.value.noDemandInfo!!.title)

        backend.server.reply("/superbox/freeze/validate", 200, """{"status":{"code":"1005","message":"Açık bir talebiniz var"}}""")
        // Validation runs before a new demand; this reply refuses it.
        listing.validate()
        backend.waitUntil({ listing.uiState.value }) { listing.uiState.value.oneButtonErrorDialog != null }
        assertEquals("Açık bir talebiniz var", listing.uiState.value.oneButtonErrorDialog!!.message)
        // The refusal raises the new-demand error event and sets no route, so nothing navigates.
        assertTrue(listing.uiState.value.sendNewDemandErrorEvent)
        assertEquals(null, listing.uiState.value.route)
    }
}
