/*
 * Shows a payment success screen: a banner image, a title and a description from the UI state in a
 * scrolling column, with a primary button pinned over the bottom of the same Box. The button
 * reports its own measured height into buttonHeight. The column uses that height as bottom
 * padding, so its last text can scroll out from under the button. The button click is passed
 * straight to the caller.
 */
package com.sysabex.payment.presentation.success

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getGreyCliff
import com.sysabex.payment.R

/**
 * Apart from the measured button height this composable holds no state; all texts come from
 * uiState and the click goes to onPrimaryButtonClicked unchanged.
 */
@Composable
fun PrepaidNewLineDsESimPaymentSuccessScreen(
    uiState: PrepaidNewLineDsESimPaymentSuccessScreenUIState,
    onPrimaryButtonClicked: () -> Unit
) {
    val scrollState = rememberScrollState()
    // Density turns the pixel height that onSizeChanged reports into dp for the padding.
    val density = LocalDensity.current
    // Starts at 0.dp, so the first frame has no bottom padding; once the button is laid out, the
    // new height triggers a recomposition with the real padding.
    var buttonHeight by remember { mutableStateOf(0.dp) }

    // Back presses are consumed and ignored on this screen.
    BackHandler { }

    // Children of a Box overlap, and the button comes after the Column, so it is drawn on top of
    // the content at the bottom edge.
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The padding comes after verticalScroll, so it lengthens the scrollable content by
        // buttonHeight rather than shrinking the visible area.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(state = scrollState)
                .padding(bottom = buttonHeight),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // FillWidth scales the drawable to the screen width, so its height follows the image's
            // aspect ratio.
            Image(
                painter = painterResource(R.drawable.banner_warning),
                contentDescription = stringResource(R.string.content_description_notification),
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            Text(
                text = uiState.title,
                modifier = Modifier.padding(
                    start = getDimens().spacing.m1,
                    top = getDimens().spacing.xl,
                    end = getDimens().spacing.m1
                ),
                style = TextStyle(
                    fontWeight = FontWeight.Bold,
                    fontSize = getDimens().fontSize.xl,
                    fontFamily = getGreyCliff(),
                    letterSpacing = getDimens().letterSpacing.minus_xxxxs,
                    lineHeight = getDimens().fontSize.xxl
                )
            )
            Text(
                text = uiState.description,
                modifier = Modifier.padding(
                    start = getDimens().spacing.m1,
                    top = getDimens().spacing.m1,
                    end = getDimens().spacing.m1
                ),
                style = TextStyle(
                    fontWeight = FontWeight.Medium,
                    fontSize = getDimens().fontSize.m3,
                    fontFamily = getGreyCliff(),
                    lineHeight = getDimens().fontSize.xl
                )
            )
        }
        // onSizeChanged sits before padding, so the stored height includes the xs top and bottom
        // spacing; for example, a 48dp button with 8dp spacing gives a buttonHeight of 64dp.
        TButton(
            modifier = Modifier
                .onSizeChanged { buttonHeight = with(density) { it.height.toDp() } }
                .fillMaxWidth()
                .padding(
                    start = getDimens().spacing.m1,
                    end = getDimens().spacing.m1,
                    top = getDimens().spacing.xs,
                    bottom = getDimens().spacing.xs
                )
                .align(Alignment.BottomCenter),
            text = uiState.buttonText,
            style = TButtonStyle.PRIMARY,
            onClick = onPrimaryButtonClicked
        )
    }
}
