/*
 * Paged request DTO: page starts at 1, pageSize defaults to 10, and filters is null unless
 * supplied.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto
import com.ralvetro.data.model.prepaid.ItemisedPrepaidFilter

data class PrepaidCallDetailsRequestDto(
    var page: Int = 1,
    var pageSize: Int = 10,
    var filters: ItemisedPrepaidFilter? = null
) : BaseRequestDto()
