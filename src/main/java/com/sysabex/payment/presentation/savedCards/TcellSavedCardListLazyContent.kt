/*
 * Adds the saved-cards screen's lazy list rows, in this order: a Masterpass container, a divider,
 * and a Paycell container. The class is itself a function from LazyListScope to Unit, so invoking
 * it with a scope adds those three items to that scope. The savedCardItems extension builds one
 * from plain arguments and runs it on its own receiver. The UI state, the remove callback and the
 * view id prefix are shared by the item blocks, and the Paycell block builds all of its view ids
 * from that prefix.
 */
package com.sysabex.payment.presentation.savedCards

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.showImageInTheText
import com.sysabex.payment.R
import com.sysabex.payment.presentation.model.CardInfoModel

/**
 * The prefix is held as a MutableState and is read through value inside the item lambdas.
 * savedCardItems wraps a plain string in a new state each time it is called.
 */
internal class TcellSavedCardListLazyContent(
    private val state: SavedCardsUiState,
    private val onRemoveCardClick: (cardInfoModel: CardInfoModel) -> Unit,
    private val onMasterpassInfoTextClick: () -> Unit,
    private var viewIdPrefix: MutableState<String>,
) : (LazyListScope) -> Unit {
    /**
     * Always adds exactly three items, even when both card lists are empty. An item whose
     * condition fails simply draws nothing.
     */
    override fun invoke(scope: LazyListScope) {
        with(scope) {
            item {
                // The Masterpass item is added without any emptiness check here. It receives the
                // whole state, the info-text click callback and the prefix state.
                MasterpassCardsItem(
                    savedCardsUiState = state,
                    onRemoveCardClick = onRemoveCardClick,
                    onMasterpassInfoTextClick = onMasterpassInfoTextClick,
                    viewIdPrefix = viewIdPrefix,
                )
            }
            item {
                // The divider is shown only when both lists have cards. For example, with 2
                // Masterpass cards and 0 Paycell cards there is no divider, and the Paycell item
                // below is empty too.
                val shouldShowDivider =
                    state.masterpassCardsContainerUiState.cardList.isNotEmpty() &&
                        state.paycellCardsContainerUiState.cardList.isNotEmpty()
                if (shouldShowDivider) {
                    HorizontalDivider(
                        modifier = Modifier.padding(
                            vertical = dimens.spacing.l,
                        ),
                        color = Color.grey400,
                    )
                }
            }
            item {
                val cards = state.paycellCardsContainerUiState.cardList
                if (cards.isNotEmpty()) {
                    // For example, the prefix "saved" gives "saved-paycell" here, so the header
                    // title id becomes "saved-paycell-header-title".
                    val containerViewIdPrefix = "${viewIdPrefix.value}-paycell"
                    // The info text is combined with the Paycell logo under the state's
                    // infoImageKey. The inline slot is 16.sp by 16.sp and is centred on the text
                    // line. The result is passed as informationText.
                    val inlineContent = state.paycellCardsContainerUiState.infoText.showImageInTheText(
                        imageIcon = R.drawable.ic_logo_payment_paycell_card,
                        imageKey = state.paycellCardsContainerUiState.infoImageKey,
                        placeholder = Placeholder(
                            width = 16.sp,
                            height = 16.sp,
                            placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
                        ),
                    )
                    // The bound reference onRemoveCardClick::invoke forwards each removal to the
                    // same callback used by the Masterpass item.
                    PaymentMethodContainer(
                        uiState = state,
                        viewIdPrefix = containerViewIdPrefix,
                        titleContent = {
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
                            ) {
                                // The logo is sized with the same spacing.l dimension that pads
                                // the divider.
                                Image(
                                    painter = painterResource(R.drawable.ic_logo_payment_paycell_card),
                                    contentDescription = stringResource(R.string.content_description_paycell_icon),
                                    modifier = Modifier.size(dimens.spacing.l),
                                )
                                // The header title gets its own id derived from the container
                                // prefix, so it can be looked up separately from the container.
                                Text(
                                    text = state.paycellCardsContainerUiState.headerImageTitle,
                                    modifier = Modifier.setId("$containerViewIdPrefix-header-title"),
                                    color = Color.Black,
                                    fontSize = dimens.fontSize.l1,
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = greyCliff,
                                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                                    lineHeight = dimens.fontSize.xl,
                                )
                            }
                        },
                        cards = cards,
                        onCardRemoveClick = onRemoveCardClick::invoke,
                        informationText = inlineContent,
                    )
                }
            }
        }
    }
}

/**
 * The saved cards list's items (Masterpass container, divider, Paycell container), as the screen
 * adds them to its lazy list.
 */
internal fun LazyListScope.savedCardItems(
    uiState: SavedCardsUiState,
    onRemoveCardClick: (CardInfoModel) -> Unit,
    onMasterpassInfoTextClick: () -> Unit,
    viewIdPrefix: String,
) = TcellSavedCardListLazyContent(uiState, onRemoveCardClick, onMasterpassInfoTextClick, mutableStateOf(viewIdPrefix)).invoke(this)
