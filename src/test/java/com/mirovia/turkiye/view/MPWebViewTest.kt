/*
 * Drives MasterPass.start3DValidation and MPWebView.loadUrl on a Robolectric WebView. It then acts
 * as the bank's last page by calling the installed WebViewClient's onPageFinished. Page URLs and
 * the flow token live in the shared Constants object, which setUp resets before each test. Each
 * outcome is checked through what the listener recorded and what Constants.token holds afterwards.
 */
package com.mirovia.turkiye.view

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.mirovia.Constants
import com.mirovia.turkiye.MasterPass
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.LoanUrlListener
import com.mirovia.turkiye.listener.Transaction3DListener
import com.mirovia.turkiye.models.threeD.Status3D
import com.mirovia.turkiye.response.ServiceError
import com.mirovia.turkiye.response.ServiceResponse
import com.mirovia.turkiye.results.ValidateTransaction3DResult
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * 3-D and loan pages: MasterPass.start3DValidation opens the bank's page of the last response in
 * MPWebView, and the page that the bank returns to ends the flow in the listener.
 */
@RunWith(RobolectricTestRunner::class)
class MPWebViewTest {

    /**
     * Every callback appends to this one list, so a test sees both which callback fired and that
     * it fired only once.
     */
    private val results = mutableListOf<Any?>()
    private val listener = object : Transaction3DListener {
        override fun onInternalError(result: String?) { results += result }
        override fun onSuccess(result: ValidateTransaction3DResult?) { results += result }
        override fun onServiceError(result: ServiceError?) { results += result }
        override fun onServiceResponse(result: ServiceResponse?) { results += result }
    }
    private lateinit var masterPass: MasterPass
    private lateinit var webView: MPWebView

    @Before
    fun setUp() {
        masterPass = MasterPass(42L, "TG1", "tr-TR", false, "http://127.0.0.1:1", "secret")
        webView = MPWebView(ApplicationProvider.getApplicationContext<Application>())
        // Constants is global state that the tests change, replacing the token on success and
        // emptying url3d, so each test starts again from these values.
        Constants.token = "flow-1"
        Constants.url3d = "https://bank.test/3d?sid=9"
        Constants.url3dSuccess = "https://bank.test/ok"
        Constants.url3dFail = "https://bank.test/fail"
    }

    /**
     * Nothing is fetched: the client that MPWebView set up is called as if the given URL had
     * finished loading.
     */
    private fun bankReturnsTo(url: String) = shadowOf(webView).webViewClient.onPageFinished(webView, url)

    @Test
    fun start3DValidation_opensTheBankPageAndEndsInSuccess() {
        masterPass.start3DValidation("jwt", webView, "app://back", listener)
        // The return URL is appended as &mobileReturnUrl=, since url3d already carries a query.
        assertEquals("https://bank.test/3d?sid=9&mobileReturnUrl=app://back", shadowOf(webView).lastLoadedUrl)
        // This URL starts with url3dSuccess and carries responseCode 0000, which ends in onSuccess
        // with the new token. The same token also replaces flow-1 in Constants.
        bankReturnsTo("https://bank.test/ok?responseCode=0000&token=flow-2")
        assertEquals(listOf(ValidateTransaction3DResult("flow-2")), results)
        assertEquals("flow-2", Constants.token)
    }

    @Test
    fun start3DValidation_failAndStepUpAndMissingPage() {
        masterPass.start3DValidation("jwt", webView, null, listener)
        // A page under url3dFail gives a ServiceError of type Validation3dError. mdStatus and
        // mdErrorMsg come from the query, with + decoded to a space, and the bank's responseCode
        // lands in responseDesc.
        bankReturnsTo("https://bank.test/fail?responseCode=0512&mdStatus=0&mdErrorMsg=Not+authenticated")
        val error = results.single() as ServiceError
        assertEquals(MPError.Validation3dError, error.responseCode)
        assertEquals("0" to "Not authenticated", error.mdStatus to error.mdErrorMsg)
        assertEquals("0512", error.responseDesc)

        results.clear()
        masterPass.start3DValidation("jwt", webView, null, listener)
        // On the success page, responseCode 5001 does not end in onSuccess. It goes to
        // onServiceResponse with the token, the code and the message.
        bankReturnsTo("https://bank.test/ok?responseCode=5001&token=flow-3&message=Card+OTP")
        assertEquals(ServiceResponse(token = "flow-3", responseCode = "5001", responseDesc = "Card OTP"), results.single())

        results.clear()
        // With an empty 3-D page URL, nothing is loaded and onInternalError gets the message.
        Constants.url3d = ""
        masterPass.start3DValidation("jwt", webView, null, listener)
        assertEquals(listOf("3D Url is empty"), results)
    }

    @Test
    fun loanPage_refusesAMissingSignatureAndEndsInSuccess() {
        Constants.urlIFrame = "https://loan.test/apply?o=1"
        Constants.urlIFrameSuccess = "https://loan.test/done"
        val loan = mutableListOf<Any?>()
        val loanListener = object : LoanUrlListener {
            override fun onPost() { loan += "post" }
            override fun onSuccess(result: Status3D) { loan += result }
            override fun onServiceError(result: ServiceError) { loan += result }
            override fun onInternalError(result: String) { loan += result }
            override fun onServiceResponse(result: ServiceResponse) { loan += result }
        }
        val page = MPWebView(ApplicationProvider.getApplicationContext<Application>())
        // An empty signature is refused before any page is loaded.
        page.loadUrl("", "app://back", loanListener)
        assertEquals(listOf("Digital loan IFrame signature is empty"), loan)
        page.loadUrl("jwt-sig", "app://back", loanListener)
        // The signature and the return URL are appended as jwttoken and returnUrl after the
        // existing query.
        assertEquals("https://loan.test/apply?o=1&jwttoken=jwt-sig&returnUrl=app://back", shadowOf(page).lastLoadedUrl)
        shadowOf(page).webViewClient.onPageFinished(page, "https://loan.test/done?token=flow-9")
        // last() checks only the final entry, whatever the listener recorded before it, and the
        // finished page's token replaces the one in Constants.
        assertEquals(Status3D("1000", "Loan Success"), loan.last())
        assertEquals("flow-9", Constants.token)
    }
}
