// Stand-in for landscapist-animation's CircularRevealPlugin (com.github.skydoves:landscapist-animation
// 2.4.x, not on Maven Central): only the members the project calls. It draws the loaded image as it
// is, without the circular reveal animation.
package com.skydoves.landscapist.animation.circular

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import com.skydoves.landscapist.plugins.ImagePlugin

data class CircularRevealPlugin(val duration: Int = 350) : ImagePlugin.PainterPlugin {
    @Composable
    override fun compose(imageBitmap: ImageBitmap, painter: Painter): Painter = painter
}
