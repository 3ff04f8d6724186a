/*
 * Request body for saving biometric permission, extending BaseRequestDto.
 */
package com.ralvetro.android.onlineislem.ui.disastervictim.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class SaveBiometricPermissionRequestDto(
    @field:JsonProperty("permitted") val permitted: Boolean? = null
) : BaseRequestDto()
