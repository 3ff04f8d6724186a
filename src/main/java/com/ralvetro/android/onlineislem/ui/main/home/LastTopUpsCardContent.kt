/*
 * Renders the last top-ups home card. It obtains a Hilt view model, publishes that view model and
 * a click action to the caller through shared MutableState holders, and draws either an empty
 * state or a list from the collected UI state. All of these writes run again on every
 * recomposition, so the holders are reassigned each time.
 */
package com.ralvetro.android.onlineislem.ui.main.home

import android.content.ContextWrapper
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.BaseCardViewModel
import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.presentation.LastTopUpsDetailActivity
import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.presentation.LastTopUpsEmptyState
import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.presentation.LastTopUpsList
import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.presentation.LastTopUpsViewModel
import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.presentation.LastTopUpsVisibleItemSize
import com.sysabex.base.BaseActivity

@Composable
fun LastTopUpsCardContent(
    viewModelState: MutableState<BaseCardViewModel>,
    onClick: MutableState<(() -> Unit)?>
) {
    val viewModel = hiltViewModel<LastTopUpsViewModel>()
    // collectAsState recomposes this card whenever lastTopUpsUiState emits, and that drives the
    // error-or-list choice below.
    val state = viewModel.lastTopUpsUiState.collectAsState()
    viewModelState.value = viewModel
    // Caps the card at two visible items. This request repeats on every recomposition, not just
    // once.
    viewModel.updateVisibleItemSize(LastTopUpsVisibleItemSize.Fixed(2))
    // Both casts use as?, so if the context is not a ContextWrapper or its base is not a
    // BaseActivity, activity is null and the click does nothing.
    val context = LocalContext.current as? ContextWrapper
    val activity = context?.baseContext as? BaseActivity
    // Opens the detail screen with the list that is already loaded
    onClick.value = {
        activity?.run {
            startActivity(LastTopUpsDetailActivity.newIntent(this, viewModel.getPrefetchedList()))
        }
    }
    // On error only the empty state is shown and the list is skipped entirely.
    if (state.value.showError) {
        LastTopUpsEmptyState(cmsHelper = viewModel.cmsHelper)
    } else {
        var modifier: Modifier = Modifier
        modifier = modifier.fillMaxWidth()
        modifier = modifier.padding(horizontal = dimens.spacing.m1)
        LastTopUpsList(uiState = state.value, modifier = modifier)
    }
}
