/*
 * Drives AddNewMasterpassCardViewModel through three submits on one bill helper set to Masterpass,
 * and reads the BasePaymentMasterPassProvider that the helper returns for that method. After each
 * onAddCardButtonClicked, the ui state's flags and the provider's newCard show whether the card
 * was passed on. Number and CVC arrive as real MasterPassEditText views made by field, while the
 * expiry arrives as text.
 */
package com.sysabex.payment.presentation.addNewMasterpassCard

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import cardtek.masterpass.attributes.MasterPassEditText
import com.mirovia.turkiye.view.MPTextType
import com.ralvetro.core.CoreLibApplication
import com.sysabex.payment.PaymentBackend
import com.sysabex.payment.billPaymentHelper
import com.sysabex.payment.data.model.InvoicePaymentMethod
import com.sysabex.payment.presentation.FOCChecker
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.BasePaymentMasterPassProvider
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
 * New card entry for a Masterpass payment: the number (Luhn), expiry and CVC checks, and a valid
 * card handed to the bill's Masterpass option.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class AddNewMasterpassCardViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * JUnit makes a new instance for each test, so each test gets its own backend and server.
     */
    private val backend = PaymentBackend()

    @After
    fun tearDown() = backend.stop()

    /**
     * Builds an input view of the given type already holding the typed text, as the screen would
     * pass it to the view model.
     */
    private fun field(type: MPTextType, typed: String) = MasterPassEditText(context).apply {
        setType(type)
        editableText.append(typed)
    }

    @Test
    fun onlyAValidCardReachesTheMasterpassOption() {
        val helper = backend.billPaymentHelper().apply { setSelectedPaymentMethod(InvoicePaymentMethod.PAY_WITH_MASTERPASS) }
        val provider = helper.getProvider() as BasePaymentMasterPassProvider
        val vm = AddNewMasterpassCardViewModel(helper, backend.cmsHelper, FOCChecker(context, backend.pgwRepository, helper), context)

        // Nothing entered: every field is flagged and no card is handed on.
        vm.onAddCardButtonClicked()
        with(vm.uiState.value) {
            assertTrue(isCreditCardNumberInvalid)
            assertTrue(isCVVInvalid)
            assertTrue(isExpired)
            assertFalse(isNewCardEnteredSuccessfully)
        }
        assertNull(provider.newCard.value)

        // A number that fails the Luhn check is refused even with the other fields filled.
        vm.setCardNumberEditText(field(MPTextType.CARDNUMBER, "4111111111111112"))
        vm.setCvvEditText(field(MPTextType.CVV, "123"))
        // Later read back as expireMonth 12 and expireYear 29.
        vm.setExpirationDate("12 / 29")
        vm.onAddCardButtonClicked()
        assertTrue(vm.uiState.value.isCreditCardNumberInvalid)
        assertFalse(vm.uiState.value.isCVVInvalid)
        assertFalse(vm.uiState.value.isExpired)
        assertNull(provider.newCard.value)

        vm.setCardNumberEditText(field(MPTextType.CARDNUMBER, "4111111111111111"))
        // The card's first six digits are written into the ui state by hand. The expected
        // binNumber and masked prefix below both equal this value.
        vm.uiState.value.first6CharsOfCardNo.value = "411111"
        vm.onAddCardButtonClicked()
        assertTrue(vm.uiState.value.isNewCardEnteredSuccessfully)
        val card = provider.newCard.value!!
        assertEquals(12, card.expireMonth)
        assertEquals(29, card.expireYear)
        // Six digits followed by ten asterisks give the 16-character mask.
        assertEquals("411111**********", card.maskedCardNo)
        assertEquals("411111", card.binNumber)
        // False because nothing in this test ticks the save-card box.
        assertEquals(false, card.saveCardChecked)
        assertTrue(card.cardName!!.isNotEmpty())
    }
}
