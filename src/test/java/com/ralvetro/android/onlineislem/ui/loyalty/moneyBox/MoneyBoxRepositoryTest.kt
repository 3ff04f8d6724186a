/*
 * Checks MoneyBoxRepositoryImpl over a MoneyBoxMicroService created from ScreensBackend's
 * Retrofit. Each test scripts a reply for one path on the local server, calls the repository
 * through awaitOffMain and inspects the Result it returns. A successful answer carries the status
 * description and the data. A status code with no data still succeeds. Failures arrive as
 * MSThrowable, and what they hold depends on whether the HTTP status is 400 or 503.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.moneyBox

import com.ralvetro.android.onlineislem.ui.loyalty.ScreensBackend
import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.data.remote.MoneyBoxMicroService
import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.data.remote.MoneyBoxRepositoryImpl
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.network.MSNetworkManager
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.awaitOffMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The money box (points and claiming a gift with them): the repository's mapping of the
 * microservice answers, against a server on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class MoneyBoxRepositoryTest {

    private lateinit var backend: ScreensBackend
    private lateinit var repository: MoneyBoxRepositoryImpl

    @Before
    fun setUp() {
        // A new backend per test gives a fresh server and sets the global cookie and language
        // state again.
        backend = ScreensBackend()
        repository = MoneyBoxRepositoryImpl(backend.retrofit.create(MoneyBoxMicroService::class.java))
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun pointsArriveWithTheServerDescription() {
        backend.server.reply(
            "/loyalty/moneybox/points", 200,
            """{"status":{"code":"0","description":"Tamam"},"data":{"totalPoints":120}}"""
        )
        // getOrThrow makes a failed Result fail the test with its own exception.
        val result = awaitOffMain { repository.getTotalPoints() }.getOrThrow()
        assertEquals(120, result.data!!.totalPoints)
        assertEquals("Tamam", result.description)
    }

    @Test
    fun claimingAnOfferSendsItsIdAndADynamicCodeWithoutDataStillSucceeds() {
        backend.server.reply("/loyalty/moneybox/activate-offer", 200, """{"status":{"code":"dynamic_claimed"}}""")
        val result = awaitOffMain { repository.activateOffer("7") }.getOrThrow()
        // The status code of a reply without data becomes dynamicPageManagerKey.
        assertEquals("dynamic_claimed", result.dynamicPageManagerKey)
        // single() also proves the claim made exactly one request; the offer id travels in its
        // body.
        assertTrue(backend.server.seen.single().body.contains("7"))
    }

    @Test
    fun clientErrorsKeepTheServerTextAndServerErrorsOnlyTheirStatus() {
        backend.server.reply(
            "/loyalty/moneybox/activate-offer", 400,
            """{"status":{"code":"dynamic_limit","description":"Puanın yetmiyor"}}"""
        )
        val refused = awaitOffMain { repository.activateOffer("7") }.exceptionOrNull() as MSThrowable
        // For the 400 answer, the server's description is kept as the message and the status code
        // fills both code positions.
        assertEquals(MSThrowable("Puanın yetmiyor", "dynamic_limit", "dynamic_limit"), refused)

        backend.server.reply("/loyalty/moneybox/offers", 503, """{"status":{"description":"down"}}""")
        val down = awaitOffMain { repository.getCategoryList() }.exceptionOrNull() as MSThrowable
        // For 503, the HTTP status becomes the error code, the server's description "down" is
        // replaced by MSNetworkManager.defaultErrorMessage, and no dynamic key is set.
        assertEquals("503", down.errorCode)
        assertEquals(MSNetworkManager.defaultErrorMessage, down.errorMessage)
        assertNull(down.dynamicPageManagerKey)
    }
}
