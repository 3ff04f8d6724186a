package com.sysabex.payment.presentation.common

/**
 * Stateless kart yardımcı fonksiyonları.
 */
object CardUtils {
    /**
     * Amex (American Express) BIN aralığında mı?
     *
     * Rakam olmayan karakterler atılır; kalan değer "34" veya "37" ile
     * başlıyorsa true döner.
     */
    fun isAmex(cardNumber: String): Boolean {
        // Separators are dropped, so "3782-8224" matches; isDigit also keeps non-ASCII Unicode
        // digits.
        val digits = cardNumber.filter { it.isDigit() }
        // Only the prefix is checked, not the length; empty or one-digit input returns false.
        return digits.startsWith("34") || digits.startsWith("37")
    }
}
