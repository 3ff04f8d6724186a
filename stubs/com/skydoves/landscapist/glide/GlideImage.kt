// Stand-in for landscapist-glide (com.github.skydoves:landscapist-glide 2.4.x, not on Maven Central):
// only the members the project calls. It loads the model with Glide (4.16.0, in the build) and shows
// the loading, success and failure slots, the component's placeholder plugins, or the image itself.
package com.skydoves.landscapist.glide

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.InternalLandscapistApi
import com.skydoves.landscapist.ImageState
import com.skydoves.landscapist.components.ComposeFailureStatePlugins
import com.skydoves.landscapist.components.ComposeLoadingStatePlugins
import com.skydoves.landscapist.components.ImageComponent
import com.skydoves.landscapist.components.imagePlugins
import com.skydoves.landscapist.components.rememberImageComponent
import com.skydoves.landscapist.rememberDrawablePainter

enum class GlideRequestType { DRAWABLE, BITMAP, GIF }

sealed class GlideImageState : ImageState {
    data object None : GlideImageState()
    data object Loading : GlideImageState()
    data class Success(val data: Any?, val drawable: Drawable?) : GlideImageState() {
        val imageBitmap: ImageBitmap?
            get() = (drawable as? BitmapDrawable)?.bitmap?.asImageBitmap()
    }
    data class Failure(val data: Any?, val reason: Throwable?) : GlideImageState()
}

@OptIn(InternalLandscapistApi::class)
@Composable
fun GlideImage(
    imageModel: () -> Any?,
    modifier: Modifier = Modifier,
    component: ImageComponent = rememberImageComponent {},
    requestType: GlideRequestType = GlideRequestType.DRAWABLE,
    imageOptions: ImageOptions = ImageOptions(),
    onImageStateChanged: (GlideImageState) -> Unit = {},
    previewPlaceholder: Painter? = null,
    loading: @Composable (BoxScope.(GlideImageState.Loading) -> Unit)? = null,
    success: @Composable (BoxScope.(GlideImageState.Success, Painter) -> Unit)? = null,
    failure: @Composable (BoxScope.(GlideImageState.Failure) -> Unit)? = null,
) {
    if (LocalInspectionMode.current && previewPlaceholder != null) {
        Image(painter = previewPlaceholder, contentDescription = imageOptions.contentDescription, modifier = modifier)
        return
    }
    val context = LocalContext.current
    val model = imageModel()
    var state by remember(model, requestType) { mutableStateOf<GlideImageState>(GlideImageState.Loading) }
    DisposableEffect(model, requestType) {
        val requests = Glide.with(context)
        fun <T : Any> target(toDrawable: (T) -> Drawable) = object : CustomTarget<T>() {
            override fun onResourceReady(resource: T, transition: Transition<in T>?) {
                state = GlideImageState.Success(model, toDrawable(resource))
            }
            override fun onLoadFailed(errorDrawable: Drawable?) {
                // Failure always carries a null reason in this stub, unlike landscapist-glide,
                // which passes on the exception Glide reports for the failed load, so the failure
                // slot and the failure plugins get null here.
                state = GlideImageState.Failure(model, null)
            }
            override fun onLoadCleared(placeholder: Drawable?) = Unit
        }
        // Only BITMAP gets its own request in this stub, so GIF is loaded as DRAWABLE is, unlike
        // landscapist-glide, which asks Glide for a GIF resource when that type is chosen.
        val target = if (requestType == GlideRequestType.BITMAP) {
            requests.asBitmap().load(model).into(target<Bitmap> { BitmapDrawable(context.resources, it) })
        } else {
            requests.load(model).into(target<Drawable> { it })
        }
        onDispose { requests.clear(target) }
    }
    LaunchedEffect(state) { onImageStateChanged(state) }
    Box(modifier = modifier) {
        when (val current = state) {
            is GlideImageState.Success -> {
                val painter = rememberDrawablePainter(current.drawable ?: return@Box, component.imagePlugins)
                if (success != null) {
                    success(current, painter)
                } else {
                    Image(
                        painter = painter,
                        contentDescription = imageOptions.contentDescription,
                        modifier = Modifier.matchParentSize(),
                        alignment = imageOptions.alignment,
                        contentScale = imageOptions.contentScale,
                        alpha = imageOptions.alpha,
                        colorFilter = imageOptions.colorFilter
                    )
                }
            }
            is GlideImageState.Failure -> {
                if (failure != null) failure(current)
                else component.ComposeFailureStatePlugins(Modifier.matchParentSize(), imageOptions, current.reason)
            }
            else -> {
                if (loading != null) loading(GlideImageState.Loading)
                else component.ComposeLoadingStatePlugins(Modifier.matchParentSize(), imageOptions) {}
            }
        }
    }
}
