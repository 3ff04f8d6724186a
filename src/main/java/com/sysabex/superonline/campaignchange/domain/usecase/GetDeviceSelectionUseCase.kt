/*
 * Builds the distinct device categories, ordered by their position in a caller-given order list.
 */
package com.sysabex.superonline.campaignchange.domain.usecase

import com.sysabex.superonline.campaignchange.domain.model.DeviceDetail
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

class GetDeviceSelectionUseCase @Inject constructor() {

    operator fun invoke(
        deviceDetails: List<DeviceDetail>,
        orderList: List<String>
    ): ImmutableList<String> {
        return deviceDetails
            .map { it.category }
            .sortedBy(orderList::indexOf)
            .distinct()
            .toImmutableList()
    }
}
