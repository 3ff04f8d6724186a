/*
 * Provides an ImageView binding adapter that loads a URL with Glide when a layout sets imageUrl,
 * optionally with a placeholder, an error drawable and a corner radius. Before loading it checks
 * that the view's context is a live activity, or a wrapper around one that is neither destroyed
 * nor finishing, and returns otherwise. The image is center-cropped and rounded when a radius is
 * given, and load failures and successes are logged.
 */
package com.ralvetro.core.databinding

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

object ImageUrlDataBinding {
    /**
     * With requireAll false any attribute may be omitted; a missing cornerRadius arrives as 0, so
     * no rounding is applied.
     */
    @BindingAdapter(value = ["imageUrl", "placeholder", "error", "cornerRadius"], requireAll = false)
    @JvmStatic
    fun ImageView.setImageUrl(url: String?, placeholder: Drawable?, error: Drawable?, cornerRadius: Int) {
        val context = this.context ?: return
        //Check if it is suitable for Glide
        val isActiveActivity = context is AppCompatActivity && !context.isDestroyed && !context.isFinishing
        val fragment = (context as Any) as? Fragment
        val isActiveFragment = fragment != null && fragment.isAdded && !fragment.isRemoving
        if (!isActiveActivity && !isActiveFragment) {
            // For wrapped contexts the load goes ahead only when the direct base context is an
            // AppCompatActivity that is neither destroyed nor finishing.
            if (context !is ContextWrapper) return
            if (context.baseContext !is AppCompatActivity
            ) return
            if ((context.baseContext as AppCompatActivity).isDestroyed) return
            if ((context.baseContext as AppCompatActivity).isFinishing) return
        }
        // A null url leaves the view's current image untouched.
        if (url != null) {
            // CenterCrop goes first so the corners are rounded on the cropped bitmap; a radius of
            // 16 gives CenterCrop then RoundedCorners(16).
            val transformations: MutableList<Transformation<Bitmap>> = mutableListOf(CenterCrop())
            if (cornerRadius > 0) {
                transformations.add(RoundedCorners(cornerRadius))
            }
            val options = RequestOptions().apply {
                placeholder?.let { placeholder(it) }
                error?.let { error(it) }
            }
            Glide.with(context)
                .load(url)
                .transform(*transformations.toTypedArray())
                .apply(options)
                .listener(object : RequestListener<Drawable> {
                    // Returning false in both callbacks lets Glide still set the error or loaded
                    // drawable on the view.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        TLogger.e("Glide --> ", "onLoadFailed : $url : ${e?.message}")
                        return false
                    }

                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        TLogger.d("Glide --> ", "onResourceReady : $url")
                        return false
                    }

                })
                .into(this)
        }
    }
}
