package com.skydoves.landscapist.placeholder.placeholder

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import com.skydoves.landscapist.rememberDrawablePainter

/**
 * Draws a placeholder source of any supported type (ImageBitmap, ImageVector, Painter, Drawable);
 * landscapist keeps its own version of this internal, so the placeholder plugin carries one.
 */
@Composable
internal fun Any.ImageBySource(
  modifier: Modifier,
  alignment: Alignment,
  contentScale: ContentScale,
  colorFilter: ColorFilter?,
  alpha: Float,
  contentDescription: String?
) {
  when (this) {
    is ImageBitmap -> Image(this, contentDescription, modifier, alignment, contentScale, alpha, colorFilter)
    is ImageVector -> Image(this, contentDescription, modifier, alignment, contentScale, alpha, colorFilter)
    is Painter -> Image(this, contentDescription, modifier, alignment, contentScale, alpha, colorFilter)
    is Drawable -> Image(rememberDrawablePainter(this), contentDescription, modifier, alignment, contentScale, alpha, colorFilter)
  }
}
