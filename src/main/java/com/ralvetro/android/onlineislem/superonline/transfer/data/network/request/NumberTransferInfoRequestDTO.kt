/*
 * Holds optional contract detail, address, bundle product code and dslLeanType values, each bound
 * to a same-named JSON key.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.data.network.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

/**
 * Each value defaults to null, and the trailing comma after dslLeanType is allowed in a Kotlin
 * parameter list.
 */
data class NumberTransferInfoRequestDTO(
    @JsonProperty("bundleContractDetailId") private val bundleContractDetailId: String? = null,
    @JsonProperty("addressId") private val addressId: String? = null,
    @JsonProperty("bundleProductCode") private val bundleProductCode: String? = null,
    @JsonProperty("dslLeanType") private val dslLeanType: String? = null,
): BaseRequestDto()
