/*
 * Composable lambda that draws one tab's title in an extra-bold themed font size. It uses one
 * color resource when its index equals uiState.selectedTabIndex and another otherwise.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.mybillsscreen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.PayBillOfAnotherPersonScreenUiState

/**
 * uiState is captured when the instance is built, so the color reflects the selection in that
 * state.
 */
private class IsLoginTabTitle(
    private val index: Int,
    private val uiState: PayBillOfAnotherPersonScreenUiState,
    private val title: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The test id embeds the index so each tab's title gets a distinct id, e.g. index 1 yields
        // an id ending in tab-1-title-text.
        Text(
            modifier = Modifier.setId("ui-topup-payment-paybillofanotherperson-mybillsscreen-is-login-screen-tab-$index-title-text"),
            text = title,
            color = if (uiState.selectedTabIndex == index) colorResource(id = R.color.c_253342) else colorResource(id = R.color.c_99a6c0),
            fontWeight = FontWeight.ExtraBold,
            fontSize = getDimens().fontSize.s2,
        )
    }
}
