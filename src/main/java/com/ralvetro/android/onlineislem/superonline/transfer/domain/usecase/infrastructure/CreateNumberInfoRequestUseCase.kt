/*
 * Builds the number transfer info request by copying its four arguments unchanged into a
 * NumberTransferInfoRequestDTO; only bundleContractDetailId is non-null, and the other three may
 * be null and pass through as null.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.infrastructure

import com.ralvetro.android.onlineislem.superonline.transfer.data.network.request.NumberTransferInfoRequestDTO

import javax.inject.Inject

class CreateNumberInfoRequestUseCase @Inject constructor() {

    operator fun invoke(bundleContractDetailId: String, addressId: String?, bundleProductCode: String?, dslLeanType: String?) =
        NumberTransferInfoRequestDTO(
                bundleContractDetailId = bundleContractDetailId,
                addressId = addressId,
                bundleProductCode = bundleProductCode,
                dslLeanType = dslLeanType
        )
}
