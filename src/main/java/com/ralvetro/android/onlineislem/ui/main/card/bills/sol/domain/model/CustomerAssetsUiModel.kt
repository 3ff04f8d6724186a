/*
 * Holds one customer asset's billing account, address and parent offer for display. The private
 * fields are hidden from callers but still count in equals, hashCode and toString.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.model

data class CustomerAssetsUiModel(
    val billAccountId: String,
    private val parentContractDetailId: String,
    private val parentContractDetailAutoID: Long,
    private val deliveryAddressId: String,
    val cityName: String,
    val districtName: String,
    val fullAddress: String,
    private val parentOfferCode: String,
    val parentOfferName: String,
    private val productCode: String,
)
