/*
 * Draws a full-screen placeholder with an icon, a bold title and a lighter description, stacked
 * and centred on a pale grey panel. The caller supplies both texts, and the icon falls back to a
 * refresh-off drawable when none is given.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.recurring.prepaid

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackTextColor
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray

@Composable
fun NoInstructionsContent(
    @DrawableRes drawableRes: Int = R.drawable.ic_actions_refresh_off,
    title: String,
    description: String
) {
    // Padding is applied before background, so the grey fill covers only the area inside the m1
    // padding and the outer band shows whatever lies behind the composable.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(dimens.spacing.m1)
            .background(color = Color.paleGray),
        verticalArrangement = Arrangement.spacedBy(space = dimens.spacing.m1, alignment = Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Image(
            painter = painterResource(id = drawableRes),
            contentDescription = stringResource(id = R.string.content_description_no_instruction),
            modifier = Modifier.wrapContentSize()
        )

        // TextAlign.Center only affects a title that wraps. The column already centres the text's
        // own box, and the xxl line height above the xl font size adds spacing between wrapped
        // lines.
        Text(
            text = title,
            style = TextStyle(
                color = Color.blackTextColor,
                fontSize = dimens.fontSize.xl,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                textAlign = TextAlign.Center,
                lineHeight = dimens.fontSize.xxl
            )
        )

        // The description follows the same style pattern as the title but uses the smaller m3
        // size, Medium weight and an l2 line height.
        Text(
            text = description,
            style = TextStyle(
                color = Color.blackTextColor,
                fontSize = dimens.fontSize.m3,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                textAlign = TextAlign.Center,
                lineHeight = dimens.fontSize.l2
            )
        )
    }
}
