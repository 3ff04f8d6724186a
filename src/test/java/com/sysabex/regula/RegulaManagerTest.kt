/*
 * Covers two parts of the document-reading module: a reading without a licence ends in an error
 * status, and RegulaResult.mutableCopy keeps four scanned fields. The reading runs in a coroutine
 * on the Unconfined dispatcher and stores its status in a local variable. The test pumps the main
 * looper until that status appears or thirty seconds pass.
 */
package com.sysabex.regula

import android.content.Context
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.sysabex.regula.models.RegulaResult
import com.sysabex.regula.models.RegulaStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RegulaManagerTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun readingWithoutALicenceEndsInAnInitializationError() {
        // the app ships no licence (R.raw.regula is empty), so the reader refuses to initialize
        assertEquals(0, context.resources.openRawResource(R.raw.regula).use { it.available() })

        // a device always has an ANDROID_ID, which the reader's licence request carries
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "5e1d0c0ffee")
        // Written from the coroutine and polled below. Null means the reading has not ended yet.
        var status: RegulaStatus<RegulaResult>? = null
        // Unconfined starts the call on the test thread. Later steps run wherever they resume, so
        // the loop keeps idling the main looper for work posted there.
        CoroutineScope(Dispatchers.Unconfined).launch {
            status = RegulaManager.startDocumentReading(context, ReadingMode.COMPARE, OcrScanRequest(intArrayOf(-342685538), false))
        }
        val end = System.currentTimeMillis() + 30_000
        while (status == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertNotNull("the reading ended", status)
        // The cast fails unless the reading ended in the Error case.
        val error = status as RegulaStatus.Error
        // Failed initialization is reported as a ComparisonException with a fixed message.
        assertTrue(error.throwable is ComparisonException)
        assertEquals("Regula initialize Error.", error.throwable!!.message)
    }

    @Test
    fun aMutableCopyKeepsTheScannedFullNameAgeAndAddress() {
        // Only the four fields set here are compared, and mutableCopy must carry each of them over
        // unchanged.
        val copy = RegulaResult(tckn = "10000000146", fullName = "AYŞE YILMAZ", age = "34", address = "Moda Cad. 5 Kadıköy İstanbul").mutableCopy()
        assertEquals(listOf("10000000146", "AYŞE YILMAZ", "34", "Moda Cad. 5 Kadıköy İstanbul"), listOf(copy.tckn, copy.fullName, copy.age, copy.address))
    }
}
