/*
 * Stateless checks for an email address, a minimum text length and an eleven-digit identity
 * number, each returning a Boolean.
 */
package com.ralvetro.core.util

import android.text.TextUtils
import android.util.Patterns

object ValidUtil {

    fun isValidEmail(email: String): Boolean {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    fun isValidMinChar(text: String, minChar: Int): Boolean {
        return !TextUtils.isEmpty(text) && text.length >= minChar
    }

    fun isValidTCKN(tckn: String): Boolean {
        if (tckn.length != 11) return false
        if (!tckn.all { it.isDigit() }) return false
        val digits = tckn.map { it.digitToInt() }
        if (digits[0] == 0) return false
        // The tenth digit must equal seven times the sum of the digits at indices 0, 2, 4, 6 and
        // 8, minus the sum at indices 1, 3, 5 and 7, mod 10; the let lifts a negative remainder
        // into 0..9.
        val c1 =
            ((7 * (digits[0] + digits[2] + digits[4] + digits[6] + digits[8]) - (digits[1] + digits[3] + digits[5] + digits[7])) % 10).let { if (it < 0) it + 10 else it }
        if (digits[9] != c1) return false
        val c2 = digits.subList(0, 10).sum() % 10
        if (digits[10] != c2) return false
        return true
    }
}
