/*
 * Shows the settings categories in a scrolling column and scrolls it back to the first item each
 * time the view model's scroll flow emits. The list state is shared between the effect and the
 * column, so both act on the same scroll position.
 */
package com.ralvetro.android.onlineislem.ui.main.operation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.ui.main.operation.SysabexSettingsViewModel
import com.ralvetro.data.model.general.SysabexSettingsCategoryItemDTO

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@Composable
fun SysabexSettingsCategoryList(
    settingsCategoryList: List<SysabexSettingsCategoryItemDTO>,
    viewModel: SysabexSettingsViewModel
) {

    // Remembered across recompositions, so the scroll position survives list updates.
    val state = rememberLazyListState()

    // Scroll back to the top whenever the view model emits a scroll event.
    LaunchedEffect(Unit) {
        // Keyed on Unit, the collector starts once on entering composition and is cancelled on
        // leaving; a new view model won't restart it.
        viewModel.scrollUiState.onEach { state.animateScrollToItem(0) }.collect()
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize().background(Color.paleGray),
        state = state,
        contentPadding = PaddingValues(bottom = 61.dp)
    ) {
        // The flag is true only for the final index: with three items only index 2 gets true, and
        // an empty list shows nothing.
        itemsIndexed(settingsCategoryList) { index, item ->
            SysabexSettingsCategoryItem(item, settingsCategoryList.lastIndex == index)
        }
    }
}
