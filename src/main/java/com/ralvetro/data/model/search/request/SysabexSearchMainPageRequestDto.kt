/*
 * A request type that adds nothing to what BaseRequestDto supplies.
 */
package com.ralvetro.data.model.search.request

import com.ralvetro.data.model.base.BaseRequestDto

class SysabexSearchMainPageRequestDto : BaseRequestDto()
