/*
 * Renders a full-width block with a row of five card-network logos above a grey caption, styled
 * from the theme's spacing, font family and size tokens. The caller supplies the caption text and
 * an id prefix. The prefix is joined to a fixed suffix for each logo and for the caption through
 * setId, so every child gets a distinct identifier derived from one value.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.bar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * viewId is joined to each suffix with no separator: a caller passing "pay" yields ids such as
 * "paycredit-card-info-visa-logo", so any delimiter must be part of the prefix.
 */
@Composable
fun CreditCardsInfoLogoAndTextBar(text : String, viewId : String) {
    // The same spacing token on both sides, with start alignment, keeps the logo row and caption
    // on a shared left edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimens.spacing.m1,
                end = dimens.spacing.m1
            ), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // Logos are separated by a fixed gap and centred vertically so marks of different heights
        // line up. The row wraps its content instead of filling the width.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Color.Unspecified disables Icon's default tint, so each drawable keeps its own brand
            // colours; each of the five logos here does the same.
            Icon(
                painter = painterResource(R.drawable.ic_logo_payment_paycell_card),
                tint = Color.Unspecified,
                contentDescription = stringResource(R.string.content_description_paycell_icon),
                modifier = Modifier.setId(viewId+"credit-card-info-paycell-logo")
            )
            Icon(
                painter = painterResource(R.drawable.ic_logo_payment_mastercard_vr),
                tint = Color.Unspecified,
                contentDescription = stringResource(R.string.content_description_mp_icon),
                modifier = Modifier.setId(viewId+"credit-card-info-mastercard-logo")
            )
            Icon(
                painter = painterResource(R.drawable.ic_visa),
                tint = Color.Unspecified,
                contentDescription = stringResource(R.string.content_description_visa_icon),
                modifier = Modifier.setId(viewId+"credit-card-info-visa-logo")
            )
            Icon(
                painter = painterResource(R.drawable.logo_payment_troy),
                tint = Color.Unspecified,
                contentDescription = stringResource(R.string.content_description_troy_icon),
                modifier = Modifier.setId(viewId+"credit-card-info-troy-logo")
            )
            Icon(
                painter = painterResource(R.drawable.ic_logo_payment_amex),
                tint = Color.Unspecified,
                contentDescription = stringResource(R.string.content_description_amex_icon),
                modifier = Modifier.setId(viewId+"credit-card-info-amex-logo")
            )
        }
        // The top padding reuses the xs gap from the logo row. Line height comes from a larger
        // token than the font size, giving wrapped captions extra space between lines.
        Text(
            modifier = Modifier
                .padding(top = dimens.spacing.xs)
                .setId(viewId+"credit-card-info-text"),
            text = text,
            color = Color.grey500,
            fontFamily = greyCliff,
            fontWeight = FontWeight.Medium,
            fontSize = dimens.fontSize.m1,
            lineHeight = dimens.fontSize.l2,
        )
    }
}
