/*
 * Renders one toggle entry of the lazy row. It looks up the item at the index, marks it selected
 * when it equals the selected item, and hands a Tab the width callback and a click action,
 * followed by an extra-small spacer. The click action is rebuilt on every recomposition, so it
 * captures the current selection, screen and index.
 */
package com.ralvetro.android.onlineislem.ui.main.appbar.toggle

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.ui.main.appbar.AppBarViewModel
import com.ralvetro.core.MainScreen
import com.ralvetro.data.model.response.ToggleItem
import kotlinx.coroutines.CoroutineScope

@Composable
fun ToggleBarItem(
    scope: LazyItemScope,
    index: Int,
    items: List<ToggleItem>,
    selectedToggleItem: ToggleItem?,
    itemWidth: MutableIntState,
    shouldShowLoginDialog: MutableState<Boolean>,
    currentMainScreen: MainScreen?,
    coroutineScope: CoroutineScope,
    viewModel: AppBarViewModel,
    scrollState: LazyListState,
) {
    val item = items[index]
    val isToggleItemSelected = selectedToggleItem == item
    // Because remember has no keys, it keeps the first setter built for this slot. Every item
    // writes into the same itemWidth state, so the last reported width is the one scrolling uses.
    val onItemSizeCalculated: (width: Int) -> Unit = remember { ItemWidthSetter(itemWidth) }
    val onClick =
        ToggleClickAction(
            item,
            shouldShowLoginDialog,
            isToggleItemSelected,
            currentMainScreen,
            coroutineScope,
            viewModel,
            scrollState,
            index,
            itemWidth
        )
    Tab(item, isToggleItemSelected, onItemSizeCalculated, onClick)
    Spacer(modifier = Modifier.width(getDimens().size.xs))
}
