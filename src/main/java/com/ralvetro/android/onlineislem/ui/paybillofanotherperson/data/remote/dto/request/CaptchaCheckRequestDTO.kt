/*
 * Jackson serializes this body for checking a captcha answer under the keys identifier and
 * captchaText, and both keys may be null.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

class CaptchaCheckRequestDTO(
    @JsonProperty("identifier") val identifier: String?,
    @JsonProperty("captchaText") val captchaText: String?
) : BaseResponseDto()
