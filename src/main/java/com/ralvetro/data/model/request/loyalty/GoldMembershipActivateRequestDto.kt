/*
 * An empty request type whose content comes only from BaseRequestDto.
 */
package com.ralvetro.data.model.request.loyalty

import com.ralvetro.data.model.base.BaseRequestDto

class GoldMembershipActivateRequestDto : BaseRequestDto()
