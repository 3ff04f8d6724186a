/*
 * Holds the reopen-demand screen state: an optional response, a loading flag and optional error
 * text.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.reopen

import com.ralvetro.data.model.response.demand.SendDemandResponseDTO

data class ReOpenDemandUIState(
    val successDto: SendDemandResponseDTO? = null,
    val showLoading: Boolean = false,
    val errMessage: String? = null
)
