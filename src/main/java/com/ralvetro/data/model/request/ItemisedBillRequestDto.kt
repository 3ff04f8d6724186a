/*
 * Holds paging, invoice, account and filter values; defaults give page 1 with 10 entries per page.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.bill.ItemisedBillFilter

data class ItemisedBillRequestDto(
    var page: Int = 1,
    var pageSize: Int = 10,
    var invoiceId: String? = null,
    var billingAccountId: Long? = null,
    var filters: ItemisedBillFilter? = null,
    val hashKey: String? = null
) : ProductCardRequestDto()
