/*
 * Composable that draws the primary action button of the new demand form inside a RowScope. Its
 * label is read through CmsHelper from the native demand page manager by a fixed key. The button
 * is enabled only while DemandsViewModel reports the IBAN or card number input as valid. A click
 * runs OpenTicketClick, which copies orderIdInputText into the DemandViewModel and then raises the
 * send-demand flag.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.newDemand

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common.DemandViewModel
import com.ralvetro.android.onlineislem.ui.main.support.demands.DemandsViewModel
import com.ralvetro.data.model.demand.CategoryDTO
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper

internal class OpenTicketButton(
    private val categoryDto: CategoryDTO,
    private val cmsHelper: CmsHelper,
    private val demandsViewModel: DemandsViewModel,
    private val viewModel: DemandViewModel,
    private val orderIdInputText: MutableState<String>,
) {

    @Composable
    operator fun invoke(scope: RowScope) {
        // For a category with a non-null redirection nothing is emitted, so the button appears
        // only for categories without one.
        if (categoryDto.redirection == null) {
            TButton(
                modifier = Modifier.fillMaxSize(),
                style = TButtonStyle.PRIMARY,
                text = cmsHelper.getCmsValueAsString(
                    PageManager.NativeDemandPageManager,
                    "support.complaint.tcell.openticket.button.title"
                ),
                enabled = demandsViewModel.isIbanOrCardNoInputValid(),
                onClick = OpenTicketClick(viewModel, orderIdInputText)
            )
        }
    }
}
