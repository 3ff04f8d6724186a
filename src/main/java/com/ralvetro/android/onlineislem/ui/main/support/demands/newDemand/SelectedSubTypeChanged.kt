/*
 * Combo selection callback that stores the chosen item's comboKey, not its comboValue, as the
 * DemandViewModel's selectedSubType, unlike SelectedMsisdnChanged, which uses comboValue.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.newDemand

import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common.DemandViewModel
import com.ralvetro.data.model.network.complaint.ComboItem

internal class SelectedSubTypeChanged(private val viewModel: DemandViewModel) :
    (ComboItem) -> Unit {
    override fun invoke(it: ComboItem) {
        viewModel.selectedSubType = it.comboKey
    }
}
