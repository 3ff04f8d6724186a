/*
 * Checks TMaskedEditText under Robolectric. Each '#' in the mask is a slot that takes the next
 * typed character, and the mask's other characters are laid around the slots only up to the last
 * filled one. rawText returns just the characters that landed in slots.
 */
package com.ralvetro.core.customview

import androidx.test.core.app.ApplicationProvider
import com.ralvetro.core.CoreLibApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class TMaskedEditTextTest {

    @Test
    fun typedTextIsLaidIntoTheMaskAndRawTextGivesItBack() {
        val field = TMaskedEditText(ApplicationProvider.getApplicationContext())
        field.mask = "(###) ### ## ##"

        field.setText("53212")
        assertEquals("(532) 12", field.text.toString())

        // characters past the mask's slots are dropped
        field.setText("532123456789")
        // Twelve digits meet ten slots, so the last two, 8 and 9, are dropped.
        assertEquals("(532) 123 45 67", field.text.toString())
        assertEquals("5321234567", field.rawText)
    }

    @Test
    fun aDigitThatTheMaskAlsoHoldsCanBeTypedIntoASlot() {
        val field = TMaskedEditText(ApplicationProvider.getApplicationContext())
        field.mask = "0(###) ### ## ##"

        // The mask's own leading 0 is not matched against the typed 0 of 530, because every typed
        // character goes into a slot.
        field.setText("5301234567")
        assertEquals("0(530) 123 45 67", field.text.toString())
        assertEquals("5301234567", field.rawText)
    }
}
