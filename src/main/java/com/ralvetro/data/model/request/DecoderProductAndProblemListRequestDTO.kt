/*
 * Request with no fields of its own; everything it sends comes from BaseRequestDto.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

 class DecoderProductAndProblemListRequestDTO : BaseRequestDto()
