/*
 * Handles a tap that opens address editing. invoke first sends a GA4 event whose name depends on
 * the switch type. It then asks navigate to open the address editing screen, with string arguments
 * built from the UI state and the view model, and finally calls setNeedRefreshAddress. As a
 * Function0, the class can be passed anywhere a () -> Unit callback is expected.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.switchconfirm

import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.model.SwitchType
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.SwitchToPostPaidScreens
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.common.Route
import com.sysabex.analytics.AnalyticsUtil

internal class AddressEditingNavigation(
    private val viewModel: SwitchConfirmViewModel,
    private val localContext: Context,
    private val navigate: (Route) -> Unit,
    private val state: SwitchConfirmUiState,
) : Function0<Unit> {
    override fun invoke() {
        // Log Analytics
        if(viewModel.switchType == SwitchType.PRE_TO_HYBRID){
            // PRE_TO_HYBRID gets the rahata event name, and every other switch type falls through
            // to the faturali event below.
            AnalyticsUtil.sendGA4Event(
                R.string.ga_event_name_switch_rahata_gecis_odeme_ekrani_adres,
                mapOf(
                    localContext.getString(R.string.ga_event_parameter_name_mevcut_hat_tipi) to if(viewModel.switchType == SwitchType.HYBRID_TO_POST) localContext.getString(
                        R.string.mevcut_hat_tipi_hybrid) else localContext.getString(
                        R.string.mevcut_hat_tipi_prepaid)
                )
            )
        } else {
            // Here the line-type parameter is the hybrid string only for HYBRID_TO_POST; any other
            // type that is not PRE_TO_HYBRID sends the prepaid string.
            AnalyticsUtil.sendGA4Event(
                R.string.ga_event_name_switch_faturali_gecis_odeme_ekrani_adres,
                mapOf(
                    localContext.getString(R.string.ga_event_parameter_name_mevcut_hat_tipi) to if(viewModel.switchType == SwitchType.HYBRID_TO_POST) localContext.getString(
                        R.string.mevcut_hat_tipi_hybrid) else localContext.getString(
                        R.string.mevcut_hat_tipi_prepaid)
                )
            )
        }
        // arg0 is "true" or "false" depending on whether addressInput has any characters. arg1 is
        // addressDetailDto serialized to JSON by a new Jackson ObjectMapper. arg2 passes
        // changeType unchanged, and arg3 is always "false".
        navigate(
            Route(
                screen =
                SwitchToPostPaidScreens.AddressEditingScreen(
                    mapOf(
                        "arg0" to
                            state.addressInput.isNotEmpty().toString(),
                        "arg1" to
                            ObjectMapper()
                                .writeValueAsString(state.addressDetailDto)
                                .toString(),
                        "arg2" to
                            viewModel.changeType,
                        "arg3" to
                            false.toString(),
                    )
                ),
                saveState = true,
            )
        )
        // Runs on every invocation after the navigation request has been issued, whatever the
        // switch type.
        viewModel.setNeedRefreshAddress()
    }
}
