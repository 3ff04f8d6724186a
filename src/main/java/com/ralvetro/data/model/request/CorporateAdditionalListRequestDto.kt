/*
 * Bundles a category list, payment type, sort key, filter map and two boolean flags, all nullable
 * and null by default.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

/**
 * Each filterMap value is a HashSet, so a value repeated under one key is kept once.
 */
data class CorporateAdditionalListRequestDto (
    val categoryList: List<String>? = null,
    val paymentType: String? = null,
    val sortBy: String? = null,
    val filterMap: Map<String, HashSet<String>>? = null,
    val withCreditCard: Boolean? = null,
    val eligibilityCheck: Boolean? = null
): BaseRequestDto()
