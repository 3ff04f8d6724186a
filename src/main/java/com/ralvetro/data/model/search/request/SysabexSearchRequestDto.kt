/*
 * A search request that combines a keyword or category, a page, an autocomplete flag and a sort
 * key with optional package and device filters. Every field is mutable and defaults to null,
 * except autocomplete, which defaults to false.
 */
package com.ralvetro.data.model.search.request

import com.ralvetro.data.model.base.BaseRequestDto

data class SysabexSearchRequestDto(var keyword: String? = null,
                                    var category: String? = null,
                                    var page: Int? = null,
                                    var autocomplete: Boolean = false,
                                    var orderByType: String? = null,
                                    var packageFilter: PackageFilterRequestDto? = null,
                                    var deviceFilter: DeviceFilterRequestDto? = null
) : BaseRequestDto()
