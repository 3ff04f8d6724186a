/*
 * Draws a full-width tappable row with a tinted pencil icon and an optional bold label, calling
 * the given callback when the row is tapped.
 */
package com.ralvetro.android.onlineislem.customview.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * The icon is always drawn; a null text only drops the label.
 */
@Composable
fun ChangeAddress(
    text: String?,
    onClickListener: () -> Unit
) {
    // Because clickable comes after padding in the chain, the m1 spacing around the row lies
    // outside the tap target and its ripple.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimens.spacing.m1)
            .clickable {
                // Each tap forwards straight to the caller's lambda; the row holds no state of its
                // own.
                onClickListener()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The icon and the label share the c_2855ac color, and the xs end padding keeps the label
        // off the icon.
        Icon(
            modifier = Modifier
                .padding(end = dimens.spacing.xs)
                .setId("ui-main-customview-compose-changeadress-icon"),
            painter = painterResource(id = R.drawable.ic_edit_long_pencil),
            contentDescription = stringResource(R.string.content_description_change_button),
            tint = colorResource(id = R.color.c_2855ac)
        )

        text?.let{
            // The test id embeds the label text, so "Edit" yields
            // "ui-main-customview-compose-changeadress-Edit"; changing the label changes the id.
            Text(
                modifier = Modifier.setId("ui-main-customview-compose-changeadress-${it}"),
            text = text,
            color = colorResource(id = R.color.c_2855ac),
            fontSize = dimens.fontSize.m1,
            fontWeight = FontWeight.Bold,
            fontFamily = greyCliff,
                lineHeight = dimens.fontSize.l2
        )}
    }
}
