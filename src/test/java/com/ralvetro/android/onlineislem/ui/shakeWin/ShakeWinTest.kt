/*
 * Tests the shake-and-win feature along three paths. Raw accelerometer readings go through
 * Robolectric's shadow sensor manager into a ShakeDetector. A gift activation goes from
 * ShakeWinViewModel through the repository and remote data source to the local ScreensBackend
 * server. The after-gift offer list is kept in backend.prefs. setUp builds a fresh backend and
 * view model for each test, and tearDown stops that backend so no server outlives its test. Work
 * that ends off the test thread is waited on with idleUntil and a condition.
 */
package com.ralvetro.android.onlineislem.ui.shakeWin

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import com.ralvetro.android.onlineislem.ui.loyalty.ScreensBackend
import com.ralvetro.android.onlineislem.ui.loyalty.idleUntil
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.core.util.ShakeDetector
import com.ralvetro.data.model.enums.ShakeWinType
import com.ralvetro.data.network.datasources.shakeWin.ShakeWinRemoteDataSourceImpl
import com.ralvetro.data.network.repositories.shakeWin.ShakeWinRepositoryImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/**
 * Shake and win: the shake seen by the accelerometer (Robolectric's sensor manager), the gift
 * won through the view model and repository against a server on 127.0.0.1, and the offers kept
 * after a gift.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class ShakeWinTest {

    /**
     * Supplies the service, prefs and content helper to the view model, so the requests it records
     * and the values it stores are the ones the view model produced.
     */
    private lateinit var backend: ScreensBackend
    private lateinit var viewModel: ShakeWinViewModel

    @Before
    fun setUp() {
        backend = ScreensBackend()
        // The view model reaches the server only through this repository and data source, so
        // backend.server.seen holds exactly the requests it made.
        viewModel = ShakeWinViewModel(
            ShakeWinRepositoryImpl(ShakeWinRemoteDataSourceImpl(backend.service)), backend.prefs, backend.cmsHelper
        )
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun aHardShakeCountsOnceWhileARestingPhoneDoesNot() {
        val sensorManager = backend.context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // ShadowSensor builds an accelerometer that the emulated sensor manager accepts for
        // registration.
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        val shakes = mutableListOf<Int>()
        // Each callback from the detector appends its argument, so the assertion checks both how
        // many callbacks came and what they carried.
        val detector = ShakeDetector().apply { setOnShakeListener { shakes += it } }
        sensorManager.registerListener(detector, accelerometer, SensorManager.SENSOR_DELAY_UI)

        // Hands one reading straight to the listeners registered on the shadow manager, which here
        // is only the detector.
        fun send(vararg values: Float) = shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(values).build()
        )
        // A resting phone: gravity only on z, which must not count.
        send(0f, 0f, SensorManager.GRAVITY_EARTH)
        // A hard sideways jolt on x, which should count.
        send(30f, 5f, SensorManager.GRAVITY_EARTH)
        // within the slop time of the first shake: ignored
        send(-30f, 5f, SensorManager.GRAVITY_EARTH)

        // Exactly one callback, with argument 1, means the resting reading and the second jolt
        // were both dropped.
        assertEquals(listOf(1), shakes)
    }

    @Test
    fun activatingTheGiftSendsItsTypeAndKeepsTheAnswer() {
        // The reply is registered before the call so the request finds it; status code 0 marks
        // success.
        backend.server.reply(
            "/offers/activateOffer.json", 200,
            """{"status":{"code":"0"},"content":{}}"""
        )
        viewModel.shakeWinActivateOffer(ShakeWinType.STANDARD, offerId = "gift-1", categoryId = "c-1")
        // The response LiveData becomes non-null only once the request has come back.
        idleUntil { viewModel.shakeWinActivateResponseDto.value != null }

        // The type given to the activation is the one the view model reports afterwards.
        assertEquals(ShakeWinType.STANDARD, viewModel.getShakeWinTypeInActivate())
        // last picks the most recent request to this path; its body must carry both the offer id
        // and the category id.
        val body = backend.server.seen.last { it.path.endsWith("activateOffer.json") }.body
        assertTrue(body, body.contains("gift-1") && body.contains("c-1"))
    }

    @Test
    fun aNewOfferListStartsWithItsFirstOfferActive() {
        // saveInitialOffers returns the active offer, which for a fresh list is its first entry.
        assertEquals("a", viewModel.saveInitialOffers(listOf("a", "b"))!!.offerId)
    }

    @Test
    fun theKeptOfferListIsReadBackAndAnExpiredOfferHandsOverToTheNext() {
        viewModel.saveInitialOffers(listOf("x", "y"))
        // The list reaches prefs asynchronously, so the test waits until the stored JSON names x
        // before reading it back.
        idleUntil { backend.prefs.getShakeAfterGiftOfferListJson()?.contains("\"x\"") == true }
        // the stored JSON list is read back as text (it used to come back as a parsed list)
        assertEquals("x", viewModel.getActiveOffer()!!.offerId)

        // Two days in milliseconds: 2 × 24 × 60 × 60 × 1000 = 172,800,000 ms before now.
        val twoDaysAgo = System.currentTimeMillis() - 2 * 24 * 60 * 60 * 1000L
        // Replaces the stored list with x marked activated two days ago and y not yet activated.
        backend.prefs.saveShakeAfterGiftOfferListJson(
            """[{"offerId":"x","isActivated":true,"activatedAt":$twoDaysAgo},{"offerId":"y"}]"""
        )
        // Waits until the rewritten JSON with that timestamp is the one stored.
        idleUntil { backend.prefs.getShakeAfterGiftOfferListJson()!!.contains("$twoDaysAgo") }
        // no expiry set: 0 days, so an offer two days old is over
        assertEquals("y", viewModel.getActiveOffer()!!.offerId)
    }
}
