/*
 * Request body for changing how bills are delivered: a BillType, an email address and an
 * otpHashKey.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.domain.model.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.BillType
import com.ralvetro.data.model.base.BaseRequestDto

/**
 * Nothing here requires emailAddress to be set for any particular billType.
 */
data class UpdateBillSendTypeRequestDto(
    @JsonProperty("billType")
    var billType: BillType? = null,
    @JsonProperty("emailAddress")
    var emailAddress: String? = null,
    @JsonProperty("otpHashKey")
    var otpHashKey: String? = null,
) : BaseRequestDto()
