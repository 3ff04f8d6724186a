/*
 * Builds BillPaymentSuccessViewModel from the backend's repository, a bill PaymentHelper and
 * CmsCommon, then checks the receipt e-mail and the loading flag. The first test calls
 * sendInvoiceToEmail twice on one view model and reads the requests the server recorded. The
 * second only idles the main looper once after construction.
 */
package com.sysabex.payment.presentation.success

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ralvetro.core.CoreLibApplication
import com.sysabex.local.pref.DataStorePrefImpl
import com.sysabex.local.pref.Prefs
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.payment.PaymentBackend
import com.sysabex.payment.billPaymentHelper
import com.sysabex.payment.ok
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The bill payment's success screen sends the receipt by e-mail: a malformed address only shows
 * the format dialog, a valid one goes to the backend (a server on 127.0.0.1).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class BillPaymentSuccessViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * A property rather than a setUp field: JUnit creates a new test class instance per test, so
     * each test gets its own server, which tearDown stops.
     */
    private val backend = PaymentBackend()

    @After
    fun tearDown() = backend.stop()

    /**
     * endsWith matches only requests to the receipt path, whatever prefix comes before it.
     */
    private fun mailRequests() = backend.server.seen.filter { it.path.endsWith("/invoice/payment/email") }

    @Test
    fun receiptGoesOnlyToAWellFormedAddress() {
        backend.server.reply("/invoice/payment/email", 200, ok("""{"status":true}"""))
        val vm = BillPaymentSuccessViewModel(
            backend.pgwRepository, backend.billPaymentHelper(), backend.cmsHelper,
            CmsCommon(context, backend.cmsHelper, Prefs(DataStorePrefImpl(context)))
        )

        // A malformed address is turned away before any request: the dialog flag is set and the
        // server has seen no receipt request.
        vm.sendInvoiceToEmail("not-an-address")
        assertEquals(true, vm.uiState.value.showEmailFormatInvalidDialog)
        assertTrue(mailRequests().isEmpty())

        vm.sendInvoiceToEmail("user@example.com")
        val deadline = System.currentTimeMillis() + 30_000
        // Unlike the settled helpers in the other tests, this loop fails inside with its own
        // message once 30 000 ms have passed.
        while (vm.uiState.value.wasEmailSent != true) {
            assertTrue("timed out waiting for the receipt", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // single demands exactly one receipt request in total, so the malformed address sent
        // nothing and the valid one was sent once.
        assertTrue(mailRequests().single().body.contains("user@example.com"))
    }

    @Test
    fun withoutAutoPaymentTheScreenDoesNotStayLoading() {
        // The auto payment box is unchecked before construction; that is the case under test.
        val helper = backend.billPaymentHelper().apply { isAutoPaymentCheckBoxChecked.value = false }
        val vm = BillPaymentSuccessViewModel(
            backend.pgwRepository, helper, backend.cmsHelper,
            CmsCommon(context, backend.cmsHelper, Prefs(DataStorePrefImpl(context)))
        )
        // One idle runs what the view model posted to the main looper while starting, after which
        // isLoading must be false.
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(vm.uiState.value.isLoading)
    }
}
