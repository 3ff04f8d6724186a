/*
 * Request saving the chosen package, with optional puzzle package info, child flag and payment
 * type fields.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionBaseRequestDto

/**
 * isChildPackage is nullable even though it defaults to false.
 */
data class DigitalSubscriptionSavePackageRequestDto @JvmOverloads constructor(
    var selectedPackageId: String = "",
    var puzzlePackageInfo: String? = null,
    var isChildPackage: Boolean? = false,
    var paymentType: String? = null
) : DigitalSubscriptionBaseRequestDto()
