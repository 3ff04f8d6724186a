/*
 * Carries a flow's session id, flow type, success flag, error message, optional popup and selected
 * MSISDN; every field defaults to null except packageSelectionChanged, which defaults to false.
 */
package com.ralvetro.data.model.digitalsubscription

import com.ralvetro.core.model.BasePopupDTO

data class DigitalSubscriptionInformationDto(
        var sessionId: String? = null,
        var flowType: FlowType? = null,
        var success: Boolean? = null,
        var errorMsg: String? = null,
        var popup: BasePopupDTO? = null,
        var packageSelectionChanged: Boolean = false,
        var orderSelectedMsisdn: String? = null
)
