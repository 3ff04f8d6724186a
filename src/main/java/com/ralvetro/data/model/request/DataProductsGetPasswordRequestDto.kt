/*
 * Request carrying a single optional msisdn, null by default.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class DataProductsGetPasswordRequestDto (
    var msisdn: String? = null,
) : BaseRequestDto()
