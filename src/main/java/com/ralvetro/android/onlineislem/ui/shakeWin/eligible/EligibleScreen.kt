/*
 * Shows the full-screen intro for the shake-to-win flow. A stretched background image sits behind
 * a close icon in the top-right corner, an optional title and description in the centre, and a
 * primary button near the bottom. EligibleScreen builds the layout and wires up the two callbacks,
 * and passes title and desc to TextContent, which draws each one only when it is non-null. On
 * entering composition the screen sends one analytics event, and it logs through FCrashlytics when
 * the button key it receives equals the literal key string.
 */
package com.ralvetro.android.onlineislem.ui.shakeWin.eligible

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.secondary
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.FCrashlytics

/**
 * cmsButtonKey is only compared and never displayed, because the button text comes from a string
 * resource. onClickBack is fired by the close icon and onClickButton by the bottom button.
 */
@Composable
fun EligibleScreen(
    title: String?,
    desc: String?,
    cmsButtonKey: String,
    onClickBack: () -> Unit,
    onClickButton: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The key Unit never changes, so the event is sent once each time the screen enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        AnalyticsUtil.sendGA4Event(R.string.ga_event_name_salla_kazan_baslangic)
    }

    // The Box layers its children. The close icon and the button set their own positions with
    // align, and the centred Column fills the whole Box.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .paint(
                painter = painterResource(id = R.drawable.bg_salla_kazan_intro_new),
                contentScale = ContentScale.FillBounds
            )
            .fillMaxSize(),
    ) {
        // Because the padding comes after align, it insets the icon from the top and end edges.
        // Because clickable comes last, only the icon itself takes taps and the padding around it
        // does not.
        Image(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = stringResource(R.string.accessibility_close),
            modifier = Modifier
                .wrapContentSize()
                .padding()
                .align(Alignment.TopEnd)
                .padding(top = dimens.spacing.l, end = dimens.spacing.m1)
                .clickable(onClick = onClickBack),
            contentScale = ContentScale.FillBounds
        )

        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // This column fills the width so the centred title and description can use the full
            // screen width, less the side padding that TextContent adds.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                TextContent(
                    title = title,
                    desc = desc
                )

                // The key itself comes back when the CMS has no text for it
                if ("shakeit.redesign.play.button.title" == cmsButtonKey) {
                    // This call runs directly in composition rather than inside an effect, so it
                    // logs again on each recomposition while the key still matches.
                    FCrashlytics.customLogIt(
                        "Missing_CMS_Key",
                        "shakeit.redesign.play.button.title"
                    )
                }
            }
        }

        // The button is 60% of the Box width and sits at the bottom centre. The padding after
        // align lifts it 100dp above the bottom edge.
        TButton(
            modifier = Modifier
                .fillMaxWidth(0.6f)
                .align(Alignment.BottomCenter)
                .padding(bottom = 100.dp),
            onClick = onClickButton,
            style = TButtonStyle.PRIMARY,
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.secondary,
                contentColor = Color.C_FF253342
            ),
            text = stringResource(R.string.shakewin_button_title),
            textStyle = TextStyle(
                fontSize = dimens.fontSize.m2,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff
            )
        )
    }
}

/**
 * Stacks the title above the description. If both are null, it leaves an empty column that keeps
 * only its horizontal padding.
 */
@Composable
private fun TextContent(
    title: String?,
    desc: String?,
) {

    Column(
        modifier = Modifier.padding(horizontal = dimens.spacing.m1),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The Text is composed only for a non-null title. An empty string is still composed and
        // keeps its bottom spacing.
        title?.also {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = dimens.spacing.s2)
                    .wrapContentHeight()
                    .align(Alignment.CenterHorizontally),
                text = it,
                style = TextStyle(
                    color = Color.secondary,
                    fontSize = dimens.fontSize.xxxxl,
                    fontWeight = FontWeight.Black,
                    fontFamily = greyCliff,
                    textAlign = TextAlign.Center
                )
            )
        }

        // The description is the last item, so it has no bottom padding. Its lineHeight, taken
        // from dimens.fontSize.xl, controls the spacing when the text wraps onto several lines.
        desc?.also {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .align(Alignment.CenterHorizontally),
                text = it,
                style = TextStyle(
                    color = Color.White,
                    fontSize = dimens.fontSize.l1,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = greyCliff,
                    textAlign = TextAlign.Center,
                    lineHeight = dimens.fontSize.xl
                )
            )
        }
    }
}
