/*
 * Pairs an optional description text with an optional ButtonDto, both defaulting to null.
 */
package com.ralvetro.data.model.demand

import com.ralvetro.core.model.ButtonDto

data class LiveServiceAreaDTO(
    var description: String? = null,
    var liveServiceButton: ButtonDto?= null
)
