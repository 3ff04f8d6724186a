/*
 * Wraps one nullable Content value and, unlike its neighbours, does not extend BaseResponseDto.
 */
package com.ralvetro.data.model.response

data class ToggleDefaultResponseDto(
    val content: Content? = null
)
