/*
 * Builds the app's Material 3 theme around its content and hands every descendant a set of size
 * values picked from the window's width class. AppTheme asks rememberDimens for the set that
 * matches the current width, and ProvideDimens publishes it through LocalAppDimens. It then wraps
 * the content in MaterialTheme with the light colors, the shared typography and adjusted shapes.
 * Composables read the set through Dimens, which returns the compact defaults when no provider
 * sits above them.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimensions.AppDimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimensions.WindowInfo
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimensions.compactElevation
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimensions.compactFontSize
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimensions.compactLetterSpacing
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimensions.compactRadius
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimensions.compactSize
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimensions.compactSpacing
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimensions.expandedElevation
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimensions.expandedFontSize
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimensions.expandedLetterSpacing
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimensions.expandedRadius
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimensions.expandedSize
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimensions.expandedSpacing
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimensions.mediumElevation
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimensions.mediumFontSize
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimensions.mediumLetterSpacing
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimensions.mediumRadius
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimensions.mediumSize
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimensions.mediumSpacing
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimensions.rememberWindowInfo

/**
 * Only three color roles are set here; every other role keeps the lightColorScheme default.
 */
private val LightColorScheme = lightColorScheme(
    primary = Color.primary,
    secondary = Color.C_FF8E8F94,
    tertiary = Color.C_FFFFC72C,
)

/**
 * This factory runs only when Dimens is read with no ProvideDimens above it, and it gives the same
 * values as the Compact branch of rememberDimens.
 */
private val LocalAppDimens = compositionLocalOf<AppDimens> {
    AppDimens(
        spacing = compactSpacing,
        radius = compactRadius,
        fontSize = compactFontSize,
        size = compactSize,
        letterSpacing = compactLetterSpacing,
        elevation = compactElevation
    )
}

val Dimens: AppDimens
    @Composable
    get() = LocalAppDimens.current

@Composable
fun AppTheme(content: @Composable () -> Unit) {
    // The light scheme is used whatever the system setting, because no dark scheme is chosen here.
    val colorScheme = LightColorScheme
    // Burada çocuğun da ihtiyacı olacak için dimens nesnesini çocukla ortaklaşa paylaşıyoruz.
    val dimens = rememberDimens()

    // This reads the shapes of any MaterialTheme further up the tree, or the Material defaults.
    // The copy changes only extraSmall and medium to 12dp corners and keeps the other sizes.
    val defaultShape = MaterialTheme.shapes
    val customShapes = defaultShape.copy(
        extraSmall = RoundedCornerShape(12.dp),
        medium = RoundedCornerShape(12.dp)
    )

    // The provider sits outside MaterialTheme so that content sees both the size set and the theme
    // values.
    ProvideDimens(dimens = dimens) {
        MaterialTheme(
            colorScheme = colorScheme,
            typography = getAppTypography(),
            shapes = customShapes,
            content = content
        )
    }
}

@Composable
private fun rememberDimens(): AppDimens {
    val windowInfo = rememberWindowInfo()

    // The set follows the width class, so a Medium window gets every medium* value. A new
    // AppDimens is built on each call, and adding a WindowType value needs a branch here for this
    // when expression to compile.
    return when (windowInfo.screenWidthInfo) {
        WindowInfo.WindowType.Compact -> {
            AppDimens(compactSpacing, compactRadius, compactFontSize, compactSize, compactLetterSpacing, compactElevation)
        }
        WindowInfo.WindowType.Medium -> {
            AppDimens(mediumSpacing, mediumRadius, mediumFontSize, mediumSize, mediumLetterSpacing, mediumElevation)
        }
        WindowInfo.WindowType.Expanded -> {
            AppDimens(expandedSpacing, expandedRadius, expandedFontSize, expandedSize, expandedLetterSpacing, expandedElevation)
        }
    }
}

@Composable
private fun ProvideDimens(
    dimens: AppDimens,
    content: @Composable () -> Unit
) {
    // Parametre olarak gelen nesneyi kaydediyoruz
    val dimensSet = remember { dimens }
    // Descendants of content get dimensSet from Dimens, and a nested provider would override it
    // only for its own subtree.
    CompositionLocalProvider(LocalAppDimens provides dimensSet, content = content)
}
