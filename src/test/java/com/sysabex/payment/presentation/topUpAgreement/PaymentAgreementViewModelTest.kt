/*
 * Checks that top-up agreements fetched from the local gateway reach the agreement screen's state.
 * The agreements reply is staged first. The repository call then fetches it, and the success
 * payload is stored on the bill-payment helper. Only after that is the view model built, and its
 * uiState is read at once. The title and button text are checked next, and the recorded request
 * path is checked last for the sub-offer id.
 */
package com.sysabex.payment.presentation.topUpAgreement

import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.awaitOffMain
import com.sysabex.payment.PaymentBackend
import com.sysabex.payment.billPaymentHelper
import com.sysabex.payment.data.remote.dto.response.PaymentAgreementResponse
import com.sysabex.payment.ok
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The top-up agreement: the agreements that the gateway gives for the chosen payment methods are
 * kept in the payment flow's shared state and shown with the content server's title and button.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class PaymentAgreementViewModelTest {

    /**
     * The constructor takes a fragment of JSON key/value pairs, and the view model's title and
     * continue-button texts are expected to equal the values given here.
     */
    private val backend = PaymentBackend(
        """"payment.card.etk.agreement.title":"Sözleşmeler","payment.card.etk.agreement.button":"Okudum""""
    )

    @After
    fun tearDown() = backend.stop()

    @Test
    fun topUpAgreementsFromTheGatewayAreShownWithTheirTexts() {
        backend.server.reply(
            "/tl-topup/v13/agreements", 200,
            ok("""{"termsOfUse":[{"type":"ETK","title":"Ticari ileti","agreements":[{"title":"İzin","content":"Kampanyalardan haberdar olmak istiyorum"}]}]}""")
        )
        val helper = backend.billPaymentHelper()
        val agreements = awaitOffMain { backend.pgwRepository.getTlTopupAgreements("PAYCELL,MASTERPASS", "so-1") }
        // The cast throws ClassCastException if the repository returned anything but Success, so
        // an error reply fails the test here rather than at the assertions.
        helper.paymentAgreement = (agreements as ResponseState.Success<PaymentAgreementResponse>).data

        // The helper has to be filled before construction, because the state is read once, with no
        // waiting, right after the view model is created.
        val state = PaymentAgreementViewModel(helper, backend.cmsHelper).uiState.value

        assertEquals("Sözleşmeler", state.title)
        assertEquals("Okudum", state.continueButtonText)
        val term = state.paymentAgreementResponse!!.termOfUse!!.single()
        assertEquals("Ticari ileti", term.title)
        assertEquals("Kampanyalardan haberdar olmak istiyorum", term.agreements!!.single().content)
        // single fails if the agreements path was requested zero times or more than once. The path
        // is also the assertion message, so a failure shows the actual query.
        val path = backend.server.seen.single { it.path.contains("/tl-topup/v13/agreements") }.path
        assertTrue(path, path.contains("subOfferId=so-1"))
    }
}
