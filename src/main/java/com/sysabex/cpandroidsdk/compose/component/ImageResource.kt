package com.sysabex.cpandroidsdk.compose.component

import androidx.annotation.DrawableRes

/**
 * An image loaded from url, with a bundled drawable shown when the url is missing or fails.
 */
data class ImageResource(
    val url: String? = null,
    @DrawableRes val localResources: Int,
) {
    val imageUrl: String? get() = url

    @get:DrawableRes
    val staticImage: Int get() = localResources
}
