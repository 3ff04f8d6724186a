/*
 * Carries a page's header title and header text, both optional.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

data class SolRtaPageInfoDTO(
    var headerTitle: String? = null,
    var headerText: String? = null,
) : BaseResponseDto()
