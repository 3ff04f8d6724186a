/*
 * Renders the settings screen by collecting the view model's UI state and drawing one of three
 * views from it: a category list, a centered progress spinner, or a global error screen, with any
 * other state drawing nothing. The column's nested scrolling is wired through the connection
 * returned by rememberViewInteropNestedScrollConnection.
 */
package com.ralvetro.android.onlineislem.ui.main.operation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import com.ralvetro.android.onlineislem.core.ui.compose.layout.GlobalErrorInfoScreen
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.rememberViewInteropNestedScrollConnection
import com.ralvetro.android.onlineislem.ui.main.operation.SysabexSettingsViewModel
import com.ralvetro.android.onlineislem.ui.main.operation.UIState

@Composable
fun SysabexSettingsScreen(viewModel: SysabexSettingsViewModel) {
    // collectAsState with no initial value works only on a StateFlow; reading value here makes the
    // screen recompose each time the view model emits a new state.
    val uiState = viewModel.uiState.collectAsState().value
    Column(
        modifier = Modifier.nestedScroll(rememberViewInteropNestedScrollConnection()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        when (uiState) {
            is UIState.SettingsCategoryList -> {
                // Null entries are dropped before the list is passed on, so the category list only
                // sees non-null items; a list of only nulls becomes an empty list.
                SysabexSettingsCategoryList(
                    settingsCategoryList = uiState.list.filterNotNull(),
                    viewModel = viewModel
                )
            }

            is UIState.Loading -> {
                // The box fills all available space and centers its content, so the spinner sits
                // in the middle of the screen rather than at the column's top-left.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(dimens.spacing.m1),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(color = Color.primary)
                }
            }

            is UIState.Error -> {
                // The error text is passed through unchanged from the state's message.
                GlobalErrorInfoScreen(
                    errorDescription = uiState.message
                )
            }

            else -> {}
        }
    }
}
