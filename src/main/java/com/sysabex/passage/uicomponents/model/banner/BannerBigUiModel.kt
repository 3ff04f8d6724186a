/*
 * Wraps the list of large banner items; the list itself may be null.
 */
package com.sysabex.passage.uicomponents.model.banner

data class BannerBigUiModel (
    val bannerBigItemList : List<BannerBigItem>?
)
