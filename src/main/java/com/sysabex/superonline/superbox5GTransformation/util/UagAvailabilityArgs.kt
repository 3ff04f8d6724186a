/*
 * Bundles fourteen nullable strings, covering contract, old and new product, and address
 * identifiers, into one argument object.
 */
package com.sysabex.superonline.superbox5GTransformation.util

/**
 * As a data class, equal field values make instances equal, and copy() can change single fields.
 */
data class UagAvailabilityArgs(
    val parentContractDetailId: String?,
    val parentContractDetailAutoId: String?,
    val oldProductId: String?,
    val oldProductCode: String?,
    val oldSubProduct: String?,
    val bundleProduct: String?,
    val productCode: String?,
    val productId: String?,
    val type: String?,
    val bbkCode: String?,
    val cityId: String?,
    val districtId: String?,
    val uavtCode: String?,
    val deliveryAddressId: String?
)
