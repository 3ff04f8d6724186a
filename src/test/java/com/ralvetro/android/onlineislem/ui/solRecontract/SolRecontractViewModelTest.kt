/*
 * Tests SolRecontractViewModel's two calls through the real repository and remote data source
 * against ScreensBackend's local server. One call loads the recontract campaigns of a contract;
 * the other activates a chosen campaign with its offers. Each call has its own result and error
 * LiveData, and both share one loading flag. The tests check that a refused activation fills only
 * its own error. Each reply is registered before the call that needs it, and each test starts from
 * a fresh backend.
 */
package com.ralvetro.android.onlineislem.ui.solRecontract

import com.ralvetro.android.onlineislem.superonline.datasources.solRecontract.SolRecontractRemoteDataSourceImpl
import com.ralvetro.android.onlineislem.superonline.repositories.solRecontract.SolRecontractRepositoryImpl
import com.ralvetro.android.onlineislem.ui.loyalty.ScreensBackend
import com.ralvetro.android.onlineislem.ui.loyalty.idleUntil
import com.ralvetro.android.onlineislem.ui.solRecontract.viewModel.SolRecontractViewModel
import com.ralvetro.core.CoreLibApplication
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
 * Recontracting a home-internet line: the campaigns of the contract, then the activation of the
 * chosen campaign and offers, through the view model, repository and data source against a server
 * on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class SolRecontractViewModelTest {

    private lateinit var backend: ScreensBackend
    private lateinit var viewModel: SolRecontractViewModel

    @Before
    fun setUp() {
        backend = ScreensBackend()
        // Because the view model is built on the backend's service, every request it makes is
        // recorded in backend.server.seen.
        viewModel = SolRecontractViewModel(SolRecontractRepositoryImpl(SolRecontractRemoteDataSourceImpl(backend.service)))
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun campaignsOfTheContractLoadAndTheChosenOffersAreActivated() {
        backend.server.reply(
            "/myaccount/getRecontractCampaigns.json", 200,
            """{"status":{"code":"0"},"content":{"headerTitle":"Taahhüt yenile","availableCampaignList":[]}}"""
        )
        viewModel.getSolRecontractCampaigns("CD-1")
        // Waits for the campaigns and for loading to read false, so the assertions see a finished
        // request.
        idleUntil { viewModel.getCampaigns().value != null && viewModel.getLoading().value == false }
        assertEquals("Taahhüt yenile", viewModel.getCampaigns().value!!.headerTitle)
        // The contract id passed in travels in the request body.
        assertTrue(backend.server.seen.last().body.contains("CD-1"))

        backend.server.reply(
            "/myaccount/activateRecontract.json", 200,
            """{"status":{"code":"0"},"content":{"campaignActivationTitle":"Kampanyan tanımlandı"}}"""
        )
        // The body is later checked for the campaign id, the last offer id and the phone number.
        viewModel.solActivateRecontract("CD-1", "C-5", "5321112233", listOf("O-1", "O-2"))
        idleUntil { viewModel.getActivation().value != null }
        assertEquals("Kampanyan tanımlandı", viewModel.getActivation().value!!.campaignActivationTitle)
        val body = backend.server.seen.last { it.path.endsWith("activateRecontract.json") }.body
        assertTrue(body, body.contains("C-5") && body.contains("O-2") && body.contains("5321112233"))
    }

    @Test
    fun aRefusedActivationGoesToItsOwnErrorAndKeepsTheOtherResults() {
        backend.server.reply(
            "/myaccount/activateRecontract.json", 200,
            """{"status":{"code":"1","message":"Hattın taahhüdü sürüyor"}}"""
        )
        // A non-zero status code with a message is a refusal; an empty offer list is still sent.
        viewModel.solActivateRecontract("CD-1", "C-5", "5321112233", emptyList())
        idleUntil { viewModel.getActivationError().value != null }
        assertEquals("Hattın taahhüdü sürüyor", viewModel.getActivationError().value)
        // The refusal leaves the activation result unset and doesn't touch the campaigns error.
        assertNull(viewModel.getActivation().value)
        assertNull(viewModel.getCampaignsError().value)
        // Loading must still return to false after a refusal; this wait allows it to arrive after
        // the error does.
        idleUntil { viewModel.getLoading().value == false }
        assertFalse(viewModel.getLoading().value!!)
    }
}
