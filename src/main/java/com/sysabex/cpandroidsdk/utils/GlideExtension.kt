/*
 * Loads a url into this ImageView with Glide, with optional error and placeholder drawables. A
 * wrapping listener forwards both outcomes to the caller's listener, switches the scale type on
 * failure and calls onSuccess once a resource is ready.
 */
package com.sysabex.cpandroidsdk.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal fun ImageView.loadWithCallback(
    context: Context,
    url: String?,
    errorImage: Int? = null,
    placeholderImage: Int? = null,
    listener: RequestListener<Drawable>? = null,
    errorScaleType: ImageView.ScaleType? = null,
    onSuccess: (() -> Unit)? = null
) {
    Glide.with(context)
        .load(url)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                // The scale type changes only on failure, and a later successful load does not
                // restore it.
                if (errorScaleType != null)
                    scaleType = errorScaleType
                listener?.onLoadFailed(e, model, target, isFirstResource)
                // Returning false, whatever the caller's listener returned, lets Glide still apply
                // its own error handling to the target.
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // The caller's listener runs first and onSuccess after it, both before Glide sets
                // the drawable, because false is returned.
                listener?.onResourceReady(resource, model, target, dataSource, isFirstResource)
                onSuccess?.invoke()
                return false
            }
        })
        .let {
            if (errorImage != null) it.error(errorImage)
            it
        }
        .let {
            if (placeholderImage != null) it.placeholder(placeholderImage)
            it
        }
        .into(this)
}
