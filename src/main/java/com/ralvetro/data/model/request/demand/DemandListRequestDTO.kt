/*
 * Subclasses BaseRequestDto without adding fields, so only inherited data is sent.
 */
package com.ralvetro.data.model.request.demand

import com.ralvetro.data.model.base.BaseRequestDto

class DemandListRequestDTO : BaseRequestDto()
