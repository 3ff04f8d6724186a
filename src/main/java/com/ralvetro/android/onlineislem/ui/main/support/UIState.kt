package com.ralvetro.android.onlineislem.ui.main.support

import com.ralvetro.data.model.support.SupportItemDto

/**
 * What the support tab shows: a spinner, the list of support items, or an error (the popup text of the
 * failed call, else its message) with a retry.
 */
sealed class UIState {
    data class SupportList(val list: List<SupportItemDto>) : UIState()
    data class Error(val message: String?) : UIState()
    data object Loading : UIState()
}
