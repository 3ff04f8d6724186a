/*
 * Wraps a single required email string as request data.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.data.remote.dto.request.success

import com.ralvetro.data.model.base.BaseRequestDto

data class UpdateEmailRequestDto(
    val email: String
) : BaseRequestDto()
