/*
 * Decides what tapping a toggle item does, reading account state from AccountUtils at tap time.
 */
package com.ralvetro.android.onlineislem.ui.main.appbar.toggle

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.ralvetro.android.onlineislem.ui.main.appbar.AppBarAction
import com.ralvetro.android.onlineislem.ui.main.appbar.AppBarEvent
import com.ralvetro.android.onlineislem.ui.main.appbar.AppBarViewModel
import com.ralvetro.core.MainScreen
import com.ralvetro.data.model.response.ToggleItem
import com.ralvetro.data.util.AccountUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ToggleClickAction(
    private val item: ToggleItem,
    private val shouldShowLoginDialog: MutableState<Boolean>,
    private val isToggleItemSelected: Boolean,
    private val currentMainScreen: MainScreen?,
    private val coroutineScope: CoroutineScope,
    private val viewModel: AppBarViewModel,
    private val scrollState: LazyListState,
    private val index: Int,
    private val itemWidth: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        // When isUserHaveOnlySolAccount() is true for a logged-in user, taps on NEARESTSTORES are
        // ignored; a null result counts as false.
        if (item.moduleType == "NEARESTSTORES" && AccountUtils.isUserHaveOnlySolAccount() == true && AccountUtils.isLoggedIn()
        ) return

        // A logged-out tap on SYSABEX only raises the login dialog flag; no mode change or scroll
        // follows.
        if (!AccountUtils.isLoggedIn() && item.moduleType == "SYSABEX") {
            shouldShowLoginDialog.value = true
        } else {
            // The selection flag is fixed when this action is built, so tapping the already
            // selected item does nothing.
            if (isToggleItemSelected.not()) {
                // The mode change needs a known current screen; the scroll below runs either way.
                currentMainScreen?.let {
                    val screen = MainScreen.getMainScreen(item.moduleType)
                    viewModel.onEvent(AppBarEvent.SendAction(AppBarAction.OnModeChange(screen)))
                }
                // A null iconActionUrl passes this check, so the scroll runs unless the URL
                // contains "packagename".
                if (item.iconActionUrl?.contains("packagename") != true) {
                    coroutineScope.launch {
                        scrollToIndex(
                            scrollState = scrollState, index = index, itemWidth = itemWidth
                        )
                    }
                }
            }
        }
    }

}
