package com.sysabex.tneuro

import android.Manifest
import com.pelnenor.face.verification.client.NLivenessMode
import com.pelnenor.face.verification.client.NStatus
import com.sysabex.tneuro.util.NFV
import com.sysabex.tneuro.util.NFaceVerificationClientView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class TNeuroTest {
    private val app = RuntimeEnvironment.getApplication()
    private val image = "id-card face photo".toByteArray()
    private val tNeuro = TNeuro()

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        tNeuro.initialize(app, NFaceVerificationClientView(app))
    }

    @After
    fun tearDown() = NFV.deinitialize()

    @Test
    fun verifyImportsThePhotoThroughTheServerKeyThenNeedsACamera() {
        val keys = mutableListOf<ByteArray>()
        val status = runBlocking {
            tNeuro.verify(image, { key -> keys += key; "signed".toByteArray() }, Dispatchers.Unconfined)
        }
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(image), keys.single())
        assertEquals(NStatus.CAMERA_NOT_FOUND, status)
    }

    @Test
    fun verifyReportsNoneWhenTheServerSignsNothing() {
        val status = runBlocking { tNeuro.verify(image, { ByteArray(0) }, Dispatchers.Unconfined) }
        assertEquals(NStatus.NONE, status)
    }

    @Test
    fun checkLivenessSetsTheCustomActionSequence() {
        val status = runBlocking {
            tNeuro.checkLiveness(
                image, TNeuro.LIVENESSMODE.CUSTOM,
                listOf(TNeuro.LIVENESSACTION.BLINK, TNeuro.LIVENESSACTION.TURNLEFT),
                { "signed".toByteArray() }, Dispatchers.Unconfined,
            )
        }
        val client = NFV.getInstance()!!
        assertEquals(NLivenessMode.CUSTOM, client.livenessMode)
        assertEquals("blink,turnLeft", client.livenessCustomActionSequence)
        assertEquals(NStatus.CAMERA_NOT_FOUND, status)
    }
}
