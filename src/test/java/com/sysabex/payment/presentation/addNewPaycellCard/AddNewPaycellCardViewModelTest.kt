/*
 * Runs AddNewPaycellCardViewModel through three submits: one empty, one with a short CVC, then a
 * valid card. Each result is read from the ui state's error flags and the Paycell provider's
 * newCard. Unlike the Masterpass test, the fields arrive as plain strings through the change
 * callbacks. The card handed on holds the number without spaces, and the expiry as two-digit
 * strings.
 */
package com.sysabex.payment.presentation.addNewPaycellCard

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ralvetro.core.CoreLibApplication
import com.sysabex.local.pref.DataStorePrefImpl
import com.sysabex.local.pref.Prefs
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.payment.PaymentBackend
import com.sysabex.payment.billPaymentHelper
import com.sysabex.payment.data.model.InvoicePaymentMethod
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.PaymentPaycellProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * New card entry for a Paycell payment: the number, expiry and CVC checks, and a valid card handed
 * to the bill's Paycell option.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class AddNewPaycellCardViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val backend = PaymentBackend()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun onlyAValidCardReachesThePaycellOption() {
        val helper = backend.billPaymentHelper().apply { setSelectedPaymentMethod(InvoicePaymentMethod.PAY_WITH_PAYCELL) }
        val provider = helper.getProvider() as PaymentPaycellProvider
        val vm = AddNewPaycellCardViewModel(
            helper, backend.cmsHelper, CmsCommon(context, backend.cmsHelper, Prefs(DataStorePrefImpl(context)))
        )

        // Nothing entered: every field is flagged and no card is handed on.
        vm.onAddCardButtonClicked()
        with(vm.uiState.value) {
            assertTrue(creditCardNumberErrorState)
            assertTrue(expirationDateErrorState)
            assertTrue(cvvErrorState)
        }
        assertNull(provider.newCard.value)

        // A two-digit CVC is refused for a Visa number, whatever the other fields hold.
        vm.onCreditCardNumberTextFieldChanged(false, "4111 1111 1111 1111")
        vm.setExpirationDate("12 / 29")
        // Two digits, one short of the three the check wants for a number starting with 4.
        vm.onCvvTextFieldValueChange(false, "12")
        vm.onAddCardButtonClicked()
        with(vm.uiState.value) {
            assertFalse(creditCardNumberErrorState)
            assertFalse(expirationDateErrorState)
            assertTrue(cvvErrorState)
        }
        assertNull(provider.newCard.value)

        // Only the CVC changes; the number and expiry from the previous step are kept in the
        // state.
        vm.onCvvTextFieldValueChange(false, "123")
        vm.onAddCardButtonClicked()
        assertTrue(vm.uiState.value.isNewCardEnteredSuccessfully)
        val card = provider.newCard.value!!
        assertEquals("4111111111111111", card.cardNo)
        // Split from "12 / 29" into strings, where the Masterpass card keeps ints.
        assertEquals("12", card.expireMonth)
        assertEquals("29", card.expireYear)
        assertEquals("123", card.cvcNo)
        assertEquals("411111", card.binNumber)
        assertEquals(false, card.saveCardChecked)
        assertTrue(card.cardName!!.isNotEmpty())
    }
}
