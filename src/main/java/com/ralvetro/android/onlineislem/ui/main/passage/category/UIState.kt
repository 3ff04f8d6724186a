/*
 * Sealed screen state whose only case, Loading, seeds the view model's state flow.
 */
package com.ralvetro.android.onlineislem.ui.main.passage.category

sealed class UIState {
    data object Loading : UIState()
}
