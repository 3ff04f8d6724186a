/*
 * Holds shared composable lambdas for product cards. One is a Landscapist plugin block that shows
 * a placeholder drawable when an image fails to load. The other two are card slots that take a
 * nullable ProductItem, its index and a view-id prefix. A slot draws nothing for a null item.
 * Otherwise it draws a HorizontalProductCard whose favorite, card and notify-me callbacks ignore
 * their argument.
 */
package com.sysabex.passage.uicomponents.components.productcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.skydoves.landscapist.components.ImagePluginComponent
import com.skydoves.landscapist.placeholder.placeholder.PlaceholderPlugin
import com.sysabex.passage.uicomponents.R
import com.sysabex.passage.uicomponents.model.productcard.ProductItem

object ProductCardComposables {

    /**
     * Runs as an ImagePluginComponent extension, and the unary plus adds the failure placeholder
     * plugin to that component.
     */
    internal val imageFailurePlaceholder: @Composable ImagePluginComponent.() -> Unit =
        {
            +PlaceholderPlugin.Failure(
                painterResource(R.drawable.ic_pasaj_placeholder),
            )
        }

    /**
     * The header shows only when headerBadgeText is non-empty, so a badge text of "" hides it.
     */
    val horizontalProductCardSlotA: @Composable (ProductItem?, Int, String) -> Unit = { item, index, viewIdPrefix ->
        item?.let {
            HorizontalProductCard(
                productItem = it,
                showHeader = it.headerBadgeText.isNotEmpty(),
                viewIdPrefix = viewIdPrefix,
                index = index,
                onFavoriteClick = { _ -> },
                onClickToCard = { _ -> },
                onNotifyMeClick = { _ -> }
            )
        }
    }

    val horizontalProductCardSlotB: @Composable (ProductItem?, Int, String) -> Unit = { item, index, viewIdPrefix ->
        item?.let {
            HorizontalProductCard(
                productItem = it,
                showHeader = it.headerBadgeText.isNotEmpty(),
                viewIdPrefix = viewIdPrefix,
                index = index,
                onFavoriteClick = { _ -> },
                onClickToCard = { _ -> },
                onNotifyMeClick = { _ -> }
            )
        }
    }
}
