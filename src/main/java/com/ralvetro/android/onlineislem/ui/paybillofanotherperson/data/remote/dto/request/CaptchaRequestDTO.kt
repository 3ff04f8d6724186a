/*
 * Request body for a new captcha, carrying only the soundRequested flag.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty

data class CaptchaRequestDTO(
    @JsonProperty("soundRequested") val soundRequested: Boolean,
)
