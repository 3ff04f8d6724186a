package com.ralvetro.android.onlineislem.superonline

import com.ralvetro.android.onlineislem.superonline.datasources.solrta.SolRtaContractRemoteDataSourceImpl
import com.ralvetro.android.onlineislem.superonline.repositories.solrta.SolRtaContractRepositoryImpl
import com.ralvetro.android.onlineislem.superonline.ui.solrta.contract.viewModel.SolRtaContractViewModel
import com.ralvetro.android.onlineislem.superonline.ui.solrta.viewmodel.SolRTAViewModel
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.LocalServer
import com.ralvetro.data.network.NetworkUtil
import com.sysabex.superonline.solRetrofit
import com.sysabex.superonline.waitOnMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** RTA offers of a home-internet account: the offer and contract view models over the repository, against 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class SolRtaOfferTest {

    private lateinit var server: LocalServer
    private lateinit var repository: SolRtaContractRepositoryImpl

    @Before
    fun setUp() {
        server = LocalServer()
        val service = solRetrofit(server).create(HesabimService::class.java)
        repository = SolRtaContractRepositoryImpl(SolRtaContractRemoteDataSourceImpl(service))
    }

    @After
    fun tearDown() {
        server.stop()
        NetworkUtil.cookies.clear()
    }

    @Test
    fun offerIsShownWithItsPricesAndApproved() {
        server.reply(
            "/rta/campaign.json", 200,
            """{"status":{"code":"0"},"content":{"pageInfo":{"headerTitle":"Yeni kampanya"},
               "campaignPriceList":[{"amount":"199","startRange":1,"endRange":6},{"amount":"249","startRange":7,"endRange":12}]}}"""
        )
        val vm = SolRTAViewModel(repository)
        vm.getSolRTACampaign("cd-1", "c-2", "o-3")
        waitOnMain { vm.solRtaCampaignLiveData.value != null && vm.showLoadingLiveData.value == false }
        assertEquals("Yeni kampanya", vm.solRtaCampaignLiveData.value!!.pageInfo!!.headerTitle)
        assertEquals(true, vm.isMultiPriceLiveData.value)
        val query = server.seen.single { it.path.contains("/rta/campaign.json") }.path
        assertTrue(query, query.contains("contractDetailId=cd-1") && query.contains("campaignId=c-2") && query.contains("offerId=o-3"))

        server.reply(
            "/rta/approve.json", 200,
            """{"status":{"code":"0"},"content":{"campaignActivationTitle":"Kampanyanız tanımlandı"}}"""
        )
        vm.approveSolRtaCampaign("cd-1", "c-2", "o-3")
        waitOnMain { vm.solRtaApproveCampaignLiveData.value != null }
        assertEquals("Kampanyanız tanımlandı", vm.solRtaApproveCampaignLiveData.value!!.campaignActivationTitle)
        val body = server.seen.single { it.path.contains("/rta/approve.json") }.body
        assertTrue(body, body.contains("\"offerId\":\"o-3\"") && body.contains("\"contractDetailId\":\"cd-1\""))
    }

    @Test
    fun singlePriceIsNotMultiPriceAndServerErrorsReachTheScreen() {
        server.reply(
            "/rta/campaign.json", 200,
            """{"status":{"code":"0"},"content":{"campaignPriceList":[{"amount":"199"}]}}"""
        )
        val vm = SolRTAViewModel(repository)
        vm.getSolRTACampaign("cd-1", "c-2", "o-3")
        waitOnMain { vm.solRtaCampaignLiveData.value != null }
        assertEquals(false, vm.isMultiPriceLiveData.value)

        server.reply("/rta/approve.json", 200, """{"status":{"code":"1005","message":"Teklif süresi doldu"},"content":null}""")
        vm.approveSolRtaCampaign("cd-1", "c-2", "o-3")
        waitOnMain { vm.solRtaCampaignError.value != null }
        assertEquals("Teklif süresi doldu", vm.solRtaCampaignError.value)
    }

    @Test
    fun contractListKeepsTheHeaderWhenALaterAnswerLacksIt() {
        server.reply(
            "/rta/documents.json", 200,
            """{"status":{"code":"0"},"content":{"pageInfo":{"headerTitle":"Sözleşmeler","headerText":"Okuyup onaylayın"},
               "agreementList":[{"name":"Taahhütname","content":"<p>metin</p>"}]}}"""
        )
        val vm = SolRtaContractViewModel(repository)
        assertEquals(false, vm.isAgreementCheckedLiveData.value)
        vm.getSolRtaContracts("cd-1", "c-2")
        waitOnMain { vm.solRtaContractList.value != null }
        assertEquals("Taahhütname", vm.solRtaContractList.value!!.single().name)
        assertEquals("Sözleşmeler", vm.headerInfo.value!!.headerTitle)

        server.reply("/rta/documents.json", 200, """{"status":{"code":"0"},"content":{"agreementList":[]}}""")
        vm.getSolRtaContracts("cd-1", "c-2")
        waitOnMain { vm.solRtaContractList.value!!.isEmpty() }
        assertEquals("Sözleşmeler", vm.headerInfo.value!!.headerTitle)
    }
}
