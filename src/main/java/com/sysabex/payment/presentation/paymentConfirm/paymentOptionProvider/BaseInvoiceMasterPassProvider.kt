/*
 * Extends the Masterpass card provider contract with automatic-payment operations: creating an
 * auto payment, deleting a recurring order and starting the auto-payment flow.
 */
package com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider

import com.ralvetro.data.network.ResponseState
import com.sysabex.payment.data.remote.dto.response.CreateAutoPaymentResponse
import com.sysabex.payment.util.RecurringOrderState

interface BaseInvoiceMasterPassProvider : BasePaymentMasterPassProvider {
    suspend fun createAutoPayment(): ResponseState<CreateAutoPaymentResponse>
    suspend fun deleteRecurringOrder(): Result<Unit>?
    suspend fun startAutoPaymentFlow(): RecurringOrderState?
}
