/*
 * Enumerates the three kinds of content a bottom sheet can show.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.list

enum class BottomSheetContentUiState {
    SUMMARY,
    RESULT,
    ERROR
}
