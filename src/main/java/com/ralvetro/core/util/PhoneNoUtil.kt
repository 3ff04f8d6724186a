/*
 * Normalises Turkish phone numbers: one function reformats a picked number for display, and the
 * other extracts the bare 10-digit mobile number.
 */
package com.ralvetro.core.util

import android.text.TextUtils
import java.io.IOException

object PhoneNoUtil {

    fun formatPickedPhoneNo(phoneNo: String): String {
        var result = phoneNo

        if (TextUtils.isEmpty(phoneNo)) {
            return ""
        } else {
            // Only spaces are removed, so dashes or brackets stay and stop the mobile pattern from
            // matching.
            var number = phoneNo.replace(" ".toRegex(), "")
            if (number.startsWith("+90")) {
                number = number.replaceFirst("+90", "")
            }

            if (number.startsWith("0090")) {
                number = number.replaceFirst("0090", "")
            }

            // The length check keeps a 10-digit number that starts with 90 from losing real
            // digits.
            if (number.startsWith("90") && number.length > 10) {
                number = number.replaceFirst("90", "")
            }

            if (number.startsWith("0")) {
                number = number.substring(1)
            }

            // e.g. '5XX XXX XX XX'
            if (number.startsWith("5") && number.length == 10) {
                val firstPart = number.substring(0, 3)
                val secondPart = number.substring(3, 6)
                val thirdPart = number.substring(6, 8)
                val fourthPart = number.substring(8, number.length)

                // For example, "+90 532 123 45 67" becomes "5321234567" and then "532 123 45 67".
                result = "$firstPart $secondPart $thirdPart $fourthPart"
            }
        }
        // If the number is not a 10-digit number starting with 5, the input comes back unchanged,
        // spaces included.
        return result
    }

    @Throws(IOException::class)
    fun extractPureMobileNumber(phoneNo: String): String {
        val sb = StringBuilder()
        for (s in phoneNo) {
            if (Character.isDigit(s)) {
                sb.append(s)
            }
        }
        var text = sb.toString()
        when {
            // Only the first matching branch runs, so "905321234567" and "05321234567" both reduce
            // to "5321234567".
            text.startsWith("90") && text.length > 10 -> text = text.replaceFirst("90", "")
            text.startsWith("0") && text.length > 10 -> text = text.replaceFirst("0", "")
        }
        // Anything other than exactly ten digits starting with 5 gives an empty string.
        if (text.length != 10 || !text.startsWith("5")) return ""
        return text
    }
}
