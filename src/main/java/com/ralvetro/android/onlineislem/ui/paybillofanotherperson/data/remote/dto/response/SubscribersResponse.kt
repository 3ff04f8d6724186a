/*
 * Holds the SubscriberResponseDto entries read from "subscriberResponseDtoList" in a mutable
 * java.util.ArrayList, whose default is a new empty list for each instance.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto
import java.util.ArrayList

data class SubscribersResponse(

    @JsonProperty("subscriberResponseDtoList")
    val subscriberResponseDtoList: ArrayList<SubscriberResponseDto>? = ArrayList(),

    ) : BaseResponseDto()
