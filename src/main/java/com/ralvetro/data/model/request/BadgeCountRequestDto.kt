/*
 * Request that adds no fields of its own to those inherited from BaseRequestDto.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

class BadgeCountRequestDto : BaseRequestDto()
