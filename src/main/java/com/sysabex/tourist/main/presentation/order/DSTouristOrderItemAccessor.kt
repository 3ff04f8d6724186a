package com.sysabex.tourist.main.presentation.order

import com.sysabex.tourist.main.data.remote.dto.model.TouristOrderCard

// Content type lookup for indexed list items: touches the item and yields no type
class DSTouristOrderItemAccessor(private val items: List<TouristOrderCard>) : (Int) -> Any? {
    /**
     * Reading items[index] throws IndexOutOfBoundsException for an out-of-range index. Returning
     * null puts every item in one content type.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
