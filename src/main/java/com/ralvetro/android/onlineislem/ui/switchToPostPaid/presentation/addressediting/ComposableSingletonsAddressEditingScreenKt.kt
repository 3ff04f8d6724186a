/*
 * Holds three stored composable lambdas. Each draws the same expand-more arrow drawable at the
 * theme's large size, so callers can pass them as ready-made content without building a new lambda
 * on each composition.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.addressediting

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens

object ComposableSingletonsAddressEditingScreenKt {
    @JvmField
    val lambda_1: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.icons_arrow_large_expand_more),
            contentDescription = "",
            modifier = Modifier.size(dimens.size.l)
        )
    }

    @JvmField
    val lambda_2: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.icons_arrow_large_expand_more),
            contentDescription = "",
            modifier = Modifier.size(dimens.size.l)
        )
    }

    @JvmField
    val lambda_3: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.icons_arrow_large_expand_more),
            contentDescription = "",
            modifier = Modifier.size(dimens.size.l)
        )
    }
}
