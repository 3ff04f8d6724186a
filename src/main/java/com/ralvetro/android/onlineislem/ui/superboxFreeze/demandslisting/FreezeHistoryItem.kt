/*
 * One freeze history row: string pairs, a button title shown only when isButtonVisible is set, two
 * optional colour strings and a status, all empty or null by default.
 */
package com.ralvetro.android.onlineislem.ui.superboxFreeze.demandslisting

import com.ralvetro.data.model.superboxFreeze.history.FreezeStatus

data class FreezeHistoryItem(
    val buttonTitle : String? = null,
    val titleInfoList: List<Pair<String, String>> = emptyList(),
    val isButtonVisible: Boolean = false,
    val positiveColorMin: String? = null,
    val negativeColorMax: String? = null,
    val freezeStatus: FreezeStatus? = null
)
