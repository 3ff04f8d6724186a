/*
 * Packs the identity fields and order id into a validation request and returns the repository's
 * Result unchanged, with no mapping, state wrapping or error handling.
 */
package com.sysabex.transferapplication.domain.usecase

import com.ralvetro.data.network.MSResult
import com.sysabex.transferapplication.data.model.request.validation.ValidationRequestDto
import com.sysabex.transferapplication.domain.repository.TransferApplicationRepository
import javax.inject.Inject

class ValidationUseCase @Inject constructor(
    private val repository: TransferApplicationRepository
) {
    suspend operator fun invoke(
        citizenNumber: String,
        birthDate: String,
        firstName: String,
        lastName: String,
        orderId: Int
    ): Result<MSResult<*>> {
        // Arguments are passed by position, so their order must match the parameter order of the
        // request constructor.
        val validationRequestDto = ValidationRequestDto(
            citizenNumber,
            birthDate,
            firstName,
            lastName,
            orderId
        )
        return repository.validation(validationRequestDto)
    }
}
