/*
 * Declares no fields of its own, so its state comes only from BaseRequestDto.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

class MyProductsRequestDto : BaseRequestDto()
