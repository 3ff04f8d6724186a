/*
 * Response model for product services: nullable header and dropdown texts, plus a product list
 * that cannot be reassigned and defaults to empty.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.sol.SolProductServiceDto

data class SolProductServiceResponseDto(
    var headerDescription: String? = null,
    var headerTitle: String? = null,
    var productServiceChooseText: String? = null,
    var productServiceDropdownLabel: String? = null,
    val solProductServiceList: List<SolProductServiceDto> = emptyList()
) : BaseResponseDto()
