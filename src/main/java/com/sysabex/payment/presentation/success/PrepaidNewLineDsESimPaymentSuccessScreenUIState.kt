/*
 * Holds the texts for the payment success screen; every field has a default, so an empty instance
 * is a valid starting state.
 */
package com.sysabex.payment.presentation.success

import androidx.annotation.DrawableRes
import com.ralvetro.android.onlineislem.core.ui.compose.R

data class PrepaidNewLineDsESimPaymentSuccessScreenUIState(
    val title: String = "",
    val description: String = "",
    val buttonText: String = "",
    @DrawableRes val topImageDrawableRes: Int = R.drawable.banner_warning
)
