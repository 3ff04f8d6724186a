/*
 * Immutable display state for the bill settings success screen, whose defaults describe a
 * still-loading screen with the success banner image and empty texts.
 */
package com.sysabex.superonline.billsettings.presentation.success

import androidx.annotation.DrawableRes
import com.sysabex.superonline.bill_settings.R

/**
 * A default instance has isLoading true and showBody false, so the body stays hidden until a
 * filled-in copy replaces it. Only bodyTitle and bodyDescription may be null.
 */
data class BillSettingsSuccessScreenUiState(
    @DrawableRes val topImageDrawableRes: Int = R.drawable.ic_banner_success,
    val isLoading: Boolean = true,
    val pageTitle: String = "",
    val solSubmissionPageTitle: String = "",
    val solSubmissionPostTypePageTitle: String = "",
    val pageDescription: String = "",
    val controlLimitPageDescription: String = "",
    val submissionTypePageDescription: String = "",
    val detailedBillPageDescription: String = "",
    val addressPageDescription: String = "",
    val showBody: Boolean = false,
    val bodyTitle: String? = "",
    val bodyDescription: String? = "",
    val buttonText: String = "",
    val printedInvoiceText: String = "",
    val smsInvoiceText: String = "",
    val eInvoiceText: String = ""
)
