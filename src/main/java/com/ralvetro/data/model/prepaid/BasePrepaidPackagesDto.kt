/*
 * Parcelable response holding products grouped by category, plus a transactionId and an
 * activeCategoryTab flag, all nullable.
 */
package com.ralvetro.data.model.prepaid

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto
import kotlinx.parcelize.Parcelize

/**
 * Only transactionId is a var, so it alone can be reassigned after the response is parsed.
 */
@Parcelize
data class BasePrepaidPackagesDto(
    @JsonProperty("transactionId")
    var transactionId: String? = null,
    @JsonProperty("activeCategoryTab")
    val activeCategoryTab: Boolean? = null,
    @JsonProperty("productWithCategory")
    val productWithCategory: List<ProductWithCategoryDto>? = null
) : BaseResponseDto(), Parcelable
