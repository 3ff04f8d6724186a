/*
 * Request body for the SMS endpoint; Jackson writes reminderText under that key, null unless it is
 * set.
 */
package com.sysabex.superonline.cancellation.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class SmsRequestDto(

    @JsonProperty("reminderText")
    val reminderText: String? = null,

    ) : BaseRequestDto()
