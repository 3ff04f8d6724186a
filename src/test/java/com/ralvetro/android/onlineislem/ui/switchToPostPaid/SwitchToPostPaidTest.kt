/*
 * Covers moving a prepaid line to postpaid through the flow's view models and repository against
 * the local backend. The listing view model validates the change and loads offers per contract
 * tab. The confirm view model loads terms, address and billing date and sends the order. The
 * success view model loads email and address and saves a new email. setUp wires the repository,
 * installs a prepaid account in AccountUtils and sets the helper's switch type. View models are
 * built from SavedStateHandle maps of positional arg keys, after their replies are queued.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid

import android.os.Bundle
import android.os.Parcel
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.lifecycle.SavedStateHandle
import com.ralvetro.android.onlineislem.core.ui.compose.theme.AppTheme
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.data.remote.dto.request.switchconfirm.switchorder.SwitchOrderRequestDto
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.data.remote.dto.response.switchconfirm.searchaddress.AddressDetailDto
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.di.SwitchToPostPaidModule
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.model.SwitchType
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.repository.SwitchToPostPaidRepository
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.SwitchHelper
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.SwitchToPostPaidActivity
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.SwitchToPostPaidScreens
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.switchconfirm.SwitchConfirmViewModel
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.packageslisting.listing.PackagesListingViewModel
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.packageslisting.listing.ToggleState
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.success.SwitchSuccessScreen
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.success.SwitchSuccessViewModel
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.model.response.LoginResponseDto
import com.ralvetro.data.model.account.AccountDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.awaitOffMain
import com.ralvetro.data.util.AccountUtils
import com.sysabex.acquisition.AcquisitionBackend
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.superonline.keyEchoCms
import kotlinx.coroutines.flow.toList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Moving a prepaid line to postpaid: the offers, the summary, the order and the result screen, through the
 * view models and the flow's repository against a backend on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class SwitchToPostPaidTest {
    /**
     * An empty rule that attaches to the activity composed in the test that draws the success
     * screen.
     */
    @get:Rule val compose = createEmptyComposeRule()

    private lateinit var backend: AcquisitionBackend
    private lateinit var repository: SwitchToPostPaidRepository
    /**
     * One helper shared by setUp and every view model built in the test. Its switch type is set
     * before any of them is created.
     */
    private val helper = SwitchHelper()
    private val cms = keyEchoCms()

    @Before
    fun setUp() {
        backend = AcquisitionBackend()
        val module = SwitchToPostPaidModule()
        repository = module.providesSwitchToPostPaidRepository(
            module.providesSwitchToPostPaidRemoteDataSource(module.providesSwitchToPostPaidMicroservice(backend.retrofit), backend.hesabimService)
        )
        // A single prepaid account as the active line. It is reset in tearDown because
        // AccountUtils is process-wide.
        AccountUtils.loginResponseDto = LoginResponseDto(accountList = listOf(AccountDto(msisdn = "5321112233", paymentType = "prepaid")))
        AccountUtils.activeAccountIndex = 0
        // setSwitchType takes the route string. The first test checks that "POSTPAID" yields
        // SwitchType.PRE_TO_POST here.
        helper.setSwitchType("POSTPAID")
    }

    @After
    fun tearDown() {
        backend.stop()
        AccountUtils.loginResponseDto = null
        AccountUtils.activeAccountIndex = -1
    }

    /**
     * A new listing view model per call, with the switch type passed as arg0.
     */
    private fun listing() = PackagesListingViewModel(
        repository, CmsCommon(backend.context, cms, backend.prefs), cms, SavedStateHandle(mapOf("arg0" to "POSTPAID")), helper
    )

    @Test
    fun offersAreListedPerContractTabWithTheirPrices() {
        assertEquals(SwitchType.PRE_TO_POST, helper.switchType)
        // Validation must answer with code "0" before offers are requested. The refused-change
        // test shows that no offers request follows a refusal.
        backend.server.reply("/payment-type/v1/change/validate", 200, """{"status":{"code":"0"},"content":{}}""")
        // Two offers: P1 has a discount, one colour and data and voice benefits, while P2 has only
        // an amount.
        backend.server.reply(
            "/turkcellim_native/packages", 200,
            """{"status":{"code":"0"},"content":{"packages":[
              {"id":"P1","title":"Süper 20","tariffCode":"T20","colors":["#112233"],
               "price":{"amount":"400","discountPrice":"300","discountDescription":"12 ay indirimli","priceUnit":"TL","priceTimeUnit":"Ay"},
               "benefits":[{"type":"INTERNET","extraOption":false,"value":"20","unitValue":"GB"},{"type":"VOICE","extraOption":false,"value":"1000","unitValue":"DK"}]},
              {"id":"P2","title":"Süper 10","price":{"amount":"250","priceUnit":"TL","priceTimeUnit":"Ay"}}]}}"""
        )
        val vm = listing()
        // Offers load only after validation, so the test polls until packages is set.
        backend.waitUntil({ vm.uiState.value }) { vm.uiState.value.packages != null }
        val state = vm.uiState.value
        // Texts resolve through the cms given to the view model, and the asserted value is the
        // content key itself.
        assertEquals("paymentTypeChange.packages.banner.title1", state.bannerTitle1)
        assertTrue(state.isToggleVisible)
        // Destructuring relies on exactly the two served offers, in the order served.
        val (discounted, plain) = state.packages!!
        // A benefit is shown as its value, a space and its unit, so 20 and GB give "20 GB".
        assertEquals("20 GB", discounted.dataBenefit)
        assertEquals("1000 DK", discounted.voiceBenefit)
        // a discounted offer shows its discount price, its note and its colours; a plain one its amount
        assertEquals("300", discounted.secondPriceText)
        // For P1 the discount price 300 is the second text and the discount description is the
        // first text, not the original amount of 400.
        assertEquals("12 ay indirimli", discounted.firstPriceText)
        // priceUnit and priceTimeUnit are joined with a slash, so TL and Ay give "TL/Ay".
        assertEquals("TL/Ay", discounted.secondPriceSubText)
        // The single served colour gives a one-entry gradient list.
        assertEquals(1, discounted.gradientColors!!.size)
        // P2 has no discount, so its amount 250 fills the second price text. With no colours
        // served, its gradient stays null.
        assertEquals("250", plain.secondPriceText)
        assertNull(plain.gradientColors)
        val first = backend.server.seen.last { it.path.substringBefore('?').endsWith("/turkcellim_native/packages") }.body
        // The first offers request asks for the contracted tab, with the category key sent as a
        // one-element list.
        assertTrue(first, first.contains("\"categoryList\":[\"pre2post.category.id\"]") && first.contains("\"contracted\":true"))

        // Changing the toggle sends a new offers request. The test counts offers requests until a
        // second one has been recorded.
        vm.onToggleClicked(ToggleState.WITHOUT_CONTRACT)
        backend.waitUntil { backend.server.seen.count { it.path.substringBefore('?').endsWith("/turkcellim_native/packages") } == 2 }
        // The second request is for the tab without a contract.
        assertTrue(backend.server.seen.last().body.contains("\"contracted\":false"))
    }

    @Test
    fun aRefusedChangeShowsTheMessageAndListsNothing() {
        // An HTTP 200 with status 2001 and a message: validation is refused and the message goes
        // to the one-button dialog.
        backend.server.reply("/payment-type/v1/change/validate", 200, """{"status":{"code":"2001","message":"Hattınız faturalıya geçemez"}}""")
        val vm = listing()
        backend.waitUntil({ vm.uiState.value }) { vm.uiState.value.oneButtonErrorDialog != null }
        assertEquals("Hattınız faturalıya geçemez", vm.uiState.value.oneButtonErrorDialog!!.message)
        // No offers request was made after the refusal.
        assertTrue(backend.server.seen.none { it.path.substringBefore('?').endsWith("/turkcellim_native/packages") })
    }

    @Test
    fun orderIsSentAndTheResultScreenKeepsTheSavedEmail() {
        backend.server.reply("/payment-type/v1/change", 200, """{"status":{"code":"0"},"content":{}}""")
        // switchOrder returns a Flow of ResponseState. toList collects every emission until the
        // flow completes, so the test only needs one Success among them, whatever states come
        // first.
        val order = awaitOffMain { repository.switchOrder(SwitchOrderRequestDto(changeType = "POSTPAID", tariffCode = 20, offerId = 7)).toList() }
        assertTrue(order.toString(), order.any { it is ResponseState.Success })
        val orderBody = backend.server.seen.last().body
        // The order body carries the change type and the offer id passed in the request DTO.
        assertTrue(orderBody, orderBody.contains("\"changeType\":\"POSTPAID\"") && orderBody.contains("\"offerId\":7"))

        // The success view model loads email and address by itself once built, so both replies are
        // queued before it is constructed.
        backend.server.reply("/user/v1/info/email", 200, """{"status":{"code":"0"},"content":{"email":"ali@example.com"}}""")
        backend.server.reply("/user/v1/info/address", 200, """{"status":{"code":"0"},"content":{"addressList":[{"address":"Atatürk Cd. 5 Kadıköy"}]}}""")
        // Besides the route argument and the helper, this view model also takes the backend's
        // context.
        val success = SwitchSuccessViewModel(repository, cms, SavedStateHandle(mapOf("arg0" to "POSTPAID")), helper, backend.context)
        backend.waitUntil({ success.uiState.value }) { success.uiState.value.emailInput.isNotEmpty() && success.uiState.value.addressInput.isNotEmpty() }
        // A loaded email puts its field in FILLED.
        assertEquals(TInputContainerState.FILLED, success.uiState.value.emailInputContainerState)
        assertEquals("Atatürk Cd. 5 Kadıköy", success.uiState.value.addressInput)
        // The title is a content key, resolved through the cms given here.
        assertEquals("paymentTypeChange.success.native.message.text", success.uiState.value.title)

        // a malformed address is refused on the spot; a good one is saved and the field locks
        success.updateEmailInput("ali@")
        success.onSaveButtonClick()
        // The malformed email is caught on the spot: ERROR is read right after the click, before
        // any request is made.
        assertEquals(TInputContainerState.ERROR, success.uiState.value.emailInputContainerState)
        // The profile route answers the save of a valid email.
        backend.server.reply("/user/v1/info/profile", 200, """{"status":{"code":"0"},"content":{}}""")
        success.updateEmailInput("veli@example.com")
        success.onSaveButtonClick()
        // FILLED_INACTIVE is the locked state after a save. The test waits for it because the save
        // is asynchronous.
        backend.waitUntil({ success.uiState.value }) { success.uiState.value.emailInputContainerState == TInputContainerState.FILLED_INACTIVE }
        assertTrue(backend.server.seen.last().body.contains("\"email\":\"veli@example.com\""))
    }

    @Test
    fun theResultScreenShowsAValidAddressOnce() {
        backend.server.reply("/user/v1/info/email", 200, """{"status":{"code":"0"},"content":{"email":"ali@example.com"}}""")
        // An address marked validAddress is the case the composed screen below is expected to draw
        // only once.
        backend.server.reply("/user/v1/info/address", 200, """{"status":{"code":"0"},"content":{"addressList":[{"address":"Atatürk Cd. 5 Kadıköy","validAddress":true}]}}""")
        val success = SwitchSuccessViewModel(repository, cms, SavedStateHandle(mapOf("arg0" to "POSTPAID")), helper, backend.context)
        // The test also waits for loading to end, so the composed screen starts from the final
        // state.
        backend.waitUntil({ success.uiState.value }) { success.uiState.value.addressInput.isNotEmpty() && !success.uiState.value.isLoading }
        // the screen's own activity, attached but not started, as the screen's context
        val host = Robolectric.buildActivity(SwitchToPostPaidActivity::class.java).get()
        // A plain ComponentActivity hosts the composition while the screen reads the switch
        // activity as LocalContext inside AppTheme.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            CompositionLocalProvider(LocalContext provides host) { AppTheme { SwitchSuccessScreen(viewModel = success, navigate = {}) } }
        }
        // Exactly one node carries the address text.
        compose.onAllNodesWithText("Atatürk Cd. 5 Kadıköy").assertCountEquals(1)
    }

    @Test
    fun anAddressSearchThatFindsNoAddressEndsTheLoading() {
        backend.server.reply("/user/v1/info/email", 200, """{"status":{"code":"0"},"content":{"email":"ali@example.com"}}""")
        // A success reply with no addressList.
        backend.server.reply("/user/v1/info/address", 200, """{"status":{"code":"0"},"content":{}}""")
        val success = SwitchSuccessViewModel(repository, cms, SavedStateHandle(mapOf("arg0" to "POSTPAID")), helper, backend.context)
        backend.waitUntil({ success.uiState.value }) { success.uiState.value.emailInput.isNotEmpty() }
        // the screen searches again when the user comes back from the address page
        success.searchAddress()
        // isLoading is already true when searchAddress returns, before the reply arrives.
        assertTrue(success.uiState.value.isLoading)
        backend.waitUntil({ success.uiState.value }) { !success.uiState.value.isLoading }
        // With no addressList the address input stays empty, yet loading still ends.
        assertEquals("", success.uiState.value.addressInput)
    }

    /**
     * Positional route arguments. arg0 becomes the package name, arg2 the price, arg4 the change
     * type, arg5 and arg7 the offer id and tariff code, arg8 the id in the terms path, and arg10
     * whether the change is validated first.
     */
    private fun summary(validate: Boolean = false) = SwitchConfirmViewModel(
        repository, CmsCommon(backend.context, cms, backend.prefs),
        SavedStateHandle(mapOf(
            "arg0" to "Süper Paket", "arg1" to "10 GB • 1000 dk", "arg2" to "300", "arg3" to "TL/ay", "arg4" to "POSTPAID",
            "arg5" to "7", "arg6" to "", "arg7" to "20", "arg8" to "77", "arg9" to "false", "arg10" to "$validate"
        )),
        cms, helper, backend.context
    )

    /**
     * The three replies the summary view model needs for its own loads: terms for id 77, the
     * address and the billing date.
     */
    private fun serveSummary() {
        backend.server.reply("/terms-of-use/77", 200, """{"status":{"code":"0"},"content":{"termsOfUse":[{"title":"Taahhütname"}]}}""")
        backend.server.reply("/user/v1/info/address", 200, """{"status":{"code":"0"},"content":{"addressList":[{"address":"Atatürk Cd. 5 Kadıköy","validAddress":true}]}}""")
        backend.server.reply("/bill/v1/date", 200, """{"status":{"code":"0"},"content":{"billingDate":"15"}}""")
    }

    @Test
    fun summaryShowsTheOfferAddressAndTermsAndTheConfirmedOrderLeadsToTheResult() {
        serveSummary()
        val vm = summary()
        // Each answer arrives separately, so the test waits for all three before checking the
        // loading flag.
        backend.waitUntil({ vm.uiState.value }) {
            vm.uiState.value.termsOfUse.isNotEmpty() && vm.uiState.value.addressInput.isNotEmpty() && vm.uiState.value.billingDateText.isNotEmpty()
        }
        // the loading state waits for the three answers
        backend.waitUntil({ vm.uiState.value }) { !vm.uiState.value.isLoading }
        with(vm.uiState.value) {
            assertEquals("Süper Paket", packageNameText)
            assertEquals("300", priceText)
            assertEquals(TInputContainerState.FILLED, addressInputState)
            assertTrue(isValidAddress)
        }
        // The terms request goes to the summary terms path with the arg8 id, and carries
        // campaignBuy=false in its query.
        assertTrue(backend.server.seen.any { it.path.substringBefore('?').endsWith("/summary/terms-of-use/77") && it.path.contains("campaignBuy=false") })

        // the order waits for the confirmation box; without a main-line approval it goes out at once
        assertTrue(!vm.uiState.value.isConfirmButtonEnable)
        // Checking the first box is enough to enable the confirm button.
        vm.onCheckboxStateUpdate(isFirstCheckbox = true)
        assertTrue(vm.uiState.value.isConfirmButtonEnable)
        backend.server.reply("/payment-type/v1/change", 200, """{"status":{"code":"0"},"content":{}}""")
        // With the order reply queued, checkOtpFlow posts the change and publishes a route to the
        // success screen that carries arg0 as POSTPAID.
        vm.checkOtpFlow()
        backend.waitUntil({ vm.uiState.value }) { vm.uiState.value.route != null }
        assertEquals(SwitchToPostPaidScreens.SuccessScreen(mapOf("arg0" to "POSTPAID")), vm.uiState.value.route!!.screen)
        val order = backend.server.seen.last { it.path.substringBefore('?').endsWith("/payment-type/v1/change") }.body
        // Route strings become numbers in the order: arg7 "20" becomes tariffCode 20, arg5 "7"
        // becomes offerId 7, and arg4 is sent as changeType.
        assertTrue(order, order.contains("\"tariffCode\":20") && order.contains("\"offerId\":7") && order.contains("\"changeType\":\"POSTPAID\""))
    }

    @Test
    fun aFoundAddressWithItsCityGoesThroughABundle() {
        serveSummary()
        // Replaces the address reply from serveSummary with one that has city, district and
        // geolocation. The view model receives this later reply.
        backend.server.reply(
            "/user/v1/info/address", 200,
            """{"status":{"code":"0"},"content":{"addressList":[{"address":"Atatürk Cd. 5 Kadıköy","validAddress":true,"city":{"id":34,"name":"İstanbul"},"district":{"id":5,"name":"Kadıköy"},"geolocation":{"latitude":40.99,"longitude":29.03}}]}}"""
        )
        val vm = summary()
        // The view model fills addressDetailDto from the address reply, so the test waits until it
        // is set.
        backend.waitUntil({ vm.uiState.value }) { vm.uiState.value.addressDetailDto != null }
        val address = vm.uiState.value.addressDetailDto!!
        // Writing to a Parcel and reading back forces real serialization instead of reusing the
        // object, so every nested type in the DTO must be Serializable for this to succeed.
        val parcel = Parcel.obtain()
        parcel.writeBundle(Bundle().apply { putSerializable("address", address) })
        // Rewinds the parcel to the start before reading the bundle back.
        parcel.setDataPosition(0)
        val back = parcel.readBundle(javaClass.classLoader)!!.getSerializable("address", AddressDetailDto::class.java)
        // The copy read back equals the original DTO, and its nested city keeps its name.
        assertEquals(address, back)
        assertEquals("İstanbul", back!!.city!!.name)
    }

    @Test
    fun aRefusedOrderShowsTheServersMessageAndStaysOnTheSummary() {
        serveSummary()
        // The order answers HTTP 200 with status 3001 and a message.
        backend.server.reply("/payment-type/v1/change", 200, """{"status":{"code":"3001","message":"Sipariş alınamadı"}}""")
        val vm = summary()
        // The order is sent without waiting for the summary loads. The box only has to be checked
        // first.
        vm.onCheckboxStateUpdate(isFirstCheckbox = true)
        vm.checkOtpFlow()
        backend.waitUntil({ vm.uiState.value }) { vm.uiState.value.oneButtonErrorDialog != null }
        assertEquals("Sipariş alınamadı", vm.uiState.value.oneButtonErrorDialog!!.message)
        // No route is set, so the flow stays on the summary.
        assertNull(vm.uiState.value.route)
    }

    @Test
    fun aFailedAddressSearchStillEndsTheLoading() {
        serveSummary()
        // This address failure replaces the address reply from serveSummary, while terms and
        // billing date still succeed.
        backend.server.reply("/user/v1/info/address", 200, """{"status":{"code":"3002","message":"Adres alınamadı"}}""")
        val vm = summary()
        backend.waitUntil({ vm.uiState.value }) {
            vm.uiState.value.termsOfUse.isNotEmpty() && vm.uiState.value.billingDateText.isNotEmpty() && !vm.uiState.value.isLoading
        }
        // The failed search leaves the address input empty.
        assertEquals("", vm.uiState.value.addressInput)
    }

    @Test
    fun aRefusedValidationShowsTheMessageWithoutTheLoading() {
        // Only the validate reply is queued, because the refusal is all this test needs.
        backend.server.reply("/payment-type/v1/change/validate", 200, """{"status":{"code":"2001","message":"Hattınız faturalıya geçemez"}}""")
        // validate = true puts "true" into arg10, so the view model validates the change first.
        val vm = summary(validate = true)
        // The test waits for the dialog and for loading to end, so a refused validation must also
        // clear the loading flag.
        backend.waitUntil({ vm.uiState.value }) { vm.uiState.value.oneButtonErrorDialog != null && !vm.uiState.value.isLoading }
        assertEquals("Hattınız faturalıya geçemez", vm.uiState.value.oneButtonErrorDialog!!.message)
    }
}
