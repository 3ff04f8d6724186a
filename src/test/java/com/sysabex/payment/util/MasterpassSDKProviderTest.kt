/*
 * Exercises MasterpassSDKProvider through the backend fixture, staging replies per path and
 * checking the states and Results the provider returns. Card listing first fetches the wallet
 * token from the gateway, leaves it on the provider, and then calls account access. An unlinked
 * account maps to AccountNotLinkedToMerchant, and a gateway status of code 3 becomes a failed
 * Result carrying the gateway message. Payment maps response code 5010 to 3D verification, code
 * 5007 to an error with the reply's description, and an HTTP 400 to the content error text.
 */
package com.sysabex.payment.util

import com.mirovia.turkiye.enums.AccountKeyType
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.network.awaitOffMain
import com.sysabex.payment.PaymentBackend
import com.sysabex.payment.data.model.PaymentReqModel
import com.sysabex.payment.data.model.PgwPaymentOperationType
import com.sysabex.payment.data.remote.dto.response.MasterpassTokenResponseDto
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The payment part's Masterpass flow as the screens call it: MasterpassSDKProvider over the
 * gateway's token (PgwRepositoryImpl, PgwDataSourceImpl) and the card SDK (MasterpassManagerImpl),
 * with the SDK's base URL read from the content server; every host is one server on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class MasterpassSDKProviderTest {

    /**
     * A new backend is created in setUp for every test, and the two getters always read through
     * the current one.
     */
    private lateinit var backend: PaymentBackend
    private val server get() = backend.server
    private val provider get() = backend.provider

    @Before
    fun setUp() {
        // The only content label is the Masterpass error text, which the HTTP-failure payment case
        // expects word for word.
        backend = PaymentBackend(
            """"payment.mp.sdk.error.message.text":"Masterpass şu an yanıt vermiyor""""
        )
    }

    @After
    fun tearDown() = backend.stop()

    private fun mp(result: String) =
        """{"version":"1","buildId":"b","statusCode":200,"message":"OK","correlationId":"c-1","requestId":"r","result":$result,"exception":null}"""

    /**
     * linked fills accountInformation.isAccountLinked, the one field that differs between the
     * card-list case and the not-linked case.
     */
    private fun account(linked: Boolean) = mp(
        """{"accountKey":"905551112233","accountState":"Active","cards":[{"cardAlias":"work","maskedCardNumber":"411111******1111","isDefaultCard":true}],
          "accountInformation":{"isAccountLinked":$linked},"recipientCards":[]}"""
    )

    @Test
    fun savedCardsAreListedWithTheGatewaysWalletToken() {
        server.reply(
            "/payment/masterpass/token/wallet", 200,
            """{"status":{"code":"0"},"content":{"token":"jwt-9","clientId":"42","macroMerchantId":"TG1","userId":"u-1"}}"""
        )
        // Account access is served under /mp, apart from the gateway's /payment path, though both
        // reach the same local server.
        server.reply("/mp/account/account-access", 200, account(linked = true))

        // getOrThrow rethrows a failed Result, so a token or access error fails here with its own
        // message. The !! then requires a non-null list.
        val cards = awaitOffMain {
            provider.getMasterpassCardList("905551112233", AccountKeyType.MSISDN, PgwPaymentOperationType.MASTERPASS_INVOICE)
        }.getOrThrow()!!

        assertEquals(listOf("work"), cards.map { it.cardAlias })
        // Listing leaves the fetched wallet token on the provider.
        assertEquals("jwt-9", provider.masterpassTokenResponse!!.token)
        // Query strings are cut off so the path checks ignore parameters.
        val paths = server.seen.map { it.path.substringBefore('?') }
        assertTrue(paths.toString(), paths.any { it.endsWith("/payment/masterpass/token/wallet") })
        // Checking last() shows that account access came after the token request.
        assertTrue(paths.toString(), paths.last().endsWith("/mp/account/account-access"))
    }

    @Test
    fun anUnlinkedAccountListsNoCardsAndAGatewayErrorFails() {
        val token = MasterpassTokenResponseDto(token = "jwt-9", clientId = "42", macroMerchantId = "TG1", userId = "u-1")
        // Calling accountAccess with a prebuilt token skips the wallet-token request entirely.
        server.reply("/mp/account/account-access", 200, account(linked = false))
        assertEquals(
            Result.success(AccountAccessState.AccountNotLinkedToMerchant),
            awaitOffMain { provider.accountAccess(token, "905551112233", AccountKeyType.MSISDN, PgwPaymentOperationType.MASTERPASS_INVOICE) }
        )

        // The test relies on this reply taking effect for the next call. Status code 3 with null
        // content makes listing fail before account access.
        server.reply("/payment/masterpass/token/wallet", 200, """{"status":{"code":"3","message":"Token alınamadı"},"content":null}""")
        val failed = awaitOffMain {
            provider.getMasterpassCardList("905551112233", AccountKeyType.MSISDN, PgwPaymentOperationType.MASTERPASS_INVOICE)
        }
        // The failure's message is the gateway's status message, unchanged.
        assertEquals("Token alınamadı", failed.exceptionOrNull()!!.message)
    }

    @Test
    fun paymentBySavedCardGoesOnTo3DOnlyOnCode5010() {
        val token = MasterpassTokenResponseDto(token = "jwt-9", clientId = "42", macroMerchantId = "TG1", userId = "u-1")
        // jToken starts empty, and the assertion after the first payment shows the provider fills
        // it from the token.
        val request = PaymentReqModel(jToken = "", accountKey = "905551112233", cardAlias = "work", amount = "10.50", orderNo = "o-1")

        // HTTP 202 with responseCode 5010 is the case expected to continue to 3D verification.
        server.reply("/mp/payment/payment", 202, mp("""{"responseCode":"5010","token":"flow-1","url3d":"https://bank.test/3d"}"""))
        assertEquals(PaymentState.ThreeDSecureVerification, awaitOffMain { provider.payment(token, request) })
        assertEquals("jwt-9", request.jToken)

        server.reply("/mp/payment/payment", 200, mp("""{"responseCode":"5007","description":"Kart limiti yetersiz"}"""))
        // The same request object is reused. A 200 with code 5007 ends in an error whose text is
        // the reply's description.
        assertEquals(PaymentState.Error("Kart limiti yetersiz"), awaitOffMain { provider.payment(token, request) })

        server.reply("/mp/payment/payment", 400, """{"version":"1","statusCode":400,"message":"Bad","result":null,"exception":{"level":"Error","code":"E1","message":"x"}}""")
        // A 400 with a null result yields the content label staged in setUp, not the server's
        // exception message.
        assertEquals(PaymentState.Error("Masterpass şu an yanıt vermiyor"), awaitOffMain { provider.payment(token, request) })
    }
}
