/*
 * Scrolls the toggle list to the item that the view model picks for the current main screen, using
 * the same negative half-width offset as scrollToIndex.
 */
package com.ralvetro.android.onlineislem.ui.main.appbar.toggle

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import com.ralvetro.android.onlineislem.ui.main.appbar.AppBarViewModel
import com.ralvetro.core.MainScreen
import com.ralvetro.data.model.response.ToggleItem

internal suspend fun scrollToSelectedToggleItem(
    currentMainScreen: MainScreen?,
    scrollState: LazyListState,
    viewModel: AppBarViewModel,
    toggleItems: List<ToggleItem>,
    itemWidth: MutableIntState,
) {
    // Without a current screen there is nothing to match, so the function returns and the list
    // stays where it is.
    val currentScreen = currentMainScreen ?: return

    val itemIndex = viewModel.getSelectedItemIndex(currentScreen, toggleItems)
    val calculatedOffset = -(itemWidth.intValue / 2)
    scrollState.animateScrollToItem(
        index = itemIndex, scrollOffset = calculatedOffset
    )
}
