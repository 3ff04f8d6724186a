package com.mirovia.turkiye.view

internal enum class MPTextType {
    NONE, CARDNUMBER, CVV, OTP, MPIN, RTA, CVC
}
