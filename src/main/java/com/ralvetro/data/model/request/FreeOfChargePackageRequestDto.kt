/*
 * Declares a request type with no fields beyond those inherited from BaseRequestDto.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

class FreeOfChargePackageRequestDto() : BaseRequestDto()
