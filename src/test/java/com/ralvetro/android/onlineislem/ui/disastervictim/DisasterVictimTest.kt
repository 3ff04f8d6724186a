/*
 * Drives the disaster-victim request against canned replies. setUp registers the page-manager
 * labels, the latest order and the missing-document check, and viewModel() builds the view model
 * and waits for its first load to settle. Each test then adds replies for its own endpoints and
 * checks both the view model's uiState and the requests the server recorded in seen. The order of
 * seen matters: the first test reads the last three requests as verification, ticket and store. So
 * those calls must come in that order, and no other request may reach the server between them.
 */
package com.ralvetro.android.onlineislem.ui.disastervictim

import com.ralvetro.android.onlineislem.ui.disastervictim.di.DisasterVictimModule
import com.ralvetro.android.onlineislem.ui.loyalty.ScreensBackend
import com.ralvetro.android.onlineislem.ui.loyalty.idleUntil
import com.ralvetro.core.CoreLibApplication
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The disaster-victim support request: the latest order and its missing-document check, then the
 * owner's verification, the document ticket and the identity upload, through the view models and
 * the repository against a server on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class DisasterVictimTest {

    /**
     * Created in setUp and stopped in tearDown, so each test gets its own server, replies and
     * recorded request list.
     */
    private lateinit var backend: ScreensBackend

    @Before
    fun setUp() {
        backend = ScreensBackend()
        // The property mainReasonId 777 comes back as the latest-order query parameter. The
        // success template's {0} is filled with the order id, which gives the text the first test
        // expects.
        backend.server.reply(
            "/pagemanager/dc-simoperations-service-pagemanager", 200,
            """{"status":{"code":"0"},"content":{"labelDTOList":{
                "vcc.missing.doc.ongoing.process.card.ordernumber.title":"Sipariş no",
                "vcc.missing.doc.success.popup.message":"Talebin {0} alındı",
                "vcc.missing.doc.nfc.screen.title":"Kimliğini doğrula"},
               "propertyDTOList":{"vcc.missing.doc.latest.mainReasonId":"777"},"modifiedDate":1}}""",
        )
        backend.server.reply(
            "/sim-operations/orders/latest", 200,
            """{"status":{"code":"0"},"data":{"orderId":"ORD-9","recordNo":"REC-4","createTime":0}}""",
        )
        // In the first test this check is the last request of the first load, and its body must
        // carry the order's recordNo REC-4 as documentGroupIdentifier.
        backend.server.reply("/digital/missing/check", 200, """{"status":{"code":"0"},"data":true}""")
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Builds the repository from the module's provide functions, from service to data source to
     * repository, over the backend's Retrofit.
     */
    private fun repository() = DisasterVictimModule.run {
        provideDisasterVictimRepository(provideDisasterVictimRemoteDataSource(provideDisasterVictimMicroService(backend.retrofit)))
    }

    /**
     * Blocks until the first load ends with isVccFailStatus true and loading off. Every test that
     * builds its model here starts from that state, so the replies it depends on must already be
     * registered.
     */
    private fun viewModel() = DisasterVictimViewModel(repository(), backend.pageManagers).also { model ->
        idleUntil { model.uiState.value.isVccFailStatus && !model.uiState.value.isLoading }
    }

    @Test
    fun theRequestFindsTheOrderThenVerifiesTheOwnerAndUploadsTheIdentity() {
        backend.server.reply("/sim-operations/owner-verification", 200, """{"status":{"code":"0"}}""")
        backend.server.reply("/digital/ticket", 200, """{"status":{"code":"0"},"data":{"ticketId":"T-1"}}""")
        backend.server.reply("/sim-operations/documents/store", 200, """{"status":{"code":"0"}}""")
        val model = viewModel()
        assertTrue(backend.server.seen.any { it.path.endsWith("orders/latest?mainReasonId=777") })
        assertTrue(backend.server.seen.last().body.contains("\"documentGroupIdentifier\":\"REC-4\""))
        // Index 2 of the demand card list pairs the page-manager order-number label with the order
        // id ORD-9 from the latest-order reply.
        assertEquals("Sipariş no" to "ORD-9", model.uiState.value.demandCardValueList!![2])

        val photo = File.createTempFile("identity", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        model.callOwnerVerification(photo, "10000000146", "01.01.1990")
        idleUntil { model.uiState.value.successFlowPopupVisibility }
        assertEquals("Talebin ORD-9 alındı", model.uiState.value.successFlowPopupDescription)
        // Relies on callOwnerVerification making exactly the verification, ticket and store calls,
        // in that order, after the first load.
        val (verification, ticket, store) = backend.server.seen.takeLast(3)
        assertTrue(verification.body.contains("10000000146"))
        // The ticket's orderId is the recordNo REC-4, not the order id ORD-9.
        assertTrue(ticket.body.contains("\"orderId\":\"REC-4\"") && ticket.body.contains("OHAL_VCC"))
        assertTrue(store.body.contains("T-1") && store.body.contains("identityFrontBackFace"))
        assertFalse(model.uiState.value.isLoading)
    }

    @Test
    fun aRefusedVerificationShowsTheServerMessageAndStopsTheUpload() {
        backend.server.reply(
            "/sim-operations/owner-verification", 422, """{"status":{"code":"dynamic.owner","description":"Kimlik eşleşmedi"}}"""
        )
        val model = viewModel()
        // Counted before the call, so the check below proves the refused verification is the only
        // new request and no ticket or store follows it.
        val before = backend.server.seen.size
        model.callOwnerVerification(File.createTempFile("identity", ".jpg"), "1", "01.01.1990")
        idleUntil { model.uiState.value.errorDialogVisibility }
        assertEquals("Kimlik eşleşmedi", model.uiState.value.errorDialogDescription)
        assertEquals(before + 1, backend.server.seen.size)
        model.dismissErrorDialog()
        assertFalse(model.uiState.value.errorDialogVisibility)
    }

    @Test
    fun theBiometricPermissionIsSavedBehindTheAgreementLabels() {
        backend.server.reply("/e-sim/biometric-permission", 200, """{"status":{"code":"0"},"content":{}}""")
        // Built directly rather than through viewModel(), since it waits on a different state.
        // Note that its constructor takes the page managers first, the reverse of
        // DisasterVictimViewModel.
        val model = DisasterVictimAgreementViewModel(backend.pageManagers, repository())
        // Waits for the NFC screen title label to arrive as the top-bar warning title.
        idleUntil { model.uiState.value.topBarWarningTitle.isNotEmpty() }
        assertEquals("Kimliğini doğrula", model.uiState.value.topBarWarningTitle)

        model.saveBiometricPermission()
        idleUntil { model.uiState.value.isBiometricPermissionSucceeded }
        assertTrue(backend.server.seen.last().body.contains("\"permitted\":true"))
        assertFalse(model.uiState.value.isBiometricPermissionFailed)
    }
}
