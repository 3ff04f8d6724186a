package com.ralvetro.android.onlineislem.ui.main.opportunities.home

import com.ralvetro.data.model.response.opportunities.StoryResponseDto

/**
 * Content-type lookup for story items; the index must be within items, since an out-of-range index
 * throws before null is returned.
 */
class StoryItemContentTypeFunction(private val items: List<StoryResponseDto>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Story items use no content type; the lookup only touches the item.
        items[index]
        return null
    }
}
