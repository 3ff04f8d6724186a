/*
 * Keeps one mutable process-wide flag in a singleton; it starts false.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills

object OtpState {
    var isOtpAlreadyVerifiedForSysabex: Boolean = false

}
