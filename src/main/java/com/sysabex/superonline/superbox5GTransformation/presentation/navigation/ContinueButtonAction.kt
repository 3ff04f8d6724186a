/*
 * Handles the continue button as a no-argument function object. It asks the offer-selection view
 * model to load asset details, and the follow-up work runs inside that callback. It then collects
 * the availability args, the error text and the label. If an offer is selected, it stores that
 * offer's campaign in the shared view model. Finally it calls the navigation callback and logs an
 * analytics event. All values are read from the view model and the Compose `State` holders at
 * click time, not when the object is built.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import androidx.compose.runtime.State
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.superonline.superbox5GTransformation.R
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.offerselection.Superbox5GOfferSelectionViewModel
import com.sysabex.superonline.superbox5GTransformation.presentation.shared.SharedCampaignsViewModel
import com.sysabex.superonline.superbox5GTransformation.util.UagAvailabilityArgs

internal class ContinueButtonAction(
    private val viewModel: Superbox5GOfferSelectionViewModel,
    private val onClickContinueButton: (
        title: String,
        args: UagAvailabilityArgs?,
        errorText: String,
        transferInfLabel: String
    ) -> Unit,
    private val sharedCampaignsViewModel: SharedCampaignsViewModel,
    private val selectedIndex: State<Int?>,
    private val uiState: State<Superbox5GOfferSelectionViewModel.ServiceSelectionUIState>,
    private val selectedTitle: State<String>,
) : () -> Unit {
    override fun invoke() {
        // Everything below runs only when, and if, `getAssetDetails` calls back.
        viewModel.getAssetDetails {
            val args = viewModel.getUagArgs()

            // A null description becomes "", so the callback always gets a `String`.
            val errorDescription: String = viewModel.uiState.value.infoScreenErrorDescription.orEmpty()

            val transferInfLabel: String =
                viewModel.uiState.value.transferInfrastructureLabel

            // Campaign details are only stored when an offer is selected
            val lastSelectedIndex = selectedIndex.value
            // The index is read once, so all three setters use the same item. It must lie within
            // `serviceList`, or the lookup throws.
            if (lastSelectedIndex != null) {
                sharedCampaignsViewModel.setSelectedCampaignAddress(
                    uiState.value.serviceList[lastSelectedIndex].campaign.address
                )

                sharedCampaignsViewModel.setSelectedCampaignAddressId(
                    uiState.value.serviceList[lastSelectedIndex].campaign.deliveryAddressId
                )

                // When args is null, this stores `Pair("", "")`.
                sharedCampaignsViewModel.setSelectedCampaignProductCodeAndType(
                    Pair(
                        args?.productCode.orEmpty(),
                        args?.type.orEmpty()
                    )
                )
            }

            onClickContinueButton(
                selectedTitle.value,
                args,
                errorDescription,
                transferInfLabel
            )
            // The analytics event is sent after the navigation callback returns.
            sharedCampaignsViewModel.sendGAEventForCampaign(AnalyticsUtil.getString(R.string.ga_event_name_5gdonusum_hizmet_ekrani_devam_click))
        }
    }
}
