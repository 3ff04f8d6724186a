/*
 * Tests the home-internet support request feature against a local server: a task list view model
 * built over the repository with the CMS helper from keyEchoCms, so labels come back as their
 * keys, and direct repository calls for a task's detail and for sending an update. List tests wait
 * with waitOnMain for items, an error or the empty state, while repository flows are collected
 * into lists off the main thread with awaitOffMain. The requests the server saw are then checked
 * for their query or JSON body.
 */
package com.ralvetro.android.onlineislem.superonline

import androidx.lifecycle.SavedStateHandle
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.datasource.TaskStatusRemoteDataSourceImpl
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.remote.model.TaskDetailDocumentListRequestDTO
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.repository.TaskStatusRepositoryImpl
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.domain.di.TaskStatusModule
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.domain.model.TaskStatus
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.domain.model.toTaskDetailModel
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.list.TaskStatusListViewModel
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.network.LocalServer
import com.ralvetro.data.network.NetworkUtil
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.awaitOffMain
import com.sysabex.superonline.keyEchoCms
import com.sysabex.superonline.solRetrofit
import com.sysabex.superonline.waitOnMain
import kotlinx.coroutines.flow.toList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Support requests of a home-internet account: the task list view model and the detail calls, against 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class SolSupportDemandTest {

    private lateinit var server: LocalServer
    private lateinit var repository: TaskStatusRepositoryImpl

    @Before
    fun setUp() {
        server = LocalServer()
        // Service and repository are built once per test over the Retrofit client from
        // solRetrofit.
        val service = TaskStatusModule.providesTaskStatusService(solRetrofit(server))
        repository = TaskStatusRepositoryImpl(TaskStatusRemoteDataSourceImpl(service))
    }

    @After
    fun tearDown() {
        server.stop()
        // NetworkUtil's cookie map is shared by the process, so it is cleared after each test.
        NetworkUtil.cookies.clear()
    }

    @Test
    fun listLabelsTheCardsOffersTheStatusesAndOpensTheLinkedTask() {
        // T-1 is a solved internet task; T-2 has an empty category and date and an in-progress
        // status with a crew status.
        server.reply(
            "/customer-task", 200,
            """{"status":{"code":"0"},"content":{"taskList":[
              {"taskId":"T-1","taskCategory":"internet","taskOpenDate":"01.12.2026","taskStatus":"SOLVED","btkId":"b1"},
              {"taskId":"T-2","taskCategory":"","taskOpenDate":"","taskStatus":"INPROGRESS","technicalTeamStatus":"ONTHEWAY","btkId":"b2"}]}}"""
        )
        // The taskId in SavedStateHandle is expected to pick T-2 as the detail opened from a link.
        val vm = TaskStatusListViewModel(repository, SavedStateHandle(mapOf("taskId" to "T-2")), keyEchoCms())
        vm.getTaskStatusList()
        waitOnMain { vm.uiState.value.items.isNotEmpty() || vm.uiState.value.errorMessage != null }
        val state = vm.uiState.value
        // The message lists the paths the server saw, so a failure shows which requests were made.
        assertEquals(server.seen.map { it.path }.toString(), null, state.errorMessage)
        // Destructuring needs at least two items and takes them in the order of the reply.
        val (solved, inProgress) = state.items
        assertEquals(
            listOf("sol.customertaskstatus.taskcategory.label", "sol.customertaskstatus.taskopendate.label",
                "sol.customertaskstatus.taskid.label", "sol.customertaskstatus.taskstatus.label"),
            solved.titleInfoList.map { it.key }
        )
        assertEquals("sol.taskstatus.taskgroup.internet.label", solved.titleInfoList[0].value)
        // For T-2 the blank category is expected to fall back to the other label, the blank date
        // to be left out, and the task and crew status labels to be joined with " / ".
        assertEquals(
            listOf("sol.general.other.label", "T-2", "sol.customertaskstatus.inprogress.label / sol.technicalCrew.status.ontheway"),
            inProgress.titleInfoList.map { it.value }
        )
        // The statuses found in the list, then ALL; with two distinct statuses the spinner shows.
        assertEquals(listOf(TaskStatus.SOLVED, TaskStatus.INPROGRESS, TaskStatus.ALL), state.allStatuses)
        assertTrue(state.showSpinner)
        assertEquals("T-2", state.deeplinkDetailModel!!.taskId)

        // Filtering is read straight after the call, with no wait, as it works on the list already
        // loaded.
        vm.filterItems(TaskStatus.SOLVED)
        assertEquals(listOf("T-1"), vm.uiState.value.items.map { it.taskId })
        vm.filterItems(TaskStatus.ALL)
        assertEquals(2, vm.uiState.value.items.size)
    }

    @Test
    fun aSingleStatusHidesTheSpinnerAndAnEmptyListShowsTheEmptyState() {
        server.reply(
            "/customer-task", 200,
            """{"status":{"code":"0"},"content":{"taskList":[{"taskId":"T-1","taskStatus":"SOLVED"},{"taskId":"T-3","taskStatus":"SOLVED"}]}}"""
        )
        val vm = TaskStatusListViewModel(repository, SavedStateHandle(), keyEchoCms())
        vm.getTaskStatusList()
        waitOnMain { vm.uiState.value.items.isNotEmpty() || vm.uiState.value.errorMessage != null }
        assertEquals(null, vm.uiState.value.errorMessage)
        // Both tasks share one status, so only ALL is offered and the spinner is hidden.
        assertEquals(listOf(TaskStatus.ALL), vm.uiState.value.allStatuses)
        assertFalse(vm.uiState.value.showSpinner)

        server.reply("/customer-task", 200, """{"status":{"code":"0"},"content":{}}""")
        // A new view model, so that state from the first load cannot hide the empty state.
        val empty = TaskStatusListViewModel(repository, SavedStateHandle(), keyEchoCms())
        empty.getTaskStatusList()
        waitOnMain { empty.uiState.value.showEmptyState }
        assertTrue(empty.uiState.value.items.isEmpty())
    }

    @Test
    fun detailMapsMissingNotesToEmptyTextAndTheUpdateCarriesNoteAndDocuments() {
        server.reply(
            "/customer-task/detail", 200,
            """{"status":{"code":"0"},"content":{"noteList":[{"description":"Modem değişti"},{}],"documentList":[{"documentName":"fatura.pdf"}]}}"""
        )
        // Collects the whole flow off the main thread and keeps its one Success state; with null
        // as the second argument, btkId is expected to be left out of the query.
        val detail = awaitOffMain { repository.getCustomerTaskDetails("T-1", null).toList() }
            .filterIsInstance<ResponseState.Success<*>>().single().data
        val model = (detail as com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.remote.model.TaskDetailResponseDTO).toTaskDetailModel()
        // A note with no description maps to an empty string, and a document with no URL to an
        // empty URL.
        assertEquals(listOf("Modem değişti", ""), model.noteList.map { it.description })
        assertEquals("", model.documentList.single().documentUrl)
        val detailQuery = server.seen.single { it.path.contains("/customer-task/detail") }.path
        assertTrue(detailQuery, detailQuery.contains("taskId=T-1") && !detailQuery.contains("btkId"))

        // Scripts the /customer-task reply that the update request is expected to get.
        server.reply("/customer-task", 200, """{"status":{"code":"0"},"content":{}}""")
        val sent = awaitOffMain {
            repository.sendCustomerTaskDetail(
                "T-1", "b1", "Fotoğraf ekledim",
                listOf(TaskDetailDocumentListRequestDTO(documentData = "QUJD", documentName = "foto.jpg"))
            ).toList()
        }
        // The message carries every state the flow gave and the paths the server saw.
        assertTrue(sent.toString() + server.seen.map { it.path }, sent.any { it is ResponseState.Success })
        // The update is the last request the server saw, and its JSON body must hold the note, the
        // document name and btkId.
        val body = server.seen.last().body
        assertTrue(body, body.contains("\"note\":\"Fotoğraf ekledim\"") && body.contains("\"documentName\":\"foto.jpg\"") && body.contains("\"btkId\":\"b1\""))
    }
}
