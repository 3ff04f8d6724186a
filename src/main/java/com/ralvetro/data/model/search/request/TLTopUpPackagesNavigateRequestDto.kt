/*
 * A request that holds one immutable package URL and no other data of its own.
 */
package com.ralvetro.data.model.search.request

import com.ralvetro.data.model.base.BaseRequestDto

data class TLTopUpPackagesNavigateRequestDto(val packageUrl: String) : BaseRequestDto()
