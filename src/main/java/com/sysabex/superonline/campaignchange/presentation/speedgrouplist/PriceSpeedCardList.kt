/*
 * Supplies the body of a lazy list that renders one price-and-speed card per speed group of the
 * current tab. A card tap first records the tapped index through updateCampaignIndex. Then,
 * depending on the bottom sheet's current state, it opens the package detail sheet and logs two
 * GA4 events. A bottom spacer follows the last card. Because it is a function of LazyListScope, an
 * instance can be passed directly as list content.
 */
package com.sysabex.superonline.campaignchange.presentation.speedgrouplist

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.ui.Modifier
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.sysabex.superonline.campaignchange.R
import com.sysabex.superonline.campaignchange.presentation.campaignevent.SelectedCampaignHolder
import com.sysabex.superonline.campaignchange.presentation.campaignevent.sendGA4CampaignPackageSelectedEvent
import kotlinx.coroutines.Job

/**
 * The opt-in is needed because SheetState and SheetValue are experimental Material 3 API.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
private class PriceSpeedCardList(
    private val currentTabData: TabData,
    private val viewIdPrefix: String,
    private val updateCampaignIndex: (Int) -> Unit,
    private val bottomSheetState: SheetState,
    private val expandPackageDetailBottomSheet: () -> Job,
    private val context: Context,
    private val uiState: SpeedGroupUiState
) : (LazyListScope) -> Unit {
    /**
     * Called by the lazy list with its scope, so items are registered on that scope rather than
     * composed here. speedGroups is read from currentTabData each time this runs.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        // Item ids are built from the prefix and the position, so prefix "plan" gives
        // "plan-price-speed-card-0", "plan-price-speed-card-1" and so on, and reordering
        // speedGroups changes which id a group gets. In the tap handler, updateCampaignIndex runs
        // on every tap, before the sheet state is read. The Job returned by
        // expandPackageDetailBottomSheet is not awaited, so the events go out while the sheet may
        // still be opening.
        lazyColumn.itemsIndexed(
            items = currentTabData.speedGroups,
            itemContent = { index, item ->
                PriceSpeedCard(
                    viewIdPrefix = "$viewIdPrefix-price-speed-card-$index",
                    speedValue = item.speedValue,
                    speedLabel = item.speedLabel,
                    priceValue = item.priceValue,
                    priceAscendedText = item.priceAscendedText,
                    priceLabel = item.priceLabel,
                    gradientColor = item.color,
                    onButtonClick = {
                        updateCampaignIndex(index)
                        if (bottomSheetState.currentValue == SheetValue.Hidden || bottomSheetState.currentValue == SheetValue.PartiallyExpanded) {
                            // The sheet is expanded and the two events are sent only when the
                            // sheet is Hidden or PartiallyExpanded. A tap while it is already
                            // expanded only updates the index. The speed value in both events is
                            // taken from the tapped card's own item. The two events
                            // use the same parameters and differ only in their action id.
                            expandPackageDetailBottomSheet()
                            // GA Event
                            sendGA4CampaignPackageSelectedEvent(
                                context = context,
                                eventNameOrResId = R.string.ga_event_name_kampanyadgs_tum_kampanyalar_paket_sec,
                                extraParams = mapOf(
                                    context.getString(R.string.ga_event_parameter_name_previous_campaign_type) to (SelectedCampaignHolder.selectedCampaign?.previousCampaignType ?: ""),
                                    context.getString(R.string.ga_event_parameter_name_package_download_speed) to item.speedValue,
                                    context.getString(R.string.ga_event_parameter_name_selected_campaign_type) to (SelectedCampaignHolder.selectedCampaign?.selectedCampaignType ?: ""),
                                    context.getString(R.string.ga_event_parameter_name_gadget_type) to (SelectedCampaignHolder.selectedCampaign?.selectedGadgetType ?: "")
                                )
                            )

                            // GA Event
                            sendGA4CampaignPackageSelectedEvent(
                                context = context,
                                eventNameOrResId = R.string.ga_event_name_kampanyadgs_taahhut_ekrani,
                                extraParams = mapOf(
                                    context.getString(R.string.ga_event_parameter_name_previous_campaign_type) to (SelectedCampaignHolder.selectedCampaign?.previousCampaignType ?: ""),
                                    context.getString(R.string.ga_event_parameter_name_package_download_speed) to item.speedValue,
                                    context.getString(R.string.ga_event_parameter_name_selected_campaign_type) to (SelectedCampaignHolder.selectedCampaign?.selectedCampaignType ?: ""),
                                    context.getString(R.string.ga_event_parameter_name_gadget_type) to (SelectedCampaignHolder.selectedCampaign?.selectedGadgetType ?: "")
                                )
                            )
                        }
                    }
                )

                if (index == currentTabData.speedGroups.lastIndex) {
                    // Emitted inside the last item's content rather than as its own item, so it
                    // scrolls with that card. An empty speedGroups list produces neither cards nor
                    // the spacer.
                    Spacer(
                        modifier = Modifier
                            .setId(id = "$viewIdPrefix-bottom-space-price-card-list")
                            .height(dimens.spacing.l)
                    )
                }
            }
        )
    }
}
