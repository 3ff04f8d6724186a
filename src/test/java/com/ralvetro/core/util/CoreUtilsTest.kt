/*
 * Exercises the static helpers for phone numbers, identity and card validation, session timeouts,
 * date and timer formatting, and saving a PDF response body. Each helper gets a valid case and the
 * edge cases around it. The timer checks pass a fixed start time in milliseconds, so the remaining
 * time does not depend on the clock.
 */
package com.ralvetro.core.util

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.ParseException
import java.util.Date
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CoreUtilsTest {

    @Test
    fun phoneNumbersAreNormalized() {
        // The +90, 0090 and 0 prefixes are stripped, and the ten-digit mobile number is spaced as
        // 3-3-2-2.
        assertEquals("532 123 45 67", PhoneNoUtil.formatPickedPhoneNo("+90 532 123 45 67"))
        assertEquals("532 123 45 67", PhoneNoUtil.formatPickedPhoneNo("00905321234567"))
        assertEquals("532 123 45 67", PhoneNoUtil.formatPickedPhoneNo("05321234567"))
        // not a mobile number: left as picked
        assertEquals("0212 555 00 00", PhoneNoUtil.formatPickedPhoneNo("0212 555 00 00"))
        assertEquals("", PhoneNoUtil.formatPickedPhoneNo(""))

        assertEquals("5321234567", PhoneNoUtil.extractPureMobileNumber("+90 (532) 123-45-67"))
        assertEquals("5321234567", PhoneNoUtil.extractPureMobileNumber("0532 123 45 67"))
        // A landline, or a number too short to be a mobile one, gives an empty string.
        assertEquals("", PhoneNoUtil.extractPureMobileNumber("0212 555 00 00"))
        assertEquals("", PhoneNoUtil.extractPureMobileNumber("532 12"))

        assertTrue(ValidateUtil.isValidMsisdn("0532 123 45 67"))
        assertTrue(ValidateUtil.isValidMsisdn("5321234567"))
        // Dashes are rejected even though spaces are accepted.
        assertFalse(ValidateUtil.isValidMsisdn("532-123-45-67"))
        assertFalse(ValidateUtil.isValidMsisdn(null))
    }

    @Test
    fun validationRules() {
        // The expected values follow the public identity number checksum. (1+0+0+0+1)·7 − 0 = 14
        // gives the tenth digit 4, and the first ten digits sum to 6, which gives the eleventh.
        assertTrue(ValidUtil.isValidTCKN("10000000146"))
        assertFalse(ValidUtil.isValidTCKN("10000000147"))   // second check digit
        assertFalse(ValidUtil.isValidTCKN("10000000156"))   // first check digit
        assertFalse(ValidUtil.isValidTCKN("00000000000"))   // leading zero
        assertFalse(ValidUtil.isValidTCKN("1000000014a"))
        assertFalse(ValidUtil.isValidTCKN("1000000014"))

        assertTrue(ValidUtil.isValidEmail("ayse@example.com"))
        assertFalse(ValidUtil.isValidEmail("ayse@"))
        assertFalse(ValidUtil.isValidMinChar("ab", 3))
        assertTrue(ValidateUtil.isValidCreditCardNo("4111 1111 1111 1111"))
        assertFalse(ValidateUtil.isValidCvv("12"))
        assertFalse(ValidateUtil.checkSpaces(" tek"))
        assertTrue(ValidateUtil.checkSpaces("iki kelime"))
    }

    @Test
    fun sessionTimeoutsCountFromTheGivenDate() {
        val now = System.currentTimeMillis()
        // at any hour of the day: ten minutes in the background outlast a five-minute timeout
        assertTrue(TDateUtil.isSessionTimeOutSinceAppStayedOnBackgroundTooLong(Date(now - TimeUnit.MINUTES.toMillis(10)), 300))
        // One minute in the background is under the 300 given, so there is no timeout.
        assertFalse(TDateUtil.isSessionTimeOutSinceAppStayedOnBackgroundTooLong(Date(now - TimeUnit.MINUTES.toMillis(1)), 300))

        // With no date there is nothing to time out from.
        assertFalse(TDateUtil.isSessionTimeOutSinceLastSessionSeen(null, 5))
        // With a date five minutes back and the argument 5, the boundary already counts as timed
        // out.
        assertTrue(TDateUtil.isSessionTimeOutSinceLastSessionSeen(Date(now - TimeUnit.MINUTES.toMillis(5)), 5))
    }

    @Test
    fun datesAndRemainingTimes() {
        assertEquals("2024-03-25", TDateUtil.changeFormatDate("25.03.2024", "dd.MM.yyyy", "yyyy-MM-dd"))
        // unparsable input comes back unchanged
        assertEquals("not a date", TDateUtil.changeFormatDate("not a date", "dd.MM.yyyy", "yyyy-MM-dd"))
        // The day and month are padded to two digits.
        assertEquals("07/03/1990", TDateUtil.formatBirthDate("7", "3", "1990"))
        // 90061000 ms is one day, one hour, one minute and one second, and the seconds are not
        // shown.
        assertEquals("1 gün 1 sa 1 dk", TDateUtil.formatRemainingTimeInTurkey(90061000L, "gün", "sa", "dk"))
        // No time left is shown as a dash.
        assertEquals("-", TDateUtil.formatRemainingTimeInTurkey(0L, "gün", "sa", "dk"))
        assertEquals(null, TDateUtil.formatTimeStamp("yesterday"))

        val expiry = "2025-01-01T12:00:00.000+03:00"
        val start = java.time.OffsetDateTime.parse("2025-01-01T10:57:54+03:00").toInstant().toEpochMilli()
        // From 10:57:54 to 12:00:00 at the same offset is 1 hour, 2 minutes and 6 seconds.
        assertEquals(TimeParts(1, 2, 6), TimerTime.calculateRemainingTime(expiry, start))
        // past expirations stop at zero
        val timer = TimerTime(5, 0, 0, expiry, "sa", "dk", "sn")
        val later = decrementTime(timer, start + TimeUnit.HOURS.toMillis(3))
        assertEquals(0, later.hours + later.minutes + later.seconds)
        assertTrue(later.isZero(start + TimeUnit.HOURS.toMillis(3)))
        // With no expiration time, the timer is zero at once.
        assertTrue(decrementTime(timer.copy(expirationTime = null)).isZero())
        try {
            // Month 13 must raise ParseException, so reaching the next line fails the test.
            TimerTime.calculateRemainingTime("2025-13-01T12:00:00.000+03:00", start)
            throw AssertionError("an invalid date must be refused")
        } catch (expected: ParseException) {
        }
    }

    @Test
    fun downloadedPdfOpensThroughTheAppsFileProvider() {
        val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
        val body = "%PDF-1.4 fatura".toResponseBody("application/pdf".toMediaType())
        // The body is written to a file named fatura.pdf, and the same bytes are read back.
        val file = FileUtil.writeResponseBodyToDisk(context, body, "fatura.pdf")!!
        assertEquals("%PDF-1.4 fatura", file.readText())

        val intent = FileUtil.getPdfIntent(context, file)
        // The content URI is built from the app's FileProvider authority and the file's place
        // under Download.
        assertEquals("content://com.ralvetro.android.onlineislem.provider/external_files/Download/fatura.pdf", intent.dataString)
        assertEquals("application/pdf", intent.type)
        // The intent carries exactly the read grant and no other flag.
        assertEquals(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION, intent.flags)
    }
}
