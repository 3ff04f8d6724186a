/*
 * Response that adds an optional package analysis to the BaseResponseDto fields.
 */
package com.ralvetro.data.model.bill

import com.ralvetro.data.model.base.BaseResponseDto

data class PackageAnalyzeResponseDTO(
    var packageAnalysis: PackageAnalyze? = null
) : BaseResponseDto()
