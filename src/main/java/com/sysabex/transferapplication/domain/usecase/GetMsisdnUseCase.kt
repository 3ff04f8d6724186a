/*
 * Looks up the transferor MSISDN for an order id through the repository. A missing body or field
 * becomes an empty string, while repository failures pass through unchanged.
 */
package com.sysabex.transferapplication.domain.usecase

import com.sysabex.transferapplication.data.model.response.checkstatus.GetMsisdnByOrderResponseDto
import com.sysabex.transferapplication.domain.repository.TransferApplicationRepository
import javax.inject.Inject

class GetMsisdnUseCase @Inject constructor(
    private val repository: TransferApplicationRepository
) {
    suspend operator fun invoke(orderId: String): Result<String> =
        repository.getMsisdnByOrderId(orderId)
            .fold(
                onSuccess = { response ->
                    val value = response.data
                    Result.success(value?.transferorMsisdn ?: "")
                },
                onFailure = { Result.failure(it) }
            )
}
