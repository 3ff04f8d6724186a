/*
 * Declares a response type with no fields of its own beyond BaseResponseDto.
 */
package com.ralvetro.data.model.response.tariff.puzzle

import com.ralvetro.data.model.base.BaseResponseDto

class ModifyPuzzleTariffResponseDto() : BaseResponseDto()
