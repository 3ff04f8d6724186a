package com.sysabex.cardIO

import android.content.Context
import android.content.Intent
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard

/**
 * The card.io scanner as the card entry screens use it: whether the camera can read cards, the
 * scan intent with the screen's instruction text, and the scanned number from the result.
 */
object CardIOUtil {

    /** The result extra that carries the scanned card. */
    val extraScanResult: String = CardIOActivity.EXTRA_SCAN_RESULT

    fun canReadCardWithCamera(): Boolean = CardIOActivity.canReadCardWithCamera()

    /** Expiry is asked for, the CVV is not, and the number can only be scanned. */
    fun getCardScanIntent(context: Context?, instruction: String?): Intent =
        Intent(context, CardIOActivity::class.java)
            .putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true)
            .putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, false)
            .putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true)
            .putExtra(CardIOActivity.EXTRA_SCAN_INSTRUCTIONS, instruction)

    /** The scanned number grouped with spaces, or null when the result holds no card. */
    @Suppress("DEPRECATION")
    fun getFormattedCardNumber(intent: Intent?): String? =
        intent?.getParcelableExtra<CreditCard>(extraScanResult)?.formattedCardNumber
}
