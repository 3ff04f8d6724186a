/*
 * Accepts a barcode only if, once trimmed, it has 18 to 20 letters or digits and starts with 899;
 * null fails.
 */
package com.sysabex.acquisition.sim_card_change.domain.usecase

import javax.inject.Inject

class ValidateBarcodeUseCase @Inject constructor() {
    operator fun invoke(barcode: String?): Boolean {
        val value = barcode?.trim().orEmpty()
        val isLengthValid = value.length in 18..20
        val isPrefixValid = value.startsWith("899")
        // Unicode letters and digits pass too, not only ASCII ones.
        val isAlphaNumeric = value.all { it.isLetterOrDigit() }
        return isLengthValid && isPrefixValid && isAlphaNumeric
    }

    companion object
}
