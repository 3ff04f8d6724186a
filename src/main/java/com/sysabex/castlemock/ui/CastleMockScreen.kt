package com.sysabex.castlemock.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.sysabex.castlemock.model.CastleMockModel
import com.sysabex.castlemock.ui.components.CastleMockHeader
import com.sysabex.castlemock.ui.components.CastleMockResultsSection
import com.sysabex.local.pref.model.Environment

/**
 * The mock screen: the clipboard's JSON list is pasted into the view model, which parses and
 * stores it; the stored list can be toggled item by item, removed, or cleared.
 */
@Composable
fun CastleMockScreen(
    onCloseClick: () -> Unit,
    viewModel: CastleMockViewModel = hiltViewModel(),
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val clipboardManager = LocalClipboardManager.current
    CastleMockScreenContent(
        environment = uiState.lastRealEnvironment,
        mockList = uiState.castleMockList,
        errorMessage = uiState.errorMessage,
        onCheckedChange = { id, _ -> viewModel.toggleItemEnable(id) },
        onDeleteClick = { id -> viewModel.removeItem(id) },
        onPasteClick = {
            viewModel.parseJson(clipboardManager.getText()?.text.orEmpty(), onSuccess = {})
        },
        onClearClick = { viewModel.clearAll() },
        onCloseClick = onCloseClick,
    )
}

@Composable
fun CastleMockScreenContent(
    environment: Environment,
    mockList: List<CastleMockModel>,
    errorMessage: String?,
    onCheckedChange: (Int, Boolean) -> Unit,
    onDeleteClick: (Int) -> Unit,
    onPasteClick: () -> Unit,
    onClearClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(dimens.spacing.xs),
        verticalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
    ) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            IconButton(onClick = onCloseClick, content = `ComposableSingletons$CastleMockScreenKt`.lambda_1)
        }
        CastleMockHeader(lastRealEnvironment = environment)
        Button(
            modifier = Modifier.fillMaxWidth(),
            onClick = onPasteClick,
            colors = ButtonDefaults.buttonColors(containerColor = Color.White),
            content = `ComposableSingletons$CastleMockScreenKt`.lambda_2,
        )
        if (errorMessage != null) {
            Text(text = errorMessage, color = Color.Red, modifier = Modifier.align(Alignment.CenterHorizontally))
        }
        OutlinedButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = onClearClick,
            content = `ComposableSingletons$CastleMockScreenKt`.lambda_3,
        )
        CastleMockResultsSection(
            modifier = Modifier.weight(1f),
            castleMockList = mockList,
            onEnableChange = onCheckedChange,
            onDeleteClick = onDeleteClick,
        )
    }
}
