/*
 * Shows the rulex warning page in the shared success layout, filled from the UI state; clicking
 * the button reports buttonUrl.
 */
package com.sysabex.superonline.campaignchange.presentation.rulex

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvetro.android.onlineislem.core.ui.compose.layout.BaseSuccessScreenLayout
import com.sysabex.superonline.campaignchange.R

@Composable
internal fun RulexScreen(
    uiState: RulexViewModel.RulexUiState,
    onBottomButtonClicked: (String) -> Unit
) {
    // Keyed on both inputs so the click lambda is rebuilt when the state changes; otherwise it
    // would keep sending an older buttonUrl.
    val onButtonClick = remember(uiState, onBottomButtonClicked) {
        {
            onBottomButtonClicked.invoke(uiState.buttonUrl)
        }
    }


    BaseSuccessScreenLayout(
        topImageDrawableRes = R.drawable.ic_banner_warning,
        title = uiState.title,
        description = uiState.description,
        primaryButtonTitle = uiState.buttonTitle,
        onClickPrimaryButton = onButtonClick
    )
}
