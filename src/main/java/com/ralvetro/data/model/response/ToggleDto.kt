/*
 * Extends BaseResponseDto with a non-null toggle list that defaults to empty rather than null.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

data class ToggleDto(
    val toggleList: List<ToggleItem> = ArrayList()
) : BaseResponseDto()
