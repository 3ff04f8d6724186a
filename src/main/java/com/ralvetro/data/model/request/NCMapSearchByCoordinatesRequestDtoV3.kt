/*
 * Holds latitude and longitude as strings, both null unless they are set.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class NCMapSearchByCoordinatesRequestDtoV3(
    var latitude: String? = null,
    var longitude: String? = null,
) : BaseRequestDto()
