/*
 * Converts customer asset DTOs into UI models one to one, keeping their order. Missing text
 * becomes an empty string, and the contract detail number goes through orZero.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.mapper

import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.data.remote.dto.CustomerAssetsResponseDto
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.model.CustomerAssetsUiModel
import com.ralvetro.core.extension.orZero

fun List<CustomerAssetsResponseDto>.toCustomerAssetsUiModel(): List<CustomerAssetsUiModel> {
	return map {
		// The arguments are positional, so their order must match the CustomerAssetsUiModel
		// constructor; swapping two string fields on either side would go unnoticed by the
		// compiler.
		CustomerAssetsUiModel(
			it.billAccountId.orEmpty(),
			it.parentContractDetailId.orEmpty(),
			it.parentContractDetailAutoID.orZero(),
			it.deliveryAddressId.orEmpty(),
			it.cityName.orEmpty(),
			it.districtName.orEmpty(),
			it.fullAddress.orEmpty(),
			it.parentOfferCode.orEmpty(),
			it.parentOfferName.orEmpty(),
			it.productCode.orEmpty(),
		)
	}
}
