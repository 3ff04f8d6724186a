/*
 * Drives the top-up flow's presenters and view models against a local server that returns a canned
 * JSON reply for each path, and checks both what reaches the screen and what the app sent. The
 * legacy-service tests run inside withLegacyService, which wires a fresh server in as
 * hesabimService. It stops that server and clears NetworkUtil cookies afterwards. The
 * payment-gateway tests instead build a PaymentBackend and stop it in their own finally blocks.
 * Results arrive on the main thread, so each check first waits with waitOnMain for the field or
 * event it expects.
 */
package com.ralvetro.android.onlineislem.ui.topup

import com.ralvetro.android.onlineislem.ui.pgwPaymentSystem.presentation.PaymentActivityViewModel
import com.ralvetro.android.onlineislem.ui.topup.categories.TopUpCategoriesContract
import com.ralvetro.android.onlineislem.ui.topup.categories.TopUpCategoriesPresenter
import com.ralvetro.android.onlineislem.ui.topup.packages.TopUpPackagesContract
import com.ralvetro.android.onlineislem.ui.topup.packages.TopUpPackagesPresenter
import com.ralvetro.android.onlineislem.ui.topup.payment.gsmno.TopUpGsmNoContract
import com.ralvetro.android.onlineislem.ui.topup.payment.gsmno.TopUpGsmNoPresenter
import com.ralvetro.android.onlineislem.ui.topup.payment.paymentRequest.PaymentRequestViewModel
import com.ralvetro.core.AppVariables
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.di.RemoteDataModule
import com.ralvetro.data.model.response.TopUpCategoryResponseDto
import com.ralvetro.data.model.response.TopUpProductResponseDto
import com.ralvetro.data.model.response.TopUpValideMsisdnResponseDto
import com.ralvetro.data.model.topup.TopUpProductDto
import com.ralvetro.data.network.LocalServer
import com.ralvetro.data.network.NetworkUtil
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.awaitOffMain
import com.sysabex.base.HesabimApplication
import com.sysabex.payment.PaymentBackend
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.local.pref.DataStorePrefImpl
import com.sysabex.local.pref.Prefs
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.sysabex.payment.billPaymentHelper
import com.sysabex.payment.ok
import com.sysabex.payment.presentation.paymentConfirm.TopupPayment
import com.sysabex.payment.presentation.success.TopupPaymentSuccessViewModel
import com.sysabex.superonline.solRetrofit
import com.sysabex.superonline.waitOnMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Top-up of a prepaid line: categories and packages through the app's legacy service, the payment
 * link's check and the success screen through the payment gateway, all against 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class TopUpTest {

    /** Records what the presenters hand to their screen. */
    private class Screen : TopUpCategoriesContract.View, TopUpPackagesContract.View, TopUpGsmNoContract.View {
        /**
         * Ordered log of loading, loaded, error:<cause> and none:<message> entries; tests compare
         * it whole, so each presenter's call order is part of what is checked.
         */
        val events = mutableListOf<String>()
        /**
         * Each result field is null until its success callback runs and is overwritten on every
         * later success; the waits poll these for non-null.
         */
        var categories: TopUpCategoryResponseDto? = null
        var products: TopUpProductResponseDto? = null
        var number: TopUpValideMsisdnResponseDto? = null
        override fun showLoadingDialog() { events += "loading" }
        override fun hideLoadingDialog() { events += "loaded" }
        override fun onGetTopUpCategoryList(responseDto: TopUpCategoryResponseDto) { categories = responseDto }
        override fun onErrorTopUpCategoryList(cause: String) { events += "error:$cause" }
        override fun onGetTopupProductList(responseDto: TopUpProductResponseDto) { products = responseDto }
        override fun onErrorTopupProductList(cause: String) { events += "error:$cause" }
        override fun showNoProductMessage(message: String) { events += "none:$message" }
        override fun onSuccessValidateMsisdn(responseDto: TopUpValideMsisdnResponseDto) { number = responseDto }
        override fun onErrorValidateMsisdn(cause: String) { events += "error:$cause" }
    }

    /**
     * Runs block against a new LocalServer set as the legacy service and returns block's result.
     * The finally step runs even when an assertion inside block fails, so the server is stopped
     * and the cookie store emptied before the next test.
     */
    private fun <T> withLegacyService(block: (LocalServer) -> T): T {
        val server = LocalServer()
        try {
            HesabimApplication().hesabimService = RemoteDataModule().provideLegacyService(solRetrofit(server))
            return block(server)
        } finally {
            server.stop()
            NetworkUtil.cookies.clear()
        }
    }

    /**
     * Lists the categories, then one category's packages, and expects loading and loaded to
     * bracket each of the two calls in turn.
     */
    @Test
    fun categoriesAndThenTheChosenCategorysPackagesAreListed() = withLegacyService { server ->
        server.reply(
            "/topup/v3/getTopUpCategoryList.json", 200,
            """{"status":{"code":"0"},"content":{"categoryList":[{"title":"TL Yükle","url":"topuptl"},{"title":"Paket Yükle","url":"topupmobile"}]}}"""
        )
        server.reply(
            "/topup/getTopUpProductList.json", 200,
            """{"status":{"code":"0"},"content":{"productList":[{"id":"p-1","title":"10 GB","price":"150","isAvailable":true}],"defaultMsisdn":"5321112233"}}"""
        )
        val screen = Screen()

        TopUpCategoriesPresenter(screen).getTopUpCategoryList()
        waitOnMain { screen.categories != null }
        assertEquals(listOf("TL Yükle", "Paket Yükle"), screen.categories!!.categoryList.map { it.title })

        // The arguments travel in the request body: the checks after the wait look for the number
        // and the product type there.
        TopUpPackagesPresenter(screen).getTopUpProductList("CREDIT_CARD", "MOBILE_INTERNET", "5321112233")
        waitOnMain { screen.products != null }
        assertEquals("10 GB", screen.products!!.productList.single().title)
        assertEquals(listOf("loading", "loaded", "loading", "loaded"), screen.events)
        // seen holds the requests in arrival order, so last() is the product-list request just
        // made.
        val sent = server.seen.last().body
        assertTrue(sent, sent.contains("5321112233") && sent.contains("MOBILE_INTERNET"))
    }

    /**
     * An empty productList with a resultMessage goes to showNoProductMessage, and a non-zero
     * status code goes to the error callback carrying status.message.
     */
    @Test
    fun anEmptyPackageListShowsTheServersNoticeAndARefusalItsMessage() = withLegacyService { server ->
        server.reply(
            "/topup/getTopUpProductList.json", 200,
            """{"status":{"code":"0"},"content":{"productList":[],"resultMessage":"Bu hatta uygun paket yok"}}"""
        )
        val screen = Screen()
        TopUpPackagesPresenter(screen).getTopUpProductList("CREDIT_CARD", "TL", null)
        waitOnMain { "none:Bu hatta uygun paket yok" in screen.events }
        // products is still set, so the notice comes in addition to the success callback rather
        // than instead of it.
        assertTrue(screen.products!!.productList.isEmpty())

        // Registering a reply with null content and a non-zero code; the presenter is expected to
        // pass status.message as its error cause.
        server.reply("/topup/v3/getTopUpCategoryList.json", 200, """{"status":{"code":"9","message":"Servis kapalı"},"content":null}""")
        TopUpCategoriesPresenter(screen).getTopUpCategoryList()
        waitOnMain { "error:Servis kapalı" in screen.events }
    }

    @Test
    fun theNumberToTopUpIsCheckedByTheServerOrItsRefusalShown() = withLegacyService { server ->
        server.reply(
            "/topup/validateMsisdn.json", 200,
            """{"status":{"code":"0"},"content":{"isMsisdnValidated":true,"email":"ali@ornek.com"}}"""
        )
        val screen = Screen()
        TopUpGsmNoPresenter(screen).validateMsIsdn("5551112233", TopUpProductDto.ProductType.MOBILE_INTERNET)
        waitOnMain { screen.number != null }
        assertTrue(screen.number!!.isMsisdnValidated)
        assertEquals("ali@ornek.com", screen.number!!.email)
        val sent = server.seen.last().body
        assertTrue(sent, sent.contains("5551112233") && sent.contains("MOBILE_INTERNET"))

        // The same path is registered again, and the second call is expected to receive this
        // refusal instead of the earlier success.
        server.reply("/topup/validateMsisdn.json", 200, """{"status":{"code":"5","message":"Numara hatalı"},"content":null}""")
        TopUpGsmNoPresenter(screen).validateMsIsdn("5550000000", TopUpProductDto.ProductType.TL)
        waitOnMain { "error:Numara hatalı" in screen.events }
        // The events list spans both calls; on refusal loaded is logged before the error, so the
        // loading dialog is hidden first.
        assertEquals(listOf("loading", "loaded", "loading", "loaded", "error:Numara hatalı"), screen.events)
    }

    @Test
    fun aPaymentRequestsUidIsDecodedAtItsInvitationType() = withLegacyService { server ->
        server.reply("/payment-invitation/validation/payment-request", 200, """{"status":{"code":"0"},"content":{"msisdn":"5551112233","uidValid":true}}""")
        // A separate legacy service on the same server lets paymentRequestDecode be called
        // directly, with no presenter in between.
        val service = RemoteDataModule().provideLegacyService(solRetrofit(server))
        val decoded = awaitOffMain { service.paymentRequestDecode("payment-request", "u-1") }
        // The first argument becomes the last path segment and the uid a query parameter, giving
        // /validation/payment-request?uid=u-1.
        assertTrue(server.seen.last().path, server.seen.last().path.endsWith("/validation/payment-request?uid=u-1"))
        assertEquals("5551112233", (decoded as ResponseState.Success).data.msisdn)
    }

    @Test
    fun aTopUpPaymentLinkIsCheckedAndTheSuccessScreenNamesThePackage() {
        // PaymentBackend brings its own server, gateway repository and CMS helper, so this test
        // does without withLegacyService.
        val backend = PaymentBackend()
        try {
            backend.server.reply(
                "/topup/payment-invitation/validation/ivr", 200,
                ok("""{"msisdn":"5551112233","transactionId":"t-9"}""")
            )
            val request = PaymentRequestViewModel(backend.pgwRepository)
            // With paymentInitiatedByIvr set, the uid goes to the ivr validation path as link, as
            // the path check below proves.
            request.handlePaymentRequest("u-1", paymentInitiatedByIvr = true)
            waitOnMain { request.paymentRequestInvitationValidationResponse.value != null }
            assertEquals("5551112233", request.paymentRequestInvitationValidationResponse.value!!.msisdn)
            // single fails if more than one payment-invitation request was made.
            val path = backend.server.seen.single { it.path.contains("payment-invitation") }.path
            assertTrue(path, path.endsWith("/validation/ivr?link=u-1"))

            // The labels carry {0} and {1} placeholders that the success screen fills from the
            // TopupPayment: {0} yüklendi with packageName Süper Paket gives Süper Paket yüklendi.
            backend.server.reply(
                "/pagemanager/nativeTopUpPageManager", 200,
                ok("""{"labelDTOList":{"topup.paycell.payment.result.title":"{0} yüklendi","topup.paycell.payment.success.message":"{0} numarasına {1} tanımlandı","topup.success.button":"Tamam"},"propertyDTOList":{},"modifiedDate":150}""")
            )
            val helper = backend.billPaymentHelper().apply {
                paymentType = TopupPayment(
                    amounts = listOf("100"), msisdn = "5551112233", packageName = "Süper Paket",
                    packageId = "42", transactionId = "1111222233334444555"
                )
            }
            // Cleared first, so the final assertion proves that building the success view model
            // sets the flag.
            AppVariables.shouldRefreshPackagesTab = false
            // uiState is read at once with no wait, so the title, description and button must
            // already be filled from the helper and the CMS labels.
            val state = TopupPaymentSuccessViewModel(helper, backend.cmsHelper).uiState.value
            assertEquals("Süper Paket yüklendi", state.title)
            assertEquals("5551112233 numarasına Süper Paket tanımlandı", state.description)
            assertEquals("Tamam", state.primaryButtonTitle)
            assertTrue("the packages tab reloads", AppVariables.shouldRefreshPackagesTab)
        } finally {
            backend.stop()
        }
    }

    /**
     * A deep-linked package either becomes the helper's TopupPayment and opens the nav graph, or
     * leaves the graph closed and shows a fail screen titled from CMS.
     */
    @Test
    fun aPackageLinkSetsUpTheTopUpPaymentOrExplainsWhyNot() {
        // This label is handed to PaymentBackend as CMS content; the refused case below expects it
        // as the fail screen's title.
        val backend = PaymentBackend(""""payment.request.not.eligible.popup.title":"Paket uygun değil"""")
        try {
            val context = ApplicationProvider.getApplicationContext<Context>()
            val cmsCommon = CmsCommon(context, backend.cmsHelper, Prefs(DataStorePrefImpl(context)))
            backend.server.reply(
                "/payment-invitation/deeplink-payment", 200,
                ok("""{"msisdn":"5551112233","transactionId":"1111222233334444555","product":{"packageId":42,"price":"150","packageDescription":"10 GB","categoryName":"İnternet"}}""")
            )
            backend.server.reply("/tl-topup/instructions/active", 200, ok("""{"hasActiveSubscription":false}"""))
            val helper = backend.billPaymentHelper()
            val vm = PaymentActivityViewModel(backend.pgwRepository, backend.cmsHelper, cmsCommon, helper)

            // The product fields become the TopupPayment: price is the only amount,
            // packageDescription the name and the numeric packageId its string form.
            vm.startCheckPaymentInvitation("42", "MOBILE_INTERNET", "5551112233")
            waitOnMain { vm.uiState.value.showNavGraph }
            val payment = helper.paymentType as TopupPayment
            assertEquals(listOf("150"), payment.amounts)
            assertEquals("10 GB", payment.packageName)
            assertEquals("42", payment.packageId)
            assertFalse(vm.uiState.value.isLoading)

            // A non-zero status with null content; the test expects it to lead to the fail screen.
            backend.server.reply("/payment-invitation/deeplink-payment", 200, """{"status":{"code":"7000","message":"Uygun değil"},"content":null}""")
            // A fresh view model and helper keep the accepted case's payment and state out of this
            // one.
            val refused = PaymentActivityViewModel(backend.pgwRepository, backend.cmsHelper, cmsCommon, backend.billPaymentHelper())
            refused.startCheckPaymentInvitation("43", "MOBILE_INTERNET", "5551112233")
            waitOnMain { refused.uiState.value.failScreenTitle.isNotEmpty() }
            // The title comes from the CMS label, not from the server's status message.
            assertEquals("Paket uygun değil", refused.uiState.value.failScreenTitle)
            assertFalse(refused.uiState.value.showNavGraph)
        } finally {
            backend.stop()
        }
    }
}
