/*
 * Holds everything the TL package listing screen renders, as one immutable snapshot.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.tlpackages.presentation.listing

import com.ralvetro.data.model.prepaid.ProductWithCategoryDto

/**
 * Every field has a default, so TlPackagesUiState() is the loading state before any data arrives.
 */
data class TlPackagesUiState(
    val isLoading: Boolean = true,
    val productWithCategoryDto: List<ProductWithCategoryDto>? = null,
    val showErrorDialog : Boolean? = false,
    val title : String? = null,
    val subTitle : String? = null,
    val popupTitle : String?=null,
    val popupDescription : String?=null,
    val popupButton : String?=null,

    )
