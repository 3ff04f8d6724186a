/*
 * Lists the distinct box types offered by TV details whose category is "BOX", ordered by their
 * position in a given order list.
 */
package com.sysabex.superonline.campaignchange.domain.usecase

import com.sysabex.superonline.campaignchange.domain.model.TvDetail
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

class GetTvBoxSelectionUseCase @Inject constructor() {

    operator fun invoke(
        tvDetails: List<TvDetail>,
        orderList: List<String>
    ): ImmutableList<String> {
        // Types missing from orderList get index -1 and sort first.
        return tvDetails
            .filter { it.category == "BOX" }
            .map { it.type }
            .sortedBy { orderList.indexOf(it) }
            .distinct()
            .toImmutableList()
    }

    companion object
}
