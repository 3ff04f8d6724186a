/*
 * Response model carrying one nullable deep link string, which defaults to null.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

data class DeepLinkResponseDto(var deepLink:String?=null):BaseResponseDto()
