/*
 * Pairs search text with optional string coordinates, and its data-class equality ignores
 * inherited fields.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class NCMapSearchByTextRequestDtoV3(
    var text: String? = null,
    var latitude: String? = null,
    var longitude: String? = null,
) : BaseRequestDto()
