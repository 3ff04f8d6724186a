/*
 * Converts order-status change models between the network and domain layers: the outgoing request
 * is flattened to plain values, and missing response fields get defaults.
 */
package com.sysabex.transferapplication.domain.mapper

import com.ralvetro.core.extension.orZero
import com.sysabex.transferapplication.data.model.request.updatestatus.ChangeOrderStatusRequestDto
import com.sysabex.transferapplication.data.model.response.updatestatus.ChangeOrderStatusResponseDto
import com.sysabex.transferapplication.domain.model.updatestatus.ChangeOrderStatusRequest
import com.sysabex.transferapplication.domain.model.updatestatus.ChangeOrderStatusResponse

/**
 * A missing status becomes an empty string and a missing id goes through orZero.
 */
fun ChangeOrderStatusResponseDto.toChangeOrderStatusResponse(): ChangeOrderStatusResponse {
    return ChangeOrderStatusResponse(
        status = this.status.orEmpty(),
        id = this.id.orZero()
    )
}

/**
 * The status is sent as its name string.
 */
fun ChangeOrderStatusRequest.toChangeOrderStatusRequestDto(): ChangeOrderStatusRequestDto {
    return ChangeOrderStatusRequestDto(
        orderId = this.orderId,
        takeOverOrderStatus = this.takeOverOrderStatus.name
    )
}
