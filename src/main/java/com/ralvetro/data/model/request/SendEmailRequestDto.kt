/*
 * Plain, non-data class adding one optional email address to BaseRequestDto.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

class SendEmailRequestDto(var emailAdress: String? = null) : BaseRequestDto()
