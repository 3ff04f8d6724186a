/*
 * Card-link outcome: a ServiceResult for user verification, or an error message.
 */
package com.sysabex.payment.presentation

import cardtek.masterpass.response.ServiceResult

sealed class MPLinkCardResponseState {
    data class VerifyUser(val serviceResult: ServiceResult) : MPLinkCardResponseState()
    data class Error(val errorMessage: String) : MPLinkCardResponseState()
}
