/*
 * Request data asking for one page of customer history for an action key.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

/**
 * With no page given, the first page is requested.
 */
data class GetCustomerHistoryListRequestDTO(
    var actionKey: String = "",
    var page: Int = 1,
) : BaseRequestDto()
