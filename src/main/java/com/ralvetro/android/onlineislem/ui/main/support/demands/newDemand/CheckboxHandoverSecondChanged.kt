/*
 * Checkbox change callback that writes each new checked value into the DemandViewModel's
 * checkboxHandoverSecond field, replacing the earlier value.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.newDemand

import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common.DemandViewModel

internal class CheckboxHandoverSecondChanged(private val viewModel: DemandViewModel) :
    (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        viewModel.checkboxHandoverSecond = it
    }
}
