/*
 * Text change callback that writes each new description into both the DemandViewModel and the
 * local explanation text state, so after every call the two hold the same string.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.newDemand

import androidx.compose.runtime.MutableState

import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common.DemandViewModel

internal class DescriptionChanged(
    private val viewModel: DemandViewModel,
    private val explanationInputText: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.description = it
        explanationInputText.value = it
    }
}
