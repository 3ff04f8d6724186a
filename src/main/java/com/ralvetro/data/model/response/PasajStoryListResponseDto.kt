/*
 * Response model holding a mutable list of story items that starts out empty.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.pasajStory.PasajStoryItem

data class PasajStoryListResponseDto(
    var pasajStoryList: MutableList<PasajStoryItem> = mutableListOf()
) : BaseResponseDto()
