/*
 * Holds the success page's header image URL, order-number title, process steps, page title and
 * button text, all defaulting to empty.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.success

import com.ralvetro.android.onlineislem.core.ui.compose.layout.SuccessStepUiModel

data class PhysicalSimCardSuccessUIState(
    val headerImageUrl: String = "",
    val orderNoTitle: String = "",
    val processStepList: List<SuccessStepUiModel> = emptyList(),
    val pageTitle: String = "",
    val buttonText: String = ""
)
