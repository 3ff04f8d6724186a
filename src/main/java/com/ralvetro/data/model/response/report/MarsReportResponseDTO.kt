/*
 * Response type that adds no fields or behaviour on top of BaseResponseDto.
 */
package com.ralvetro.data.model.response.report

import com.ralvetro.data.model.base.BaseResponseDto

class MarsReportResponseDTO : BaseResponseDto()
