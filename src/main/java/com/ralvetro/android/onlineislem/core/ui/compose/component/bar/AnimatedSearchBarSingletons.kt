/*
 * Holds one shared composable lambda that draws a grey close icon, sized from the theme's large
 * size token and labelled with a localized content description, for the animated search bar in
 * this package.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.bar

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500

/**
 * Stored as a value rather than a function, so callers can pass it straight into slot parameters;
 * the theme and string lookups run only when it is invoked inside composition.
 */
internal val animatedSearchBarCloseIcon: @Composable () -> Unit = @Composable {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = stringResource(R.string.content_description_close),
        modifier = Modifier
            .size(dimens.size.l),
        tint = Color.grey500
    )
}
