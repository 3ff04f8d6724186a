/*
 * Shows a full-screen error state for the shake-win flow: a stretched background image, a centred
 * block of optional clickable title and description text, and an action button pinned near the
 * bottom. The public composable builds the layout and hands the text and its callbacks to a
 * private helper. All three tap handlers are passed straight through from the caller, so this file
 * keeps no state of its own.
 */
package com.ralvetro.android.onlineislem.ui.shakeWin.shakeWinError

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.secondary

/**
 * The title and description are both optional and are drawn only when non-null, while the button
 * label and all three callbacks are required. Each callback fires on any tap anywhere on its
 * element.
 */
@Composable
fun ShakeWinErrorScreen(
    title: String? = null,
    desc: String? = null,
    buttonTitle: String,
    onClickTitle: () -> Unit,
    onClickDesc: () -> Unit,
    onClickButton: () -> Unit,
) {
    // FillBounds stretches the drawable to the box's exact size, ignoring its aspect ratio, so the
    // background covers the whole screen.
    Box(
        modifier = Modifier
            .paint(
                painterResource(id = R.drawable.bg_success_empty),
                alignment = Alignment.Center,
                contentScale = ContentScale.FillBounds
            )
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The full-size column centres the text block vertically on the whole screen, not just the
        // space above the button, so long text can run underneath the button.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TextContent(title = title, desc = desc, onClickTitle = onClickTitle, onClickDesc = onClickDesc)
            }
        }
        // The button is a sibling of the column inside the Box, so it stays put whether or not any
        // text is shown. Padding comes before the width fraction, but only the bottom is padded,
        // so on a 400dp-wide screen the button is 240dp wide and sits 100dp above the bottom edge.
        TButton(
            onClick = onClickButton,
            modifier = Modifier
                .padding(bottom = 100.dp)
                .fillMaxWidth(.6f)
                .align(Alignment.BottomCenter),
            colors = ButtonDefaults.buttonColors(containerColor = Color.secondary, contentColor = Color.C_FF253342),
            textStyle = TextStyle(fontSize = dimens.fontSize.m2, fontWeight = FontWeight.Bold, fontFamily = greyCliff),
            text = buttonTitle,
            style = TButtonStyle.PRIMARY,
        )
    }
}

/**
 * Emits nothing visible when both title and desc are null, leaving the outer column empty.
 */
@Composable
private fun TextContent(title: String? , desc: String?, onClickTitle: () -> Unit, onClickDesc: () -> Unit) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The offset that ClickableText passes to onClick is ignored, so a tap on any character
        // triggers onClickTitle.
        title?.let { text ->
            ClickableText(
                text = AnnotatedString(text),
                onClick = {
                    onClickTitle.invoke()
                },
                style = TextStyle(
                    color = Color.secondary,
                    fontSize = 36.sp,
                    fontWeight = FontWeight.Black,
                    fontFamily = greyCliff,
                    textAlign = TextAlign.Center,
                    lineHeight = 38.sp
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = dimens.spacing.m2, vertical = 0.dp)
                    .align(Alignment.CenterHorizontally)
            )
        }
        // The spacer is created inside this block, so the gap appears only when a description is
        // present, even if there is no title above it.
        desc?.let {  text ->
            Spacer(modifier = Modifier.height(dimens.size.s))
            // This styling mirrors the title's, but uses white text and theme font sizes in place
            // of fixed sp values.
            ClickableText(
                text = AnnotatedString(text),
                onClick = {
                    onClickDesc.invoke()
                },
                style = TextStyle(
                    color = Color.White,
                    fontSize = dimens.fontSize.l1,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = greyCliff,
                    textAlign = TextAlign.Center,
                    lineHeight = dimens.fontSize.xl
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = dimens.spacing.m2, vertical = 0.dp)
                    .align(Alignment.CenterHorizontally)
            )
        }
    }
}
