/*
 * Loads an image URL into an ImageView with Glide as a data-binding adapter, but only while the
 * view's context still resolves to a live activity. CenterCrop is always applied, followed by
 * rounded corners when the radius is positive. Placeholder and error drawables are set only when
 * supplied. Load results are logged, and the listener never consumes them.
 */
package com.sysabex.acquisition.core.databinding

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.sysabex.analytics.TLogger

object BindingSetter {

    /**
     * JvmStatic gives generated binding code a static method to call; with requireAll false, any
     * subset of the four attributes triggers it, and an unset cornerRadius arrives as 0.
     */
    @JvmStatic
    @BindingAdapter(
        "imageUrl", "placeholder", "error", "cornerRadius",
        requireAll = false
    )
    fun ImageView.setImageUrl(url: String?, placeholder: Drawable?, error: Drawable?, cornerRadius: Int) {
        context?.let { context ->
            // Only load while the hosting screen is still alive; a dead activity falls back to its base context
            var shouldLoad = context is AppCompatActivity && !(context.isDestroyed || context.isFinishing)
            if (!shouldLoad && context is Fragment) {
                shouldLoad = (context).isAdded && !context.isRemoving
            }
            // Covers a view context that wraps an activity, by checking the wrapped activity's
            // state one level down.
            if (!shouldLoad && context is ContextWrapper) {
                shouldLoad = context.baseContext is AppCompatActivity
                        && !(context.baseContext as AppCompatActivity).isDestroyed
                        && !(context.baseContext as AppCompatActivity).isFinishing
            }
            // A null url does nothing, so the view keeps whatever drawable it already shows.
            if (shouldLoad && url != null) {

                // CenterCrop runs before RoundedCorners so corners are cut from the cropped
                // bitmap; a radius of 0 yields CenterCrop alone, while 16 yields CenterCrop then
                // RoundedCorners(16).
                val transformations = mutableListOf<Transformation<Bitmap>>()
                transformations.add(CenterCrop())
                if (cornerRadius > 0) {
                    transformations.add(RoundedCorners(cornerRadius))
                }

                val requestOption= RequestOptions()
                placeholder?.let {
                    requestOption.placeholder(it)
                }
                error?.let {
                    requestOption.error(it)
                }

                Glide.with(context)
                    .load(url)
                    .transform(*transformations.toTypedArray())
                    .apply(requestOption)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            TLogger.e("Glide --> ", "onLoadFailed : $url : ${e?.message}")
                            // Returning false lets Glide carry on with its own failure handling,
                            // such as showing the error drawable.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            TLogger.d("Glide --> ", "onResourceReady : $url")
                            // Returning false lets Glide put the loaded drawable into the view
                            // itself.
                            return false
                        }

                    })
                    .into(this)
            }
        }
    }

}
