/*
 * Exercises TechnicalCrewRatingViewModel over a TechnicalCrewRepositoryImpl whose service talks to
 * a LocalServer. setUp builds one repository per test, and viewModel() hands it both to the view
 * model and to GetTechnicianPhotosUseCase, so crew info and photo requests reach the same server.
 * Each test stubs replies and builds a view model, which loads the crew at once, then waits for
 * uiState and checks the state and the recorded requests. The cases are a finished visit that gets
 * rated, a visit not yet finished, and an unknown status followed by a rating with a comment.
 */
package com.ralvetro.android.onlineislem.superonline

import androidx.lifecycle.SavedStateHandle
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.data.datasource.TechnicalCrewRemoteDataSourceImpl
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.data.remote.TechnicalCrewService
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.data.repository.TechnicalCrewRepositoryImpl
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.domain.usecase.GetTechnicianPhotosUseCase
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.presentation.rating.TechnicalCrewRatingViewModel
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.presentation.rating.TechnicalCrewRatingViewModel.DialogState.ButtonAction
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.network.LocalServer
import com.ralvetro.data.network.NetworkUtil
import com.sysabex.superonline.keyEchoCms
import com.sysabex.superonline.solRetrofit
import com.sysabex.superonline.waitOnMain
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Rating the technical crew of a finished support request: the rating view model over the repository, against 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class SolTechnicalCrewRatingTest {

    private lateinit var server: LocalServer
    /**
     * Shared by the view model and the photo use case built in viewModel(), so both read from the
     * same server.
     */
    private lateinit var repository: TechnicalCrewRepositoryImpl

    @Before
    fun setUp() {
        server = LocalServer()
        val service = solRetrofit(server).create(TechnicalCrewService::class.java)
        repository = TechnicalCrewRepositoryImpl(TechnicalCrewRemoteDataSourceImpl(service))
    }

    @After
    fun tearDown() {
        server.stop()
        // The cookie store is reached statically, so it is emptied here and no test starts with
        // cookies left by another.
        NetworkUtil.cookies.clear()
    }

    /**
     * The CRM task id is always T-9 and only teamTaskId varies. In the second test it equals T-9,
     * and no crmSubTaskId is then sent.
     */
    private fun viewModel(teamTaskId: String) = TechnicalCrewRatingViewModel(
        SavedStateHandle(mapOf("KEY_CRM_TASK_ID" to "T-9", "KEY_TECHNICAL_TEAM_TASK_ID" to teamTaskId)),
        repository, keyEchoCms(), GetTechnicianPhotosUseCase(repository)
    )

    @Test
    fun finishedVisitShowsTheCrewAndTheRatingIsSent() {
        // The second technician's name is a single space and their code is empty, so
        // technicianNames must come out as just the first name, with no separator.
        server.reply(
            "/crew/info", 200,
            """{"status":{"code":"0"},"content":{"techCrewInfo":{"orderStatus":"COMPLETED","technicianName":"Ali",
               "technicianUserCode":"u1","otherTechnicianName":" ","otherTechnicianUserCode":""}}}"""
        )
        // The photo arrives as base64 text, and the assertion below compares the image field
        // against the decoded bytes.
        server.reply("/crew/photo", 200, """{"status":{"code":"0"},"content":{"technicianPhoto":"AQID"}}""")
        val vm = viewModel(teamTaskId = "S-4")
        // The wait targets the image alone. The name assertion right after relies on the crew info
        // having been applied by the time the photo arrives.
        waitOnMain { vm.uiState.value.firstTechnicianImage?.encodedBase64Image?.isNotEmpty() == true }
        assertEquals("Ali", vm.uiState.value.technicianNames)
        assertArrayEquals(byteArrayOf(1, 2, 3), vm.uiState.value.firstTechnicianImage!!.encodedBase64Image)
        // The first recorded request is the crew info call, with crmTaskId followed directly by
        // crmSubTaskId.
        assertTrue(server.seen.first().path, server.seen.first().path.contains("crmTaskId=T-9&crmSubTaskId=S-4"))

        // A rating of 0.4 keeps sending disabled. The later 4.7 is sent as 4, as the body check
        // shows, so the fraction is cut off rather than rounded.
        vm.onRatingChanged(0.4f)
        assertEquals(false, vm.uiState.value.sendButtonEnabled)
        vm.onRatingChanged(4.7f)
        vm.onContainerClicked()
        vm.onCommentChanged("Çok ilgiliydiler")
        server.reply("/crew/answer", 200, """{"status":{"code":"0"},"content":{}}""")
        vm.onSendButtonClicked()
        waitOnMain { vm.uiState.value.dialogState != null }
        // A successful answer opens a dialog whose button leads to the dashboard.
        assertEquals(ButtonAction.NAVIGATE_TO_DASHBOARD, vm.uiState.value.dialogState!!.action)
        val body = server.seen.single { it.path.endsWith("/crew/answer") }.body
        assertTrue(body, body.contains("\"crmTaskId\":\"T-9\"") && body.contains("\"rating\":4") && body.contains("\"comment\":\"Çok ilgiliydiler\""))
    }

    @Test
    fun aVisitNotYetFinishedCannotBeRatedAndTheSameTaskIdIsNotSentTwice() {
        // ONTHEWAY is a visit not yet finished, so it cannot be rated.
        server.reply("/crew/info", 200, """{"status":{"code":"0"},"content":{"techCrewInfo":{"orderStatus":"ONTHEWAY"}}}""")
        // teamTaskId equals the CRM task id here. The query below then has no crmSubTaskId, so a
        // sub id equal to the main id is left out.
        val vm = viewModel(teamTaskId = "T-9")
        waitOnMain { vm.uiState.value.dialogState != null }
        assertEquals(ButtonAction.GO_BACK, vm.uiState.value.dialogState!!.action)
        // The dialog title is the general error content key exactly as the content helper returns
        // it.
        assertEquals("popup.generalerror.title", vm.uiState.value.dialogState!!.title)
        // single() shows that for an unfinished visit only the crew info request was made, with no
        // photo request.
        val query = server.seen.single().path
        assertTrue(query, query.contains("crmTaskId=T-9") && !query.contains("crmSubTaskId"))
    }

    @Test
    fun anUnknownStatusShowsTheErrorAndACommentIsSentAfterItsFieldIsDone() {
        // An orderStatus the view model does not know also ends in the go-back dialog, not in the
        // rating form.
        server.reply("/crew/info", 200, """{"status":{"code":"0"},"content":{"techCrewInfo":{"orderStatus":"POSTPONED"}}}""")
        val unknown = viewModel(teamTaskId = "S-4")
        waitOnMain { unknown.uiState.value.dialogState != null }
        assertEquals(ButtonAction.GO_BACK, unknown.uiState.value.dialogState!!.action)

        // The reply is stubbed again for a second view model; the first one has already made its
        // request.
        server.reply("/crew/info", 200, """{"status":{"code":"0"},"content":{"techCrewInfo":{"orderStatus":"COMPLETED","technicianName":"Ali"}}}""")
        val vm = viewModel(teamTaskId = "S-4")
        waitOnMain { vm.uiState.value.technicianNames.isNotEmpty() }
        vm.onRatingChanged(5f)
        vm.onContainerClicked()
        vm.onCommentChanged("Teşekkürler")
        // Here the comment field is closed with onCommentFieldDone before sending, and the comment
        // must still reach the body.
        vm.onCommentFieldDone()
        server.reply("/crew/answer", 200, """{"status":{"code":"0"},"content":{}}""")
        vm.onSendButtonClicked()
        waitOnMain { vm.uiState.value.dialogState != null }
        val body = server.seen.single { it.path.endsWith("/crew/answer") }.body
        assertTrue(body, body.contains("\"comment\":\"Teşekkürler\""))
    }
}
