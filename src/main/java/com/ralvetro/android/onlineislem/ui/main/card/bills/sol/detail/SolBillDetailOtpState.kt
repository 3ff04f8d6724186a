package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.detail

/**
 * Bill detail ekranları arasında SOL OTP doğrulama durumunu taşır.
 *
 * Bu state yalnızca process ömrü kadar yaşar. Kalıcı olarak kaydedilmez.
 */
object SolBillDetailOtpState {
    /**
     * Both fields start unset, so a new process always begins unverified and needs a fresh OTP.
     */
    var isOtpVerified: Boolean = false
    var verifiedOtpHashKey: String? = null

    /**
     * Clears the flag and the hash key together, so neither outlives the other.
     */
    fun reset() {
        isOtpVerified = false
        verifiedOtpHashKey = null
    }
}
