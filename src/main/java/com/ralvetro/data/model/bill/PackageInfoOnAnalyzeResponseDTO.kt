/*
 * Response that extends BaseResponseDto and carries an optional MainPackage, which defaults to
 * null.
 */
package com.ralvetro.data.model.bill

import com.ralvetro.data.model.base.BaseResponseDto

data class PackageInfoOnAnalyzeResponseDTO(
    val mainPackage: MainPackage? = null,
) : BaseResponseDto()
