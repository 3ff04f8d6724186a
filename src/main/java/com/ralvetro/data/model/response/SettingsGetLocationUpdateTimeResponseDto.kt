/*
 * Response carrying the last transaction time as a Long and whether a limit applies.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

data class SettingsGetLocationUpdateTimeResponseDto(
    val lastTransactionDate: Long? = null,
    val hasLimit: Boolean = false
) : BaseResponseDto()
