/*
 * Exercises the support section's view models, plus one repository, against canned HTTP replies.
 * Each test registers a reply per endpoint path on backend.server and drives the view model. It
 * then waits for an observable value to change and inspects both the result and the JSON bodies or
 * query strings logged in backend.server.seen. Most tests then replace a reply with a non-zero
 * status code and check that the server's own message is what the view model exposes. The backend
 * and cmsCommon are rebuilt before each test. demandsViewModel wires the demand screen's
 * repository chain so that a test can pass its own content helper.
 */
package com.ralvetro.android.onlineislem.ui.main.support

import com.ralvetro.android.onlineislem.ui.main.support.appointment.MyAppointmentViewModel
import com.ralvetro.android.onlineislem.ui.main.support.demands.DemandsViewModel
import com.ralvetro.android.onlineislem.ui.main.support.demands.detail.DemandDetailViewModel
import com.ralvetro.android.onlineislem.ui.main.support.demands.reopen.ReopenDemandViewModel
import com.ralvetro.android.onlineislem.ui.main.support.mydemands.UIState
import com.ralvetro.android.onlineislem.ui.main.support.mydemands.demands.MyDemandsViewModel
import com.ralvetro.android.onlineislem.ui.main.support.network.online.NetworkProblemViewModel
import com.ralvetro.android.onlineislem.ui.main.support.network.online.PopupType
import com.ralvetro.android.onlineislem.ui.main.support.neareststore.appointment.AppointmentViewModel
import com.ralvetro.android.onlineislem.ui.main.support.neareststore.data.repository.MsNearestStoreRepositoryImpl
import com.ralvetro.android.onlineislem.ui.main.support.neareststore.domain.di.MsNearestStoreModule
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.core.util.BootTimeUtil
import com.ralvetro.data.network.datasources.networkcomplaint.NetworkComplaintRemoteDataSourceImpl
import com.ralvetro.data.network.repositories.networkcomplaint.NetworkComplaintRepositoryImpl
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.awaitOffMain
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.data.model.demand.AdditionalTextDTO
import com.ralvetro.data.network.datasources.support.appointment.AppointmentRemoteDataSourceImpl
import com.ralvetro.data.network.datasources.support.demands.DemandsRemoteDataSourceImpl
import com.ralvetro.data.network.datasources.support.neareststore.appointment.NearestStoreAppointmentRemoteDataSourceImpl
import com.ralvetro.data.network.datasources.support.mydemands.MyDemandsRemoteDataSourceImpl
import com.ralvetro.data.network.datasources.support.demands.detail.DemandDetailRemoteDataSourceImpl
import com.ralvetro.data.network.datasources.support.demands.reopen.ReopenDemandRemoteDataSourceImpl
import com.ralvetro.data.network.repositories.support.appointment.AppointmentRepositoryImpl
import com.ralvetro.data.network.repositories.support.appointment.mydemands.MyDemandsRepositoryImpl
import com.ralvetro.data.network.repositories.support.neareststore.appointment.NearestStoreAppointmentRepositoryImpl
import com.ralvetro.data.network.repositories.support.demands.DemandsRepositoryImpl
import com.ralvetro.data.network.repositories.support.demands.detail.DemandDetailRepositoryImpl
import com.ralvetro.data.network.repositories.support.demands.reopen.ReopenDemandRepositoryImpl
import com.sysabex.acquisition.AcquisitionBackend
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.superonline.keyEchoCms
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

/** Support: open a demand, list the line's demands, see one's detail and reopen it, booking a store appointment, the line's appointments and the network problem's location reset, against 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class SupportTest {

    /**
     * Recreated for every test and stopped in tearDown. Every view model and repository below
     * reaches the server through its hesabimService or retrofit.
     */
    private lateinit var backend: AcquisitionBackend
    /**
     * Built from the backend's context and preferences, so it has to be created after backend in
     * setUp.
     */
    private lateinit var cmsCommon: CmsCommon

    @Before
    fun setUp() {
        backend = AcquisitionBackend()
        cmsCommon = CmsCommon(backend.context, keyEchoCms(), backend.prefs)
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * The default helper echoes keys. The IBAN test passes a mock instead, to supply its parameter
     * name and pattern.
     */
    private fun demandsViewModel(cms: CmsHelper = keyEchoCms()) =
        DemandsViewModel(DemandsRepositoryImpl(DemandsRemoteDataSourceImpl(backend.hesabimService)), cmsCommon, cms)

    @Test
    fun aNewDemandCarriesItsCategorySubTypeAndTextAndARefusalGivesTheServersMessage() {
        backend.server.reply(
            "/demand/send.json", 200,
            """{"status":{"code":"0"},"content":{"popup":{"popupTitle":"Talebiniz alındı","popupDescription":"No: 42"}}}"""
        )
        val vm = demandsViewModel()
        // The first four arguments land in the request body as categoryId, foxTaskCode,
        // description and selectedMsisdn, as checked below. The remaining six are null.
        vm.sendNewDemand("C-7", "FOX-1", "Faturam yanlış", "5321234567", null, null, null, null, null, null)
        backend.waitUntil({ vm.sendDemandError.value }) { vm.sendDemandResponse.value != null }

        assertEquals("Talebiniz alındı", vm.sendDemandResponse.value!!.popup!!.popupTitle)
        // seen.last() is the request just made, since it is the only one so far in this test.
        val body = backend.server.seen.last().body
        assertTrue(body, body.contains("\"categoryId\":\"C-7\"") && body.contains("\"foxTaskCode\":\"FOX-1\"") &&
            body.contains("\"description\":\"Faturam yanlış\"") && body.contains("\"selectedMsisdn\":\"5321234567\""))

        // Registering the same path again replaces the earlier reply, so the next send gets status
        // 1012 and its message.
        backend.server.reply("/demand/send.json", 200, """{"status":{"code":"1012","message":"Açık talebiniz var"}}""")
        vm.sendNewDemand("C-7", null, "Tekrar", "5321234567", null, null, null, null, null, null)
        backend.waitUntil { vm.sendDemandError.value != null }
        assertEquals("Açık talebiniz var", vm.sendDemandError.value)
    }

    @Test
    fun theLinesDemandsAreListedAndARefusalShowsTheServersMessage() {
        backend.server.reply(
            "/demand/getList.json", 200,
            """{"status":{"code":"0"},"content":{"list":[{"id":"D-1","status":"Açık"},{"id":"D-2","status":"Çözüldü"}]}}"""
        )
        val vm = MyDemandsViewModel(MyDemandsRepositoryImpl(MyDemandsRemoteDataSourceImpl(backend.hesabimService)), keyEchoCms())
        // The state starts as Loading before any request is made.
        assertEquals(UIState.Loading, vm.uiState.value)
        vm.getDemandList()
        backend.waitUntil({ vm.uiState.value }) { vm.uiState.value is UIState.Demand }
        // Items keep the server's order, D-1 then D-2.
        assertEquals(listOf("D-1", "D-2"), (vm.uiState.value as UIState.Demand).demandList.list.map { it.id })

        backend.server.reply("/demand/getList.json", 200, """{"status":{"code":"3","message":"Talepler alınamadı"}}""")
        vm.getDemandList()
        // The same view model moves from Demand to Error, so a later failure replaces an earlier
        // list.
        backend.waitUntil({ vm.uiState.value }) { vm.uiState.value is UIState.Error }
        assertEquals("Talepler alınamadı", (vm.uiState.value as UIState.Error).message)
    }

    @Test
    fun aDemandsDetailIsShownAndReopeningSendsItAsTheMainDemand() {
        backend.server.reply(
            "/demand/getDetail.json", 200,
            """{"status":{"code":"0"},"content":{"demand":{"id":"D-1","status":"Çözüldü","description":"İnternet yok"}}}"""
        )
        val detail = DemandDetailViewModel(DemandDetailRepositoryImpl(DemandDetailRemoteDataSourceImpl(backend.hesabimService)), cmsCommon)
        detail.getDemandDetail("D-1")
        backend.waitUntil({ detail.getDemandDetailError.value }) { detail.demandDetailResponseDTO.value != null }
        assertEquals("Çözüldü", detail.demandDetailResponseDTO.value!!.demand!!.status)
        // The demand id D-1 is sent in the detail request's body.
        assertTrue(backend.server.seen.last().body.contains("D-1"))

        backend.server.reply("/demand/send.json", 200, """{"status":{"code":"0"},"content":{"popup":{"popupTitle":"Yeniden açıldı"}}}""")
        // Reopening uses its own view model and repository, yet its reply is registered on
        // /demand/send.json, the same path a new demand uses.
        val reopen = ReopenDemandViewModel(ReopenDemandRepositoryImpl(ReopenDemandRemoteDataSourceImpl(backend.hesabimService)), cmsCommon, keyEchoCms())
        reopen.reOpenDemand("D-1", "C-3", "Sorun sürüyor")
        backend.waitUntil({ reopen.uiState.value }) { reopen.uiState.value.successDto != null }
        assertEquals("Yeniden açıldı", reopen.uiState.value.successDto!!.popup!!.popupTitle)
        val body = backend.server.seen.last().body
        // The reopened demand's id goes out as mainId, next to the new description.
        assertTrue(body, body.contains("\"mainId\":\"D-1\"") && body.contains("\"description\":\"Sorun sürüyor\""))

        backend.server.reply("/demand/send.json", 200, """{"status":{"code":"1","message":"Talep açılamaz"}}""")
        reopen.reOpenDemand("D-1", "C-3", "Yine")
        backend.waitUntil { reopen.uiState.value.errMessage != null }
        // Refusals land in uiState.errMessage, while successes land in successDto.
        assertEquals("Talep açılamaz", reopen.uiState.value.errMessage)
    }

    @Test
    fun aStoresFreeSlotsAreShownAndTheChosenOneIsBookedAndARefusedBookingIsAFailure() {
        // The calendar lists one day with a single empty hour entry and one empty reason; only the
        // date is checked.
        backend.server.reply(
            "/storeLocator/getAppointmentCalendar.json", 200,
            """{"status":{"code":"0"},"content":{"slotAvailable":true,"availableSlotList":[{"date":"20.12.2026","hour":[{}]}],"appointmentReasonList":[{}]}}"""
        )
        // Both replies are registered up front, because fetchCalendar and makeAppointment call
        // different paths.
        backend.server.reply("/storeLocator/makeAppointment.json", 200, """{"status":{"code":"0"},"content":{"makeAppointmentResult":true,"pnr":"P-9"}}""")
        val vm = AppointmentViewModel(NearestStoreAppointmentRepositoryImpl(NearestStoreAppointmentRemoteDataSourceImpl(backend.hesabimService)), cmsCommon)

        vm.fetchCalendar("D-34")
        // The wait also needs loadingState to be false, so the calendar is read only after loading
        // has finished.
        backend.waitUntil({ vm.errorState().value }) { vm.calendarState().value != null && vm.loadingState().value == false }
        assertEquals(listOf("20.12.2026"), vm.calendarState().value!!.availableSlotList!!.map { it.date })
        // The store code given to fetchCalendar travels as dealerCode.
        assertTrue(backend.server.seen.last().body.contains("\"dealerCode\":\"D-34\""))

        vm.makeAppointment("a@b.com", "R-2", "S-5", "Ekran kırık")
        backend.waitUntil({ vm.failureState().value }) { vm.appointmentState().value != null }
        assertEquals("P-9", vm.appointmentState().value!!.pnr)
        val body = backend.server.seen.last().body
        // The reason, schedule and email arguments appear in the body as reasonId, scheduleId and
        // email.
        assertTrue(body, body.contains("\"reasonId\":\"R-2\"") && body.contains("\"scheduleId\":\"S-5\"") && body.contains("\"email\":\"a@b.com\""))

        // A status 7 reply becomes failureState carrying the message, and appointmentState is not
        // used for it.
        backend.server.reply("/storeLocator/makeAppointment.json", 200, """{"status":{"code":"7","message":"Randevu dolu"}}""")
        vm.makeAppointment("a@b.com", "R-2", "S-5", "Tekrar")
        backend.waitUntil { vm.failureState().value != null }
        assertEquals("Randevu dolu", vm.failureState().value)
    }

    @Test
    fun theLinesAppointmentsAreListedAndOneCanBeCancelled() {
        backend.server.reply(
            "/storeLocator/getMyAppointments.json", 200,
            """{"status":{"code":"0"},"content":{"dealerAppointments":[{"appointmentId":9,"appointmentDate":"20.12.2026 10:30","dealerNameAddress":"Kadıköy"}]}}"""
        )
        backend.server.reply("/storeLocator/cancelAppointment.json", 200, """{"status":{"code":"0"},"content":{"appointmentCancelResult":true}}""")
        val vm = MyAppointmentViewModel(AppointmentRepositoryImpl(AppointmentRemoteDataSourceImpl(backend.hesabimService)), cmsCommon)

        vm.getMyAppointments()
        backend.waitUntil({ vm.getMyAppointmentsError.value }) { vm.getMyAppointmentsResponseDTO.value != null }
        // single() fails the test unless exactly one appointment comes back.
        val appointment = vm.getMyAppointmentsResponseDTO.value!!.dealerAppointments!!.single()
        assertEquals("Kadıköy", appointment.dealerNameAddress)

        // The whole appointment object is handed to cancelAppointment, and the request takes its
        // id from it.
        vm.cancelAppointment(appointment)
        backend.waitUntil({ vm.cancelAppointmentError.value }) { vm.cancelAppointmentResponseDTO.value != null }
        assertEquals(true, vm.cancelAppointmentResponseDTO.value!!.appointmentCancelResult)
        // appointmentId arrives as the number 9 but is sent back as the string "9".
        assertTrue(backend.server.seen.last().body, backend.server.seen.last().body.contains("\"appointmentId\":\"9\""))
    }

    @Test
    fun theIbanFieldIsCheckedAgainstTheContentsPatternAndOtherFieldsTakeTheGivenState() {
        // The mock answers by the second argument of any call. The two IBAN keys get the parameter
        // name iban and the pattern TR followed by 24 digits. Every other call gets Mockito's
        // default answer.
        val cms = Mockito.mock(CmsHelper::class.java) { inv ->
            when (inv.arguments.getOrNull(1)) {
                "demand.iban.or.cardno.parameter" -> "iban"
                "demand.iban.or.cardno.regex" -> "TR\\d{24}"
                else -> Answers.RETURNS_DEFAULTS.answer(inv)
            }
        }
        val vm = demandsViewModel(cms)
        // The first box's processParameterName matches the iban parameter, so the pattern applies
        // to it. The second box, note, is outside the pattern check.
        vm.setAdditionalTextBoxList(listOf(AdditionalTextDTO(title = "IBAN", processParameterName = "iban"), AdditionalTextDTO(title = "Not", processParameterName = "note")))
        // With nothing typed yet, the IBAN input counts as invalid.
        assertFalse(vm.isIbanOrCardNoInputValid())

        // TR12 has two digits after TR, not 24, so the first box turns ERROR.
        vm.updateInputAndInputContainerState("TR12", 0)
        assertEquals(TInputContainerState.ERROR, vm.uiState.value.additionalTextBoxList[0].state)
        assertFalse(vm.isIbanOrCardNoInputValid())

        // TR followed by 24 ones is 26 characters and matches TR\d{24}, so the box returns to
        // EDITABLE.
        vm.updateInputAndInputContainerState("TR" + "1".repeat(24), 0)
        // For the box not tied to the IBAN parameter, the third argument sets the state directly,
        // here ERROR.
        vm.updateInputAndInputContainerState("x", 1, TInputContainerState.ERROR)
        assertEquals(TInputContainerState.EDITABLE, vm.uiState.value.additionalTextBoxList[0].state)
        assertEquals(TInputContainerState.ERROR, vm.uiState.value.additionalTextBoxList[1].state)
        assertTrue(vm.isIbanOrCardNoInputValid())

        // Collects each box's parameter name and typed value, in box order, into
        // additionalTextBoxesRequest.
        vm.setAdditionalTextBoxesRequest()
        assertEquals(listOf("iban" to "TR" + "1".repeat(24), "note" to "x"), vm.additionalTextBoxesRequest!!.map { it.processParameterName to it.value })
    }

    @Test
    fun theNearestStoreAndAnAreasStoresComeWithTheirHoursAndRefusalsCarryTheServersWords() {
        // Calls the repository directly through the microservice API built on backend.retrofit,
        // with no view model in between.
        val repository = MsNearestStoreRepositoryImpl(MsNearestStoreModule.providesNearestStoreMicroService(backend.retrofit))
        backend.server.reply(
            "/store/nearest", 200,
            """{"status":{"code":"0"},"data":{"name":"Kadıköy Mağaza","phone":"2161234567","barrierFree":true,
               "latitude":"40.99","longitude":"29.02","openHours":[{}],"city":{"code":"34","name":"İstanbul"}}}"""
        )
        // awaitOffMain runs the suspending call off the main thread and returns a Result;
        // getOrThrow fails the test if the call failed.
        val nearest = awaitOffMain { repository.getNearestStore("40.98", "29.03") }.getOrThrow().data!!
        assertEquals("Kadıköy Mağaza", nearest.name)
        // Fields are renamed on the way in: phone becomes tel, barrierFree becomes isBarrierFree,
        // city becomes cityDto and openHours becomes hourInfoList.
        assertEquals("2161234567", nearest.tel)
        assertEquals(true, nearest.isBarrierFree)
        assertEquals("İstanbul", nearest.cityDto!!.name)
        assertEquals(1, nearest.hourInfoList!!.size)
        // The coordinates go out as latitude and longitude query parameters, in the order given.
        assertTrue(backend.server.seen.last().path.endsWith("nearest?latitude=40.98&longitude=29.03"))

        backend.server.reply("/v10/find", 200, """{"status":{"code":"0"},"data":[{"name":"A"},{"name":"B"}]}""")
        val found = awaitOffMain { repository.searchStoreList("34", "12") }.getOrThrow().data!!
        assertEquals(listOf("A", "B"), found.map { it.name })
        // The two ids become cityId and districtId, and type=ALL is added to the query.
        assertTrue(backend.server.seen.last().path.endsWith("find?cityId=34&districtId=12&type=ALL"))

        // A 400 reply with a status description becomes a failed Result whose MSThrowable carries
        // that description as errorMessage.
        backend.server.reply("/v10/cities", 400, """{"status":{"code":"dynamic.store.closed","description":"Hizmet dışı"}}""")
        val refused = awaitOffMain { repository.getCityList() }.exceptionOrNull() as MSThrowable
        assertEquals("Hizmet dışı", refused.errorMessage)
    }

    @Test
    fun aNetworkProblemOffersALocationResetOnlyAfterARestartAndOtherwiseLeadsToANewDemand() {
        // Each call registers a new reply for the last reset time, builds a new view model and
        // presses its button. The code argument lets a test make the reply fail.
        fun lastReset(date: Long?, code: Int = 200): NetworkProblemViewModel {
            // A null date is interpolated as the JSON literal null, so the reply carries no
            // earlier reset.
            backend.server.reply("/line/location/update/time", code, """{"status":{"code":"0"},"data":{"hasLimit":true,"lastTransactionDate":$date}}""")
            val vm = NetworkProblemViewModel(
                NetworkComplaintRepositoryImpl(NetworkComplaintRemoteDataSourceImpl(backend.hesabimService)), backend.pageManagerRepository, BootTimeUtil()
            )
            vm.buttonClicked()
            // The wait ends either when loading stops or when a new demand is requested, because
            // the failing reply below ends on the latter.
            backend.waitUntil({ vm.uiState.value }) { !vm.uiState.value.isLoading || vm.newDemandButtonClicked.value == true }
            return vm
        }
        val never = lastReset(null)
        // With no earlier reset on record, the popup offers one.
        assertEquals(PopupType.WILLRESETLOCATION, never.uiState.value.popup)
        // Registered before resetLocation so that the reset request finds its reply.
        backend.server.reply("/line/location/reset", 200, """{"status":{"code":"0"},"data":{}}""")
        never.resetLocation()
        backend.waitUntil({ never.uiState.value }) { never.uiState.value.popup == PopupType.RESETLOCATIONSUCCESS }

        // reset after the device last started: it has to be restarted first
        assertEquals(PopupType.DEVICENOTRESTARTED, lastReset(System.currentTimeMillis() / 1000 + 3600).uiState.value.popup)
        // A reset at epoch second 1 lies before the device's last start, so the problem is
        // reported as still existing.
        assertEquals(PopupType.PROBLEMSTILLEXIST, lastReset(1).uiState.value.popup)
        // A 500 reply shows none of the popups and goes straight to a new demand.
        assertEquals(true, lastReset(null, code = 500).newDemandButtonClicked.value)
    }
}
