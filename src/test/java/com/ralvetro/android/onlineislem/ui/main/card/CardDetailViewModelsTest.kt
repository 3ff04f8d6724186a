/*
 * Builds the card detail view models (bill analysis, saved SOL cards, adding a card, adding an
 * account) on the acquisition backend's Retrofit services and page manager, queues JSON replies
 * for their paths, and checks the UI state each one publishes. Every test starts signed in to one
 * SYSABEX account through signIn, which writes the global AccountUtils login. A test that needs
 * another login calls signIn again midway, and tearDown clears it. Asynchronous results are
 * awaited with backend.waitUntil on a state field, and the requests in backend.server.seen show
 * the body or query that was sent.
 */
package com.ralvetro.android.onlineislem.ui.main.card

import com.ralvetro.account.presentation.add.navigation.AddAccountRoutes
import com.ralvetro.account.util.AccountType as AddAccountType
import com.ralvetro.android.onlineislem.ui.main.card.bills.analyze.BillAnalyzeViewModel
import com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.solAllRegisteredCards.addcard.SolAddNewCreditCardViewModel
import com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.solAllRegisteredCards.allcards.SolAllRegisteredCardsViewModel
import com.ralvetro.android.onlineislem.ui.main.card.profile.account.add.AddAccountViewModel
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.di.BillModule
import com.ralvetro.data.model.account.AccountDto
import com.ralvetro.data.model.enums.AccountType
import com.ralvetro.data.model.request.AddCreditCard3DRequestDTO
import com.ralvetro.data.model.request.DeleteCreditCardRequestDTO
import com.ralvetro.data.model.response.LoginResponseDto
import com.ralvetro.data.network.datasources.bill.BillRemoteDataSourceImpl
import com.ralvetro.data.network.datasources.paymentsystem.SolAllRegisteredCardRepositoryRemoteDataSourceImpl
import com.ralvetro.data.network.repositories.bill.BillRepositoryImpl
import com.ralvetro.data.network.repositories.paymentsystem.SolAllRegisteredCardRepositoryImpl
import com.ralvetro.data.util.AccountUtils
import com.sysabex.acquisition.AcquisitionBackend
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
 * The view models behind the cards' detail screens (bill analysis, SOL saved cards, adding an
 * account), each through its repository against a backend on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class CardDetailViewModelsTest {

    /**
     * Recreated per test in setUp and stopped in tearDown, so queued replies and recorded requests
     * never carry over.
     */
    private lateinit var backend: AcquisitionBackend

    /**
     * Replaces the global login: the accounts become the account list, active indexes into it, and
     * converged marks the login as a converged one.
     */
    private fun signIn(vararg accounts: AccountDto, loginMsisdn: String, active: Int, converged: Boolean = false) {
        AccountUtils.loginResponseDto = LoginResponseDto(accountList = accounts.toList(), loginMsisdn = loginMsisdn, convergedAccount = converged)
        AccountUtils.activeAccountIndex = active
    }

    @Before
    fun setUp() {
        backend = AcquisitionBackend()
        // Default state for every test: one SYSABEX account, which is also the login number,
        // active at index 0.
        signIn(AccountDto(msisdn = "5321112233", accountType = AccountType.SYSABEX), loginMsisdn = "5321112233", active = 0)
    }

    @After
    fun tearDown() {
        backend.stop()
        AccountUtils.loginResponseDto = null
        AccountUtils.activeAccountIndex = -1
    }

    @Test
    fun billAnalysisDrawsEachMonthsUsageScaledToTheHighestForTheChosenGroup() {
        // Three months carry DATA usage, and only the first also carries VOICE.
        backend.server.reply(
            "/invoices/v1/analysis", 200,
            """{"status":{"code":"0"},"content":{"packageAnalysis":{
              "groupList":[{"type":"DATA","name":"İnternet"},{"type":"VOICE","name":"Dakika"}],
              "analysisList":[
                {"month":"Ocak","detailList":[{"group":"DATA","value":"5","unit":"GB"},{"group":"VOICE","value":"100","unit":"dk"}]},
                {"month":"Şubat","detailList":[{"group":"DATA","value":"10","unit":"GB"}]},
                {"month":"Mart","detailList":[{"group":"DATA","value":"20","unit":"GB"}]}]}}}"""
        )
        // The bill repository takes both the legacy service and the bill microservice, each built
        // on the same backend Retrofit.
        val billMicroService = BillModule().providesBillMicroservice(backend.retrofit)
        val viewModel = BillAnalyzeViewModel(
            BillRepositoryImpl(BillRemoteDataSourceImpl(backend.hesabimService, billMicroService), billMicroService),
            backend.cmsHelper
        )

        // The month keys are expected to go out as a single comma-separated invoiceDates query
        // value.
        viewModel.getPackageUsagesOnAnalyze(listOf("202601", "202602", "202603"))
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.barHeightList != null }

        val data = viewModel.uiState.value
        assertEquals(listOf("İnternet", "Dakika"), data.spinnerItemList?.map { it.title })
        // Bars scale to the highest DATA value, 20: 5/20 = 0.25, 10/20 = 0.5 and 20/20 = 1. The
        // text above each bar joins the value and the unit with a space.
        assertEquals(listOf(0.25f, 0.5f, 1f), data.barHeightList)
        assertEquals(listOf("Ocak", "Şubat", "Mart"), data.monthList)
        assertEquals(listOf("5 GB", "10 GB", "20 GB"), data.barTopTextList)
        // Decodes the recorded path so that commas encoded in the query can be matched as plain
        // text.
        assertTrue(java.net.URLDecoder.decode(backend.server.seen.single { it.path.contains("/invoices/v1/analysis") }.path, "UTF-8").contains("invoiceDates=202601,202602,202603"))

        // another group: only the months that have it get a bar
        viewModel.setSelectedSpinnerItem(data.spinnerItemList!![1])
        // VOICE appears only for the first month, so its single bar is 100/100 = 1 and only that
        // month is listed.
        assertEquals(listOf(1f) to listOf("Ocak"), viewModel.uiState.value.barHeightList to viewModel.uiState.value.monthList)
    }

    @Test
    fun billAnalysisLeavesOutAUsageGroupOfATypeItDoesNotKnow() {
        // ROAMING is expected to drop out of both the spinner and the bars, while SMS stays.
        backend.server.reply(
            "/invoices/v1/analysis", 200,
            """{"status":{"code":"0"},"content":{"packageAnalysis":{
              "groupList":[{"type":"ROAMING","name":"Yurt dışı"},{"type":"SMS","name":"Mesaj"}],
              "analysisList":[{"month":"Ocak","detailList":[{"group":"ROAMING","value":"3","unit":"MB"},{"group":"SMS","value":"40","unit":"adet"}]}]}}}"""
        )
        val billMicroService = BillModule().providesBillMicroservice(backend.retrofit)
        val viewModel = BillAnalyzeViewModel(
            BillRepositoryImpl(BillRemoteDataSourceImpl(backend.hesabimService, billMicroService), billMicroService),
            backend.cmsHelper
        )

        viewModel.getPackageUsagesOnAnalyze(listOf("202601"))
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.barHeightList != null }

        // Only the SMS group survives, and its bar text is "40 adet", value plus unit.
        assertEquals(listOf("Mesaj"), viewModel.uiState.value.spinnerItemList?.map { it.title })
        assertEquals(listOf("40 adet"), viewModel.uiState.value.barTopTextList)
    }

    @Test
    fun solSavedCardsAreListedAndADeletedCardLeavesTheListOnlyWhenTheServerAgrees() {
        // Two saved cards; the delete reply is queued at the same time so the first delete
        // succeeds.
        backend.server.reply(
            "/payment/paycell/getPaycellCardListWithPaymentId.json", 200,
            """{"status":{"code":"0"},"content":{"paycellCardList":[
              {"creditCardId":"c1","maskedCardNo":"5555 **** 1111"},{"creditCardId":"c2","maskedCardNo":"4444 **** 2222"}]}}"""
        )
        backend.server.reply("/payment/deleteCreditCard.json", 200, """{"status":{"code":"0"},"content":{}}""")
        // There is no load call: the list request is expected to start when the view model is
        // built, so the test only waits for it.
        val viewModel = SolAllRegisteredCardsViewModel(
            SolAllRegisteredCardRepositoryImpl(SolAllRegisteredCardRepositoryRemoteDataSourceImpl(backend.hesabimService)),
            backend.cmsHelper
        )
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.creditCardList != null }
        assertEquals(listOf("c1", "c2"), viewModel.uiState.value.creditCardList?.map { it.creditCardId })

        viewModel.deletePaycellSavedCard(DeleteCreditCardRequestDTO("c1"))
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.isDeletedCreditCardDialogStateForSuccess == true }
        assertEquals(listOf("c2"), viewModel.uiState.value.creditCardList?.map { it.creditCardId })
        // The card id travels in the delete request's paymentId field.
        assertTrue(backend.server.seen.last { it.path.contains("deleteCreditCard") }.body.contains("\"paymentId\":\"c1\""))

        // Clears the dialog flags so the next wait cannot end on the earlier success.
        viewModel.closeDialogs()
        // Code 3001 refuses the delete, so c2 must stay in the list.
        backend.server.reply("/payment/deleteCreditCard.json", 200, """{"status":{"code":"3001","message":"Kart silinemedi"}}""")
        viewModel.deletePaycellSavedCard(DeleteCreditCardRequestDTO("c2"))
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.isDeletedCreditCardDialogStateForError == true }
        assertEquals(listOf("c2"), viewModel.uiState.value.creditCardList?.map { it.creditCardId })
    }

    @Test
    fun solAddCardAcceptsOnlyACompleteCardAndSavesItUnderItsNameOnceApproved() {
        backend.server.reply(
            "/payment/addCreditCard.json", 200,
            """{"status":{"code":"0"},"content":{"popupContent":{"popupDescription":"Kartınız eklendi"}}}"""
        )
        val viewModel = SolAddNewCreditCardViewModel(
            SolAllRegisteredCardRepositoryImpl(SolAllRegisteredCardRepositoryRemoteDataSourceImpl(backend.hesabimService)),
            backend.cmsHelper
        )
        // The input fields are mutable holders inside the state, and writing them is how the test
        // enters card data.
        val state = viewModel.uiState.value
        // Twelve digits, a two-digit CVV and no expiry date: all three checks are expected to flag
        // an error.
        state.creditCardNumberValue.value = "5555 4444 3333"
        state.cvvValue.value = "12"
        assertFalse(viewModel.checkValidation())
        assertEquals(Triple(true, true, true), viewModel.uiState.value.run { Triple(creditCardNumberErrorState, expirationDateErrorState, cvvErrorState) })

        // Sixteen digits, a three-digit CVV and an expiry given as "07 / 29" pass validation.
        state.creditCardNumberValue.value = "5555 4444 3333 1111"
        state.cvvValue.value = "123"
        viewModel.setExpirationDate("07 / 29")
        assertTrue(viewModel.checkValidation())

        // The alias is sent as ccAlias, and the success popup text is taken from
        // popupContent.popupDescription.
        viewModel.addCreditCard(AddCreditCard3DRequestDTO(ccAlias = "Maaş kartım"))
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.addCreditCardSuccessState == true }
        assertEquals("Kartınız eklendi", viewModel.uiState.value.addCreditCardSuccessPopupContent)
        assertTrue(backend.server.seen.last { it.path.contains("addCreditCard") }.body.contains("\"ccAlias\":\"Maaş kartım\""))

        backend.server.reply("/payment/addCreditCard.json", 200, """{"status":{"code":"3001","message":"Kart eklenemedi"}}""")
        // fixStateIssue runs before the second attempt. After the refused add, the success state
        // is expected to be null rather than false.
        viewModel.fixStateIssue()
        viewModel.addCreditCard(AddCreditCard3DRequestDTO(ccAlias = "Maaş kartım"))
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.addCreditCardErrorDialogState == true }
        assertEquals(null, viewModel.uiState.value.addCreditCardSuccessState)
    }

    @Test
    fun addingAnAccountStartsWhereTheDeeplinkAndTheSignedInAccountAllow() {
        // Routes depend on the global login at call time, so the signIn calls below change the
        // outcome without rebuilding the view model.
        val viewModel = AddAccountViewModel(backend.cmsHelper, backend.pageManagerRepository)
        // Local helper: fixes the msisdn at 5329998877 and leaves each flag off unless a call
        // names it.
        fun start(deeplink: String?, verifyId: Boolean = false, otp: Boolean = false, other: Boolean = false, type: String? = null) =
            viewModel.getStartDestination(deeplink, verifyId, otp, other, "5329998877", type)

        // A deeplink name selects the route for its account type, and no deeplink with no flags
        // leads to type selection.
        assertEquals(AddAccountRoutes.NumberRoute(AddAccountType.OTHER_TCELL_TYPE.typeId), start(AddAccountType.OTHER_TCELL_TYPE.deeplinkName))
        assertEquals(AddAccountRoutes.FormRoute(AddAccountType.OWN_TYPE.typeId), start(AddAccountType.OWN_TYPE.deeplinkName))
        assertEquals(AddAccountRoutes.AccountTypeSelectionRoute, start(null))
        // With otp set and a type name given, the MSOTP route carries the msisdn twice along with
        // the type's id.
        assertEquals(
            AddAccountRoutes.MSOTPRoute("5329998877", AddAccountType.OTHER_SOL_TYPE.typeId, "5329998877"),
            start(null, otp = true, type = AddAccountType.OTHER_SOL_TYPE.typeName)
        )

        // a converged login can't add its own account
        signIn(AccountDto(msisdn = "5321112233", accountType = AccountType.SYSABEX), loginMsisdn = "5321112233", active = 0, converged = true)
        // The same OWN_TYPE deeplink that gave the form before now gives that type's error route.
        assertEquals(AddAccountRoutes.ErrorRoute(AddAccountType.OWN_TYPE.typeId), start(AddAccountType.OWN_TYPE.deeplinkName))

        // with another account of the login active, only the switch flows go on
        signIn(
            AccountDto(msisdn = "5321112233", accountType = AccountType.SYSABEX), AccountDto(msisdn = "5324445566", accountType = AccountType.SYSABEX),
            loginMsisdn = "5321112233", active = 1
        )
        // Active index 1 is not the login's own number, so the OTHER_TCELL_TYPE deeplink gives an
        // error route with its second flag true. verifyId with type SYSABEX still reaches the
        // form, carrying the msisdn.
        assertEquals(AddAccountRoutes.ErrorRoute(AddAccountType.OTHER_TCELL_TYPE.typeId, true), start(AddAccountType.OTHER_TCELL_TYPE.deeplinkName))
        assertEquals(
            AddAccountRoutes.FormRoute(AddAccountType.OTHER_TCELL_TYPE.typeId, null, "5329998877"),
            start(null, verifyId = true, type = "SYSABEX")
        )
    }
}
