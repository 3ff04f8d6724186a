/*
 * Draws the bottom bar's single primary button, which fills the space it is given. Tapping it runs
 * OrderSummaryNavigationAction, built from the same navController, CMS helper and both state
 * values this class holds.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagedetail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.sysabex.pagemanager.cms.CmsHelper

/**
 * Both state and uiState are PackageDetailScreenUIState. state supplies the label and the title
 * used in analytics, and uiState supplies the id and buying type used in the route.
 */
internal class BottomActionCardButton(
    private val state: PackageDetailScreenUIState,
    private val navController: NavController,
    private val uiState: PackageDetailScreenUIState,
    private val cmsHelper: CmsHelper,
) {

    @Composable
    operator fun invoke(scope: RowScope) = with(scope) {
        // A null response, button or title gives an empty label, but the button still shows and
        // still navigates.
        TButton(
            modifier = Modifier
                .fillMaxSize(),
            text = state.detailResponseDto?.button?.title ?: "",
            style = TButtonStyle.PRIMARY,
            onClick = OrderSummaryNavigationAction(
                navController,
                uiState,
                cmsHelper,
                state,
            ),
        )
    }
}
