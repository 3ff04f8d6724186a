/*
 * Wraps a spinner entry with a nullable offer id and a required, non-null installation flag.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.domain.model.preferences

import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem

data class SetupInstallationItem(
    val spinnerItem: TSpinnerItem, val offerAutoId: Long?, val installationRequired: Boolean
)
