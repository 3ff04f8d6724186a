/*
 * Holds one mutable contractDetailId, null by default, alongside BaseRequestDto's fields.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class SolRecontractCampaignsRequestDto(
    var contractDetailId: String? = null
): BaseRequestDto()
