/*
 * Tests the campaign-change use cases and the remote data source directly, without view models,
 * against canned replies from a LocalServer. Each test gets a new server, remote data source and
 * repository with an empty memory store, and tearDown clears the shared cookie store. The checks
 * inspect the emitted ResponseState values and the request bodies. They count server.seen to show
 * when a result comes from the repository's memory instead of the network.
 */
package com.sysabex.superonline

import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.network.LocalServer
import com.ralvetro.data.network.NetworkUtil
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.awaitOffMain
import com.sysabex.superonline.campaignchange.data.datasource.CampaignChangeMemoryLocalDataSourceImpl
import com.sysabex.superonline.campaignchange.data.datasource.CampaignChangeRemoteDataSourceImpl
import com.sysabex.superonline.campaignchange.data.repository.CampaignChangeRepositoryImpl
import com.sysabex.superonline.campaignchange.domain.di.CampaignChangeModule
import com.sysabex.superonline.campaignchange.domain.usecase.GetCreateSessionAndGetContractsUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetSetCardUseCase
import kotlinx.coroutines.flow.toList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Campaign change: its use cases over the repository (remote and memory), against 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class CampaignChangeTest {

    private lateinit var server: LocalServer
    /**
     * Kept as a field so the OTP test can call the data source without the repository.
     */
    private lateinit var remote: CampaignChangeRemoteDataSourceImpl
    private lateinit var repository: CampaignChangeRepositoryImpl

    @Before
    fun setUp() {
        server = LocalServer()
        remote = CampaignChangeRemoteDataSourceImpl(CampaignChangeModule.providesSolCampaignChangeMicroservice(solRetrofit(server)))
        repository = CampaignChangeRepositoryImpl(remote, CampaignChangeMemoryLocalDataSourceImpl())
    }

    @After
    fun tearDown() {
        server.stop()
        // The cookie store is reached through NetworkUtil, so it outlives the server and is
        // cleared by hand.
        NetworkUtil.cookies.clear()
    }

    @Test
    fun chosenCardIsSentOnceAndThenServedFromMemory() {
        server.reply("/campaign/card", 200, """{"status":{"code":"0"},"content":{"currentCampaign":"Fiber 100","cancelledItems":["TV"]}}""")
        val setCard = GetSetCardUseCase(repository)

        // The first call emits Loading(true) and then Success, and its body carries the card id,
        // the campaign id and the okd flag.
        val first = awaitOffMain { setCard("card-1", campaignId = "camp-9", okdCampaign = true).toList() }
        assertEquals(ResponseState.Loading(true), first.first())
        assertEquals("Fiber 100", (first[1] as ResponseState.Success).data.currentCampaign)
        val body = server.seen.single().body
        assertTrue(body, body.contains("\"campaignId\":\"camp-9\"") && body.contains("\"cardId\":\"card-1\"") && body.contains("\"okdCampaign\":true"))

        // A second call for the same card id, with the other arguments left out, emits only the
        // cached Success, with no Loading and no request.
        val again = awaitOffMain { setCard("card-1").toList() }
        assertEquals(listOf("TV"), (again.single() as ResponseState.Success).data.cancelledItems)
        assertEquals(1, server.seen.size)
    }

    @Test
    fun contractsAreKeptOnlyAfterASuccess() {
        val contracts = GetCreateSessionAndGetContractsUseCase(repository)
        // A non-zero status code makes the flow include an Error.
        server.reply("/campaign/contracts", 200, """{"status":{"code":"7","message":"Oturum açılamadı"}}""")
        val failed = awaitOffMain { contracts("CHANGE", "cd-1").toList() }
        assertTrue(failed.toString(), failed.any { it is ResponseState.Error })

        server.reply("/campaign/contracts", 200, """{"status":{"code":"0"},"content":{"currentCampaigns":[{"parentContractDetailId":"cd-1","campaignName":"Fiber"}]}}""")
        // Nothing was kept after the failure, so this call goes to the server again. The Success
        // is its second emission, after Loading.
        val ok = awaitOffMain { contracts("CHANGE", "cd-1").toList() }
        assertEquals("Fiber", (ok[1] as ResponseState.Success).data.currentCampaigns!!.single().campaignName)
        val cached = awaitOffMain { contracts("CHANGE", "cd-1").toList() }
        // The third call is answered from memory with a single emission, so the server saw only
        // two requests in total.
        assertEquals(1, cached.size)
        assertEquals(2, server.seen.size)
    }

    @Test
    fun otpWithoutDataFailsWithTheServerText() {
        server.reply("/notification/otp/send", 200, """{"status":{"code":"0","description":"gönderildi"},"data":{"hashKey":"h-1","ttl":120}}""")
        // A success code with a data part yields the hash key.
        assertEquals("h-1", awaitOffMain { remote.sendOtp("5321112233", "u-1", "CAMPAIGN") }.getOrThrow().hashKey)

        // A success code with no data part fails, and the failure's message is the status
        // description.
        server.reply("/notification/otp/send", 200, """{"status":{"code":"0","description":"Kod üretilemedi"}}""")
        assertEquals("Kod üretilemedi", awaitOffMain { remote.sendOtp("5321112233", "u-1", "CAMPAIGN") }.exceptionOrNull()!!.message)
    }
}
