/*
 * Holds one dynamic card and its callbacks so a lazy list can draw it later; Render passes every
 * held value straight to DynamicPageItem.
 */
package com.ralvetro.android.onlineislem.ui.dynamicPage

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.ralvetro.data.model.response.dynamicPage.DynamicCardItem

/**
 * Both click callbacks take a nullable link string, and the theatre color is passed as a function
 * rather than a value, so each call can return the current color.
 */
class DynamicPageCardItem(private val item: DynamicCardItem,private val onClickedToLink: (String?) -> Unit,private val pageType: String,
                          private val context: Context,
                          private val onClickedToImage: (String?) -> Unit,
                          private val getColorForTheatre: () -> Color,) {
    @Composable
    fun LazyItemScope.Render() {
        DynamicPageItem(
            item = item,
            onClickedToLink = onClickedToLink,
            pageType = pageType,
            context = context,
            onClickedToImage = onClickedToImage,
            getColorForTheatre = getColorForTheatre
        )
    }
}
