/*
 * One-field request on BaseRequestDto; screenId stays null unless the caller supplies it.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class RbmSdkOfferRequestDto(var screenId: String? = null) : BaseRequestDto()
