/*
 * Response model holding one nullable integer value, null when unset.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

data class FilterResponseDto(var responseValue:Int?=null):BaseResponseDto()
