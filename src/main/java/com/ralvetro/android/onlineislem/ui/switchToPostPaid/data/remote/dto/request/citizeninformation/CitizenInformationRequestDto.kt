/*
 * Holds a birth date and a citizen number, both required strings, as request data.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.data.remote.dto.request.citizeninformation

import com.ralvetro.data.model.base.BaseRequestDto

class CitizenInformationRequestDto(
    val birthDate: String,
    val citizenNumber: String
) : BaseRequestDto()
