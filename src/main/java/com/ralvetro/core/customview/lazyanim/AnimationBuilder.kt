package com.ralvetro.core.customview.lazyanim

import android.graphics.drawable.Drawable
import android.util.LruCache
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Frame-by-frame animation of drawable resources on an ImageView, loading the frames lazily:
 * `AnimationBuilder().frames(ids, 90).cachePercent(0.4f).into(imageView).start()` shows one frame
 * every 90 ms and starts again after the last one, for as long as the view stays attached. Only
 * [cachePercent] of the frames are kept loaded at once.
 */
class AnimationBuilder {
    private var frames: IntArray = IntArray(0)
    private var frameDurationMillis: Long = 0L
    private var cachePercent: Float = 1f
    private var imageView: ImageView? = null

    fun frames(@DrawableRes frames: IntArray, frameDurationMillis: Int) = apply {
        this.frames = frames
        this.frameDurationMillis = frameDurationMillis.toLong()
    }

    fun cachePercent(percent: Float) = apply { cachePercent = percent }

    fun into(imageView: ImageView) = apply { this.imageView = imageView }

    /** Starts the loop; it stops when the view is detached from its window. */
    fun start() = apply {
        val view = imageView ?: return@apply
        if (frames.isEmpty()) return@apply
        val cache = LruCache<Int, Drawable>(maxOf(1, (frames.size * cachePercent).toInt()))
        var index = 0
        val next = object : Runnable {
            override fun run() {
                val id = frames[index]
                val frame = cache.get(id) ?: ContextCompat.getDrawable(view.context, id)?.also { cache.put(id, it) }
                view.setImageDrawable(frame)
                index = (index + 1) % frames.size
                view.postDelayed(this, frameDurationMillis)
            }
        }
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = Unit
            override fun onViewDetachedFromWindow(v: View) {
                v.removeCallbacks(next)
                v.removeOnAttachStateChangeListener(this)
            }
        })
        view.post(next)
    }
}
