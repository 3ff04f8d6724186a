/*
 * Fills a row with two full-height parts of equal weight: a price details block built from the
 * state's price texts, and the primary completion button. When the state's address is valid, a
 * click starts the OTP flow through the view model. Otherwise it sets the shared
 * showAddressValidationDialog flag to true. In both cases a GA4 click event is sent afterwards.
 * The event's price and package name are read from uiState.value at click time, not from the state
 * parameter captured at composition.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.switchconfirm

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.pricedetail.PriceDetailsContainer
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.model.SwitchType
import com.sysabex.analytics.AnalyticsUtil

// Price details and the complete button shown in the bottom action card
@Composable
internal fun RowScope.BottomActionCardContent(
    state: SwitchConfirmUiState,
    viewModel: SwitchConfirmViewModel,
    showAddressValidationDialog: MutableState<Boolean>,
    localContext: Context,
    uiState: State<SwitchConfirmUiState>,
) {
    // Both children use weight(1f) in the RowScope, so they split the remaining row width evenly.
    // The eight texts go to bottomActionCardPriceDetails by position, so their order must match
    // its parameters.
    PriceDetailsContainer(
        modifier =
        Modifier
            .fillMaxHeight()
            .weight(1f),
        viewIdPrefix =
        stringResource(
            R.string.switch_to_postpaid_switch_confirm_package_package_price_detail
        ),
        priceDetails =
        bottomActionCardPriceDetails(
            state.gradualPriceApplied,
            state.firstPriceText,
            state.priceText,
            state.priceSubText,
            state.thirdPriceText,
            state.totalPriceLabel,
            state.priceUnit,
            state.priceTimeUnit,
        ),
    )
    // Enabled state comes from state.isConfirmButtonEnable; the address check runs only on
    // click.
    TButton(
        modifier =
        Modifier
            .fillMaxHeight()
            .weight(1f)
            .setId(
                id =
                stringResource(
                    R.string.switch_to_postpaid_switch_confirm_package_complete_process_button_id
                )
            ),
        text = state.completeButtonText,
        style = TButtonStyle.PRIMARY,
        enabled = state.isConfirmButtonEnable,
        onClick = {
            if (state.isValidAddress) {
                // isValidAddress comes from the state snapshot captured by this lambda, so the
                // check uses the value from the last composition.
                viewModel.checkOtpFlow()
            } else {
                // Only flips the flag; whoever owns this MutableState decides how the dialog is
                // shown.
                showAddressValidationDialog.value = true
            }
            // Log Analytics
            if(viewModel.switchType == SwitchType.PRE_TO_HYBRID){
                // Analytics run after the validity branch, so every click sends an event, even
                // when the address dialog is shown instead of the OTP flow.
                AnalyticsUtil.sendGA4Event(
                    R.string.ga_event_name_switch_rahata_gecis_islemi_tamamla_click,
                    mapOf(
                        localContext.getString(R.string.ga_event_parameter_name_event_value) to uiState.value.priceText,
                        localContext.getString(R.string.ga_event_parameter_name_package_name) to uiState.value.packageNameText,
                        localContext.getString(R.string.ga_event_parameter_name_mevcut_hat_tipi) to if(viewModel.switchType == SwitchType.HYBRID_TO_POST)localContext.getString(
                            R.string.mevcut_hat_tipi_hybrid) else localContext.getString(
                            R.string.mevcut_hat_tipi_prepaid)
                    )
                )
            }
            else {
                // Types other than PRE_TO_HYBRID use the faturali event, where the line-type value
                // is hybrid only for HYBRID_TO_POST and prepaid for the rest.
                AnalyticsUtil.sendGA4Event(
                    R.string.ga_event_name_switch_faturali_gecis_islemi_tamamla_click,
                    mapOf(
                        localContext.getString(R.string.ga_event_parameter_name_event_value) to uiState.value.priceText,
                        localContext.getString(R.string.ga_event_parameter_name_package_name) to uiState.value.packageNameText,
                        localContext.getString(R.string.ga_event_parameter_name_mevcut_hat_tipi) to if(viewModel.switchType == SwitchType.HYBRID_TO_POST)localContext.getString(
                            R.string.mevcut_hat_tipi_hybrid) else localContext.getString(
                            R.string.mevcut_hat_tipi_prepaid)
                    )
                )
            }
        },
    )
}
