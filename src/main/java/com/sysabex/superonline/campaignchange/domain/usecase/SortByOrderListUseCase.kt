/*
 * Keeps only the values whose key is in orderList, sorts them by the key's first index there, then
 * drops duplicates; the key defaults to toString().
 */
package com.sysabex.superonline.campaignchange.domain.usecase

import javax.inject.Inject

class SortByOrderListUseCase @Inject constructor() {
    operator fun <T> invoke(
        values: Collection<T>,
        orderList: List<String>,
        keySelector: (T) -> String? = { it?.toString() }
    ): List<T> {
        // Example: values [b, x, a, b] with orderList [a, b] give [a, b]. sortedBy is stable, so
        // values with equal keys keep their input order.
        return values.filter { it: T -> orderList.contains(keySelector(it)) }
            .sortedBy { orderList.indexOf(keySelector(it)) }
            .distinct()
    }
}
