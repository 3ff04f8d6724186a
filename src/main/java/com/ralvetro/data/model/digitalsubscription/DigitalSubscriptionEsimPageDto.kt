/*
 * Carries eSIM page content: continue options, header texts, description and button title.
 */
package com.ralvetro.data.model.digitalsubscription

data class DigitalSubscriptionEsimPageDto(
    var optionList: List<DigitalSubscriptionContinueEsimOptions> = arrayListOf(),
    var desc: String? = "",
    var headerTitle: String? = "",
    var headerDescription: String? = "",
    var buttonTitle: String? = "",
)
