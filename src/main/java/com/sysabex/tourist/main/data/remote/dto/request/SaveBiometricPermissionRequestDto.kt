/*
 * Request body recording whether biometric use is permitted, and for which activation and identity
 * type.
 */
package com.sysabex.tourist.main.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

/**
 * Every field has a default, so an empty constructor sends permitted true, an empty processKey,
 * NFC and PASSPORT.
 */
data class SaveBiometricPermissionRequestDto(
    @JsonProperty("permitted")
    var permitted: Boolean = true,
    @JsonProperty("processKey")
    var processKey: String = "",
    @JsonProperty("activationType")
    var activationType : ActivationType = ActivationType.NFC,
    @JsonProperty("identityType")
    var identityType : IdentityType = IdentityType.PASSPORT
) :BaseRequestDto()
