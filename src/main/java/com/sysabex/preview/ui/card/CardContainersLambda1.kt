/*
 * Renders one FullBannerItem from fixed literal arguments, with the title, button URL, expiration
 * and time fields left empty and only the image URL and image view id filled in.
 */
package com.sysabex.preview.ui.card

import androidx.compose.runtime.Composable
import com.ralvetro.android.onlineislem.core.ui.compose.component.banner.FullBannerItem

internal object CardContainersLambda1 {
    @Composable
    operator fun invoke() {
        // onClick takes a two-argument (String?, String?) -> Unit handler, and the singleton
        // CardContainersLambda1_1 fits that shape with an empty body.
        FullBannerItem(
            title = "",
            buttonUrl = "",
            imageUrl = "https://images.unsplash.com/photo-1575936123452-b67c3203c357?ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxzZWFyY2h8Mnx8aW1hZ2V8ZW58MHx8MHx8fDA%3D&w=1000&q=80",
            expirationDate = "",
            timeUp = "",
            bannerImageViewId = "banner-image-id",
            onClick = CardContainersLambda1_1
        )
    }
}
