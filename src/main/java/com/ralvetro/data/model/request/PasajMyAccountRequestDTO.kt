/*
 * Empty BaseRequestDto subclass; because it is not a data class, instances compare by reference.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

class PasajMyAccountRequestDTO : BaseRequestDto()
