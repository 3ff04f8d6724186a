/*
 * Reformats what a text field shows according to its MPTextType, while the field's value keeps the
 * raw input. Each branch keeps only digits, caps the length for its type, may insert grouping
 * spaces, and pairs the result with an OffsetMapping so cursor positions can move between raw and
 * shown text. Types without a branch are shown unchanged.
 */
package com.mirovia

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.mirovia.turkiye.view.MPTextType

class CardTextTransformation(
    val type: MPTextType
) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        return when (type) {
            MPTextType.CARDNUMBER-> {
                val digits = text.text.filter(Char::isDigit)
                // A number starting with 34 or 37 is capped at 15 digits and grouped 4-6-5; any
                // other number is capped at 16 digits and grouped in fours.
                val isAmex = digits.length >= 2 &&
                        digits[0] == '3' &&
                        (digits[1] == '4' || digits[1] == '7')
                val limited = digits.take(if (isAmex) 15 else 16)

                val formatted = buildString {
                    limited.forEachIndexed { i, c ->
                        append(c)
                        if (isAmex) {
                            // Spaces go after the 4th and 10th digits, so 15 digits show as 1234
                            // 567890 12345.
                            if (i == 3 || i == 9) append(' ')
                        } else {
                            // The lastIndex check keeps a space off the end of a full group, so
                            // exactly 8 digits show as 1234 5678 with nothing after them.
                            if ((i + 1) % 4 == 0 && i != limited.lastIndex) append(' ')
                        }
                    }
                }

                val offsetMap = CardNumberOffsetMapping(isAmex, formatted, limited)
                TransformedText(AnnotatedString(formatted), offsetMap)
            }
            MPTextType.OTP -> {
                val digits = text.text.filter(Char::isDigit).take(6)
                val formatted = buildString {
                    digits.forEachIndexed { i, c ->
                        append(c)
                        // Up to six digits in groups of three: 123456 shows as 123 456, and 1234
                        // shows as 123 4.
                        if (((i + 1) % 3) == 0 && i != digits.lastIndex) append(' ')
                    }
                }
                val mapping = GroupedOffsetMapping(digits)
                TransformedText(AnnotatedString(formatted), mapping)
            }
            MPTextType.CVV -> {
                takeFourDigits(text)
            }
            MPTextType.CVC -> {
                takeFourDigits(text)
            }
            MPTextType.MPIN -> {
                takeFourDigits(text)
            }
            MPTextType.RTA -> {
                val digits = text.text.filter(Char::isDigit).take(3)
                TransformedText(AnnotatedString(digits), IdentityOffsetMapping(digits))
            }
            else ->  TransformedText(text, OffsetMapping.Identity)
        }
    }

    companion object {
        /**
         * Shared by the CVV, CVC and MPIN branches: at most four digits, with no spaces.
         */
        private fun takeFourDigits(string: AnnotatedString): TransformedText {
            val digits = string.text.filter(Char::isDigit).take(4)
            val mapping = ClampedOffsetMapping(digits)
            return TransformedText(AnnotatedString(digits), mapping)
        }
    }

}
