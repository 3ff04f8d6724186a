/*
 * Shows a card group's list as big campaign cards, labels them with a slug made from the header
 * title, and passes clicks to the redirect callback.
 */
package com.ralvetro.android.onlineislem.ui.main.packages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvetro.android.onlineislem.ui.main.packages.component.campaign.big.BigCampaignCardList
import com.ralvetro.data.model.card.GeneralCampaignCardDTO
import com.ralvetro.data.model.creditcard.CardListGroupDTO

class CampaignCardListContent(
    private val cardListGroupDTO: CardListGroupDTO,
    private val itemHeaderTitle: String?,
    private val redirectFromCard: (String) -> Unit
) {
    @Composable
    operator fun invoke() {
        // itemHeaderTitle must be non-null or this throws, and "Hot Deals" becomes "hot-deals";
        // remember keeps the same click lambda across recompositions until redirectFromCard
        // changes.
        BigCampaignCardList(
            cardList = cardListGroupDTO.cardList as List<GeneralCampaignCardDTO>,
            groupName = itemHeaderTitle!!.lowercase().replace(" ", "-"),
            onClick = remember(redirectFromCard) { { value: String -> redirectFromCard(value) } }
        )
    }
}
