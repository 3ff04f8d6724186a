/*
 * Lists the input kinds: none, card number, CVV, OTP, MPIN, RTA and CVC.
 */
package com.mirovia.turkiye.view

enum class MPTextType {
    NONE, CARDNUMBER, CVV, OTP, MPIN, RTA, CVC
}
