/*
 * Draws a header row with a back arrow and title on the left and a close icon on the right. Each
 * tap only forwards to the lambdas the caller passes. The composable holds no state, so the caller
 * supplies the title and decides what back and close do.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.reopen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens

@Composable
fun HeaderWBackAndClose(
    backTitle: String,
    backPressed: () -> Unit,
    closePressed: () -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The clickable sits on this inner Row, so a tap on either the arrow or the title text
        // calls backPressed.
        Row(
            modifier = Modifier.clickable(onClick = backPressed),
            horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_back_arrow_black),
                contentDescription = stringResource(id = R.string.content_description_header_back_icon)
            )
            Text(
               text = backTitle
            )
        }
        // weight(1f) gives this spacer all leftover width, which pushes the close icon to the far
        // end. Without it, the icon would sit right after the title.
        Spacer(modifier = Modifier.weight(1f))
        // Only this image is clickable for close; the spacer around it does not respond to taps.
        Image(
            painter = painterResource(id = R.drawable.ic_esc_black),
            contentDescription = stringResource(id = R.string.content_description_reopen_demand_button_close),
            modifier = Modifier.clickable(onClick = closePressed)
        )
    }
}
