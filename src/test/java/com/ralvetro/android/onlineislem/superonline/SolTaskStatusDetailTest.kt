/*
 * Drives TaskStatusDetailViewModel end to end. Each test starts a LocalServer, stubs JSON replies
 * by path and builds the view model over real repositories and data sources on a Retrofit client
 * aimed at that server. It then waits on the main looper until uiState reaches the expected state.
 * The first test follows a task in progress from its detail, through the crew lookup, to sending a
 * note. The second covers a task without an order, input validation, resetting the inputs and a
 * failed send. The requests the server recorded are checked afterwards for their query parameters
 * and JSON bodies.
 */
package com.ralvetro.android.onlineislem.superonline

import androidx.lifecycle.SavedStateHandle
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.datasource.TaskStatusRemoteDataSourceImpl
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.repository.TaskStatusRepositoryImpl
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.domain.di.TaskStatusModule
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.domain.model.TaskStatus
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail.TaskStatusDetailViewModel
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.data.datasource.TechnicalCrewRemoteDataSourceImpl
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.data.remote.TechnicalCrewService
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.data.repository.TechnicalCrewRepositoryImpl
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.network.LocalServer
import com.ralvetro.data.network.NetworkUtil
import com.sysabex.superonline.keyEchoCms
import com.sysabex.superonline.solRetrofit
import com.sysabex.superonline.waitOnMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A support request's detail page: its view model over the task and crew repositories, against 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class SolTaskStatusDetailTest {

    /**
     * Created fresh for every test in setUp and stopped in tearDown; viewModel() builds its client
     * on it, so viewModel() may only be called after setUp.
     */
    private lateinit var server: LocalServer

    @Before
    fun setUp() {
        server = LocalServer()
    }

    @After
    fun tearDown() {
        server.stop()
        // NetworkUtil.cookies is reached statically rather than through this instance, so it is
        // emptied here and the next test starts from an empty store.
        NetworkUtil.cookies.clear()
    }

    /**
     * The saved state always carries taskId T-1, taskCategory internet and btkId b1. Extra pairs
     * are spread after those, and with mapOf a later duplicate key wins, so a caller can also
     * replace a default. trackingSwitch goes to keyEchoCms and defaults to true.
     */
    private fun viewModel(vararg args: Pair<String, String>, trackingSwitch: Boolean = true): TaskStatusDetailViewModel {
        val retrofit = solRetrofit(server)
        return TaskStatusDetailViewModel(
            TaskStatusRepositoryImpl(TaskStatusRemoteDataSourceImpl(TaskStatusModule.providesTaskStatusService(retrofit))),
            TechnicalCrewRepositoryImpl(TechnicalCrewRemoteDataSourceImpl(retrofit.create(TechnicalCrewService::class.java))),
            SavedStateHandle(mapOf("taskId" to "T-1", "taskCategory" to "internet", "btkId" to "b1", *args)),
            keyEchoCms(trackingSwitch)
        )
    }

    @Test
    fun detailLoadsTheTaskThenTheCrewOnItsWayAndSendsTheReply() {
        // The detail and crew paths are stubbed before the view model exists, because the view
        // model starts loading as soon as it is constructed; no call below triggers the load.
        server.reply("/customer-task/detail", 200, """{"status":{"code":"0"},"content":{"noteList":[{"description":"Modem arızası"}]}}""")
        server.reply(
            "/crew/info", 200,
            """{"status":{"code":"0"},"content":{"techCrewInfo":{"orderStatus":"ONTHEWAY","address":"Moda Cd. 5",
               "deliveryAddress":{"city":"İstanbul","district":"Kadıköy"}}}}"""
        )
        // This case supplies taskStatus INPROGRESS, a technical team sub task S-4 and an order
        // B-1, and with these the crew lookup follows the detail load.
        val vm = viewModel("taskStatus" to "INPROGRESS", "technicalTeamTaskId" to "S-4", "bossOrderId" to "B-1")
        // The wait treats an orderStatus of -1 as not yet mapped. It ends when the crew answer has
        // arrived or when the detail load reported an error, and the assertions below tell the two
        // apart.
        waitOnMain { vm.uiState.value.technicalCrewContext.orderStatus != -1 || vm.uiState.value.taskUiContext.errorMessage != null }

        val state = vm.uiState.value
        assertEquals(null, state.taskUiContext.errorMessage)
        assertEquals(TaskStatus.INPROGRESS, state.taskInfo.taskStatus)
        assertEquals("Modem arızası", state.taskInfo.taskDetails!!.noteList.single().description)
        assertEquals("internet", state.taskInfo.taskCategory)
        // on the way: second step of the tracker, with the live-track button
        assertEquals(1, state.technicalCrewContext.orderStatus)
        assertTrue(state.technicalCrewContext.showButton)
        // The district is read from the nested deliveryAddress object, not from the flat address
        // string.
        assertEquals("Kadıköy", state.technicalCrewContext.district)
        // single() also proves the crew endpoint was called exactly once. Its query must carry the
        // saved taskId as crmTaskId and technicalTeamTaskId as crmSubTaskId.
        val crewQuery = server.seen.single { it.path.contains("/crew/info") }.path
        assertTrue(crewQuery, crewQuery.contains("crmTaskId=T-1") && crewQuery.contains("crmSubTaskId=S-4"))

        // The send reply is stubbed only after loading is done, just before the send is triggered.
        server.reply("/customer-task", 200, """{"status":{"code":"0"},"content":{}}""")
        vm.explanationInputTextUpdated("Saat 14 uygun")
        // The note holds only letters, digits and spaces. The check accepts it, unlike the
        // exclamation mark in the second test.
        vm.checkInputAndDocumentValidity()
        assertTrue(vm.uiState.value.taskUiContext.isButtonEnabled)
        vm.onClickSendCustomerTaskDetail()
        // Waiting for a result flag and for the loading flag to drop makes the later assertion on
        // isLoadingForSendDetails check the final state.
        waitOnMain { with(vm.uiState.value.taskUiContext) { (isSuccess || errorCauseSendDetails) && !isLoadingForSendDetails } }
        assertTrue(vm.uiState.value.taskUiContext.isSuccess)
        assertFalse(vm.uiState.value.taskUiContext.isLoadingForSendDetails)
        // last() is the send request, the most recent call made; its body must carry the typed
        // note and the task id from saved state.
        val body = server.seen.last().body
        assertTrue(body, body.contains("\"note\":\"Saat 14 uygun\"") && body.contains("\"taskId\":\"T-1\""))
    }

    @Test
    fun withoutAnOrderNoCrewIsAskedAndAFailedSendIsMarkedAsSuch() {
        // The detail answer has empty content, the saved state has no taskStatus or bossOrderId,
        // and tracking is off.
        server.reply("/customer-task/detail", 200, """{"status":{"code":"0"},"content":{}}""")
        val vm = viewModel("technicalTeamTaskId" to "S-4", trackingSwitch = false)
        waitOnMain { vm.uiState.value.taskInfo.taskDetails != null && !vm.uiState.value.taskUiContext.isLoading }
        // In this case no crew path is requested at all, not even once.
        assertTrue(server.seen.none { it.path.contains("/crew/") })
        // With no taskStatus in saved state, the status falls back to ALL.
        assertEquals(TaskStatus.ALL, vm.uiState.value.taskInfo.taskStatus)

        // a character outside the allowed ones disables the button
        vm.explanationInputTextUpdated("Acil!")
        vm.checkInputAndDocumentValidity()
        assertFalse(vm.uiState.value.taskUiContext.isInputValid)
        assertFalse(vm.uiState.value.taskUiContext.isButtonEnabled)

        // leaving the page (the activity's onStop) puts the input boxes back to rest, the text stays
        vm.changeDemandDescriptionState(TInputContainerState.ERROR)
        vm.resetAllInputs()
        assertEquals(TInputContainerState.IDLE, vm.uiState.value.taskUiContext.demandDescriptionState)
        assertEquals("Acil!", vm.uiState.value.taskUiContext.explanationInputText)

        // The send fails with HTTP 500 and a status message. The wait ends only once
        // errorCauseSendDetails is set, and the message must then appear as errorMessage while
        // isSuccess stays false.
        server.reply("/customer-task", 500, """{"status":{"code":"500","message":"Servis hatası"}}""")
        vm.explanationInputTextUpdated("Tekrar deneyin")
        vm.onClickSendCustomerTaskDetail()
        waitOnMain { vm.uiState.value.taskUiContext.errorCauseSendDetails }
        assertFalse(vm.uiState.value.taskUiContext.isSuccess)
        assertTrue(vm.uiState.value.taskUiContext.errorMessage != null)
    }
}
