/*
 * Stateless input checks for phone numbers, email, card fields, free text and identity numbers.
 * Null arguments are treated as invalid. Most checks test only length or emptiness, not content.
 */
package com.ralvetro.core.util

import android.text.TextUtils
import android.util.Patterns

object ValidateUtil {

    fun isValidMsisdn(msisdn: String?): Boolean {
        if (msisdn == null) {
            return false
        }

        // Spaces are removed before the checks, so a number typed in groups still passes; only the
        // prefix and the length are tested.
        val number = msisdn.replace(" ".toRegex(), "")

        if (!TextUtils.isEmpty(number)) {
            if (number.startsWith("05") && number.length == 11) {
                return true
            }

            if (number.startsWith("5") && number.length == 10) {
                return true
            }

            return false
        }

        return false
    }

    fun isValidEmail(email: CharSequence): Boolean {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    fun isValidCvv(cvv: String): Boolean {
        if (TextUtils.isEmpty(cvv)) {
            return false
        }
        return cvv.length == 3
    }

    fun checkSpaces(complaintDescription: String): Boolean {
        // Splitting on single spaces and dropping trailing empties means "a b" passes, while
        // "word" or "word " leaves one part and fails, and a leading space makes the first part
        // empty.
        val description =
            complaintDescription.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        return description.size > 1 && "" != description[0]
    }

    fun isValidCreditCardNo(ccNo: String): Boolean {
        if (TextUtils.isEmpty(ccNo)) {
            return false
        }

        return ccNo.replace(" ", "").length == 16
    }

    fun isValidCreditCardName(name: String?): Boolean {
        if (name == null) {
            return false
        }

        if (TextUtils.isEmpty(name)) {
            return false
        }

        return name.length >= 2
    }

    fun isValidDate(date: String): Boolean {
        return !date.isBlank()
    }

    fun isValidIdNumber(idNumber: String?): Boolean {
        if (idNumber == null) {
            return false
        }

        if (TextUtils.isEmpty(idNumber)){
            return false
        }

        return idNumber.length >= 11
    }

    fun isValidSavedCreditCardName(name: String): Boolean {
        // An empty saved-card name is accepted, unlike in isValidCreditCardName; otherwise only
        // Latin letters, digits, spaces and the listed Turkish letters match.
        return if (TextUtils.isEmpty(name)){
            true
        }else{
            val pattern = "[A-Za-z0-9 ğüşöçıİĞÜŞÖÇ]+"
            name.matches(pattern.toRegex())
        }
    }
}
