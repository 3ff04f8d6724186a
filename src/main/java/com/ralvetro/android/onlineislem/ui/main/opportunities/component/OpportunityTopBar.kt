/*
 * Draws a full-width bar with a back arrow and the given title on one fixed color, and paints the
 * system status bar the same color so both form a single band. A tap on the bar calls
 * onClickToBack, and the caller decides what going back does.
 */
package com.ralvetro.android.onlineislem.ui.main.opportunities.component

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF6C8FE7
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.noRippleClickable

@Composable
fun OpportunityTopBar(
    topBarTitle: String,
    onClickToBack: () -> Unit
) {

    val systemUiController = rememberSystemUiController()

    // SideEffect runs after every successful composition, so the status bar color is applied again
    // on each recomposition and never from a composition that was thrown away.
    SideEffect {
        systemUiController.setStatusBarColor(
            color = Color.C_FF6C8FE7
        )
    }

    val startSpacing = dimens.spacing.m1
    val verticalSpacing = dimens.spacing.s1

    // The click modifier comes after padding, so taps on the padded margins miss it, while the
    // inner area with the arrow and title calls onClickToBack.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.C_FF6C8FE7)
            .padding(
                start = startSpacing,
                top = dimens.spacing.s1,
                bottom = verticalSpacing
            )
            .noRippleClickable { onClickToBack() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The description is read from a string resource so screen readers announce the arrow in
        // the device language.
        Image(
            painter = painterResource(id = R.drawable.ic_back_arrow_white),
            contentDescription = stringResource(id = R.string.content_description_arrow_back)
        )
        // The start padding uses the same m1 step as the row's start inset, which keeps the
        // arrow-to-title gap equal to the edge-to-arrow gap.
        Text(
            text = topBarTitle,
            modifier = Modifier
                .padding(start = dimens.spacing.m1),
            color = Color.White,
            fontSize = dimens.fontSize.m1,
            fontWeight = FontWeight.Medium,
            fontFamily = greyCliff,
            lineHeight = dimens.fontSize.xl
        )
    }
}
