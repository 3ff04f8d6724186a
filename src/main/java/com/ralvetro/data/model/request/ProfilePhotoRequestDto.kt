/*
 * Request DTO that carries an image as base64Str, which is null until assigned.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class ProfilePhotoRequestDto(
    var base64Str: String? = null
) : BaseRequestDto()
