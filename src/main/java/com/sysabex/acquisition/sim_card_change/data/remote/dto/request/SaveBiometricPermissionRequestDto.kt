/*
 * Biometric permission flag extending BaseRequestDto; null when no choice is supplied, otherwise
 * true or false.
 */
package com.sysabex.acquisition.sim_card_change.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class SaveBiometricPermissionRequestDto(
    @field:JsonProperty("permitted")
    val permitted: Boolean? = null
) : BaseRequestDto()
