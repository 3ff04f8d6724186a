/*
 * Immutable snapshot of the e-Government redirect screen's texts, image address, link and banner
 * colours; every field defaults to an empty string, so a new instance renders blank.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.continuetoegovernment

data class ContinueToEGovernmentUiState(
    val topBarTitle: String = "",
    val title: String = "",
    val description: String = "",
    val subDescription: String = "",
    val bannerImageUrl: String = "",
    val buttonLabel: String = "",
    val buttonUrl: String = "",
    val bannerTopTitle: String = "",
    val bannerBottomTitle: String = "",
    val bannerGradientStartColor: String = "",
    val bannerGradientEndColor: String = ""
)
