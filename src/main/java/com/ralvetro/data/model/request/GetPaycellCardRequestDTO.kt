package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

/**
 * Paycell card list
 */
class GetPaycellCardRequestDTO : BaseRequestDto()
