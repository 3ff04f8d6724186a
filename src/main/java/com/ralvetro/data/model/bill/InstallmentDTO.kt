/*
 * Holds an installment plan's count, per-installment amount and total, each defaulting to zero.
 */
package com.ralvetro.data.model.bill

data class InstallmentDTO(
    var installmentCount: Int = 0,
    var installmentAmount: Double = 0.0,
    var totalAmount: Double = 0.0
)
