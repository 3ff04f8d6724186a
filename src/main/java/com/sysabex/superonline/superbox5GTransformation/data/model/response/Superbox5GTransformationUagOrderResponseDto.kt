/*
 * Response model that adds no fields of its own to BaseResponseDto.
 */
package com.sysabex.superonline.superbox5GTransformation.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

class Superbox5GTransformationUagOrderResponseDto() : BaseResponseDto()
