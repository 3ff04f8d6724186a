/*
 * Response model holding a non-null Menu list that defaults to empty.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.history.Menu

data class GetCustomerHistoryMenuResponseDTO(var menuList: List<Menu> = arrayListOf()):BaseResponseDto()
