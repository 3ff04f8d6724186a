/*
 * Adds a list of quick transaction items, empty by default, to the fields inherited from the base
 * response.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.nonlogin.QuickTransactionItemDto

data class QuickTransactionsListResponseDto(
    var quickTransactionItemList: List<QuickTransactionItemDto> = ArrayList()
) : BaseResponseDto() {

}
