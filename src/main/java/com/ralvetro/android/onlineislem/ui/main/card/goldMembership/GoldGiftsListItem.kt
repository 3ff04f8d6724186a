/*
 * Renders one row of the gold-membership gift list: an orange check icon followed by the caller's
 * text in the app's black colour and greyCliff font.
 */
package com.ralvetro.android.onlineislem.ui.main.card.goldMembership

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff

@Composable
fun GoldGiftsListItem(modifier: Modifier, text: String) {
    // The caller's modifier sets the row's width and padding. SpaceBetween places the icon at the
    // start and the text at the end when the row is wider than both.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_check_orange),
            contentDescription = stringResource(R.string.content_description_orange_tick_icon),
            modifier = Modifier
                .size(dimens.size.m2)
                .align(Alignment.Top)
        )
        // The line height uses the l2 size while the font uses the m1 size, which spaces out
        // wrapped lines beyond the default for that font size.
        Text(
            text = text,
            color = Color.blackApp,
            fontSize = dimens.fontSize.m1,
            fontWeight = FontWeight.Medium,
            fontFamily = greyCliff,
            letterSpacing = dimens.letterSpacing.minus_xxxxs,
            lineHeight = dimens.fontSize.l2,
        )
    }
}
