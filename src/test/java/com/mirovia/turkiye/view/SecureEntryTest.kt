/*
 * Checks the secure card-entry views and their rules. MPText groups what is typed and reports its
 * first digits, hides its digits from outside reads and refuses outside writes. MPCheckBox changes
 * only after a real touch, and SecureTextField turns Compose input into an MPText. The tests also
 * cover CardTextTransformation's display and cursor mapping and CardValidator's results. Text goes
 * in through the input connection as a keyboard would send it, and digits come back through
 * MasterPassTextHelper.
 */
package com.mirovia.turkiye.view

import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.mirovia.CardTextTransformation
import com.mirovia.CardValidator
import com.mirovia.ValidationFailure
import com.mirovia.ValidationSuccess
import com.mirovia.turkiye.MasterPass
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.mp.MPCard
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Secure card entry: MPText keeps its digits from outside callers, MPCheckBox takes only the
 * user's touch, SecureTextField hands its digits over only as an MPText.
 */
@RunWith(RobolectricTestRunner::class)
class SecureEntryTest {

    /**
     * An empty compose rule starts no activity of its own; the Compose test builds one with
     * Robolectric, and the rule finds its nodes.
     */
    @get:Rule val compose = createEmptyComposeRule()

    private val context: Application get() = ApplicationProvider.getApplicationContext()
    private val logs = mutableListOf<String>()
    /**
     * Reads an MPText's digits the way the SDK's own classes do, which the outside text property
     * does not allow.
     */
    private val helper = MasterPassTextHelper()

    @After
    fun tearDown() { MasterPass.logs = null }

    /**
     * Each call makes a fresh, empty field of the given type.
     */
    private fun field(type: MPTextType) = MPText(context).apply { setType(type) }

    /** Types text as the keyboard commits it, one key at a time. */
    private fun MPText.type(keys: String) = keys.forEach { onCreateInputConnection(EditorInfo())!!.commitText(it.toString(), 1) }

    @Test
    fun typedCardNumber_isGroupedAndReportsItsFirstDigits() {
        val reported = mutableListOf<String>()
        val cardNo = field(MPTextType.CARDNUMBER)
        cardNo.setCardTypeCallback(object : CardNumberTextListener {
            override fun getFirst6Chars(digits: String?) { reported += "6:$digits" }
            override fun getFirst8Chars(digits: String?) { reported += "8:$digits" }
            override fun cancelInstallment() { reported += "cancel" }
        })
        // Sixteen digits are grouped 4-4-4-4 in the editable text, while the helper still returns
        // them without spaces.
        cardNo.type("4111111111111111")
        assertEquals("4111 1111 1111 1111", cardNo.editableText.toString())
        assertEquals("4111111111111111", helper.getText(cardNo))
        assertTrue(cardNo.validate())
        // distinct() drops repeats, so the check holds however often each callback fires while
        // typing, and cancelInstallment is never reported.
        assertEquals(listOf("6:411111", "8:41111111"), reported.distinct())

        val amex = field(MPTextType.CARDNUMBER)
        // A 15-digit number starting with 37 is grouped 4-6-5 instead.
        amex.type("378282246310005")
        assertEquals("3782 822463 10005", amex.editableText.toString())
    }

    @Test
    fun callerCheck_refusesAnOutsideCaller() {
        // MasterPass.logs is a static hook, so routing it into this list lets the refusal message
        // be checked, and tearDown clears it again.
        MasterPass.logs = { logs += it }
        val cardNo = field(MPTextType.CARDNUMBER)
        cardNo.type("4111111111111111")
        // Reading: the digits go only to the SDK's own classes.
        assertEquals("", cardNo.text.toString())
        assertEquals("4111111111111111", helper.getText(cardNo))
        // Writing: an outside setText clears the field instead.
        cardNo.setText("5555555555554444")
        assertEquals("", cardNo.editableText.toString())
        assertTrue(logs.toString(), logs.contains("Restricted Method: [setText] Cannot use this method"))
        // setComposeText from outside throws IllegalAccessException instead of only being logged.
        assertTrue(runCatching { cardNo.setComposeText("4111111111111111") }.exceptionOrNull() is IllegalAccessException)
    }

    @Test
    fun checkBox_changesOnlyByTheUsersTouch() {
        val box = MPCheckBox(context)
        // A value set from code is ignored, and performClick without a touch returns false.
        box.isChecked = true
        assertFalse(box.isChecked)
        assertFalse(box.performClick())
        assertFalse(box.isChecked)
        val now = SystemClock.uptimeMillis()
        // An ACTION_UP at (1, 1) marks the next click as the user's, so that click ticks the box.
        box.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0))
        box.performClick()
        assertTrue(box.isChecked)
        // the tap is used up: a later click from code changes nothing
        assertFalse(box.performClick())
        assertTrue(box.isChecked)
    }

    @Test
    fun secureTextField_handsTheTypedDigitsOverAsAnMPText() {
        val first6 = mutableListOf<String>()
        // getFirst6Chars is the field's callback for the first six digits.
        val secure = SecureTextField(context).apply { getFirst6Chars = { first6 += it } }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        activity.get().setContent { secure.Render(mpTextType = MPTextType.CARDNUMBER) }
        // "4111 1111-1111 11119" holds 17 digits. The spaces and the dash are dropped and only the
        // first 16 digits are kept, so Length is 16 and the first six digits are reported once.
        compose.onNode(hasSetTextAction()).performTextInput("4111 1111-1111 11119")
        assertEquals(16, secure.Length)
        assertEquals(listOf("411111"), first6)
        // getMPText hands over an MPText holding the same digits, and that MPText then passes
        // validate.
        val mpText = secure.getMPText()
        assertEquals("4111111111111111", helper.getText(mpText))
        assertTrue(mpText.validate())
        // the focused field's cursor keeps a composition busy until it is disposed
        (activity.get().findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0)
            as androidx.compose.ui.platform.ComposeView).disposeComposition()
        compose.waitForIdle()
    }

    @Test
    fun cardTextTransformation_showsEachTypeInItsLayout() {
        // Runs the transformation on raw text and returns only the shown string.
        fun show(type: MPTextType, text: String) = CardTextTransformation(type).filter(AnnotatedString(text)).text.text
        // Twenty digits show as the first sixteen grouped 4-4-4-4, while a number starting with 37
        // shows as 4-6-5.
        assertEquals("4111 1111 1111 1111", show(MPTextType.CARDNUMBER, "41111111111111119999"))
        assertEquals("3782 822463 10005", show(MPTextType.CARDNUMBER, "378282246310005"))
        // OTP keeps six digits as 3-3. CVV drops the letter and keeps four digits, and RTA drops
        // the dot and keeps three.
        assertEquals("123 456", show(MPTextType.OTP, "1234567"))
        assertEquals("1234", show(MPTextType.CVV, "12a345"))
        assertEquals("123", show(MPTextType.RTA, "1.234"))
        // cursor offsets map inside the shown text and back to the same digit
        fun map(type: MPTextType, text: String) = CardTextTransformation(type).filter(AnnotatedString(text)).offsetMapping
        // Offset 20 lies past the sixteen shown digits and maps to 19, the end of "4111 1111 1111
        // 1111".
        assertEquals(19, map(MPTextType.CARDNUMBER, "41111111111111119999").originalToTransformed(20))
        // Shown offset 4 sits just before the first space and maps back to four digits.
        assertEquals(4, map(MPTextType.CARDNUMBER, "4111111111111111").transformedToOriginal(4))
        // In "123 456", the end at 7 maps back to 6 digits. With eight OTP digits, original offset
        // 8 maps to 7, the end of the six that are shown.
        assertEquals(6, map(MPTextType.OTP, "123456").transformedToOriginal(7))
        assertEquals(7, map(MPTextType.OTP, "12345678").originalToTransformed(8))
    }

    @Test
    fun cardValidator_rules() {
        // The last digit is changed so the Luhn check fails although the length is right.
        val luhnWrong = field(MPTextType.CARDNUMBER).apply { type("4111111111111112") }
        val good = field(MPTextType.CARDNUMBER).apply { type("4111111111111111") }
        assertEquals(ValidationFailure(MPError.CardNoWrong), CardValidator.validateCardNumber(luhnWrong))
        assertEquals(ValidationFailure(MPError.CardNoEmpty), CardValidator.validateCardNumber(field(MPTextType.CARDNUMBER)))
        // An empty CVV-type field gives WrongEditTextType rather than CardNoEmpty, so the field
        // type is checked before the content.
        assertEquals(ValidationFailure(MPError.WrongEditTextType), CardValidator.validateCardNumber(field(MPTextType.CVV)))
        assertEquals(ValidationSuccess(), CardValidator.validateCardNumber(good))
        assertEquals(ValidationFailure(MPError.CvvInvalid), CardValidator.validateCvv(field(MPTextType.CVV).apply { type("12") }))
        assertEquals(ValidationSuccess(), CardValidator.validateExpiryDate("9912"))
        // Each string breaks the form of 9912 in one way: a last pair of 13 or 00, three
        // characters, a slash, or 0001. The string is also the assertion message, so a failure
        // names the case.
        listOf("0001", "9913", "991", "9900", "12/9").forEach {
            assertEquals(it, ValidationFailure(MPError.WrongExpiryDate), CardValidator.validateExpiryDate(it))
        }
        // The box is ticked by a touch and then a click, as a user would tick it, so the failure
        // below comes from the empty card number.
        val ticked = MPCheckBox(context).apply {
            val now = SystemClock.uptimeMillis()
            dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0))
            performClick()
        }
        assertEquals(ValidationFailure(MPError.CardNoEmpty), CardValidator.validateCard(MPCard(field(MPTextType.CARDNUMBER), null, null, "9912", ticked)))
    }
}
