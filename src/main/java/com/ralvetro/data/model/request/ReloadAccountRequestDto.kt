/*
 * Request DTO whose forceSysabexAccountUpdate flag stays false unless explicitly set.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class ReloadAccountRequestDto(
    var forceSysabexAccountUpdate: Boolean = false
) : BaseRequestDto()
