/*
 * Exercises the home cards' data layer without UI: each test puts replies or CMS keys on an
 * AcquisitionBackend, then calls a use case, repository, mapper or view model built on the
 * backend's Retrofit and repositories. It checks both the mapped result and the requests recorded
 * in server.seen. Calls run through awaitOffMain, whose returned value the bill tests read with
 * getOrThrow or exceptionOrNull. setUp builds one BillRepositoryImpl for the bill tests, and
 * tearDown stops the backend after each test.
 */
package com.ralvetro.android.onlineislem.ui.main.card

import com.ralvetro.android.onlineislem.ui.main.card.bills.cardMS.domain.useCase.GetAutoPaymentUseCase
import com.ralvetro.android.onlineislem.ui.main.card.bills.cardMS.domain.useCase.GetInvoicesMSUseCase
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.domain.usecase.GetSolMyBillsUseCase
import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.data.datasource.LastTopUpsDataSourceImpl
import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.data.remote.LastTopUpsMicroService
import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.data.repository.LastTopUpsRepositoryImpl
import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.domain.mapper.LastTopUpsItemMapper
import com.ralvetro.android.onlineislem.ui.main.card.nonlogin.NonSysabexViewModel
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.di.BillModule
import com.ralvetro.data.model.request.BillRequestType
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.awaitOffMain
import com.ralvetro.data.network.datasources.bill.BillRemoteDataSourceImpl
import com.ralvetro.data.network.repositories.bill.BillRepositoryImpl
import com.sysabex.acquisition.AcquisitionBackend
import kotlinx.coroutines.flow.toList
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
 * The home cards' data: their use cases, repositories and mappers through the app's Retrofit and
 * a backend on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class HomeCardsTest {

    /**
     * Fresh per test in setUp and stopped in tearDown.
     */
    private lateinit var backend: AcquisitionBackend
    private lateinit var billRepository: BillRepositoryImpl

    @Before
    fun setUp() {
        backend = AcquisitionBackend()
        val billMicroService = BillModule().providesBillMicroservice(backend.retrofit)
        // The same billMicroService instance goes to both the data source and the repository.
        billRepository = BillRepositoryImpl(BillRemoteDataSourceImpl(backend.hesabimService, billMicroService), billMicroService)
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun solBillCardShowsEachBillsAmountAndDueDateWithItsPeriod() {
        // Two bills but one periodMatching entry, for invoiceId 5, so only the first bill receives
        // period data.
        backend.server.reply(
            "/getBills.json", 200,
            """{"status":{"code":"0"},"content":{
              "bills":[{"title":"Mart Faturası","dueDate":"12.04.2026","totalAmount":"250,0","invoiceId":5},
                       {"title":"Şubat Faturası","dueDate":"12.03.2026","totalAmount":"99,90","invoiceId":4}],
              "periodMatching":[{"dt":"Mart 2026","invoiceId":5,"billingAccountId":77}]}}"""
        )

        // LIGHT is the request type the sent body is checked for at the end.
        val bills = awaitOffMain { GetSolMyBillsUseCase(billRepository)(BillRequestType.LIGHT) }.getOrThrow()

        assertEquals(listOf("12.04.2026", "12.03.2026"), bills.map { it.dueDate })
        // whole amounts lose their fraction; others stay as the server wrote them
        assertEquals(listOf("250", "99,90"), bills.map { it.totalAmount })
        // Bill 5's matching period supplies both the spinner title and billingAccountId 77, read
        // as a Long.
        assertEquals("Mart 2026", bills[0].spinnerDateTitle)
        assertEquals(77L, bills[0].billingAccountId)
        // a bill without a matching period has no period data
        assertNull(bills[1].spinnerDateTitle)
        // single() also asserts that exactly one request was sent.
        assertTrue(backend.server.seen.single().body.contains("\"billRequestType\":\"LIGHT\""))
    }

    @Test
    fun refusedBillsGiveTheServersMessage() {
        // HTTP 200, but with a status code other than the 0 the successful replies carry; the
        // result carries the status message.
        backend.server.reply("/getBills.json", 200, """{"status":{"code":"1005","message":"Faturalar alınamadı"}}""")

        val result = awaitOffMain { GetSolMyBillsUseCase(billRepository)(BillRequestType.LIGHT) }

        // The !! fails the test if the result holds no exception.
        assertEquals("Faturalar alınamadı", result.exceptionOrNull()!!.message)
    }

    @Test
    fun msBillCardTitlesTheBillingAndLatestInvoicesAndCountsTheOpenOnes() {
        // The texts come from two page managers: nativeBillPageManager for titles and dashboard
        // text, and the redesign one for the next-billing label.
        backend.servePageManager(
            "nativeBillPageManager",
            mapOf(
                "dashboard.isbilling.text" to "Faturanız kesiliyor",
                "bill.card.openInvoices.text" to "{0} ödenmemiş fatura",
                "bill.card.current.during.billed.title" to "Kesilmekte olan fatura",
                "bill.card.current.lastBilled.title" to "Son fatura",
                "bill.card.payment.date.name" to "Son ödeme"
            )
        )
        backend.servePageManager("nativeSysabexRedesignPageManager", mapOf("bill.card.v2.nextbilling.date" to "Kesim tarihi"))
        // Three periods, BILLING, UNPAID and OVERDUE, while the use case is asked for only 2.
        backend.server.reply(
            "/invoices/v1/periods", 200,
            """{"status":{"code":"200"},"data":[
              {"invoiceId":"billing","paidStatus":"BILLING","invoiceAmount":120.0,"invoiceDate":1775000000000},
              {"invoiceId":"981","paidStatus":"UNPAID","invoiceAmount":250.5,"invoiceDate":1772000000000},
              {"invoiceId":"970","paidStatus":"OVERDUE","invoiceAmount":80.0,"invoiceDate":1769000000000}]}"""
        )

        // The argument 2 caps the returned list at two entries.
        val invoices = awaitOffMain { GetInvoicesMSUseCase(billRepository, backend.pageManagerRepository)(2) }.getOrThrow()

        assertEquals(2, invoices.size)
        // The BILLING period comes first, with the during-billed title, the billing dashboard
        // text, the next-billing label and no pay-now button.
        assertEquals("Kesilmekte olan fatura", invoices[0].title)
        assertEquals("Faturanız kesiliyor", invoices[0].dashboardText)
        assertEquals("Kesim tarihi", invoices[0].preStatementText)
        assertFalse(invoices[0].showPayNowButton)
        assertEquals("Son fatura", invoices[1].title)
        // the open count is taken over every returned period, not only the shown ones
        assertEquals("2 ödenmemiş fatura", invoices[1].dashboardText)
        assertEquals("Son ödeme", invoices[1].preStatementText)
        // The double 250.5 comes back as the string "250.5".
        assertEquals("250.5", invoices[1].invoiceAmount)
        assertTrue(invoices[1].showPayNowButton)
    }

    @Test
    fun autoPaymentIsOnOnlyWhenAnInstructionExistsAndSolAccountsAreNotAsked() {
        val useCase = GetAutoPaymentUseCase(billRepository)

        // Passing true gives false while server.seen stays empty, so that call sends no request.
        assertFalse(awaitOffMain { useCase(true) }.getOrThrow())
        assertTrue(backend.server.seen.isEmpty())

        // One autoPaymentInfos entry makes the result true; the empty list served next makes it
        // false.
        backend.server.reply(
            "/recurring/invoice/instruction", 200,
            """{"status":{"code":"0"},"content":{"autoPaymentInfos":[{"bankId":"62","bankName":"Garanti"}]}}"""
        )
        assertTrue(awaitOffMain { useCase(false) }.getOrThrow())

        backend.server.reply("/recurring/invoice/instruction", 200, """{"status":{"code":"0"},"content":{"autoPaymentInfos":[]}}""")
        assertFalse(awaitOffMain { useCase(false) }.getOrThrow())
    }

    @Test
    fun lastTopUpsArePagedAndMappedForTheCard() {
        // The second row has only a packageName, to show how missing fields are mapped.
        backend.server.reply(
            "/prepaid/top-up/transactions", 200,
            """{"status":{"code":"0"},"content":{"lastTopUps":[
              {"msisdn":"5321112233","packageName":"Süper Paket","paymentDate":"01.03.2026","price":150,"topUpType":"Kredi Kartı","repeatButtonUrl":"app://topup?p=1"},
              {"packageName":"TL Yükleme"}]}}"""
        )
        val repository = LastTopUpsRepositoryImpl(
            LastTopUpsDataSourceImpl(backend.retrofit.create(LastTopUpsMicroService::class.java))
        )

        // toList collects every state the flow emits; exactly one of them must be a Success.
        val states = awaitOffMain { repository.getLastTopUps(pageSize = 10, pageNumber = 2).toList() }
        val success = states.filterIsInstance<ResponseState.Success<*>>().single()
        @Suppress("UNCHECKED_CAST")
        val dto = (success as ResponseState.Success<com.ralvetro.android.onlineislem.ui.main.card.lasttopups.data.model.LastTopUpsResponseDTO>).data
        // orEmpty maps a null row list as an empty one.
        val items = LastTopUpsItemMapper().toUiStateList(dto.lastTopUps.orEmpty())

        // The row with no msisdn maps to an empty phone number, and its missing paymentDate to an
        // empty date.
        assertEquals(listOf("5321112233", ""), items.map { it.phoneNumber })
        assertEquals("Kredi Kartı", items[0].paymentName)
        assertEquals("app://topup?p=1", items[0].repeatButtonUrl)
        assertEquals("", items[1].date)
        val path = backend.server.seen.single().path
        // The paging arguments travel in the request path's query; the path doubles as the failure
        // message.
        assertTrue(path, path.contains("pageSize=10") && path.contains("pageNumber=2"))
    }

    @Test
    fun nonLoginCardReadsItsImageAndButtonFromTheGeneralPageManager() {
        // The three keys feed the state's image URL, button text and button URL.
        backend.servePageManager(
            "nativeGeneralPageManager",
            mapOf(
                "native.nonlogin.image.url" to "https://img.example/nonlogin.png",
                "native.nonlogin.button.name" to "Hesap ekle",
                "native.nonlogin.button.url" to "app://addaccount"
            )
        )

        // Nothing is called after construction; waitUntil holds until buttonText arrives, and then
        // the other two fields are checked.
        val viewModel = NonSysabexViewModel(backend.pageManagerRepository)
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.buttonText == "Hesap ekle" }

        assertEquals("app://addaccount", viewModel.uiState.value.buttonUrl)
        assertEquals("https://img.example/nonlogin.png", viewModel.uiState.value.imageUrl)
    }
}
