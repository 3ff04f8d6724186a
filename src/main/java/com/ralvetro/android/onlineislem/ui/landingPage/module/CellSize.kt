/*
 * Holds a card's grid span: slots summed over all rows, and slots per row.
 */
package com.ralvetro.android.onlineislem.ui.landingPage.module

data class CellSize(
    var totalCount: Int,
    var columnCount: Int
)
