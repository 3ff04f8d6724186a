/*
 * Renders one saved-card section from masterpassCardsContainerUiState, taking its card list, info
 * text, image key and clickable info text from the shared SavedCardsUiState. Remove-card and
 * info-text clicks go straight to the caller's callbacks. The section and its header icon both
 * build their view ids from the same viewIdPrefix.
 */
package com.sysabex.payment.presentation.savedCards

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.sp
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.showImageInTheText
import com.sysabex.payment.R
import com.sysabex.payment.presentation.model.CardInfoModel

@Composable
internal fun LazyItemScope.MasterpassCardsItem(
    savedCardsUiState: SavedCardsUiState,
    onRemoveCardClick: (CardInfoModel) -> Unit,
    onMasterpassInfoTextClick: () -> Unit,
    viewIdPrefix: MutableState<String>,
) {
    // With an empty card list nothing is emitted, so neither the header nor the info text appears.
    if (savedCardsUiState.masterpassCardsContainerUiState.cardList.isNotEmpty()) {
        // The section id is the current prefix plus "-masterpass", so "saved" becomes
        // "saved-masterpass". The info text goes through showImageInTheText with the header's
        // drawable and a 96 by 16 sp placeholder, aligned to the text centre.
        PaymentMethodContainer(
            uiState = savedCardsUiState,
            viewIdPrefix = viewIdPrefix.value + "-masterpass",
            titleContent = {
                MasterpassHeaderIcon(viewIdPrefix)
            },
            cards = savedCardsUiState.masterpassCardsContainerUiState.cardList,
            onCardRemoveClick = onRemoveCardClick,
            informationText = savedCardsUiState.masterpassCardsContainerUiState.infoText.showImageInTheText(
                imageIcon = R.drawable.ic_payment_masterpass_hr,
                imageKey = savedCardsUiState.masterpassCardsContainerUiState.infoImageKey,
                placeholder = Placeholder(
                    width = 96.sp,
                    height = 16.sp,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                )
            ),
            informationClickableText = savedCardsUiState.masterpassCardsContainerUiState.clickableInfoText,
            onInformationClickableTextClick = onMasterpassInfoTextClick,
        )
    }
}
