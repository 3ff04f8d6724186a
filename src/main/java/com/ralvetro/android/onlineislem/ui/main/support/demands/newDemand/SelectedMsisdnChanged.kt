/*
 * Combo selection callback that stores the chosen item's comboValue as selectedMsisdn; a null
 * comboValue is stored as an empty string, so this callback never sets null.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.newDemand

import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common.DemandViewModel
import com.ralvetro.data.model.network.complaint.ComboItem

internal class SelectedMsisdnChanged(private val viewModel: DemandViewModel) :
    (ComboItem) -> Unit {
    override fun invoke(it: ComboItem) {
        viewModel.selectedMsisdn = it.comboValue ?: ""
    }
}
