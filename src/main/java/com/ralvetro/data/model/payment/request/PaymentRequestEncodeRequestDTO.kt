/*
 * Carries a msisdn, package id and product type as a Jackson-serialized request that can also be
 * passed in Android Bundles.
 */
package com.ralvetro.data.model.payment.request

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties only.
 */
@Parcelize
data class PaymentRequestEncodeRequestDTO(
    @field:JsonProperty("msisdn")
    var msisdn: String? = null,
    @field:JsonProperty("packageId")
    var packageId: String? = null,
    @field:JsonProperty("productType")
    var productType: String? = null
) : BaseRequestDto(), Parcelable
