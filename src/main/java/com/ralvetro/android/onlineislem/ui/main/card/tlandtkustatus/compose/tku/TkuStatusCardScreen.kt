/*
 * Renders a radio usage fee status card from the state of a TkuStatusCardViewModel, which it also
 * hands back to the caller through a shared MutableState. The composable collects the view model's
 * UI state and, only while that state asks for content, builds a white rounded column. The column
 * holds, in order, an optional sale bar, a title and balance row, an explanation text, a price
 * table, a debt icon and explanation, and, for some debt statuses, action buttons. Each button
 * click first sends a GA4 event and then passes navigation to a caller lambda, either a deeplink
 * with an optional popup or the payment flow with the debt figures. Two one-shot effects send a
 * GTM screen view and a GA4 impression event.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.BaseCardViewModel
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.component.SaleTopBarForTku
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.component.TkuOrTlTitleAndBalanceRow
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku.component.tkustatuscard.LabelAndPriceTable
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku.component.tkustatuscard.TkuDebtIconAndExplanation
import com.sysabex.analytics.AnalyticsUtil

/**
 * The caller owns navigation: this composable never redirects or starts payment itself and only
 * calls the two lambdas. The view model defaults to a Hilt instance scoped to the nearest
 * ViewModelStoreOwner.
 */
@Composable
fun TkuStatusCardScreen(
    viewModelState: MutableState<BaseCardViewModel?>,
    viewModel: TkuStatusCardViewModel = hiltViewModel(),
    maybeShowDialogAndRedirectDeeplink: (
        deeplinkFromCms: String,
        shouldShowPopupBeforeRedirectDeeplinkFromCms: Boolean,
        popupTitleFromCms: String,
        popupDescriptionFromCms: String,
        popupPositiveButtonTextFromCms: String,
        popupNegativeButtonTextFromCms: String
    ) -> Unit,
    launchTkuPaymentFlow: (
        overDueDebt: String?,
        overDueDebtToCheck: Double,
        totalDebt: String,
        totalDebtToCheck: Double,
        discountedTotalDebt: String?,
        discountPercentageInTotalDebtText: String?,
        lastDateOfDiscountedTotalDebtText: String?,
        nearestDate: String?
    ) -> Unit

) {

    // Remembered prefix for every setId tag in the card, so "-card" yields
    // "ui-main-card-tkustatus-compose-card". It is never reassigned here, so all tags stay stable
    // across recompositions.
    val id = remember { mutableStateOf("ui-main-card-tkustatus-compose") }
    // Needed inside the click lambdas and the impression effect to resolve GA parameter names from
    // string resources.
    val context = LocalContext.current
    // Written during composition, not in an effect, so the caller's holder is set again on every
    // recomposition and always points at the current view model.
    viewModelState.value = viewModel
    // collectAsState with no initial value subscribes to a StateFlow, and any new emission
    // recomposes this function.
    val tkuStatusUiStateUpdates = viewModel.tkuStatusUiState.collectAsState()
    // Snapshot of the state for this composition. Click lambdas read most fields from this
    // snapshot, but they read the GA debt type and value lists through
    // tkuStatusUiStateUpdates.value, so those two come from the latest state at click time.
    val tkuStatusUiState = tkuStatusUiStateUpdates.value

    // Keyed on Unit, this runs once when the card enters composition and does not rerun on later
    // state emissions, so the screen name sent is the one held on the first composition.
    LaunchedEffect(Unit) { // gtm screen name event
        AnalyticsUtil.sendGTMScreenView(tkuStatusUiState.gtmScreenNameFromCms)
    }

    // Centers its content. When shouldShowTkuContent is false the box stays empty and neither the
    // column nor the impression effect is composed.
    Box(
        modifier = Modifier.setId(id.value + "-card"),
        contentAlignment = Alignment.Center
    ) {
        // Gate for the whole card body and for the impression effect below it.
        if (tkuStatusUiStateUpdates.value.shouldShowTkuContent) {
            // The background is applied before padding, so the white rounded area includes the top
            // xxs and bottom m1 padding. There is no horizontal padding here, and children add
            // their own side insets.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .setId(id.value + "-column")
                    .background(Color.White, RoundedCornerShape(12.dp))
                    .padding(
                        0.dp,
                        dimens.spacing.xxs,
                        0.dp,
                        dimens.spacing.m1
                    )
                    .fillMaxWidth(),
            ) {


                // region sale top bar
                if (!tkuStatusUiState.discountedTotalDebt.isNullOrEmpty()) {
                    // Shown only when discountedTotalDebt is neither null nor empty. Its null text
                    // fields are passed as empty strings.
                    SaleTopBarForTku(
                        tkuStatusUiState.lastDateOfDiscountedTotalDebtText ?: "",
                        tkuStatusUiState.totalDebtLabelTextOnDiscountTopBar ?: "",
                        tkuStatusUiState.discountPercentageInTotalDebtText ?: "",
                        id.value
                    )
                }
                // endregion sale top bar

                // region tku title and debt
                TkuOrTlTitleAndBalanceRow(
                    Modifier.padding(0.dp, dimens.spacing.s2, 0.dp, dimens.spacing.s2),
                    tkuStatusUiState.tkuTitleFromCms,
                    tkuStatusUiState.radioUsageFee ?: "",
                    stringResource(R.string.turkish_lira),
                    id.value + "-tku-title-and-total-debt-container",
                    tkuStatusUiState.debtStatus
                )
                // Vertical gap between the title and balance row and the explanation text.
                Spacer(Modifier.height(dimens.size.xxs))
                // endregion tku title and debt

                // region tku explanation
                Text(
                    text = tkuStatusUiState.tkuExplanationFromCms,
                    modifier = Modifier
                        .padding(
                            dimens.spacing.m1, dimens.spacing.s2, dimens.spacing.m1, 0.dp
                        )
                        .setId(id.value + "-tku-desc"),
                    color = Color.grey500,
                    style = TextStyle(
                        fontSize = dimens.fontSize.s2,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                        lineHeight = dimens.fontSize.m3
                    )
                )
                // endregion tku explanation


                // region labels and prices
                LabelAndPriceTable(tkuStatusUiStateUpdates.value, id.value)
                // endregion labels and prices


                // region Tku or TL Explanation
                TkuDebtIconAndExplanation(id.value, tkuStatusUiState.debtStatus)
                // endregion Tku or TL Explanation

                //region buttons
                if (listOf(
                        "ERROR",
                        "WARNING"
                    ).contains(tkuStatusUiState.debtStatus?.key)
                ) {
                    // Reached only when the debt status key is "ERROR" or "WARNING". A null
                    // debtStatus or null key gives null, which the list does not contain, so no
                    // buttons are shown.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The deposit button is always present in the row. With weight(1f) it
                        // shares the width equally with the pay button, or fills the row alone
                        // when the pay button is hidden. The xs end padding is the gap between the
                        // two buttons. A click sends the GA4 button event with this button's text
                        // and then calls the deeplink lambda, with a null deeplink passed as an
                        // empty string.
                        TButton(
                            modifier = Modifier
                                .padding(
                                    dimens.spacing.m1,
                                    dimens.spacing.xl,
                                    dimens.spacing.xs,
                                    0.dp
                                )
                                .weight(1f)
                                .setId(id.value + "-deposit-button-tku"),
                            text = tkuStatusUiState.depositTlButtonTextFromCms,
                            style = TButtonStyle.SECONDARY,
                            onClick = {

                                AnalyticsUtil.sendGA4Event(
                                    R.string.ga_event_name_telsiz_kullanim_ucreti_card_button_click,
                                    mapOf(
                                        context.getString(R.string.ga_event_parameter_name_tku_borc_tipi) to tkuStatusUiStateUpdates.value.debtTypeListToSendAsGaEventParameter,
                                        context.getString(R.string.ga_event_parameter_name_tku_borc_tutari) to tkuStatusUiStateUpdates.value.debtValueListToSendAsGaEventParameter,
                                        context.getString(R.string.ga_event_parameter_name_button_name) to tkuStatusUiState.depositTlButtonTextFromCms
                                    )
                                )

                                maybeShowDialogAndRedirectDeeplink(
                                    tkuStatusUiState.depositTlButtonDeeplinkUrlFromCms.orEmpty(),
                                    tkuStatusUiState.shouldShowPopupBeforeRedirectDeeplinkFromCms,
                                    tkuStatusUiState.popupTitleFromCms,
                                    tkuStatusUiState.popupDescriptionFromCms,
                                    tkuStatusUiState.popupPositiveButtonTextFromCms,
                                    tkuStatusUiState.popupNegativeButtonTextFromCms
                                )
                            },
                        )
                        // The second button is optional and depends only on this flag, within the
                        // ERROR/WARNING gate.
                        if (tkuStatusUiState.shouldShowPayWithCreditCardButton) {
                            // A click sends the same GA4 event with this button's text and then
                            // starts payment. Null check amounts become 0.0 and a null totalDebt
                            // becomes an empty string. The other strings pass through as nullable,
                            // and nextDeductionDate fills the nearestDate parameter.
                            TButton(
                                modifier = Modifier
                                    .padding(
                                        0.dp,
                                        dimens.spacing.xl,
                                        dimens.spacing.m1,
                                        0.dp
                                    )
                                    .weight(1f)
                                    .setId(id.value + "-pay-button-tku"),
                                text = tkuStatusUiState.payWithCreditCardButtonTextFromCms,
                                style = TButtonStyle.PRIMARY,
                                onClick = {

                                    AnalyticsUtil.sendGA4Event(
                                        R.string.ga_event_name_telsiz_kullanim_ucreti_card_button_click,
                                        mapOf(
                                            context.getString(R.string.ga_event_parameter_name_tku_borc_tipi) to tkuStatusUiStateUpdates.value.debtTypeListToSendAsGaEventParameter,
                                            context.getString(R.string.ga_event_parameter_name_tku_borc_tutari) to tkuStatusUiStateUpdates.value.debtValueListToSendAsGaEventParameter,
                                            context.getString(R.string.ga_event_parameter_name_button_name) to tkuStatusUiState.payWithCreditCardButtonTextFromCms
                                        )
                                    )

                                    launchTkuPaymentFlow(
                                        tkuStatusUiState.overDueDebt,
                                        tkuStatusUiState.overDueDebtToCheck ?: 0.0,
                                        tkuStatusUiState.totalDebt.orEmpty(),
                                        tkuStatusUiState.totalDebtToCheck ?: 0.0,
                                        tkuStatusUiState.discountedTotalDebt,
                                        tkuStatusUiState.discountPercentageInTotalDebtText,
                                        tkuStatusUiState.lastDateOfDiscountedTotalDebtText,
                                        tkuStatusUiState.nextDeductionDate
                                    )
                                }
                            )
                        }
                    }
                }

                //endregion buttons
            }
            // This effect sits inside the content gate, so it runs when the card body first enters
            // composition. If shouldShowTkuContent turns false and then true again, the effect
            // leaves and re-enters composition and the impression is sent again.
            LaunchedEffect(Unit) {
               // Sends the same debt type and value parameters as the click events but no button
               // name. Both lists are read through the State when the effect launches.
               AnalyticsUtil.sendGA4Event(
                    R.string.ga_event_name_telsiz_kullanim_ucreti_card_impression,
                    mapOf(
                        context.getString(R.string.ga_event_parameter_name_tku_borc_tipi) to tkuStatusUiStateUpdates.value.debtTypeListToSendAsGaEventParameter,
                        context.getString(R.string.ga_event_parameter_name_tku_borc_tutari) to tkuStatusUiStateUpdates.value.debtValueListToSendAsGaEventParameter,
                    )
                )
            }
        }
    }
}
