package com.ralvetro.android.onlineislem.ui.topup.payment.recurring.prepaid

import androidx.annotation.DrawableRes

import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.data.model.response.TkuInstructionDto

/**
 * Maps walletId to a card logo; only 1 and 2 have drawables, and any other id yields null, so
 * callers must handle a missing logo.
 */
val TkuInstructionDto.cardTypeLogoResId: Int?
    @DrawableRes get() = when (walletId) {
        1 -> R.drawable.ic_payment_masterpass_24
        2 -> R.drawable.ic_logo_payment_paycell_card
        else -> null
    }
