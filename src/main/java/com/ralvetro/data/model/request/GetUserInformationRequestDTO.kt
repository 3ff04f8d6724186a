/*
 * Request type adding no fields to what BaseRequestDto already carries.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

class GetUserInformationRequestDTO : BaseRequestDto()
