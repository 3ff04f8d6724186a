package com.sysabex.acquisition.individualTakeOver.data.remote.dto.response

import androidx.annotation.Keep
import com.ralvetro.data.model.base.BaseResponseDto

/**
 * Biyometrik izin sorgulama için response DTO.
 */
class BiometricPermissionResponseDto @Keep constructor() : BaseResponseDto()
