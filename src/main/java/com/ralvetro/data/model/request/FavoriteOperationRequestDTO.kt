/*
 * Request naming a device by id or path; hasFav defaults to false yet accepts null.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class FavoriteOperationRequestDTO(
    var hasFav: Boolean? = false,

    var devicePath: String? = null,

    var deviceId: Long? = null
) : BaseRequestDto()
