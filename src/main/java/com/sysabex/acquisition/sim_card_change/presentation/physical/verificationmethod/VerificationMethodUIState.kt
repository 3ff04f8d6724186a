/*
 * Holds the verification method view's CMS texts, its option cards, which card is chosen and
 * whether continuing is allowed; by default everything is empty, nothing is selected and continue
 * is disabled.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.verificationmethod

import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.VerificationMethodItemCmsDto

data class VerificationMethodUIState(
    val topBarTitle: String = "",
    val description: String = "",
    val buttonText: String = "",
    val verificationMethodList: List<VerificationMethodItemCmsDto> = emptyList(),
    val selectedCardId: Int? = null,
    val continueButtonEnabled: Boolean = false
)
