/*
 * One page of itemised prepaid call details, with its filters and paging flags; the defaults give
 * an empty list at page 0 with no next page.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.prepaid.ItemisedPrepaidCallDetail
import com.ralvetro.data.model.prepaid.ItemisedPrepaidFilter

data class PrepaidCallDetailsResponseDto(
    var loadNext: Boolean = false,
    var showButton: Boolean = false,
    var totalSize: Int? = null,
    var filters: ItemisedPrepaidFilter = ItemisedPrepaidFilter(),
    var itemisedList: MutableList<ItemisedPrepaidCallDetail> = arrayListOf(),
    var pageNo: Int = 0
): BaseResponseDto()
