/*
 * Builds the move-order request DTO from ten nullable values, copying each one unchanged into the
 * same-named field. The DTO is then passed through RequestFactory.getRequestDto and its result
 * returned. There is no validation, so nulls reach the DTO as they are.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.summary

import com.ralvetro.android.onlineislem.superonline.transfer.data.network.request.CreateMoveOrderRequestDTO
import com.ralvetro.data.network.RequestFactory

import javax.inject.Inject

class CreateMoveOrderRequestUseCase @Inject constructor() {

    operator fun invoke(
        bundleContractDetailAutoId: String?,
        bundleContractDetailId: String?,
        movingAddressId: String?,
        newNumber: String?,
        interruptCode: String?,
        futureDate: String?,
        feeOfferCode: String?,
        dslLeanType: String?,
        turksatBuildingId: Long?,
        turksatDoorId: String?
    ): CreateMoveOrderRequestDTO {
        // The DTO is returned only after RequestFactory.getRequestDto has processed it, not as it
        // was built.
        return RequestFactory.getRequestDto(
            CreateMoveOrderRequestDTO(
                bundleContractDetailAutoId = bundleContractDetailAutoId,
                bundleContractDetailId = bundleContractDetailId,
                movingAddressId = movingAddressId,
                newNumber = newNumber,
                interruptCode = interruptCode,
                futureDate = futureDate,
                feeOfferCode = feeOfferCode,
                dslLeanType = dslLeanType,
                turksatBuildingId = turksatBuildingId,
                turksatDoorId = turksatDoorId
            )
        )
    }
}
