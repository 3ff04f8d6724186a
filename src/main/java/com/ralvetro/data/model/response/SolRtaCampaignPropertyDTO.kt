/*
 * Describes one campaign property as an icon, detail text, value and value detail, all optional
 * strings.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

data class SolRtaCampaignPropertyDTO(
    var icon: String? = null,
    var detail: String? = null,
    var value: String? = null,
    var valueDetail: String? = null
) : BaseResponseDto()
