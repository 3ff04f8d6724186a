package com.ralvetro.android.onlineislem.model

import androidx.annotation.Keep
import io.card.payment.CardType
import java.io.Serializable

@Keep
@Suppress("unused")
class CreditCard(
    var ccNo: String,
    var expireMonth: String,
    var expireYear: String,
    var fullName: String,
    var cvcNo: String? = null,
   var cardtype: CARDTYPE = CARDTYPE.OTHER
) : Serializable {

    enum class CARDTYPE {
        MASTERCARD, VISA, OTHER
    }

    companion object {

        private fun formatFifteenString(numStr: String): String {
            var ix = 0
            val sb = StringBuilder()

            do {
                // Spaces before indexes 4 and 10 give 4-6-5 grouping, e.g. "378282246310005"
                // becomes "3782 822463 10005". Reads exactly 15 characters, so shorter input would
                // throw.
                if (ix == 4 || ix == 10) {
                    sb.append(' ')
                }
                sb.append(numStr[ix])
                ix++
            } while (ix <= 14)

            return sb.toString()
        }

        private fun formatSixteenString(numStr: String): String {
            var ix = 0
            val sb = StringBuilder()
            do {
                // Skipping index 0 avoids a leading space; "4111111111111111" becomes "4111 1111
                // 1111 1111".
                if (ix != 0 && ix % 4 == 0) {
                    sb.append(' ')
                }
                sb.append(numStr[ix])
                ix++
            } while (ix <= 15)

            return sb.toString()
        }

        @Suppress("SameParameterValue")
        private fun getDigitsOnlyString(noiseyNumber: String): String {
            val digitsOnly = StringBuilder()
            for (i in noiseyNumber.toCharArray()) {
                // Empty input, or input with no digits, yields an empty string.
                if (Character.isDigit(i)) {
                    digitsOnly.append(i)
                }
            }
            return digitsOnly.toString()
        }

        /**
         * Formats a card number into space-separated groups of digits (4-4-4-4 for 16 digits,
         * 4-6-5 for 15 digits). Non-digit characters are removed before grouping.
         *
         * @param numStr The string to format
         * @return The formatted string, or the input unchanged if its length does not fit the card type
         */
        fun formatString(numStr: String): String {
            return formatString(numStr, true, null)
        }

        /**
         * Formats a card number into space-separated groups of digits (4-4-4-4 for 16 digits,
         * 4-6-5 for 15 digits).
         *
         * @param num    The string to format
         * @param render Whether non-digit characters are removed before grouping
         * @param type   The card type whose number length is expected; detected from the number if null
         * @return The formatted string, or the input unchanged if its length does not fit the card type
         */
        private fun formatString(
            num: String, render: Boolean, type: CardType?
        ): String {
            val numStr = if (render) getDigitsOnlyString(num) else num
            // Detection runs on the stripped digits when render is true, so separators do not
            // affect the detected type.
            val cardType = type?.numberLength() ?: CardType.fromCardNumber(numStr).numberLength()
            return when {
                // A length that differs from the expected one, or an expected length other than 15
                // or 16, returns the original input with its separators kept, not the stripped
                // digits.
                numStr.length == cardType -> when(cardType) {
                    16 -> formatSixteenString(numStr)
                    15 -> formatFifteenString(numStr)
                    else -> num
                }
                else -> num
            }
        }
    }
}
