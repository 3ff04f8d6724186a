/*
 * Formats and parses amounts and counts in the Turkish locale, where '.' groups thousands and ','
 * marks decimals. Each function builds a new formatter on every call, so only the fixed locale is
 * shared between calls.
 */
package com.ralvetro.core.util

import com.ralvetro.core.extension.orZero
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

object FormatUtil {

    private val turkishLocale = Locale("tr", "TR")

    fun Double.formatDoublePrice() : String {
        return try {
            val formatter = NumberFormat.getNumberInstance(turkishLocale) as DecimalFormat
            formatter.applyPattern("###,###.##")
            formatter.minimumFractionDigits = 2
            // Two decimals are forced and then ',00' is stripped, so 1234.0 gives '1.234' while
            // 1234.5 keeps '1.234,50'.
            formatter.format(this).replace(",00".toRegex(), "")
        } catch (e: Exception) {
            this.toString()
        }
    }

    fun parseAmount(amount: String, decimalSeparator: Char = ',', locale: Locale = turkishLocale): Double {
        val decimalFormat = DecimalFormat.getNumberInstance(locale) as DecimalFormat
        val symbols = decimalFormat.decimalFormatSymbols
        symbols.decimalSeparator = decimalSeparator
        decimalFormat.decimalFormatSymbols = symbols
        decimalFormat.maximumFractionDigits = 2

        return runCatching {
            // Parsing stops at the first character it cannot read, and any failure or null result
            // gives 0.0.
            decimalFormat.parse(amount)?.toDouble().orZero()
        }.getOrElse { 0.0 }
    }

    fun formatNumberLocalized(points: Int): String = NumberFormat.getInstance(turkishLocale).format(points)

    /** The same formatting for callers that hand the amount over as an argument. */
    @JvmName("formatAmountOf")
    fun formatAmount(amount: Double?): String? = amount.formatAmount()

    fun Double?.formatAmount(): String? {
        // Whole values lose their fraction, so 5.0 gives '5', while 5.25 gives '5.25' through
        // Double.toString, which ignores the locale.
        return if (this == null) null
        else if (this % 1 == 0.0) this.toLong().toString() else this.toString()
    }
}
