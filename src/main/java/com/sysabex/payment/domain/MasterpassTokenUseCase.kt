/*
 * Use case that asks PgwRepository for a Masterpass wallet token. It builds the request from the
 * operation type's enum name and a fixed true flag.
 */
package com.sysabex.payment.domain

import com.ralvetro.data.network.ResponseState
import com.sysabex.payment.data.model.PgwPaymentOperationType
import com.sysabex.payment.data.remote.dto.request.MasterpassWalletTokenRequestDto
import com.sysabex.payment.data.remote.dto.response.MasterpassTokenResponseDto
import com.sysabex.payment.domain.repository.PgwRepository

import javax.inject.Inject

class MasterpassTokenUseCase @Inject constructor(
    private val pgwRepository: PgwRepository
) {
    /**
     * transactionId may be null and is passed through unchanged, and the repository's
     * ResponseState is returned without mapping.
     */
    suspend fun getMasterpassWalletToken(
        transactionId: String?,
        operationType: PgwPaymentOperationType
    ): ResponseState<MasterpassTokenResponseDto> =
        pgwRepository.getMasterpassWalletToken(
            transactionId,
            MasterpassWalletTokenRequestDto(operationType.name, true)
        )

}
