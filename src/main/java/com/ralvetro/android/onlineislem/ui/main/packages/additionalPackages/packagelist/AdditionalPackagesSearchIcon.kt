/*
 * Draws the search glyph for the additional-packages search bar. It is tinted with the theme's
 * primary colour and sized by the theme's large spacing value, the same size the clear button in
 * this package uses.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.packagelist

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary

@Composable
fun AdditionalPackagesSearchIcon(){
    // The description comes from a string resource, so screen readers announce the icon instead of
    // skipping it as decorative.
    Icon(
        painter = painterResource(id = R.drawable.ic_icons_actions_search),
        contentDescription = stringResource(id = R.string.content_description_search_icon),
        tint = Color.primary,
        modifier = Modifier
            .size(dimens.spacing.l)
    )
}
