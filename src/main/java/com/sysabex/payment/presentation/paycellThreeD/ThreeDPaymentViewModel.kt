/*
 * Runs a 3D Secure card check for the current payment. On creation it asks the repository for a 3D
 * session, then turns the returned session id into an HTML page that posts itself to the 3D page
 * in a web view. It watches the web view's resource loads for the environment's callback URL,
 * which starts validation. The session id is kept between the session and validate calls, and
 * every outcome is published as ThreeDPaymentUIState through uiState.
 */
package com.sysabex.payment.presentation.paycellThreeD

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.data.network.NetworkConstants
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.util.AccountUtils
import com.sysabex.local.cms.model.PageManager
import com.sysabex.local.pref.Prefs
import com.sysabex.local.pref.model.Environment
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.payment.data.model.CardSource
import com.sysabex.payment.data.remote.dto.request.ThreeDSessionRequest
import com.sysabex.payment.data.remote.dto.request.ThreeDValidateRequest
import com.sysabex.payment.domain.repository.PgwRepository
import com.sysabex.payment.presentation.PaymentHelper
import com.sysabex.payment.presentation.paymentConfirm.BillPayment
import com.sysabex.payment.presentation.paymentConfirm.TopupPayment
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.PaymentPaycellProvider
import com.sysabex.webview.client.TWebViewClientUrlCallback
import com.sysabex.webview.client.TWebviewClient
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ThreeDPaymentViewModel @Inject constructor(
    private val repository: PgwRepository,
    private val paymentHelper: PaymentHelper,
    private val cmsHelper: CmsHelper,
    private val prefs: Prefs
) : ViewModel() {

    /**
     * Set by a successful session response or by setThreeDSessionId, and read by threeDValidate,
     * which sends an empty string while it is still null.
     */
    private var threeDSessionId: String? = null
    private val _uiState = MutableStateFlow(ThreeDPaymentUIState())
    val uiState = _uiState.asStateFlow()

    /**
     * Amount charged instead of the payment's amounts when a new card is entered with the
     * recurring box checked.
     */
    private val AMOUNT_SAVE_CARD = "0.01"

    /**
     * Recomputed on every read. The promo-code discount wins first, then the new-card recurring
     * case (giving ["0.01"]), and otherwise the payment type's own amounts.
     */
    private val amounts: List<String>
        get() {
            if (paymentHelper.isPromoCodeAppliedForTopUpPayment) {
                // With a promo applied, the payment type must be a TopupPayment or this cast
                // throws. A null discountedPrice falls back to the full amounts.
                return (paymentHelper.paymentType as TopupPayment).discountedPrice?.let {
                    listOf(it)
                } ?: run {
                    paymentHelper.paymentType.amounts
                }
            } else if (paymentHelper.isRecurringPaymentCheckBoxChecked.value &&
                provider.cardSource == CardSource.NEW
            ) {
                return listOf(AMOUNT_SAVE_CARD)
            } else {
                return paymentHelper.paymentType.amounts
            }
        }

    /**
     * Fixed once at construction, so a later environment change in prefs has no effect here. PROD
     * and SPROD share the production URL and every other environment gets the test one.
     */
    private val callbackurl: String =
        when (prefs.getEnvironment()) {
            Environment.PROD, Environment.SPROD -> NetworkConstants.PAYCELL_3D_CALLBACK_URL_PROD
            else -> NetworkConstants.PAYCELL_3D_CALLBACK_URL_TEST
        }

    /**
     * Throws at construction unless the helper's provider is a PaymentPaycellProvider.
     */
    val provider: PaymentPaycellProvider = paymentHelper.getProvider() as PaymentPaycellProvider

    /**
     * Declared after provider and callbackurl, so both are set before threeDSession reads them.
     */
    init {
        threeDSession()
    }

    fun setThreeDSessionId(threeDSessionId: String?) {
        this.threeDSessionId = threeDSessionId
    }

    private fun threeDSession() {
        viewModelScope.launch {
            // Snapshots the getter once, so the request uses a single consistent list.
            val amounts = amounts
            // Only one of cardId or cardToken is filled, chosen by cardSource. Any other source
            // sends both as null.
            val cardId = if (provider.cardSource == CardSource.SAVED) provider.selectedCard.value?.cardId else null
            val cardToken = if (provider.cardSource == CardSource.NEW) provider.newCard.value?.cardToken else null
            val payment = paymentHelper.paymentType as? BillPayment
            // Only bill payments supply fastlogon, taken from the first invoice; top-ups send
            // null.
            val fastlogon = payment?.invoiceList?.firstOrNull()?.encryptedMsisdn
            val request = ThreeDSessionRequest(amounts, cardId, cardToken, AccountUtils.getMsisdn(), fastlogon)
            repository.threeDSession(paymentHelper.transactionId_19Digit, request, provider.getPaymentOperationType()).collect { response ->
                when (response) {
                    is ResponseState.Loading -> {
                    }
                    is ResponseState.Success -> {
                        // The id is stored here even when null. The provider's copy is only
                        // replaced by a non-null id.
                        threeDSessionId = response.data.threeDSessionId
                        response.data.threeDSessionId?.let { provider.threedSessionId = it }
                        // A null session id makes getHtmlToLoadInWebview return null, so the web
                        // view gets nothing to load.
                        _uiState.update {
                            it.copy(
                                htmlToLoadInWebview = getHtmlToLoadInWebview(
                                    cmsHelper.getPropertyValueFromDb(
                                        PageManager.NativePaymentPageManager,
                                        "payment.threed.url"
                                    ), response.data.threeDSessionId
                                )
                            )
                        }
                    }
                    is ResponseState.Error -> {
                        // Failure clears isThreeDValidated and sets the message for the screen to
                        // show.
                        _uiState.update {
                            it.copy(
                                errorMessage = response.errorMessage,
                                isThreeDValidated = false
                            )
                        }
                    }
                }
            }
        }
    }

    fun getWebViewClient(activity: Activity): TWebviewClient {
        val webClient = TWebviewClient(activity)
        webClient.setUrlCallback(object : TWebViewClientUrlCallback {
            override fun onLoadResource(url: String?) {
                // Matches the whole URL, ignoring case; a null url never matches. Each matching
                // load calls threeDValidate again.
                if (url.equals(callbackurl, ignoreCase = true)) {
                    threeDValidate()
                }
            }

            override fun currentHandlingUrl(url: String?) {
            }

            override fun handleDijitalLiUrl(url: String) {
            }
        })
        return webClient
    }

    fun threeDValidate() {
        val threeDSessionIdLocal = threeDSessionId ?: ""
        val payment = paymentHelper.paymentType as? BillPayment
        val fastlogon = payment?.invoiceList?.firstOrNull()?.encryptedMsisdn
        // Pairs the stored session id with the payment's msisdn and the same bill-only fastlogon
        // used when opening the session.
        val request = ThreeDValidateRequest(fastlogon, threeDSessionIdLocal, paymentHelper.paymentType.msisdn)
        viewModelScope.launch {
            repository.threeDValidate(paymentHelper.transactionId_19Digit, request, provider.getPaymentOperationType()).collect { state ->
                when (state) {
                    is ResponseState.Loading -> {
                    }
                    is ResponseState.Success -> {
                        // Only a Success state sets the flag to true; Loading changes nothing.
                        _uiState.update {
                            it.copy(
                                isThreeDValidated = true
                            )
                        }
                    }
                    is ResponseState.Error -> {
                        // Any error resets the flag to false, even after an earlier success.
                        _uiState.update {
                            it.copy(
                                errorMessage = state.errorMessage,
                                isThreeDValidated = false
                            )
                        }
                    }
                }
            }
        }
    }

    // Builds a page whose hidden form auto-posts the 3D session to the 3D Secure page.
    private fun getHtmlToLoadInWebview(
        threeDPopUpUrl: String?,
        threeDSessionId: String?
    ): String? {
        // No session id means no page to build.
        if (threeDSessionId == null) return null
        // The hidden form posts threeDSessionId, callbackurl and isPost3DResult=true to
        // threeDPopUpUrl. The trailing script submits it as soon as the page loads, so the user
        // never sees the form.
        return "<html>" + "<head>" + "<meta name='viewport' content='width=device-width, initial-scale=1, " +
                "maximum-scale=1' />" + "<style type='text/css' rel='stylesheet'>" + "html,body{" +
                "overflow-y : auto;" + "}" + "</style>" + "</head>" + "<body>" +
                "<form class='3dSecureForm' name='3dSecureForm' id='3dSecureForm' target='_self' " + "style='display: none;'" +
                " action='" + threeDPopUpUrl + "' method='post'>" + "<input type='hidden' name='threeDSessionId' " +
                "value='" + threeDSessionId + "' />" + "<input type='hidden' name='callbackurl' value='" + callbackurl + "' />" +
                "<input type='hidden' name='isPost3DResult' value='true' />" + "</form>" + "</body>" + "</html>" +
                "<script type='text/javascript'>" + "(function() {" + "document.getElementById('3dSecureForm').submit();" +
                "})();" + "</script>"
    }

    /**
     * Resets only errorMessage and leaves isThreeDValidated as it was.
     */
    fun clearErrorMessage() {
        _uiState.update {
            it.copy(
                errorMessage = null
            )
        }
    }
}
