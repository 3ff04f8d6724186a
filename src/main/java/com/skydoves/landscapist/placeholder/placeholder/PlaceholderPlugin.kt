package com.skydoves.landscapist.placeholder.placeholder

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.plugins.ImagePlugin

/** An [ImagePlugin] including placeholder images for various states like failure and loading. */
sealed class PlaceholderPlugin {

  /**
   * An [ImagePlugin] to conditionally display when loading the image fails.
   *
   * @param source An image of any type supported by skydoves/landscapist.
   */
  data class Failure(private val source: Any?) :
    PlaceholderPlugin(), ImagePlugin.FailureStatePlugin {
    /**
     * Image styling comes wholly from imageOptions, so placeholders match the main image's layout.
     */
    @Composable
    override fun compose(
      modifier: Modifier,
      imageOptions: ImageOptions,
      e: Throwable?
    ): ImagePlugin {
      // A null source draws nothing, yet the plugin is still returned, so failure handling never
      // throws here.
      source?.ImageBySource(
        modifier = modifier,
        alignment = imageOptions.alignment,
        contentScale = imageOptions.contentScale,
        colorFilter = imageOptions.colorFilter,
        alpha = imageOptions.alpha,
        contentDescription = imageOptions.contentDescription
      )
      // Returns itself so the caller can keep chaining the same plugin instance.
      return this
    }
  }

  /**
   * An [ImagePlugin] to conditionally display when the image is still loading.
   *
   * @param source An image of any type supported by skydoves/landscapist.
   */
  data class Loading(private val source: Any?) :
    PlaceholderPlugin(), ImagePlugin.LoadingStatePlugin {
    @Composable
    override fun compose(
      modifier: Modifier,
      imageOptions: ImageOptions,
      executor: @Composable (IntSize) -> Unit
    ): ImagePlugin {
      // The executor is never invoked; only the placeholder image is drawn, and nothing when
      // source is null.
      source?.ImageBySource(
        modifier = modifier,
        alignment = imageOptions.alignment,
        contentScale = imageOptions.contentScale,
        colorFilter = imageOptions.colorFilter,
        alpha = imageOptions.alpha,
        contentDescription = imageOptions.contentDescription
      )
      return this
    }
  }
}
