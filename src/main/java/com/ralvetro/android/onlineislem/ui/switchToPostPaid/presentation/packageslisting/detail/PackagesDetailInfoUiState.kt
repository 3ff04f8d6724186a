/*
 * Holds a top bar title and three banner title and description pairs, each with an icon resource
 * id; strings default to empty and ids to 0.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.packageslisting.detail

data class PackagesDetailInfoUiState(
    val topBarTitle: String = "",
    val bannerDetailsTitle1: String = "",
    val bannerDetailsTitle2: String = "",
    val bannerDetailsTitle3: String = "",
    val bannerDetailsDesc1: String = "",
    val bannerDetailsDesc2: String = "",
    val bannerDetailsDesc3: String = "",
    val iconResId1: Int = 0,
    val iconResId2: Int = 0,
    val iconResId3: Int = 0,
)
