/*
 * Fills a lazy column with one item per info card in the UI state, each drawn as a white card
 * inside a rounded box with a gradient fill. An instance is passed where a LazyListScope content
 * lambda is expected. When it is called, it hands the state, the card, its index and the captured
 * view model, date setter and OTP-derived values to InfoCardContent.
 */
package com.sysabex.tourist.main.presentation.order

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.sysabex.tourist.main.data.remote.dto.model.TouristOrderCard
import kotlin.Pair

internal class InfoCardsLazyListContent(
    private val state: DsTouristOrderUiState,
    private val colorStops: Array<Pair<Float, Color>>,
    private val viewModel: DSTouristOrderViewModel,
    private val setEntryDate: (String) -> Unit,
    private val gsmNumberFromOtp: String,
    private val emailFromOtp: String,
    private val haskeyFromOtp: String,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // A null card list yields no items instead of failing.
        val infoCardsData: List<TouristOrderCard> = state.infoCardsData.orEmpty()
        // itemsIndexed supplies each card's position, which is passed through to InfoCardContent.
        lazyColumn.itemsIndexed(infoCardsData) { index: Int, card: TouristOrderCard ->
            val modifier =
                Modifier.fillMaxWidth()
                .padding(dimens.spacing.m1)
                .clip(RoundedCornerShape(dimens.spacing.l))
                .background(Brush.linearGradient(*colorStops))
            val alignment: Alignment = Alignment.Center
            val contentAlignment = alignment

            Box(modifier, contentAlignment) {
                // This modifier shadows the box's modifier, and its top padding leaves a strip of
                // gradient visible above the card.
                val modifier = Modifier.padding(top = dimens.spacing.xs)
                val colors = CardDefaults.cardColors(Color.White)

                Card(modifier, colors = colors) {
                    InfoCardContent(
                        state,
                        card,
                        index,
                        viewModel,
                        setEntryDate,
                        gsmNumberFromOtp,
                        emailFromOtp,
                        haskeyFromOtp
                    )
                }
            }
        }
    }
}
