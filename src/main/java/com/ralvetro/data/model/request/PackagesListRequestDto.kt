/*
 * Collects the optional category, group, payment, sort and filter criteria for a package list
 * request. Every field has a default, so callers set only the criteria they need. Unset values
 * stay null, except doMntPackages and the non-nullable eligibilityCheck, which both start as
 * false.
 */
package com.ralvetro.data.model.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

/**
 * Jackson writes payableWithCreditCard under the JSON key withCreditCard, so renaming this
 * property does not change the serialized name.
 */
data class PackagesListRequestDto(
    val categoryList: List<String>? = null,
    val groupList: ArrayList<String>? = null,
    val paymentType: String? = null,
    val corporatePage: Boolean? = null,
    val sortBy: String? = null,
    val packageSortType: String? = null,
    val filterMap: Map<String, HashSet<String>>? = null,
    val contracted: Boolean? = null,
    val doMntPackages: Boolean? = false,
    val unReceipted: Boolean? = null,
    val requestedFilters: List<RequestedFilters>? = null,
    val eligibilityCheck: Boolean = false,
    @JsonProperty("withCreditCard")
    val payableWithCreditCard: Boolean? = null
) : BaseRequestDto()
