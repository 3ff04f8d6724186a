/*
 * Compose and Robolectric test of the SOL bill detail screen. For each page content given,
 * dialogsFor builds the whole dependency graph against a LocalServer: Retrofit, the bill and SOL
 * repositories, their use cases and the summary and detail view models. It then renders the screen
 * in a themed activity and records which dialog callbacks fire. It waits until the detail view
 * model has either an itemised model or an error, then lets Compose go idle so that effects
 * reacting to the new state have run. The single test checks that result code 3 leads to the
 * call-center dialog, and that result code 2 with showButton leads to the two-button permission
 * dialog.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol

import android.content.Context
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.data.repository.SolBillRepositoryImpl
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.detail.SolBillDetailScreen
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.detail.SolBillDetailViewModel
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.detail.domain.useCase.GetSolItemisedBillUseCase
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.di.SolBillModule
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.usecase.SolBillBillingCodeUseCase
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.usecase.SolBillCustomerAssetsUseCase
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.usecase.SolBillInvoicesUseCase
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.GetCommunicationNumberUseCase
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.SolBillSummaryViewModel
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.domain.usecase.GetSolInvoiceDetailsSummaryUseCase
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.domain.usecase.GetSolInvoicePdfUseCase
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.domain.usecase.GetSolMyBillsUseCase
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.domain.usecase.GetSolOnDemandInvoiceUseCase
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.di.BillModule
import com.ralvetro.data.di.RemoteDataModule
import com.ralvetro.data.network.LocalServer
import com.ralvetro.data.network.NetworkUtil
import com.ralvetro.data.network.datasources.bill.BillRemoteDataSourceImpl
import com.ralvetro.data.network.repositories.bill.BillRepositoryImpl
import com.sysabex.base.HesabimApplication
import com.sysabex.local.pref.DataStorePrefImpl
import com.sysabex.local.pref.Prefs
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.superonline.keyEchoCms
import com.sysabex.superonline.pageManagerRepository
import com.sysabex.superonline.solRetrofit
import com.sysabex.superonline.waitOnMain
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The SOL bill's itemised detail: the screen loads the itemised page through its view model, the
 * use case and the bill repository against a backend on 127.0.0.1, and answers the page's result
 * code with the dialog it calls for.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class SolBillDetailTest {

    /**
     * An empty compose rule, because the content is set on an activity the test builds itself.
     */
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var server: LocalServer

    @Before
    fun setUp() {
        // One server per test, stopped in tearDown.
        server = LocalServer()
        // the bill screens' shared labels are read from the application's content helper
        HesabimApplication().cmsHelper = keyEchoCms()
    }

    @After
    fun tearDown() {
        // The cookie store in NetworkUtil is shared, so it is cleared to keep one test's session
        // out of the next.
        server.stop()
        NetworkUtil.cookies.clear()
    }

    /** Shows the detail screen and returns the dialogs it asked for, once its page has loaded. */
    private fun dialogsFor(itemisedContent: String): List<String> {
        // Wraps the given itemised content in a success envelope; each call registers this path
        // again, replacing the earlier page.
        server.reply("/myaccount/bills/getItemisedBill.json", 200, """{"status":{"code":"0"},"content":$itemisedContent}""")
        val retrofit = solRetrofit(server)
        // The bill microservice is passed to both the remote data source and the repository.
        val billMicroService = BillModule().providesBillMicroservice(retrofit)
        val bills = BillRepositoryImpl(BillRemoteDataSourceImpl(RemoteDataModule().provideLegacyService(retrofit), billMicroService), billMicroService)
        val sol = SolBillRepositoryImpl(SolBillModule.provideSolBillServices(retrofit))
        val context = ApplicationProvider.getApplicationContext<Context>()
        val pageManagers = pageManagerRepository()
        val cmsCommon = CmsCommon(context, keyEchoCms(), Prefs(DataStorePrefImpl(context)))
        // The screen needs a summary view model as well, so every one of its use cases is wired,
        // with the SOL ones running on Dispatchers.IO.
        val summary = SolBillSummaryViewModel(
            GetSolMyBillsUseCase(bills), GetSolOnDemandInvoiceUseCase(bills), GetSolInvoiceDetailsSummaryUseCase(bills),
            GetSolInvoicePdfUseCase(bills), SolBillCustomerAssetsUseCase(sol, Dispatchers.IO),
            SolBillInvoicesUseCase(sol, pageManagers, Dispatchers.IO), SolBillBillingCodeUseCase(sol, Dispatchers.IO),
            GetCommunicationNumberUseCase(bills), pageManagers, keyEchoCms(), cmsCommon
        )
        val detail = SolBillDetailViewModel(GetSolItemisedBillUseCase(bills), keyEchoCms(), cmsCommon)
        val dialogs = mutableListOf<String>()
        // The theme is set before setup so that the activity, and the composition inside it, are
        // created under the app theme.
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java)
        screen.get().setTheme(R.style.AppTheme)
        screen.setup().get().setContent {
            // Each dialog callback appends its own label; the other callbacks do nothing, so only
            // dialogs are recorded.
            SolBillDetailScreen(
                viewModel = summary, detailViewModel = detail, onBackPressedClickListener = {},
                showTwoButtonCallCenterDialog = { dialogs += "call center" },
                showTwoButtonPermissionDialog = { dialogs += "permission, two buttons" },
                showOneButtonPermissionDialog = { dialogs += "permission, one button" },
                openCurrentPdf = {}, openOtp = {}, goBack = {}, openDeeplink = {}
            )
        }
        // First waits for the load to finish one way or the other; waitForIdle then runs the
        // recompositions it triggers, since a dialog callback can only fire after that.
        waitOnMain { detail.uiState.value.currentItemisedUiModel != null || detail.uiState.value.errorMessage != null }
        compose.waitForIdle()
        return dialogs
    }

    @Test
    fun aPageThatNeedsPermissionOrTheCallCenterShowsItsDialog() {
        // Each call builds a new screen, so each list holds only the dialogs from that page:
        // exactly one each time.
        assertEquals(listOf("call center"), dialogsFor("""{"resultCode":3,"itemisedList":[]}"""))
        assertEquals(listOf("permission, two buttons"), dialogsFor("""{"resultCode":2,"showButton":true,"itemisedList":[]}"""))
    }
}
