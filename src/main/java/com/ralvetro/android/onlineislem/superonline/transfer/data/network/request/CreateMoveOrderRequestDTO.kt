/*
 * Gathers the optional values for creating a move order, each bound by Jackson to a JSON key of
 * the same name.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.data.network.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

/**
 * Every argument defaults to null, so a caller can set any subset with named arguments, and the
 * data class copy() can fill in more later.
 */
data class CreateMoveOrderRequestDTO(

    @JsonProperty("bundleContractDetailAutoId") private val bundleContractDetailAutoId: String? = null,
    @JsonProperty("bundleContractDetailId") private val bundleContractDetailId: String? = null,
    @JsonProperty("movingAddressId") private val movingAddressId: String? = null,
    @JsonProperty("newNumber") private val newNumber: String? = null,
    @JsonProperty("interruptCode") private val interruptCode: String? = null,
    @JsonProperty("futureDate") private val futureDate: String? = null,
    @JsonProperty("feeOfferCode") private val feeOfferCode: String? = null,
    @JsonProperty("dslLeanType") private val dslLeanType: String? = null,
    @JsonProperty("turksatBuildingId") private val turksatBuildingId: Long? = null,
    @JsonProperty("turksatDoorId") private val turksatDoorId: String? = null
): BaseRequestDto()
