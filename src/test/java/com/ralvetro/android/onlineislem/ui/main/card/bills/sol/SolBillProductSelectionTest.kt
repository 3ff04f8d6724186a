/*
 * Robolectric tests for the SOL bill analysis entry view model, wired to a LocalServer through the
 * SOL repository and its use cases. setUp serves the billing page manager, the customer assets and
 * the billing code, then builds the view model, which loads the products without any further call.
 * The wait stops early with the error message and the recorded requests if an error dialog
 * appears. continueWith serves an invoice summary, selects the first product, continues, and
 * returns the route passed to the callback. The tests check that two invoices of the page
 * manager's main amount type lead to the analysis route, and that anything else leads to the empty
 * page.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.data.repository.SolBillRepositoryImpl
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.di.SolBillModule
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.usecase.SolBillBillingCodeUseCase
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.usecase.SolBillCustomerAssetsUseCase
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.usecase.SolBillInvoicesUseCase
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.product.SolBillSelectionProductViewModel
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.network.LocalServer
import com.ralvetro.data.network.NetworkUtil
import com.sysabex.local.pref.DataStorePrefImpl
import com.sysabex.local.pref.Prefs
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.superonline.PM_PATH
import com.sysabex.superonline.keyEchoCms
import com.sysabex.superonline.pageManagerRepository
import com.sysabex.superonline.solRetrofit
import com.sysabex.superonline.waitOnMain
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The SOL bill analysis entry: the customer's products are listed, and continuing with one asks
 * for its billing code and invoice summary, then opens the analysis (two months or more of the
 * main amount type) or the empty page, through the view model, the use cases and the repository
 * against a backend on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class SolBillProductSelectionTest {

    private lateinit var server: LocalServer
    private lateinit var vm: SolBillSelectionProductViewModel

    @Before
    fun setUp() {
        server = LocalServer()
        val repository = SolBillRepositoryImpl(SolBillModule.provideSolBillServices(solRetrofit(server)))
        // The property names invoice_amount as the main amount type; the summary groups below are
        // matched against it by mainDescription.
        server.reply(
            PM_PATH + "nativeSolBillingPageManager", 200,
            """{"status":{"code":"0"},"content":{"labelDTOList":{"sol.bill.analysis.title":"Fatura Analizi"},
               "propertyDTOList":{"sol.bill.main.amount.type":"invoice_amount"},"modifiedDate":150}}"""
        )
        // A single asset with billAccountId b-1; its address parts make up the product's address
        // line.
        server.reply(
            "/customer/assets", 200,
            """{"status":{"code":"0"},"data":[{"billAccountId":"b-1","parentOfferName":"Fiber 100","cityName":"İstanbul","districtName":"Kadıköy","fullAddress":"Moda Cd"}]}"""
        )
        // The billing code "77" is what the analysis route and the summary request carry.
        server.reply("/customer/billing-code", 200, """{"status":{"code":"0"},"data":"77"}""")
        val context = ApplicationProvider.getApplicationContext<Context>()
        val pageManagers = pageManagerRepository()
        vm = SolBillSelectionProductViewModel(
            SolBillCustomerAssetsUseCase(repository, Dispatchers.IO), SolBillBillingCodeUseCase(repository, Dispatchers.IO),
            SolBillInvoicesUseCase(repository, pageManagers, Dispatchers.IO),
            pageManagers, CmsCommon(context, keyEchoCms(), Prefs(DataStorePrefImpl(context)))
        )
        // check throws inside the wait, so a failed load ends the test at once with its message
        // instead of waiting for a timeout.
        waitOnMain {
            check(!vm.uiState.value.isShowErrorDialog) { "error: " + vm.uiState.value.errorMessage + " " + server.seen }
            vm.uiState.value.products.isNotEmpty()
        }
    }

    @After
    fun tearDown() {
        server.stop()
        NetworkUtil.cookies.clear()
    }

    private fun continueWith(summary: String): SolBillDashboardRoute {
        // Registered before continuing, so the summary request made by onContinueClick gets this
        // reply.
        server.reply("/invoice/analysis/summary", 200, """{"status":{"code":"0"},"data":$summary}""")
        vm.onProductSelected(vm.uiState.value.products[0])
        var route: SolBillDashboardRoute? = null
        // The route is delivered through the callback, off the test thread, so the wait below
        // polls for it.
        vm.onContinueClick { route = it }
        waitOnMain { route != null }
        return route!!
    }

    @Test
    fun twoMonthsOfTheMainAmountOpenTheAnalysis() {
        assertEquals("Fatura Analizi", vm.uiState.value.topBarTitle)
        // The address line joins full address, district and city: "Moda Cd" - "Kadıköy" /
        // "İstanbul".
        assertEquals("Moda Cd - Kadıköy / İstanbul", vm.uiState.value.products[0].addressDetail)
        // The invoice_amount entry has two invoices, which is enough to open the analysis.
        val route = continueWith(
            """[{"mainDescription":"invoice_amount","averageAmount":300.0,"groups":[
               {"invoiceId":1,"invoiceDate":1700000000000,"amount":250.0},{"invoiceId":2,"invoiceDate":1702600000000,"amount":350.0}]}]"""
        )
        assertEquals(SolBillDashboardRoute.SolBillAnalyzeRoute(billAccountId = "b-1", billingCode = "77"), route)
        // The summary request carries both ids as query parameters; on failure, the recorded
        // requests are shown.
        assertTrue(server.seen.toString(), server.seen.any { it.path.contains("billingAccountId=b-1") })
        assertTrue(server.seen.toString(), server.seen.any { it.path.contains("billingCode=77") })
    }

    @Test
    fun oneMonthOrAnotherAmountTypeGoesToTheEmptyPage() {
        // invoice_amount has only one invoice, and the tax_amount entry with two is not the main
        // type, so neither opens the analysis.
        val route = continueWith(
            """[{"mainDescription":"invoice_amount","groups":[{"invoiceId":1,"invoiceDate":1700000000000,"amount":250.0}]},
               {"mainDescription":"tax_amount","groups":[{"invoiceId":1,"amount":5.0},{"invoiceId":2,"amount":6.0}]}]"""
        )
        assertEquals(SolBillDashboardRoute.EmptyInvoicesRoute, route)
    }
}
