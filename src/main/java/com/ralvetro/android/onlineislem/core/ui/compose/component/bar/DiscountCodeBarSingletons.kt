/*
 * Holds one shared composable lambda that draws a copy icon, sized from the theme's medium size
 * token, with a localized content description, for the discount code bar.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.bar

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens

/**
 * No tint is passed, so Icon applies its default content-colour tint to this drawable.
 */
internal val discountCodeBarCopyIcon: @Composable () -> Unit = @Composable {
    Icon(
        modifier = Modifier
            .size(dimens.size.m),
        painter = painterResource(R.drawable.ic_content_copy),
        contentDescription = stringResource(R.string.content_description_discount_code_bar_button_image)
    )
}
