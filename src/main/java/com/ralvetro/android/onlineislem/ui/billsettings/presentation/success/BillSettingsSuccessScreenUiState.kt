/*
 * Holds the values the success screen shows. With the defaults, every string is empty and showBody
 * is false, so only the layout with the default top image renders.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.success

import androidx.annotation.DrawableRes
import com.ralvetro.android.onlineislem.R

data class BillSettingsSuccessScreenUiState(
    private val isLoading: Boolean = false,
    @DrawableRes val topImageDrawable: Int = R.drawable.campaign_package_false,
    val pageTitle: String = "",
    val pageDescription: String = "",
    val showBody: Boolean = false,
    val bodyTitle: String = "",
    val bodyDescription: String = "",
    val buttonText: String = "",
)
