/*
 * Holds the optional filters, sort settings, payment type and flags for a package listing request,
 * on top of BaseRequestDto's fields. Every field defaults to null, so callers set only the fields
 * they need.
 */
package com.ralvetro.data.model.prepaid

import com.ralvetro.data.model.base.BaseRequestDto
import com.ralvetro.data.model.digitalsubscription.PaymentType

data class SwitchToPostPaidPackagesRequestDto (
    val categoryList: List<String>? = null,
    val groupList: List<String>? = null,
    val contracted: Boolean? = null,
    val corporatePage: Boolean? = null,
    val filterMap: String? = null,
    val eligibilityCheck: Boolean? = null,
    val packageSortBy: PackageSortBy? = null,
    val packageSortType: PackageSortType? = null,
    val paymentType: PaymentType? = null,
    val isCampaign: Boolean? = null
) : BaseRequestDto()
