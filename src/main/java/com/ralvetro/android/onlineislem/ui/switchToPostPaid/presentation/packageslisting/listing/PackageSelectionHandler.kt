/*
 * Handles a tap on one package in the listing. It picks an analytics event name from the view
 * model's switch type, sends the event through sendGAEvent, and then packs the package's texts,
 * offer identifiers and flags into a map. It then navigates to the confirm screen with that map.
 * The class is a function object, so it can be passed anywhere a (PackageDetailModel) -> Unit
 * callback is expected.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.packageslisting.listing

import android.content.Context
import androidx.compose.runtime.State
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.model.PackageDetailModel
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.model.SwitchType
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.SwitchToPostPaidScreens
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.common.Route
import com.ralvetro.core.extension.orFalse

internal class PackageSelectionHandler(
    private val viewModel: PackagesListingViewModel,
    private val uiState: State<PackagesListingUiState>,
    private val localContext: Context,
    private val state: PackagesListingUiState,
    private val navigate: (Route) -> Unit
) : (PackageDetailModel) -> Unit {
    override fun invoke(detailModel: PackageDetailModel) {
        // Only PRE_TO_HYBRID gets the first event name; every other switch type falls to the
        // second.
        val eventName = if (viewModel.switchType == SwitchType.PRE_TO_HYBRID) {
            R.string.ga_event_name_switch_rahata_gecis_paket_secim
        } else {
            R.string.ga_event_name_switch_faturali_gecis_paket_secim
        }
        // The analytics event is sent before the arguments are built and the navigation call is
        // made.
        sendGAEvent(
            viewModel,
            uiState,
            detailModel,
            localContext,
            eventName
        )
        // With no data benefit the line is only the voice text, possibly empty. Otherwise it reads
        // as "data label • voice", using internetLabel from the state captured when this handler
        // was built.
        val dataAndVoice =
            if (detailModel.dataBenefit.isNullOrEmpty())
                detailModel.voiceBenefit.orEmpty()
            else "${detailModel.dataBenefit} ${state.internetLabel} • ${detailModel.voiceBenefit}"

        // The keys are positional, so the confirm screen must read the same argN names. Nulls
        // become empty strings, booleans become "true" or "false" text, and arg10 is always
        // "false".
        val args = mapOf(
            "arg0" to detailModel.title.orEmpty(),
            "arg1" to dataAndVoice,
            "arg2" to detailModel.secondPriceText.orEmpty(),
            "arg3" to detailModel.secondPriceSubText.orEmpty(),
            "arg4" to viewModel.changeType,
            "arg5" to detailModel.cpcmOfferId.orEmpty(),
            "arg6" to detailModel.cpcmTariffOfferId.orEmpty(),
            "arg7" to detailModel.tariffCode.orEmpty(),
            "arg8" to detailModel.id.orEmpty(),
            "arg9" to viewModel.isContractedCategory().toString(),
            "arg10" to false.toString(),
            "arg11" to detailModel.gradualPriceApplied.orFalse().toString(),
            "arg12" to detailModel.firstPriceText.orEmpty(),
            "arg13" to detailModel.thirdPriceText.orEmpty(),
            "arg14" to detailModel.priceUnit.orEmpty(),
            "arg15" to detailModel.priceTimeUnit.orEmpty()
        )
        navigate(Route(SwitchToPostPaidScreens.SwitchConfirmScreen(args), true, false))
    }
}
