/*
 * Sorts an account lookup into three outcomes: linked to the merchant, with its card response;
 * found but not linked; or not found.
 */
package com.sysabex.payment.util

import com.mirovia.turkiye.models.account.CardResponse
import com.mirovia.turkiye.models.general.MPResponse

sealed class AccountAccessState {
    data class AccountLinkedToMerchant(val mpResponse: MPResponse<CardResponse>) : AccountAccessState()
    data object AccountNotLinkedToMerchant : AccountAccessState()
    data object AccountNotFound : AccountAccessState()
}
