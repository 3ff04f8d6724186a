package com.ralvetro.android.onlineislem.core.ui.compose.component.spinner

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.orangeApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.purpeleApp

/**
 * Has no content description, so screen readers skip it and the surrounding spinner must convey
 * its purpose.
 */
internal val spinnerArrowIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.arrow_spinner),
        contentDescription = null,
        modifier = Modifier.padding(dimens.spacing.xs)
    )
}

// White-bordered circle filled with a purple-to-primary gradient
val purpleGradientDot: @Composable () -> Unit = {
    val colors = listOf(Color.purpeleApp, Color.primary)
    Canvas(
        modifier = Modifier
            .size(20.dp)
            .border(dimens.size.xxxs, Color.White, CircleShape)
    ) {
        // With no start or end given, the gradient spans the canvas diagonally from top-left to
        // bottom-right, so the 20dp box fixes its extent.
        drawCircle(Brush.linearGradient(colors))
    }
}

// White-bordered circle filled with an orange-to-primary gradient
val orangeGradientDot: @Composable () -> Unit = {
    val colors = listOf(Color.orangeApp, Color.primary)
    Canvas(
        modifier = Modifier
            .size(20.dp)
            .border(dimens.size.xxxs, Color.White, CircleShape)
    ) {
        // The border is drawn by the modifier around the 20dp box, so the filled circle sits
        // inside that white ring.
        drawCircle(Brush.linearGradient(colors))
    }
}

/**
 * Uses a spacing token rather than a size token for its dimension, and its content description is
 * a fixed English string, not a resource.
 */
val expandMoreIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.icons_arrow_large_expand_more),
        contentDescription = "spinner expand more icon",
        modifier = Modifier.size(dimens.spacing.l)
    )
}
