/*
 * Adds a drawn shadow to a Modifier chain using elevation presets. tCellShadow maps each
 * ShadowTypes preset to a fixed elevation and its own ambient color. Unless overridden, every
 * branch uses a black spot color, a RectangleShape and the computed clip flag. Only the Custom
 * branch takes its elevation from customElevation, defaulting to 0.dp.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.theme

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * An explicit isHaveCustomClip takes precedence over the customClip default. Because that default
 * is computed for every type, XSmall with customElevation = 5.dp still clips while drawing at
 * 3.dp. Medium with no arguments gives clip = false, while Custom with customElevation = 6.dp
 * gives clip = true.
 */
fun Modifier.tCellShadow(
    shadowType: ShadowTypes =  ShadowTypes.XSmall,
    isHaveCustomClip : Boolean? = null,
    customElevation: Dp? = null,
    customShape: Shape? = null,
    // Clips by default only when a positive custom elevation is given
    customClip: Boolean = isHaveCustomClip ?: ((customElevation ?: 0.dp) > 0.dp),
    customAmbientColor: Color? = null,
    customSpotColor: Color? = null
): Modifier {
    // Presets are tested in order with equality checks; Large and XLarge share 20.dp and differ
    // only in ambient color.
    val shadowModifier = if(shadowType == ShadowTypes.XSmall){

        Modifier.shadow(
            elevation = 3.dp,
            shape = customShape ?: RectangleShape,
            clip = customClip,
            ambientColor = customAmbientColor ?: Color.C_X_SMALL_SHADOW_COLOR,
            spotColor = customSpotColor ?: Color.Black
        )

    }else if(shadowType == ShadowTypes.Small){

        Modifier.shadow(
            elevation = 4.dp,
            shape = customShape ?: RectangleShape,
            clip = customClip,
            ambientColor = customAmbientColor ?: Color.C_SMALL_SHADOW_COLOR,
            spotColor = customSpotColor ?: Color.Black
        )

    }else if(shadowType == ShadowTypes.Medium){

        Modifier.shadow(
            elevation = 7.dp,
            shape = customShape ?: RectangleShape,
            clip = customClip,
            ambientColor = customAmbientColor ?: Color.C_MEDIUM_SHADOW_COLOR,
            spotColor = customSpotColor ?: Color.Black
        )


    }else if(shadowType == ShadowTypes.Medium2){

        Modifier.shadow(
            elevation = 8.dp,
            shape = customShape ?: RectangleShape,
            clip = customClip,
            ambientColor = customAmbientColor ?: Color.C_MEDIUM_2_SHADOW_COLOR,
            spotColor = customSpotColor ?: Color.Black
        )

    }else if(shadowType == ShadowTypes.Large){

        Modifier.shadow(
            elevation = 20.dp,
            shape = customShape ?: RectangleShape,
            clip = customClip,
            ambientColor = customAmbientColor ?: Color.C_LARGE_SHADOW_COLOR,
            spotColor = customSpotColor ?: Color.Black
        )

    }else if(shadowType == ShadowTypes.XLarge){

        Modifier.shadow(
            elevation = 20.dp,
            shape = customShape ?: RectangleShape,
            clip = customClip,
            ambientColor = customAmbientColor ?: Color.C_X_LARGE_SHADOW_COLOR,
            spotColor = customSpotColor ?: Color.Black
        )


    }else if(shadowType == ShadowTypes.XXLarge){

        Modifier.shadow(
            elevation = 28.dp,
            shape = customShape ?: RectangleShape,
            clip = customClip,
            ambientColor = customAmbientColor ?: Color.C_XX_LARGE_SHADOW_COLOR,
            spotColor = customSpotColor ?: Color.Black
        )


    }else{

        // Reached only for ShadowTypes.Custom, the one entry not matched above; with no arguments
        // it yields 0.dp elevation with black ambient and spot colors.
        Modifier.shadow(
            elevation = customElevation ?: 0.dp,
            shape = customShape ?: RectangleShape,
            clip = customClip,
            ambientColor = customAmbientColor ?: Color.Black,
            spotColor = customSpotColor ?: Color.Black
        )
    }


    // Unlike tCellBorder this is not composed, so the shadow element is created at call time and
    // chained directly onto the receiver.
    return then(shadowModifier)
}
