/*
 * Holds the text, image address, colours and loading flag that an eSIM activation screen displays,
 * with every field defaulting to empty or loading.
 */
package com.sysabex.acquisition.core.model

data class ESimActivationUiState(
    val isLoading: Boolean = true,
    val topBarTitle: String = "",
    val bannerTitle1: String = "",
    val bannerTitle2: String = "",
    val imageUrl: String = "",
    val infoDesc1: String = "",
    val infoDesc2: String = "",
    val infoDesc3: String = "",
    val buttonTitle: String = "",
    val gradientStartColor: String = "",
    val gradientEndColor: String = ""
)
