/*
 * Holds a captcha response read by Jackson: an identifier, image and sound strings, and raw image
 * bytes, all nullable and null by default. hashCode and toString are overridden so that the byte
 * array is hashed and printed by its contents rather than by reference.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto
import java.util.Arrays

data class CaptchaResponseDTO(
    @JsonProperty("identifier")
    var identifier: String? = null,

    @JsonProperty("image")
    var image: String? = null,

    @JsonProperty("sound")
    var sound: String? = null,

    @JsonProperty("captchaImage")
    var captchaImage: ByteArray? = null,

    ) : BaseResponseDto() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CaptchaResponseDTO) return false
        if (identifier != other.identifier) return false
        if (image != other.image) return false
        if (sound != other.sound) return false
        if (captchaImage != other.captchaImage) return false
        return true
    }

    /**
     * A null field adds 0 to the hash, through Kotlin's nullable hashCode and Arrays.hashCode, and
     * each field is folded in by multiplying by 31.
     */
    override fun hashCode(): Int {
        var result = identifier.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + sound.hashCode()
        result = 31 * result + Arrays.hashCode(captchaImage)
        return result
    }

    override fun toString(): String {
        // contentToString lists each byte, or prints null when the array is absent.
        return "CaptchaResponseDTO(identifier=$identifier, image=$image, sound=$sound, captchaImage=${captchaImage.contentToString()})"
    }

}
