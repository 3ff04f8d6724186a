/*
 * A rating bar that replaces its themed progress drawable with one whose star images repeat side
 * by side. createTile walks the drawable tree. Layer lists are rebuilt layer by layer, and vectors
 * are first drawn to bitmaps. Each bitmap becomes a rounded shape painted with a repeating shader.
 * The first bitmap met is kept in sampleTile, which onMeasure uses to make the width fit the stars
 * exactly.
 */
package com.ralvetro.android.onlineislem.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.VectorDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.graphics.drawable.shapes.Shape
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.graphics.drawable.DrawableWrapperCompat
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.ralvetro.android.onlineislem.R

class TRatingBar @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ratingBarStyle
) : AppCompatRatingBar(context!!, attrs, defStyleAttr) {

    private var sampleTile: Bitmap? = null

    init {
        val tempDrawable = createTile(progressDrawable, false)
        // The cast only holds when the themed drawable is a LayerDrawable, since that is the only
        // branch of createTile that returns one.
        progressDrawable = tempDrawable as LayerDrawable
    }

    private fun getDrawableShape(): Shape {
        // Eight values give an x and y radius of 5 for each of the four corners; the null inner
        // rectangle leaves no hole.
        val radii = floatArrayOf(5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f)
        return RoundRectShape(radii, null, null)
    }

    // Rebuilds the progress drawable so that bitmap stars are tiled horizontally
    @SuppressLint("RestrictedApi")
    private fun createTile(drawable: Drawable, clip: Boolean): Drawable {
        // The inner drawable is tiled in place, and the wrapper itself is returned by the final
        // line.
        if (drawable is DrawableWrapperCompat) {
            val d = drawable
            if (d.drawable != null) {
                d.drawable = createTile(d.drawable!!, clip)
            }
        } else if (drawable is LayerDrawable) {
            val d = drawable
            val n = d.numberOfLayers
            val outDrawables =
                arrayOfNulls<Drawable>(n)
            for (i in 0 until n) {
                val id = d.getId(i)
                outDrawables[i] =
                    createTile(
                        d.getDrawable(i),
                        id == android.R.id.progress || id == android.R.id.secondaryProgress
                    )
            }
            val newLayerDrawable = LayerDrawable(
                outDrawables
            )
            // Ids are copied so the rating bar can still find the progress layers by id in the new
            // drawable.
            for (i in 0 until n) {
                newLayerDrawable.setId(i, d.getId(i))
            }
            return newLayerDrawable
        } else if (drawable is BitmapDrawable) {
            val tileBitmap = drawable.bitmap
            if (sampleTile == null) {
                sampleTile = tileBitmap
            }
            val shapeDrawable =
                ShapeDrawable(getDrawableShape())
            val bitmapShader = BitmapShader(
                tileBitmap,
                Shader.TileMode.REPEAT, Shader.TileMode.CLAMP
            )
            shapeDrawable.paint.shader = bitmapShader
            shapeDrawable.paint.colorFilter = drawable.paint.colorFilter
            // A ClipDrawable anchored at the start edge shows a fraction of its width set by its
            // level, which the rating bar drives.
            return if (clip) ClipDrawable(
                shapeDrawable,
                Gravity.START, ClipDrawable.HORIZONTAL
            ) else shapeDrawable
        } else if (drawable is VectorDrawable) {
            return createTile(getBitmapDrawableFromVectorDrawable(drawable), clip)
        } else if (drawable is VectorDrawableCompat) {
            return createTile(getBitmapDrawableFromVectorDrawable(drawable), clip)
        }
        return drawable
    }

    private fun getBitmapDrawableFromVectorDrawable(drawable: Drawable): BitmapDrawable {
        // The drawable is rasterised at its intrinsic size; createBitmap rejects a width or height
        // of zero or less.
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable
                .intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas =
            Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return BitmapDrawable(
            resources, bitmap
        )
    }

    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (sampleTile != null) {
            // Example: a 48 px tile with 5 stars asks for 240 px, which resolveSizeAndState fits
            // to the parent's width spec. The height keeps what super measured.
            val width = sampleTile!!.width * numStars
            setMeasuredDimension(
                resolveSizeAndState(
                    width, widthMeasureSpec,
                    0
                ), measuredHeight
            )
        }
    }
}
