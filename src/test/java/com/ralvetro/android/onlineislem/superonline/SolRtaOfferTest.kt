/*
 * Exercises the home-internet RTA campaign screens against a local server: the campaign and
 * contract view models are built directly over one repository whose Retrofit service comes from
 * solRetrofit. The first tests call the view models, wait on their LiveData with waitOnMain, and
 * check the query parameters and JSON bodies that the server received. The last test builds the
 * real offer activity and keeps Hilt out by marking it injected and putting in the view model and
 * mocked handlers through reflection. It then checks that the first offer screen, shown again
 * after a second offer screen, still opens the contract screen with its own ids.
 */
package com.ralvetro.android.onlineislem.superonline

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import com.ralvetro.android.onlineislem.superonline.datasources.solrta.SolRtaContractRemoteDataSourceImpl
import com.ralvetro.android.onlineislem.superonline.repositories.solrta.SolRtaContractRepositoryImpl
import com.ralvetro.android.onlineislem.superonline.ui.solrta.Hilt_SolRTAActivity
import com.ralvetro.android.onlineislem.superonline.ui.solrta.SolRTAActivity
import com.ralvetro.android.onlineislem.superonline.ui.solrta.SolRTAFragment
import com.ralvetro.android.onlineislem.superonline.ui.solrta.contract.viewModel.SolRtaContractViewModel
import com.ralvetro.android.onlineislem.superonline.ui.solrta.viewmodel.SolRTAViewModel
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.LocalServer
import com.ralvetro.data.network.NetworkUtil
import com.sysabex.base.ChatbotHandler
import com.sysabex.base.HesabimApplication
import com.sysabex.local.pref.DataStorePrefImpl
import com.sysabex.login.handler.LoginHandler
import com.sysabex.local.pref.Prefs
import com.sysabex.superonline.keyEchoCms
import com.sysabex.superonline.solRetrofit
import com.sysabex.superonline.waitOnMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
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
        // One service and repository serve every view model that a test makes, so they all talk to
        // the same server.
        val service = solRetrofit(server).create(HesabimService::class.java)
        repository = SolRtaContractRepositoryImpl(SolRtaContractRemoteDataSourceImpl(service))
    }

    @After
    fun tearDown() {
        server.stop()
        // NetworkUtil's cookie map is shared by the whole process, so it is emptied after each
        // test.
        NetworkUtil.cookies.clear()
    }

    @Test
    fun offerIsShownWithItsPricesAndApproved() {
        // Two price bands, 1 to 6 and 7 to 12, which the test expects to mark the campaign as
        // multi-price.
        server.reply(
            "/rta/campaign.json", 200,
            """{"status":{"code":"0"},"content":{"pageInfo":{"headerTitle":"Yeni kampanya"},
               "campaignPriceList":[{"amount":"199","startRange":1,"endRange":6},{"amount":"249","startRange":7,"endRange":12}]}}"""
        )
        val vm = SolRTAViewModel(repository)
        vm.getSolRTACampaign("cd-1", "c-2", "o-3")
        // Waits for the campaign and also for a false loading flag before the multi-price flag is
        // read.
        waitOnMain { vm.solRtaCampaignLiveData.value != null && vm.showLoadingLiveData.value == false }
        assertEquals("Yeni kampanya", vm.solRtaCampaignLiveData.value!!.pageInfo!!.headerTitle)
        assertEquals(true, vm.isMultiPriceLiveData.value)
        // single fails if the campaign was asked for more than once; the three ids travel as query
        // parameters.
        val query = server.seen.single { it.path.contains("/rta/campaign.json") }.path
        assertTrue(query, query.contains("contractDetailId=cd-1") && query.contains("campaignId=c-2") && query.contains("offerId=o-3"))

        server.reply(
            "/rta/approve.json", 200,
            """{"status":{"code":"0"},"content":{"campaignActivationTitle":"Kampanyanız tanımlandı"}}"""
        )
        vm.approveSolRtaCampaign("cd-1", "c-2", "o-3")
        waitOnMain { vm.solRtaApproveCampaignLiveData.value != null }
        assertEquals("Kampanyanız tanımlandı", vm.solRtaApproveCampaignLiveData.value!!.campaignActivationTitle)
        // For approval the ids travel in the JSON body, not in the query.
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

        // An HTTP 200 answer whose status code is not 0; its message is expected to reach the
        // error LiveData.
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
        // The agreement checkbox starts unchecked, before any load.
        assertEquals(false, vm.isAgreementCheckedLiveData.value)
        vm.getSolRtaContracts("cd-1", "c-2")
        waitOnMain { vm.solRtaContractList.value != null }
        assertEquals("Taahhütname", vm.solRtaContractList.value!!.single().name)
        assertEquals("Sözleşmeler", vm.headerInfo.value!!.headerTitle)

        // This answer has no pageInfo, and the header from the first load is expected to stay.
        server.reply("/rta/documents.json", 200, """{"status":{"code":"0"},"content":{"agreementList":[]}}""")
        vm.getSolRtaContracts("cd-1", "c-2")
        // The list turns empty only once the second answer has been applied, which makes it the
        // signal to wait for.
        waitOnMain { vm.solRtaContractList.value!!.isEmpty() }
        assertEquals("Sözleşmeler", vm.headerInfo.value!!.headerTitle)
    }

    /** The offer screen with its view model over the repository in place of Hilt's, shown up to resumed. */
    private fun offerScreen(contractDetailId: String, campaignId: String, offerId: String): ActivityController<SolRTAActivity> {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val controller = Robolectric.buildActivity(
            SolRTAActivity::class.java, SolRTAActivity.newIntent(context, contractDetailId, campaignId, offerId)
        )
        // get() returns the activity before any lifecycle call, so its fields can be replaced
        // before onCreate runs.
        val screen = controller.get()
        // With the generated Hilt base's injected flag already true, injection is skipped, so the
        // fields set next are not overwritten.
        Hilt_SolRTAActivity::class.java.getDeclaredField("injected").apply { isAccessible = true }.set(screen, true)
        screen.chatbotHandler = Mockito.mock(ChatbotHandler::class.java)
        screen.loginHandler = Mockito.mock(LoginHandler::class.java)
        val vm = SolRTAViewModel(repository)
        // A Kotlin by-lazy property keeps its value in a $delegate field; putting lazyOf(vm) there
        // makes the activity use this instance.
        SolRTAActivity::class.java.getDeclaredField("solRTAViewModel\$delegate").apply { isAccessible = true }.set(screen, lazyOf(vm))
        // Each fragment gets the same view model through a callback that runs before the
        // fragment's onCreate; false limits it to fragments added directly to this manager.
        screen.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentPreCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                SolRTAFragment::class.java.getDeclaredField("solRTAViewModel\$delegate").apply { isAccessible = true }.set(f, lazyOf(vm))
            }
        }, false)
        return controller.create().start().resume()
    }

    @Test
    fun anOfferScreenBackInFrontOpensItsOwnContractAfterAnotherOfferWasShown() {
        // A new application object, attached to the test context and given prefs and the CMS
        // helper from keyEchoCms, is installed as the static instance for the screens to use.
        HesabimApplication.instance = HesabimApplication().also {
            val context = ApplicationProvider.getApplicationContext<Context>()
            // attachBaseContext is protected, so it is called through reflection.
            ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
                .apply { isAccessible = true }.invoke(it, context)
            it.prefs = Prefs(DataStorePrefImpl(context))
            it.cmsHelper = keyEchoCms()
        }
        server.reply("/rta/campaign.json", 200, """{"status":{"code":"0"},"content":{"campaignPriceList":[{"amount":"199"}]}}""")
        val first = offerScreen("cd-1", "c-1", "o-1")
        // The request count is what the test waits on, with one campaign request per screen's
        // first load.
        waitOnMain { server.seen.count { it.path.contains("/rta/campaign.json") } == 1 }
        // The first screen is stopped but not destroyed while the second is shown and then
        // destroyed, as when going back to an earlier screen.
        first.pause().stop()
        val second = offerScreen("cd-2", "c-2", "o-2")
        waitOnMain { server.seen.count { it.path.contains("/rta/campaign.json") } == 2 }
        second.pause().stop().destroy()
        // restart, start and resume bring the first screen back to the front in lifecycle order.
        first.restart().start().resume()

        val fragment = first.get().supportFragmentManager.fragments.filterIsInstance<SolRTAFragment>().single()
        fragment.binding.cardViewContract.performClick()
        // The contract screen is started for a result from the first screen, so the intent is read
        // from that screen's shadow.
        val contract = shadowOf(first.get()).nextStartedActivityForResult.intent
        // The extras must hold the first screen's cd-1 and c-1, not cd-2 and c-2 from the second
        // one.
        assertEquals("cd-1", contract.getStringExtra("bundle.key.item"))
        assertEquals("c-1", contract.getStringExtra("bundle.key.item.two"))
    }
}
