/*
 * Renders a top-up amount selection screen: a gradient header with a title, a close icon and a
 * subtitle, then one two-column grid of product cards for each category. State flows one way, from
 * the view model's uiState into the layout. Loading, errors, closing and item taps go back out
 * through the caller's callbacks. Analytics events are sent when input fails (through a keyed
 * effect), whenever a product list is present, and on each card tap before the tap is forwarded.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.tlpackages.presentation.listing

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary200
import com.ralvetro.android.onlineislem.ui.main.packages.tlpackages.presentation.carditem.TlCardItem
import com.ralvetro.core.extension.orFalse
import com.ralvetro.data.model.prepaid.ProductDto
import com.sysabex.analytics.AnalyticsUtil
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

/**
 * The caller supplies every side effect: showErrorDialog receives title, description and button
 * text in that order, and checkLoadingState receives the current loading flag.
 */
@Composable
fun TlListingScreen(
    modifier: Modifier = Modifier,
    viewModel: TlListingViewModel = hiltViewModel(),
    showErrorDialog: (String, String, String) -> Unit,
    checkLoadingState: (Boolean) -> Unit,
    onClickToCloseButton: () -> Unit,
    onClickItem: (item: ProductDto) -> Unit
) {

    // collectAsState recomposes this function on each new uiState emission, so every read of state
    // below sees the latest snapshot.
    val state by viewModel.uiState.collectAsState()

    val context = LocalContext.current

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(brush = Brush.linearGradient(listOf(Color.primary, Color.primary200))),
    ) {
        // The header has a fixed height of 117dp and draws the same primary-to-primary200 gradient
        // as the outer column behind it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(117.dp)
                .background(Brush.linearGradient(listOf(Color.primary, Color.primary200))),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = dimens.spacing.m2, top = 18.dp, end = dimens.spacing.m2),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // A null title is shown as empty text, so the row keeps its layout while data is
                // missing.
                Text(
                    text = state.title ?: "",
                    style = TextStyle(
                        color = Color.White,
                        fontSize = dimens.fontSize.m2,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff,
                        lineHeight = dimens.fontSize.m2,
                    ),
                )
                // The weighted spacer takes all leftover width and pushes the close icon to the
                // end of the row.
                Spacer(Modifier.weight(1f))
                // Color.Unspecified leaves the drawable's own colors untinted.
                Icon(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = stringResource(id = R.string.content_description_exit_icon),
                    modifier = Modifier.clickable { onClickToCloseButton() },
                    tint = Color.Unspecified,
                )
            }
            Spacer(Modifier.height(dimens.size.m2))
            Text(
                modifier = Modifier.padding(horizontal = dimens.spacing.m2),
                text = state.subTitle ?: "",
                style = TextStyle(
                    color = Color.White,
                    fontSize = dimens.fontSize.s2,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    lineHeight = 17.sp,
                ),
            )
        }
        // This is called directly in composition, not inside an effect, so the caller gets it on
        // every recomposition, often with an unchanged value.
        checkLoadingState(state.isLoading)

        // Runs in an effect keyed on the error fields, so showErrorDialog and the failure event
        // happen once per error rather than on every recomposition.
        LaunchedEffect(state.showErrorDialog, state.popupTitle, state.popupDescription, state.popupButton) {
            if (state.showErrorDialog.orFalse()) {
                // Null popup fields are passed as empty strings, so the dialog callback never
                // receives null.
                showErrorDialog(state.popupTitle ?: "", state.popupDescription ?: "", state.popupButton ?: "")

                // The failure event records the popup description as its error message parameter,
                // or an empty string when the description is null.
                AnalyticsUtil.sendGA4Event(
                    eventNameOrResId = R.string.ga_event_name_faturasiz_tl_yukle_telefon_numarasi_giris_basarisiz,
                    customParams = mapOf(
                        Pair(
                            context.getString(R.string.ga_event_parameter_name_error_message),
                            state.popupDescription ?: "",
                        ),
                    ),
                )
            }
        }
        // These two sends sit in the composition body, so they repeat on every recomposition while
        // the category list is non-null, for example when isLoading changes.
        if (state.productWithCategoryDto != null) {

            AnalyticsUtil.sendGA4Event(eventNameOrResId = R.string.ga_event_name_faturasiz_tl_yukle_telefon_numarasi_giris_basarili)

            AnalyticsUtil.sendGA4Event(eventNameOrResId = R.string.ga_event_name_faturasiz_tl_yukle_tutar_secim_ekrani)
        }

        // Each category adds its own grid to the column, and the grids share the remaining height
        // equally.
        state.productWithCategoryDto?.forEach { category ->
            val list = (category.product ?: listOf()).toPersistentList()
            // A category with a null product list still gets an empty grid that takes an equal
            // share of the height; with two categories, each grid gets half.
            TlCardPackagesList(
                modifier = Modifier.weight(1f),
                list = list,
                context = context,
            ) { productDto ->
                onClickItem(productDto)
            }
        }
    }
}

@Composable
private fun TlCardPackagesList(
    modifier: Modifier = Modifier,
    list: ImmutableList<ProductDto>,
    context: Context,
    onClickItem: (item: ProductDto) -> Unit,
) {
    // Fixed(2) places two cards per row; for example, five products give three rows, the last
    // holding one card.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 40.dp),
        contentPadding = PaddingValues(dimens.spacing.m1),
        reverseLayout = false,
        verticalArrangement = Arrangement.spacedBy(dimens.spacing.s2),
        horizontalArrangement = Arrangement.spacedBy(dimens.spacing.s2),
    ) {
        // The index is used only in cardViewIdPrefix; the third item gets the suffix -2. Each
        // category's grid restarts at 0, so the same prefixes repeat across categories.
        itemsIndexed(list) { index, item ->
            TlCardItem(
                price = item.price,
                priceUnit = item.priceUnit,
                isEmergencyPackageDebt = item.emergencyPackageDebt,
                cardViewIdPrefix = "ui-main-packages-tlpackages-presentation-listing-$index",
            ) {

                // The selection event carries the tapped item's price as its event value.
                AnalyticsUtil.sendGA4Event(
                    eventNameOrResId = R.string.ga_event_name_faturasiz_tl_yukle_tutar_secim,
                    customParams = mapOf(
                        Pair(
                            context.getString(R.string.ga_event_parameter_name_event_value),
                            item.price,
                        ),
                    ),
                )
                // The tap is forwarded only after the analytics event has been sent.
                onClickItem(item)
            }
        }
    }
}
