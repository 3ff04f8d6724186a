/*
 * Flow collector that stores each emitted shake-win type, including null, on MainActivity as the
 * current one.
 */
package com.ralvetro.android.onlineislem.ui.main

import com.ralvetro.data.model.enums.ShakeWinType

import kotlinx.coroutines.flow.FlowCollector

internal class ShakeWinTypeCollector(
    private val activity: MainActivity,
) : FlowCollector<ShakeWinType?> {

    override suspend fun emit(value: ShakeWinType?) {
        activity.currentShakeWinType = value
    }

}
