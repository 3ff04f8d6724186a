/*
 * Plain holder pairing an invoice date and month with package details.
 */
package com.ralvetro.data.model.bill

data class AnalyzeDetail(
    var invoiceDate: String? = null,
    var month: String? = null,
    var detailList: List<PackageDetail>
)
