package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.detail

/**
 * Maps a date sort direction to the integer sent as dateSorting, and flips between the two
 * directions.
 */
enum class SolDateSortOrder(private val value: Int) {
    ASCENDING(value = 1),
    DESCENDING(value = 2);

    fun getValue() = value
    fun toggle() = when (this) {
        ASCENDING -> DESCENDING
        DESCENDING -> ASCENDING
    }
}
