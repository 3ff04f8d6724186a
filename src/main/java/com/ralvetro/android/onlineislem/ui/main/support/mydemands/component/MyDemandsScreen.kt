/*
 * Chooses what the demands page shows from the view model's uiState flow: the demand list, a
 * centered spinner while loading, or an error dialog. collectAsState recomposes this function on
 * each new state, which runs the when again. The four callbacks are wrapped in lambdas and passed
 * on to MyDemandsList.
 */
package com.ralvetro.android.onlineislem.ui.main.support.mydemands.component

import com.ralvetro.core.dialog.TDialogFactoryCommon
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.extension.showErrorDialog
import com.ralvetro.android.onlineislem.ui.main.support.mydemands.UIState
import com.ralvetro.android.onlineislem.ui.main.support.mydemands.demands.MyDemandsViewModel
import com.sysabex.local.cms.model.PageManager

@Composable
fun MyDemandsScreen(
    viewModel: MyDemandsViewModel,
    onClickTopBarButton: () -> Unit,
    onClickBTK: () -> Unit,
    onClickNewDemand: () -> Unit,
    onRefresh: () -> Unit,
) {
    val uiState = viewModel.uiState
    // The by delegate reads the latest collected value, so every emission from uiState triggers
    // recomposition here.
    val demandsScreenState by uiState.collectAsState()
    val context = LocalContext.current

    // Only Demand, Loading and Error are matched; any other UIState falls to else and draws
    // nothing.
    when (demandsScreenState) {
        is UIState.Demand -> {
            // The view model itself is passed so the list can read its own data from it.
            MyDemandsList(
                viewModel,
                { onClickTopBarButton() },
                { onClickBTK() },
                { onClickNewDemand() },
                { onRefresh() }
            )
        }

        is UIState.Loading -> {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(dimens.spacing.m1),
                contentAlignment = Alignment.Center
            ) {
                // The spinner uses the primary color and sits centered in a full-size Box padded
                // by m1.
                CircularProgressIndicator(
                    color = Color.primary
                )
            }
        }

        is UIState.Error -> {
            // The dialog is opened through the Android context from LocalContext, not as a
            // composable; its description is the CMS string for this key on the native demand
            // page, looked up through the view model's cmsHelper.
            TDialogFactoryCommon.showOneButtonErrorDialog(
                context,
                description = viewModel.cmsHelper.getCmsValueAsString(
                    PageManager.NativeDemandPageManager,
                    "support.complaint.tcell.mycomplaints.service.error.description.label"
                )
            )
        }

        else -> {}
    }
}
