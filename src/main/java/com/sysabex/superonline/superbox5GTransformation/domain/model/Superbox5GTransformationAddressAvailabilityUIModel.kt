/*
 * Plain value holder for an availability flag plus nine string fields, compared by value.
 */
package com.sysabex.superonline.superbox5GTransformation.domain.model

data class Superbox5GTransformationAddressAvailabilityUIModel(
    val available: Boolean,
    val bundleProduct: String,
    val productCode: String,
    val productId: String,
    val transactionType: String,
    val type: String,
    val bbkCode: String,
    val cityId: String,
    val districtId: String,
    val uavtCode: String
)
