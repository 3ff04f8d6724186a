/*
 * Holds a complaint instance id and a description, both nullable and null by default.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class NetworkComplaintReopenRequestDTO(var instanceId: String? = null, var description: String? = null) :
    BaseRequestDto()
