/*
 * Shows a loading dialog made of a centered logo with a 70 dp frame-animated image drawn on top. A
 * single AnimationDrawable instance is both started and stopped by the effect and handed to the
 * painter, so the painter draws the same object whose frames the effect runs.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.dialog

import android.graphics.drawable.AnimationDrawable
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.res.ResourcesCompat
import com.skydoves.landscapist.rememberDrawablePainter
import com.ralvetro.android.onlineislem.core.ui.compose.R

/**
 * With the default properties, back press and outside taps do not dismiss, so onDismissRequest
 * only matters when callers pass properties that allow dismissal.
 */
@Composable
fun TLoadingDialogCompose(
    onDismissRequest: () -> Unit = {},
    properties: DialogProperties = DialogProperties(
        dismissOnBackPress = false,
        dismissOnClickOutside = false
    )
) {

    val context = LocalContext.current
    // Without keys, the drawable is resolved once on first composition, and later recompositions
    // reuse that instance.
    val animationDrawable = remember {
        val drawable =
            ResourcesCompat.getDrawable(context.resources, R.drawable.loadingimageanimation, null)
        // A null result or a non-animation drawable fails composition instead of showing a static
        // image.
        drawable as? AnimationDrawable
            ?: throw IllegalStateException("Drawable is null or not an AnimationDrawable")
    }

    // Run the frame animation while the dialog is shown
    DisposableEffect(animationDrawable) {
        animationDrawable.start()
        onDispose {
            animationDrawable.stop()
        }
    }

    Dialog(
        onDismissRequest = onDismissRequest,
        properties = properties
    ) {
        // Children stack in declaration order, so the animation paints over the logo, both
        // centered; the box adds no fill of its own.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Transparent)
        ) {

            Image(
                painter = painterResource(id = R.drawable.ic_sun_tclogo),
                contentDescription = null,
                modifier = Modifier.wrapContentSize()
            )
            Image(
                painter = rememberDrawablePainter(drawable = animationDrawable),
                contentDescription = null,
                modifier = Modifier.size(70.dp)
            )
        }
    }
}
