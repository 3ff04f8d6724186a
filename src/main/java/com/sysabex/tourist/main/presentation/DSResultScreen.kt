/*
 * Renders a full-screen result page with a banner image, a bold title, a description and one
 * primary button at the bottom. While the screen is composed, the window is switched to
 * edge-to-edge with a transparent status bar. Leaving the composition restores fitted system
 * windows and a solid primary status bar. The button calls one of two callbacks, chosen by
 * isEsimSuccessFlow.
 */
package com.sysabex.tourist.main.presentation

import android.app.Activity
import android.view.Window
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.sysabex.acquisition.tourist.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF2D3C49
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey200
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary

/**
 * goToEgmControlScreen defaults to a no-op, so a caller that sets isEsimSuccessFlow to true
 * without passing it gets a button that does nothing when clicked.
 */
@Composable
fun DSResultScreen(
    modifier: Modifier = Modifier,
    title: String,
    buttonText: String,
    description: String,
    @DrawableRes iconId: Int,
    onClickToGoToHomePage: () -> Unit,
    goToEgmControlScreen: () -> Unit = {},
    isEsimSuccessFlow: Boolean = false
) {
    val context = LocalContext.current
    // The as? cast yields null when the composition's context is not an Activity; then window is
    // null and every window change below is skipped, while the controller call still runs.
    val activity = context as? Activity
    val window: Window? = activity?.window
    val controller = rememberSystemUiController()


    // Keyed on Unit, so the setup runs once when the screen enters composition and the cleanup
    // once when it leaves; recompositions with new arguments do not rerun either block.
    DisposableEffect(Unit) {
        // Set edge-to-edge when screen is displayed
        window?.let {
            WindowCompat.setDecorFitsSystemWindows(it, false)
            // The status bar color is set both on the window and through the controller; darkIcons
            // = false asks for light icons, which are drawn over the banner image because content
            // now extends under the bar.
            it.statusBarColor = Color.Transparent.toArgb()
        }
        controller.setStatusBarColor(color = Color.Transparent, darkIcons = false)

        onDispose {
            // Set solid status bar when screen leaves the composition
            window?.let {
                // Only decor fitting and the status bar color are restored here; the light-icon
                // setting made through the controller is left as it is.
                WindowCompat.setDecorFitsSystemWindows(it, true)
                it.statusBarColor = Color.primary.toArgb()
            }
        }
    }

    // navigationBarsPadding keeps content clear of the navigation bar, but no status bar padding
    // is applied, so the image starts at the very top under the transparent bar.
    Column(
        modifier = modifier
            .background(Color.grey200)
            .navigationBarsPadding()
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // FillWidth scales the drawable to the full width while keeping its aspect ratio, inside a
        // fixed 248 dp tall slot.
        Image(
            painter = painterResource(iconId),
            contentDescription = stringResource(R.string.content_description_result_icon),
            modifier = Modifier
                .fillMaxWidth()
                .height(248.dp),
            contentScale = ContentScale.FillWidth
        )
        Text(
            text = title,
            modifier = Modifier.padding(
                start = dimens.spacing.m1,
                end = dimens.spacing.m1,
                top = dimens.spacing.xl,
            ),
            style = TextStyle(
                color = Color.c_FF2D3C49,
                fontSize = dimens.fontSize.xl,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                lineHeight = dimens.fontSize.xxl,
            )
        )
        Text(
            text = description,
            modifier = Modifier
                .padding(dimens.spacing.m1),
            style = TextStyle(
                color = Color.c_FF2D3C49,
                fontSize = dimens.fontSize.m3,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                lineHeight = dimens.fontSize.xl,
            )
        )

        // Weight 1f takes all remaining height, pushing the button block to the bottom of the
        // screen whatever the length of the title and description.
        Spacer(modifier = Modifier.weight(1f))

        // A fixed 80 dp white bar; Arrangement.Bottom places the button at its lower edge.
        Column(
            modifier = Modifier
                .background(Color.White)
                .height(80.dp),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {
            TButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimens.spacing.m1)
                    .background(Color.White),
                text = buttonText,
                style = TButtonStyle.PRIMARY
            ) {
                // The click goes to goToEgmControlScreen in the eSIM success flow and to
                // onClickToGoToHomePage in every other case.
                if (isEsimSuccessFlow) goToEgmControlScreen() else onClickToGoToHomePage()
            }
        }
    }
}
