/*
 * Each time the checkbox changes, its checked value is copied into the view model's handover flag.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.newDemand

import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common.DemandViewModel

class CheckboxHandoverHandler(private val viewModel: DemandViewModel) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) { viewModel.checkboxHandover = checked }
}
