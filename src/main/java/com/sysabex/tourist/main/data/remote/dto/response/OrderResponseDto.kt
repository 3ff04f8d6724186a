/*
 * Wraps the order list returned by the server.
 */
package com.sysabex.tourist.main.data.remote.dto.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto
import com.sysabex.tourist.main.data.remote.dto.model.TouristOrderCard

data class OrderResponseDto(
    @JsonProperty("orders")
    var orderCardList: List<TouristOrderCard>? = null):BaseRequestDto()
