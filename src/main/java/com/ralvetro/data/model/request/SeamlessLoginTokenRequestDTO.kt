/*
 * Request object that adds one optional service name to BaseRequestDto.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class SeamlessLoginTokenRequestDTO(var serviceName: String? = null) : BaseRequestDto()
