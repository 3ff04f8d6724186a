/*
 * Checks the card-read entry point, the turning of a kernel result into an NfcCard, and the JSON
 * loaders for the kernel's key files and data-object lists. The read test waits on a latch for the
 * asynchronous listener. The other two tests call their targets directly and need no reader.
 */
package com.mirovia.turkiye.services

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.example.l2paycorekernel.CardTransactionResult
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.MpNfcListener
import com.mirovia.turkiye.models.nfc.NfcCard
import com.mirovia.turkiye.nfc.CakFileLoader
import com.mirovia.turkiye.nfc.ReturnDataObjectListLoader
import com.mirovia.turkiye.response.ServiceError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Contactless card read against the kernel stand-in in stubs/. NfcServices is instrumented so
 * that its System.loadLibrary of the kernel is the no-op that Robolectric, as the host, makes of
 * it; the stand-in reader presents no card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.mirovia.turkiye.services"])
class NfcServicesTest {

    /**
     * Turns a hex string into bytes two digits at a time; "F0" parses to 240, which toByte wraps
     * to -16.
     */
    private fun hex(s: String) = s.chunked(2).map { it.toInt(16).toByte() }.toByteArray()

    @Test
    fun nfcMasterpass_reportsAFailedReadWhenNoCardIsPresented() {
        // The listener is called back asynchronously, so the test waits on this latch. onSuccess
        // counts it down too, so a success does not wait out the timeout.
        val latch = CountDownLatch(1)
        var failure: ServiceError? = null
        NfcServices.nfcMasterpass(ApplicationProvider.getApplicationContext<Application>(), object : MpNfcListener {
            override fun onSuccess(nfcCard: NfcCard) = latch.countDown()
            override fun onFailed(serviceError: ServiceError) { failure = serviceError; latch.countDown() }
        })
        assertTrue(latch.await(10, TimeUnit.SECONDS))
        assertEquals(MPError.ResponseDecodeFailure, failure!!.responseCode)
        assertEquals("Card Read Failed", failure!!.responseDesc)
        NfcServices.nfcStop()
    }

    @Test
    fun handleCardResult_readsPanAndExpiryOfAReadCard() {
        // Template 70 holding the PAN (5A) and the expiry date YYMMDD (5F24)
        val read = CardTransactionResult().apply { data = hex("70105A0841111111111111115F2403291231") }
        // The template length 0x10 is 16 bytes. Ten of them are 5A, its length 08 and the eight
        // PAN bytes. Six are 5F24, its length 03 and 291231, whose first four digits become the
        // expiry 2912. With 0xA3 instead of 0xA1, the same data gives an empty, unsuccessful card,
        // so the result depends on the status argument and not only on the data.
        assertEquals(NfcCard(true, "4111111111111111", "2912"), NfcServices.handleCardResult(0xA1, read))
        assertEquals(NfcCard(false, "", ""), NfcServices.handleCardResult(0xA3, read))
    }

    @Test
    fun configLoaders_acceptTheKernelFilesAndRejectEmptyOnes() {
        // A one-element CAK array maps its four string fields as they stand, and single() also
        // checks that exactly one entry came back.
        val cak = CakFileLoader.loadCakFilesFromJsonString("""[{"aid":"A000000004","index":"05","exponent":"03","modulus":"B8048A"}]""")
        assertEquals(listOf("A000000004", "05", "03", "B8048A"), cak.single().let { listOf(it.aid, it.index, it.exponent, it.modulus) })
        val rdol = ReturnDataObjectListLoader.loadReturnDataObjectListsFromJsonString(
            """{"rdolLists":[{"kernelId":2,"dataObjects":[{"tag":"9F02","len":"06"}]}]}""").single()
        // mode is absent from the JSON and comes back as 0.
        assertEquals(2 to 0, rdol.kernelId to rdol.mode)
        assertEquals("9F02", rdol.dataObjects.single().tag)
        // An empty CAK array, an array holding only null and an empty rdolLists each make the
        // loader throw rather than return an empty list.
        listOf({ CakFileLoader.loadCakFilesFromJsonString("[]") }, { CakFileLoader.loadCakFilesFromJsonString("[null]") },
            { ReturnDataObjectListLoader.loadReturnDataObjectListsFromJsonString("""{"rdolLists":[]}""") })
            .forEach { assertTrue(runCatching(it).isFailure) }
    }
}
