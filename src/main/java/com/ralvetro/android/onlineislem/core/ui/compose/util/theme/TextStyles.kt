package com.ralvetro.android.onlineislem.core.ui.compose.util.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.darkBlue1
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary

/** Body text of the screens: GreyCliff, medium weight, the app's black. */
@Composable
fun mediumTextStyle() = TextStyle(
    fontFamily = greyCliff,
    fontWeight = FontWeight.Medium,
    color = Color.blackApp,
    fontSize = dimens.fontSize.m1
)

/** A large bold heading. */
@Composable
fun largeTextStyle() = TextStyle(
    fontFamily = greyCliff,
    fontWeight = FontWeight.Bold,
    color = Color.blackApp,
    fontSize = dimens.fontSize.l1
)

/** Bold body text in the given colour. */
@Composable
fun bodyBoldTextStyle(color: Color = Color.blackApp) = TextStyle(
    fontFamily = greyCliff,
    fontWeight = FontWeight.Bold,
    color = color,
    fontSize = dimens.fontSize.m1
)

/** A bold title painted with the brand's dark-blue-to-primary gradient. */
@Composable
fun gradientTitleTextStyle() = TextStyle(
    fontFamily = greyCliff,
    fontWeight = FontWeight.Bold,
    fontSize = dimens.fontSize.xl,
    brush = Brush.linearGradient(listOf(Color.darkBlue1, Color.primary))
)
