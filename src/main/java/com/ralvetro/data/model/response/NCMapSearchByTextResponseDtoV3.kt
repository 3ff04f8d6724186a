/*
 * Wraps the list of MapLocation results for a text search, empty by default.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.network.complaint.MapLocation

data class NCMapSearchByTextResponseDtoV3(
    var list: List<MapLocation> = ArrayList()
) : BaseResponseDto()
