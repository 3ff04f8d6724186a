/*
 * Request DTO built on BaseRequestDto; the isSaveCC flag defaults to false.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class PaycellCheckThreeDResultAndTopupRequestDTO(
    var isSaveCC: Boolean = false
) : BaseRequestDto()
