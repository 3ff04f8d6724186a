/*
 * Registers three campaign-change selection destinations (main group, TV box and device) that
 * share one screen and one view model, and differ only in route and default selection type. Each
 * destination works out its type and sends a type-specific GA4 screen event through a
 * LaunchedEffect. It then renders CampaignTypeSelectionScreen from the view model's uiState.
 * SelectedCampaignHolder.selectedCampaign carries state between the steps: the device step writes
 * gadget names and gadget type, the main-group step writes campaign type, and later events read
 * those fields, which stay null or "" until their step has run. Pressing the button records the
 * choice, sends a detail event and then passes the view model's selected items to the caller.
 */
package com.sysabex.superonline.campaignchange.presentation.typeselection

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tComposable
import com.sysabex.superonline.campaignchange.R
import com.sysabex.superonline.campaignchange.presentation.SolCampaignChangeScreens
import com.sysabex.superonline.campaignchange.presentation.campaignevent.SelectedCampaignHolder
import com.sysabex.superonline.campaignchange.presentation.campaignevent.sendGA4CampaignDetailEvent
import com.sysabex.superonline.campaignchange.presentation.campaignevent.sendGA4CampaignEvent
import kotlinx.collections.immutable.persistentListOf

/**
 * Main-group destination. Its type stays MAIN_GROUP unless the back-stack entry supplies another
 * SelectionType name.
 */
fun NavGraphBuilder.mainGroupSelection(
    onButtonClicked: (selectedItems: String) -> Unit,
) {
    campaignTypeSelection(
        route = SolCampaignChangeScreens.CampaignMainGroupSelectionScreen.route,
        selectionType = CampaignChangeTypeSelectionViewModel.SelectionType.MAIN_GROUP,
        onButtonClicked = onButtonClicked,
    )
}

/**
 * TV box destination. Its button press writes no holder field; it only sends the detail event and
 * calls back.
 */
fun NavGraphBuilder.tvSelection(
    onButtonClicked: (selectedItems: String) -> Unit,
) {
    campaignTypeSelection(
        route = SolCampaignChangeScreens.CampaignTvSelectionScreen.route,
        selectionType = CampaignChangeTypeSelectionViewModel.SelectionType.TV_BOX,
        onButtonClicked = onButtonClicked,
    )
}

/**
 * Device destination. This is the only type whose screen-entry effect writes to the holder,
 * filling availableGadgetNames and selectedGadgetType.
 */
fun NavGraphBuilder.deviceSelection(
    onButtonClicked: (selectedItems: String) -> Unit,
) {
    campaignTypeSelection(
        route = SolCampaignChangeScreens.CampaignDeviceSelectionScreen.route,
        selectionType = CampaignChangeTypeSelectionViewModel.SelectionType.DEVICE,
        onButtonClicked = onButtonClicked,
    )
}

/**
 * Registers one selection destination whose analytics event depends on the resolved type;
 * onButtonClicked receives viewModel.getSelectedItems() when the next button is pressed.
 */
private fun NavGraphBuilder.campaignTypeSelection(
    route: String,
    selectionType: CampaignChangeTypeSelectionViewModel.SelectionType,
    onButtonClicked: (selectedItems: String) -> Unit,
) {
    tComposable(
        route = route,
        arguments = persistentListOf(
            navArgument("selectionType") {
                // Declared as a SelectionType enum argument that is non-null and defaults to the
                // destination's own type, so the route can be opened without an explicit value.
                type = NavType.EnumType(
                    CampaignChangeTypeSelectionViewModel.SelectionType::class.java
                )
                nullable = false
                defaultValue = selectionType
            }
        ),
        content = { navBackStackEntry ->
            val context = LocalContext.current
            val viewModel = hiltViewModel<CampaignChangeTypeSelectionViewModel>()
            val state = viewModel.uiState.collectAsState()
            val type = navBackStackEntry.arguments?.getString("selectionType")?.let {
                // valueOf throws IllegalArgumentException for a string that is not a SelectionType
                // name. When no string is found, the destination's own selectionType is used.
                CampaignChangeTypeSelectionViewModel.SelectionType.valueOf(it)
            } ?: selectionType

            LaunchedEffect(type) {
                // The effect is keyed on type only. Each event fires once when the destination
                // enters composition and again only if type changes, never when uiState changes.
                when (type) {
                    CampaignChangeTypeSelectionViewModel.SelectionType.DEVICE -> {
                        // Reads the items as they are when the effect starts, and only checkbox
                        // items count. For example, titles "A" and "B" give "A | B", and no
                        // checkbox items give "".
                        val names = state.value.items.filterIsInstance<CampaignChangeTypeSelectionViewModel.CheckboxItem>()
                            .map { it.title }
                            .joinToString(" | ")
                        // When no campaign is held, apply is skipped and nothing is stored, but
                        // the event below is still sent with the joined names.
                        SelectedCampaignHolder.selectedCampaign?.apply {
                            this.availableGadgetNames = names
                            // Stores the selection present at screen entry. The button handler
                            // later overwrites it with the final choice.
                            this.selectedGadgetType = viewModel.getSelectedTitles()
                        }
                        sendGA4CampaignEvent(
                            context = context,
                            eventNameOrResId = R.string.ga_event_name_kampanyadgs_cihaz_tipi_tercih_ekrani,
                            campaign = SelectedCampaignHolder.selectedCampaign,
                            extraParams = mapOf(
                                context.getString(R.string.ga_event_parameter_name_available_gadget_name) to names,
                            )
                        )
                    }

                    // Reads fields that the device and main-group steps write. A missing holder or
                    // field becomes "", so every parameter value is a string.
                    CampaignChangeTypeSelectionViewModel.SelectionType.MAIN_GROUP -> {
                        sendGA4CampaignEvent(
                            context = context,
                            eventNameOrResId = R.string.ga_event_name_kampanyadgs_kampanya_tercih_ekrani,
                            campaign = SelectedCampaignHolder.selectedCampaign,
                            extraParams = mapOf(
                                context.getString(R.string.ga_event_parameter_name_available_campaign_name) to (SelectedCampaignHolder.selectedCampaign?.availableCampaignNames
                                    ?: ""),
                                context.getString(R.string.ga_event_parameter_name_previous_campaign_type) to (SelectedCampaignHolder.selectedCampaign?.previousCampaignType
                                    ?: ""),
                                context.getString(R.string.ga_event_parameter_name_selected_campaign_type) to (SelectedCampaignHolder.selectedCampaign?.selectedCampaignType
                                    ?: ""),
                                context.getString(R.string.ga_event_parameter_name_gadget_type) to (SelectedCampaignHolder.selectedCampaign?.selectedGadgetType
                                    ?: ""),
                            )
                        )
                    }

                    CampaignChangeTypeSelectionViewModel.SelectionType.TV_BOX -> {
                        // Read once into locals so that all package parameters come from the same
                        // holder value.
                        val selectedCampaign = SelectedCampaignHolder.selectedCampaign
                        val campaign = selectedCampaign?.campaign
                        // Each package parameter falls back to "" when the holder, its campaign or
                        // the nested price details are null.
                        val extraParams = mapOf(
                            context.getString(R.string.ga_event_parameter_name_package_name) to (selectedCampaign?.campaignTitle
                                ?: ""),
                            context.getString(R.string.ga_event_parameter_name_package_download_speed) to (campaign?.dataSpeed
                                ?: ""),
                            context.getString(R.string.ga_event_parameter_name_package_upload_speed) to (selectedCampaign?.topCenterTitle
                                ?: ""),
                            context.getString(R.string.ga_event_parameter_name_package_time) to (campaign?.campaignTimeSpan
                                ?: ""),
                            context.getString(R.string.ga_event_parameter_name_event_value) to (campaign?.priceDetails?.mainPrice
                                ?: ""),
                            context.getString(R.string.ga_event_parameter_name_package_kota_limiti) to (campaign?.dataQuota
                                ?: ""),
                        )
                        sendGA4CampaignEvent(
                            context = context,
                            eventNameOrResId = R.string.ga_event_name_kampanyadgs_kutu_tipi_tercih_ekrani,
                            campaign = SelectedCampaignHolder.selectedCampaign,
                            extraParams = extraParams
                        )
                    }
                }
            }


            CampaignTypeSelectionScreen(
                uiState = state.value,
                onCheckboxSelectionChange = viewModel::onItemSelectionChange,
                onRadioButtonSelectionChange = viewModel::onItemSelectionChange,
                onButtonClicked = {
                    if (type == CampaignChangeTypeSelectionViewModel.SelectionType.MAIN_GROUP) {
                        // Runs before the detail event so that the event reports the choice just
                        // made; TV_BOX writes nothing here. The detail event uses the same event
                        // name for all three types and sends "No Selection" when no gadget names
                        // are held. The caller's onButtonClicked runs last, with
                        // getSelectedItems().
                        SelectedCampaignHolder.selectedCampaign?.selectedCampaignType =
                            viewModel.getSelectedTitles()
                    } else if (type == CampaignChangeTypeSelectionViewModel.SelectionType.DEVICE) {
                        // Overwrites the gadget type stored on screen entry, so a device choice
                        // changed on screen reaches both the detail event and the later main-group
                        // event.
                        SelectedCampaignHolder.selectedCampaign?.selectedGadgetType =
                            viewModel.getSelectedTitles()
                    }

                    sendGA4CampaignDetailEvent(
                        context = context,
                        eventNameOrResId = R.string.ga_event_name_kampanyadgs_cihaz_tipi_tercih_secimi,
                        extraParams = mapOf(
                            context.getString(R.string.ga_event_parameter_name_available_gadget_name) to
                                    (SelectedCampaignHolder.selectedCampaign?.availableGadgetNames
                                        ?: "No Selection"),
                            context.getString(R.string.ga_event_parameter_name_gadget_type) to
                                    (SelectedCampaignHolder.selectedCampaign?.selectedGadgetType ?: ""),
                        ),
                    )

                    onButtonClicked(viewModel.getSelectedItems())
                }
            )
        },
    )
}
