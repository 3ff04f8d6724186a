/*
 * Supplies one shared composable lambda that draws the spinner arrow drawable with its localized
 * content description, sized by the theme's `m` size. Because it is a val inside a singleton
 * object, every reference gets the same lambda instance, so it is not rebuilt on each composition.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.container.gsmInput

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens

/**
 * The lint rule is suppressed because the object's name, ending in Kt, does not match the file
 * name.
 */
@Suppress("MatchingDeclarationName")
internal object ComposableSingletonsGsmUiOptionsKt {
    // Spinner arrow icon sized with the theme's medium size
    internal val lambda_1: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = com.ralvetro.android.onlineislem.core.ui.compose.R.drawable.arrow_spinner),
            contentDescription = stringResource(
                id = com.ralvetro.android.onlineislem.core.ui.compose.R.string.content_description_arrow_spinner
            ),
            modifier = Modifier.size(size = dimens.size.m)
        )
    }
}
