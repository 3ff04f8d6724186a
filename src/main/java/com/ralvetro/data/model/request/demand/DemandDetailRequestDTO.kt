/*
 * Request naming one demand by id, with BaseRequestDto's fields.
 */
package com.ralvetro.data.model.request.demand

import com.ralvetro.data.model.base.BaseRequestDto

data class DemandDetailRequestDTO(var id: String? = null) : BaseRequestDto()
