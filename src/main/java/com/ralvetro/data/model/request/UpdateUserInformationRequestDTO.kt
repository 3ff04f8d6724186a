/*
 * Holds an email and msisdn for a user update; as a plain class it gets no generated equals or
 * copy.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

class UpdateUserInformationRequestDTO(
    var email: String? = null,
    var msisdn: String? = null
) : BaseRequestDto()
