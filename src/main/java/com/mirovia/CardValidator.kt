/*
 * Checks payment card input and returns a ValidationSuccess or a ValidationFailure carrying one
 * MPError instead of throwing. Within each method the checks run in a fixed order, so the first
 * rule that fails decides which error is reported. validateCard runs its own checkbox and
 * field-class checks, then the number, expiry and CVV checks, and stops at the first failure; the
 * CVV step is skipped when the card has no CVV field. validateExpiryDate works on a plain string
 * and compares it with the device clock.
 */
package com.mirovia

import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.mp.MPCard
import com.mirovia.turkiye.view.MPText
import com.mirovia.turkiye.view.MPTextType
import com.mirovia.turkiye.view.MasterPassTextHelper
import java.util.Calendar

object CardValidator {
    /**
     * Shared helper, used only to read the current text of a card number field.
     */
    private val textHelper: MasterPassTextHelper = MasterPassTextHelper()

    fun validateCardNumber(tf: MPText): AbstractPlaceholder {
        val tv = textHelper.getText(tf)
        // The exact class is compared, so a subclass of MPText is rejected as NotMPTextField.
        return if (tf.javaClass != MPText::class.java) {
            ValidationFailure(error = MPError.NotMPTextField)
        } else {
            if (tf.type != MPTextType.CARDNUMBER) {
                ValidationFailure(error = MPError.WrongEditTextType)
            } else {
                // Whitespace-only input counts as empty and gives CardNoEmpty before the field's
                // own validate is consulted.
                if (tv.isEmpty() || tv.isBlank()) {
                    ValidationFailure(error = MPError.CardNoEmpty)
                } else {
                    if (!tf.validate()) {
                        ValidationFailure(error = MPError.CardNoWrong)
                    } else {
                        ValidationSuccess()
                    }
                }
            }
        }
    }

    fun validateCvv(tf: MPText): AbstractPlaceholder {
        return if (tf.javaClass != MPText::class.java) {
            ValidationFailure(error = MPError.NotMPTextField)
        } else {
            // Both CVC and CVV fields are accepted here; the content itself is judged by the
            // field's validate.
            if (tf.type != MPTextType.CVC && tf.type != MPTextType.CVV) {
                ValidationFailure(error = MPError.WrongEditTextType)
            } else {
                if (!tf.validate()) {
                    ValidationFailure(error = MPError.CvvInvalid)
                } else {
                    ValidationSuccess()
                }
            }
        }
    }

    // date is expected as YYMM
    fun validateExpiryDate(date: String): AbstractPlaceholder {
        // Anything other than exactly four digits fails, so toInt below always parses.
        if (date.isNullOrEmpty() || date.length != 4 || !date.all { it.isDigit() }) {
            return ValidationFailure(error = MPError.WrongExpiryDate)
        } else {
            val monthTemp = date.substring(startIndex = 2, endIndex = 4)
            // A leading zero is dropped before parsing, so 05 becomes 5; any value outside 1 to 12
            // fails.
            val month = if (monthTemp.startsWith("0", ignoreCase = true)) monthTemp.substring(1).toInt() else monthTemp.toInt()
            if (month < 1 || month >= 13) {
                return ValidationFailure(error = MPError.WrongExpiryDate)
            } else {
                val year = date.substring(startIndex = 0, endIndex = 2).toInt()
                // Only the last two digits of the current year are kept, so 2031 gives 31, which
                // matches the two-digit year in date.
                val currentYear = Calendar.getInstance().get(Calendar.YEAR).toString().substring(startIndex = 2, endIndex = 4).toInt()
                if (year < currentYear) {
                    return ValidationFailure(error = MPError.WrongExpiryDate)
                } else {
                    // Calendar.MONTH counts from 0, while month counts from 1. In April
                    // currentMonth is 3, so in the same year an expiry month of 3 fails and 4
                    // passes: a card expiring in the current month is still accepted.
                    val currentMonth = Calendar.getInstance().get(Calendar.MONTH)

                    if (year == currentYear && month <= currentMonth) {
                        return ValidationFailure(error = MPError.WrongExpiryDate)
                    } else {
                        return ValidationSuccess()
                    }
                }
            }
        }
    }

    fun validateCard(card: MPCard): AbstractPlaceholder {
        // A missing checkbox fails the same way as an unchecked one, and this check runs before
        // any field is looked at.
        return if (card.checkBox == null || card.checkBox?.isChecked == false) {
            ValidationFailure(error = MPError.CheckboxNotSelected)
        } else {
            if (card.cardNo.javaClass != MPText::class.java) {
                ValidationFailure(error = MPError.NotMPTextField)
            } else {
                // The CVV field is optional; only a field that is present must be exactly MPText.
                if (card.cvv != null && card.cvv!!.javaClass != MPText::class.java) {
                    ValidationFailure(error = MPError.NotMPTextField)
                } else {
                    val date = card.date
                    // Any failure from the card number check is returned as it is.
                    val cardNoResult = validateCardNumber(card.cardNo)
                    if (cardNoResult is ValidationFailure) {
                        cardNoResult
                    } else {
                        // validateExpiryDate fails only with WrongExpiryDate, so this one
                        // comparison serves as the expiry check.
                        if (validateExpiryDate(date) == ValidationFailure(error = MPError.WrongExpiryDate)) {
                            ValidationFailure(error = MPError.WrongExpiryDate)
                        } else {
                            // Without a CVV field, the card passes once the number and expiry date
                            // are valid.
                            if (card.cvv != null) {
                                if (validateCvv(card.cvv!!) == ValidationFailure(error = MPError.CvvInvalid)) {
                                    ValidationFailure(error = MPError.CvvInvalid)
                                } else {
                                    ValidationSuccess()
                                }
                            } else {
                                ValidationSuccess()
                            }
                        }
                    }
                }
            }
        }
    }
}
