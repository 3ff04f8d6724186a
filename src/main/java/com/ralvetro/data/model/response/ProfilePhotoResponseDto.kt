/*
 * Wraps an optional profile photo in a response that inherits the shared base response fields.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.account.ProfilePhotoDto
import com.ralvetro.data.model.base.BaseResponseDto

data class ProfilePhotoResponseDto(
    var profilePhotoDto: ProfilePhotoDto? = null
) : BaseResponseDto()
