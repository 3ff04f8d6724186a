/*
 * Runs the payment client against a local JDK HttpServer that records every request and answers
 * from a queue of canned replies. setUp starts the server on a free port, empties the flow token,
 * 3D URL and correlation id that Constants and ApiClient hold in shared fields, and builds a
 * client aimed at the server; tearDown stops it. Each test queues its replies and calls one client
 * method with a listener that fills an Answer. It then reads the recorded request with nextRequest
 * and awaits the answer. Tests of refused input check the failure code and that no request reached
 * the server.
 */
package com.mirovia.turkiye

import android.app.Application
import android.view.inputmethod.EditorInfo
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.mirovia.ApiClient
import com.mirovia.Constants
import com.mirovia.turkiye.enums.AccountKeyType
import com.mirovia.turkiye.enums.AuthType
import com.mirovia.turkiye.enums.MPCurrencyCode
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.enums.PaymentType
import com.mirovia.turkiye.listener.AccountAccessRequestListener
import com.mirovia.turkiye.listener.InitRegisterAndPurchaseListener
import com.mirovia.turkiye.listener.LinkToMerchantListener
import com.mirovia.turkiye.listener.PaymentResponseListener
import com.mirovia.turkiye.listener.RecurringOrderDeleteListener
import com.mirovia.turkiye.listener.RecurringOrderListener
import com.mirovia.turkiye.listener.RemoveCardListener
import com.mirovia.turkiye.listener.ResendOtpListener
import com.mirovia.turkiye.listener.VerifyListener
import com.mirovia.turkiye.models.account.CardResponse
import com.mirovia.turkiye.models.account.GeneralAccountResponse
import com.mirovia.turkiye.models.account.LinkToMerchantResponse
import com.mirovia.turkiye.models.account.RecurringOrderDeleteResponse
import com.mirovia.turkiye.models.account.RemoveCardResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.models.payment.PaymentResponse
import com.mirovia.turkiye.models.payment.RegisterAndPurchaseResponse
import com.mirovia.turkiye.models.validateflow.VerifyResponse
import com.mirovia.turkiye.mp.Events
import com.mirovia.turkiye.mp.MPCard
import com.mirovia.turkiye.mp.MasterpassEventProvider
import com.mirovia.turkiye.response.ServiceError
import com.mirovia.turkiye.view.MPText
import com.mirovia.turkiye.view.MPTextType
import com.sun.net.httpserver.HttpServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * Each call of the client against an HTTP server on 127.0.0.1: the request that goes out, the
 * reply parsed into the listener's success, and error replies into its failure.
 */
@RunWith(RobolectricTestRunner::class)
class MasterPassTest {

    /**
     * One recorded request. Header names are lowercased and repeated values joined by commas, so
     * tests look headers up in lowercase, and the body is kept as UTF-8 text. json parses that
     * body anew on each access and throws if it is not a JSON object.
     */
    private class Seen(val method: String, val path: String, val query: String?, val headers: Map<String, String>, val body: String) {
        val json: JsonObject get() = JsonParser.parseString(body).asJsonObject
    }

    /**
     * A canned answer; type is sent as Content-Type, defaulting to JSON, and headers are added
     * after it.
     */
    private class Reply(val status: Int, val body: String, val type: String = "application/json", val headers: Map<String, String> = emptyMap())

    private lateinit var server: HttpServer
    /**
     * Written on the server's handler thread and read on the test thread, so both are concurrent
     * blocking queues.
     */
    private val seen = LinkedBlockingQueue<Seen>()
    /**
     * Taken in the order queued, one per incoming request.
     */
    private val replies = LinkedBlockingQueue<Reply>()
    private lateinit var masterPass: MasterPass

    @Before
    fun setUp() {
        // Port 0 lets the system choose a free port, which is read back from server.address when
        // the client is built.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Records the request first, so a test can inspect it whatever the reply is, then answers
        // with the next queued reply.
        server.createContext("/") { ex ->
            seen.add(Seen(ex.requestMethod, ex.requestURI.path, ex.requestURI.rawQuery,
                ex.requestHeaders.mapKeys { it.key.lowercase() }.mapValues { it.value.joinToString(",") },
                ex.requestBody.readBytes().toString(Charsets.UTF_8)))
            // With nothing queued, the server answers 500 with an empty JSON object.
            val reply = replies.poll() ?: Reply(500, "{}")
            val bytes = reply.body.toByteArray()
            ex.responseHeaders.add("Content-Type", reply.type)
            reply.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
            // The exact body length is declared; for an empty body HttpServer takes 0 as unknown
            // length and sends it chunked.
            ex.sendResponseHeaders(reply.status, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        // These static fields carry flow state between calls and the 3D test sets them, so each
        // test starts from empty values.
        Constants.token = ""
        Constants.url3d = ""
        ApiClient.correlationId = null
        // Merchant id 42, terminal group TG1 and language tr-TR reappear in the requests checked
        // below.
        masterPass = MasterPass(42L, "TG1", "tr-TR", false, "http://127.0.0.1:${server.address.port}", "secret")
    }

    @After
    fun tearDown() = server.stop(0)

    /**
     * A success envelope around the given result JSON; the correlation id is a parameter so the 3D
     * test can tell its value from the default.
     */
    private fun envelope(result: String, correlationId: String = "corr-1") =
        """{"version":"1","buildId":"b","statusCode":200,"message":"OK","correlationId":"$correlationId","requestId":"r","result":$result,"exception":null}"""

    /**
     * A failure envelope with a null result and an exception whose code is E1 and whose message is
     * given.
     */
    private fun errorEnvelope(message: String) =
        """{"version":"1","buildId":"b","statusCode":400,"message":"Bad","result":null,"exception":{"level":"Error","code":"E1","message":"$message"}}"""

    /** Collects the one answer of a listener. */
    private class Answer<T> {
        /**
         * Released by the first ok or fail, so await returns after one answer and the test thread
         * then reads success or failure.
         */
        private val latch = CountDownLatch(1)
        var success: T? = null
        var failure: ServiceError? = null
        fun ok(v: T) { success = v; latch.countDown() }
        fun fail(e: ServiceError) { failure = e; latch.countDown() }
        /**
         * Fails the test if no answer arrives within 10 seconds, and returns this so reads can be
         * chained.
         */
        fun await(): Answer<T> { assertTrue("no answer", latch.await(10, TimeUnit.SECONDS)); return this }
    }

    /**
     * Payment listener used by several tests, forwarding both outcomes to the given Answer.
     */
    private fun payments(a: Answer<MPResponse<PaymentResponse>>) = object : PaymentResponseListener {
        override fun onSuccess(mpResponse: MPResponse<PaymentResponse>) = a.ok(mpResponse)
        override fun onFailed(serviceError: ServiceError) = a.fail(serviceError)
    }

    /**
     * Waits up to 10 seconds for the next recorded request; a timeout gives null, which the !!
     * turns into a NullPointerException.
     */
    private fun nextRequest(): Seen = seen.poll(10, TimeUnit.SECONDS)!!

    /** A field of the given type with text typed in, as the keyboard commits it. */
    private fun field(type: MPTextType, typed: String) = MPText(ApplicationProvider.getApplicationContext<Application>()).apply {
        setType(type)
        // Text goes in through the input connection, as a keyboard commits it, rather than through
        // a setter; a null connection would fail the test here.
        onCreateInputConnection(EditorInfo())!!.commitText(typed, 1)
    }

    /**
     * Field of OTP type holding the given code, as the verify calls expect.
     */
    private fun otpField(code: String) = field(MPTextType.OTP, code)

    @Test
    fun client_pinsTheCertificatesOfTheMasterPassHosts() {
        // Reads the private httpClient field of a new ApiClient by reflection to reach its
        // certificate pinner.
        val client = ApiClient::class.java.getDeclaredField("httpClient").apply { isAccessible = true }.get(ApiClient()) as OkHttpClient
        // Exactly three pins must match the payment UI host.
        assertEquals(3, client.certificatePinner.pins.count { it.matchesHostname("ui.masterpassturkiye.com") })
    }

    @Test
    fun accountAccess_getsTheCardsOfTheAccount() {
        // The reply has one default card, a linked account and an empty list of recipient cards.
        replies.add(Reply(200, envelope("""{"accountKey":"905551112233","accountState":"Active","cards":[{"cardAlias":"work","maskedCardNumber":"411111******1111","isDefaultCard":true}],"accountInformation":{"isAccountLinked":true},"recipientCards":[]}""")))
        val a = Answer<MPResponse<CardResponse>>()
        masterPass.accountAccess("jwt-1", "905551112233", AccountKeyType.MSISDN, "user-7", object : AccountAccessRequestListener {
            override fun onSuccess(mpResponse: MPResponse<CardResponse>) = a.ok(mpResponse)
            override fun onFailed(serviceError: ServiceError) = a.fail(serviceError)
        })
        val req = nextRequest()
        assertEquals("GET", req.method)
        assertEquals("/account/account-access", req.path)
        // The query is compared as a set, so parameter order does not matter. The MSISDN key type
        // goes out as lowercase msisdn, and the merchant id from the constructor is added.
        assertEquals(setOf("accountKey=905551112233", "accountKeyType=msisdn", "merchantId=42", "userId=user-7"), req.query!!.split("&").toSet())
        // The JWT given to the call becomes a Bearer authorization header, and the constructor
        // language goes out as x-language.
        assertEquals("Bearer jwt-1", req.headers["authorization"])
        assertEquals("tr-TR", req.headers["x-language"])
        val result = a.await().success!!.result
        // The one card's alias and the linked flag are read back from the parsed result.
        assertEquals("work", result.cards.single().cardAlias)
        assertTrue(result.accountInformation.isAccountLinked)
    }

    @Test
    fun removeCard_postsTheAliasAndReportsTheReply() {
        replies.add(Reply(200, envelope("""{"clientId":3,"refNo":"RN-9"}""")))
        val a = Answer<MPResponse<RemoveCardResponse>>()
        masterPass.removeCard("jwt", "905551112233", "work", object : RemoveCardListener {
            override fun onSuccess(mpResponse: MPResponse<RemoveCardResponse>) = a.ok(mpResponse)
            override fun onFailed(serviceError: ServiceError) = a.fail(serviceError)
        })
        val req = nextRequest()
        // Removing a card is a POST whose JSON body carries the alias.
        assertEquals("POST" to "/account/remove-card", req.method to req.path)
        assertEquals("work", req.json["cardAlias"].asString)
        // The merchant id is added to the body from the constructor, not passed to the call.
        assertEquals(42L, req.json["merchantId"].asLong)
        assertEquals("RN-9", a.await().success!!.result.refNo)
    }

    @Test
    fun linkToMerchant_errorReplyGoesToFailureWithItsMessage() {
        // A 400 reply whose envelope carries an exception instead of a result.
        replies.add(Reply(400, errorEnvelope("Account is blocked")))
        val a = Answer<MPResponse<LinkToMerchantResponse>>()
        masterPass.linkToMerchant("jwt", "905551112233", object : LinkToMerchantListener {
            override fun onSuccess(mpResponse: MPResponse<LinkToMerchantResponse>) = a.ok(mpResponse)
            override fun onFailed(serviceError: ServiceError) = a.fail(serviceError)
        })
        // The account key is sent in the body even though the reply is an error.
        assertEquals("905551112233", nextRequest().json["accountKey"].asString)
        val failure = a.await().failure!!
        // The 400 status maps to HttpStatusNotSuccess; the description is the exception message,
        // and exceptionResponse keeps its code.
        assertEquals(MPError.HttpStatusNotSuccess, failure.responseCode)
        assertEquals("Account is blocked", failure.responseDesc)
        assertEquals("E1", failure.exceptionResponse!!.code)
    }

    @Test
    fun payment_202AsksFor3DAndStoresTheFlowState() {
        var threeD = 0
        // Counts THREE_D_REQUIRED events raised during the call.
        MasterpassEventProvider.register(Events.THREE_D_REQUIRED) { threeD++ }
        // A 202 reply with a content-location header, a flow token and a 3D URL, under correlation
        // id corr-202.
        replies.add(Reply(202, envelope("""{"responseCode":"5010","token":"flow-1","url3d":"https://bank.test/3d?x=1","url3dSuccess":"https://bank.test/ok","url3dFail":"https://bank.test/fail","isVerified":false}""", "corr-202"),
            headers = mapOf("content-location" to "/verify")))
        val a = Answer<MPResponse<PaymentResponse>>()
        // Amount 10.50, currency TRY, type SALE, auth THREE_D and one additional parameter are
        // checked in the body below; the other optional arguments are null.
        masterPass.payment("jwt", "ref-1", null, "work", "905551112233", "10.50", "order-1", MPCurrencyCode.TRY, PaymentType.SALE,
            null, 3, null, null, null, AuthType.THREE_D, null, null, null, null, null, null, null, null, null, hashMapOf("k" to "v"), payments(a))
        val body = nextRequest().json
        assertEquals("10.50", body["amount"].asString)
        assertEquals("TRY", body["currencyCode"].asString)
        assertEquals("Sale", body["paymentType"].asString)
        // Enums go out in the server's spelling: SALE as Sale and THREE_D as _3D.
        assertEquals("_3D", body["authenticationMethod"].asString)
        // The terminal group comes from the constructor, not from the call.
        assertEquals("TG1", body["terminalGroupId"].asString)
        assertEquals("v", body["additionalParams"].asJsonObject["k"].asString)
        // The 202 still reaches onSuccess with the parsed result.
        assertEquals("5010", a.await().success!!.result.responseCode)
        assertEquals(1, threeD)
        // The call also raises one 3D event and stores the flow token, 3D URL and correlation id
        // that the verify and resend calls send later.
        assertEquals("flow-1", Constants.token)
        assertEquals("https://bank.test/3d?x=1", Constants.url3d)
        assertEquals("corr-202", ApiClient.correlationId)
    }

    @Test
    fun directPayment_cardDataStaysUnsentWithoutTheNativeKey() {
        // A card number typed into a card-number field, the way the UI collects it.
        val cardNo = field(MPTextType.CARDNUMBER, "4111111111111111")
        val a = Answer<MPResponse<PaymentResponse>>()
        masterPass.directPayment("jwt", null, MPCard(cardNo, null, "A B", "9912", null), null, null, "5", "o", null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, payments(a))
        // Without the native key for card data, the call fails with ParameterNull and a
        // description naming the public key.
        val failure = a.await().failure!!
        assertEquals(MPError.ParameterNull, failure.responseCode)
        assertTrue(failure.responseDesc!!, failure.responseDesc!!.contains("[public key]"))
        // A short poll confirms that no request reached the server.
        assertNull(seen.poll(300, TimeUnit.MILLISECONDS))
    }

    @Test
    fun registerAndPurchase_refusesACardWithoutTheTermsTicked() {
        val cardNo = field(MPTextType.CARDNUMBER, "4111111111111111")
        val a = Answer<MPResponse<RegisterAndPurchaseResponse>>()
        // Nothing in these arguments marks the terms as accepted, so the call fails with
        // CheckboxNotSelected.
        masterPass.registerAndPurchase("jwt", MPCard(cardNo, null, null, "9912", null), "work", null, null, "5", "o", "905551112233",
            null, "msisdn", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            object : InitRegisterAndPurchaseListener {
                override fun onSuccess(mpResponse: MPResponse<RegisterAndPurchaseResponse>) = a.ok(mpResponse)
                override fun onFailed(serviceError: ServiceError) = a.fail(serviceError)
            })
        assertEquals(MPError.CheckboxNotSelected, a.await().failure!!.responseCode)
        // The refusal comes before any request is sent.
        assertNull(seen.poll(300, TimeUnit.MILLISECONDS))
    }

    @Test
    fun verify_sendsTheCodeWithTheFlowTokenAndCorrelationId() {
        // Flow state as the 3D payment leaves it, set by hand.
        Constants.token = "flow-1"
        ApiClient.correlationId = "corr-202"
        replies.add(Reply(200, envelope("""{"isVerified":true,"token":"flow-2","responseCode":"0000"}""")))
        val a = Answer<MPResponse<VerifyResponse>>()
        masterPass.verify("jwt", otpField("123456"), object : VerifyListener {
            override fun onSuccess(mpResponse: MPResponse<VerifyResponse>) = a.ok(mpResponse)
            override fun onFailed(serviceError: ServiceError) = a.fail(serviceError)
        })
        val req = nextRequest()
        assertEquals("/verify", req.path)
        // The stored correlation id goes out as a header, while the stored token travels in the
        // body with the typed code.
        assertEquals("corr-202", req.headers["x-correlation-id"])
        assertEquals("123456", req.json["otpCode"].asString)
        assertEquals("flow-1", req.json["token"].asString)
        assertTrue(a.await().success!!.result.isVerified)
    }

    @Test
    fun verify_refusesAShortCodeAndAMissingFlowToken() {
        // Builds a new verify listener for each Answer.
        val listener = { a: Answer<MPResponse<VerifyResponse>> -> object : VerifyListener {
            override fun onSuccess(mpResponse: MPResponse<VerifyResponse>) = a.ok(mpResponse)
            override fun onFailed(serviceError: ServiceError) = a.fail(serviceError)
        } }
        val noToken = Answer<MPResponse<VerifyResponse>>()
        // The token is still empty from setUp, so even a six-digit code fails with TokenIsEmpty.
        masterPass.verify("jwt", otpField("123456"), listener(noToken))
        assertEquals(MPError.TokenIsEmpty, noToken.await().failure!!.responseCode)
        Constants.token = "flow-1"
        val short = Answer<MPResponse<VerifyResponse>>()
        // With a token set, a four-digit code fails the format check that six digits pass.
        masterPass.verify("jwt", otpField("1234"), listener(short))
        assertEquals(MPError.WrongOtpFormat, short.await().failure!!.responseCode)
        assertNull(seen.poll(300, TimeUnit.MILLISECONDS))
    }

    @Test
    fun resendOtp_postsTheFlowToken() {
        // resendOtp takes no token argument and sends the stored one.
        Constants.token = "flow-1"
        replies.add(Reply(200, envelope("""{"retrievalReferenceNumber":"1","responseCode":"0000","description":"sent","token":"flow-1"}""")))
        val a = Answer<MPResponse<GeneralAccountResponse>>()
        masterPass.resendOtp("jwt", object : ResendOtpListener {
            override fun onFailed(serviceError: ServiceError) = a.fail(serviceError)
            override fun onSuccess(mpResponse: MPResponse<GeneralAccountResponse>) = a.ok(mpResponse)
        })
        val req = nextRequest()
        assertEquals("/resend-otp", req.path)
        assertEquals("flow-1", req.json["token"].asString)
        assertEquals("sent", a.await().success!!.result.description)
    }

    @Test
    fun recurringOrderRegister_postsTheOrder() {
        replies.add(Reply(200, envelope("""{"retrievalReferenceNumber":"1","responseCode":"5001","description":"otp","token":"t"}""")))
        val a = Answer<MPResponse<GeneralAccountResponse>>()
        // The product id, amount limit and OTP auth type are checked in the body below.
        masterPass.recurringOrderRegister("jwt", "905551112233", "work", "P1", "100", "2612", AuthType.OTP, "rr-1", object : RecurringOrderListener {
            override fun onSuccess(mpResponse: MPResponse<GeneralAccountResponse>) = a.ok(mpResponse)
            override fun onFailed(serviceError: ServiceError) = a.fail(serviceError)
        })
        val body = nextRequest().json
        assertEquals("P1", body["productId"].asString)
        assertEquals("100", body["amountLimit"].asString)
        assertEquals("Otp", body["authenticationMethod"].asString)
        // The client adds a device fingerprint of 64 characters that the call was not given.
        assertEquals(64, body["deviceFingerPrint"].asString.length)
        assertEquals("5001", a.await().success!!.result.responseCode)
    }

    @Test
    fun recurringOrderDelete_postsTheOrderToDelete() {
        replies.add(Reply(200, envelope("""{"responseCode":"00","description":"deleted","amount":100}""")))
        val a = Answer<MPResponse<RecurringOrderDeleteResponse>>()
        // rr-2 is the request reference number of this deletion.
        masterPass.recurringOrderDelete("jwt", null, "905551112233", null, "work", "P1", "rr-2", object : RecurringOrderDeleteListener {
            override fun onSuccess(mpResponse: MPResponse<RecurringOrderDeleteResponse>) = a.ok(mpResponse)
            override fun onFailed(serviceError: ServiceError) = a.fail(serviceError)
        })
        val req = nextRequest()
        assertEquals("/account/recurring-order/delete", req.path)
        // That reference goes out in the body as requestReferenceNumber.
        assertEquals("rr-2", req.json["requestReferenceNumber"].asString)
        assertEquals("00", a.await().success!!.result.responseCode)
    }

    @Test
    fun replyWithACharsetInItsType_isReadAsJson() {
        // Same reply as the delete test but with a charset parameter on Content-Type, which must
        // still be read as JSON.
        replies.add(Reply(200, envelope("""{"responseCode":"00","description":"deleted","amount":100}"""), "application/json; charset=utf-8"))
        val a = Answer<MPResponse<RecurringOrderDeleteResponse>>()
        masterPass.recurringOrderDelete("jwt", null, "905551112233", null, "work", "P1", "rr-2", object : RecurringOrderDeleteListener {
            override fun onSuccess(mpResponse: MPResponse<RecurringOrderDeleteResponse>) = a.ok(mpResponse)
            override fun onFailed(serviceError: ServiceError) = a.fail(serviceError)
        })
        assertEquals("00", a.await().success?.result?.responseCode)
    }

    @Test
    fun replyErrors_wrongMimeBadJsonAndNoServer() {
        // Each reply drives one payment in turn: first an HTML body with a text type, then a JSON
        // type with a body that does not parse.
        val answers = listOf(Reply(200, "<html/>", "text/html"), Reply(200, "{not json", "application/json")).map { reply ->
            replies.add(reply)
            val a = Answer<MPResponse<PaymentResponse>>()
            masterPass.payment("jwt", null, null, "work", null, "1", "o", null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, payments(a))
            a.await().failure!!.responseCode
        }
        // The wrong type gives WrongMimeType and the broken body gives ResponseDecodeFailure.
        assertEquals(listOf(MPError.WrongMimeType, MPError.ResponseDecodeFailure), answers)
        // With the server stopped the connection fails, and that too reaches onFailed as
        // ResponseDecodeFailure.
        server.stop(0)
        val a = Answer<MPResponse<PaymentResponse>>()
        masterPass.payment("jwt", null, null, "work", null, "1", "o", null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, payments(a))
        assertEquals(MPError.ResponseDecodeFailure, a.await().failure!!.responseCode)
    }
}
