/*
 * Response type with no fields beyond those of BaseResponseDto.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

class NetworkProblemReportDeeplinkActionResponseDto() : BaseResponseDto()
