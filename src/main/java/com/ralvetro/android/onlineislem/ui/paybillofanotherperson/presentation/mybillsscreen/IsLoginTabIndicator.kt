/*
 * Draws the tab row's selection indicator as a thin box with rounded corners and a fixed color.
 * TabRowDefaults.tabIndicatorOffset positions and sizes the box to match the tab at
 * uiState.selectedTabIndex.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.mybillsscreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.PayBillOfAnotherPersonScreenUiState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun IsLoginTabIndicator(
    tabPositions: List<TabPosition>,
    uiState: PayBillOfAnotherPersonScreenUiState
) {
    Box(
        modifier = with(TabRowDefaults) {
            // selectedTabIndex must be a valid index into tabPositions or the lookup throws. The
            // clip comes before the background so the color fills only the rounded shape.
            Modifier
                .setId(
                    "ui-topup-payment-paybillofanotherperson-mybillsscreen-is-login-screen-tab-row-box"
                )
                .tabIndicatorOffset(
                    tabPositions[uiState.selectedTabIndex]
                )
        }
            .height(getDimens().size.xxs)
            .clip(RoundedCornerShape(getDimens().radius.xs))
            .background(
                colorResource(id = R.color.c_2855ac))
    )
}
