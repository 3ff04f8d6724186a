/*
 * Response model holding a list of smart transactions and a list of eligible transaction strings,
 * both null when absent.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.smarttransaction.SmartTransactionDTO

data class SmartTransactionsResponseDTO(
    var transactions: List<SmartTransactionDTO>? = null,
    var eligibleTransactions: List<String>? = null
) : BaseResponseDto()
