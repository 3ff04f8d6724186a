/*
 * Wraps the whole of a SpannableStringBuilder in one styling span per call, such as alignment,
 * bold, an asset font, a clickable link, a size, a colour or a rounded background. Every helper
 * that sets a span goes through the private apply, so calls can be made in turn on one builder and
 * their spans stack. getColor turns colour strings into ints and findFont turns font names into
 * typefaces, and both return a default on the exceptions they catch.
 */
package com.sysabex.cpandroidsdk.utils.textview

import android.content.res.AssetManager
import android.graphics.Color
import android.graphics.Typeface
import android.text.Layout
import android.text.ParcelableSpan
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.View

import com.sysabex.cpandroidsdk.utils.extensions.getDp

import java.io.IOException

object ChatBotTextEditor {
    fun align(spannableStringBuilder: SpannableStringBuilder, align: Layout.Alignment) {
        apply(spannableStringBuilder, AlignmentSpan.Standard(align))
    }

    fun bold(spannableStringBuilder: SpannableStringBuilder) {
        apply(spannableStringBuilder, StyleSpan(Typeface.BOLD))
    }

    fun italic(spannableStringBuilder: SpannableStringBuilder) {
        apply(spannableStringBuilder, StyleSpan(Typeface.ITALIC))
    }

    /**
     * An unmatched or empty name yields Typeface.DEFAULT, so the span is still applied, just with
     * the default face.
     */
    fun font(spannableStringBuilder: SpannableStringBuilder, assetManager: AssetManager, font: String) {
        val typeface = findFont(assetManager, font)
        apply(spannableStringBuilder, CustomTypefaceSpan(typeface))
    }

    fun strikethrough(spannableStringBuilder: SpannableStringBuilder) {
        apply(spannableStringBuilder, StrikethroughSpan())
    }

    fun underline(spannableStringBuilder: SpannableStringBuilder) {
        apply(spannableStringBuilder, UnderlineSpan())
    }

    fun url(spannableStringBuilder: SpannableStringBuilder, url: String, onUrlClick: () -> Unit) {
        val span = object : URLSpan(url) {
            // Clicks run the callback in place of URLSpan's own handling, so the url string is
            // only stored in the span.
            override fun onClick(widget: View) {
                onUrlClick.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                // super keeps the link colour and sets an underline, which the next line then
                // turns off.
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        apply(spannableStringBuilder, span)
    }

    fun size(spannableStringBuilder: SpannableStringBuilder, size: String = "16px") {
        // Strips "px" and reads the rest as an integer in dip units, e.g. "16px" becomes 16 dp.
        apply(spannableStringBuilder, AbsoluteSizeSpan(size.replace("px", "").toInt(), true))
    }

    /**
     * Named colours match exactly and case-sensitively, and any other string goes to
     * Color.parseColor. The default applies only when the argument is omitted; an explicit null
     * takes the "#253342" branch, and any parse exception returns the "#FFFFFF" value.
     */
    fun getColor(colorText: String? = "#FFFFFF"): Int {
        return try {
            when (colorText) {
                "red" -> Color.parseColor("#ff1100")
                "aqua" -> Color.parseColor("#00FFFF")
                "blue" -> Color.parseColor("#0000FF")
                "brown" -> Color.parseColor("#A52A2A")
                "chocolate" -> Color.parseColor("#D2691F")
                "cornflowerblue" -> Color.parseColor("#7EA6F0")
                else -> if (colorText != null) {
                    Color.parseColor(colorText)
                } else {
                    Color.parseColor("#253342")
                }
            }
        } catch (e: Exception) {
            Color.parseColor("#FFFFFF")
        }
    }

    fun color(spannableStringBuilder: SpannableStringBuilder, colorText: String) {
        apply(spannableStringBuilder, ForegroundColorSpan(getColor(colorText)))
    }

    fun background(
        spannableStringBuilder: SpannableStringBuilder,
        backgroundColor: String,
        textColor: String? = null,
        padding: Float = 5f.getDp().toFloat(),
        cornerRadius: Float = 4f.getDp().toFloat()
    ) {
        // A null textColor becomes the "#253342" colour. cornerRadius is never null here, so the
        // span draws a rounded rectangle rather than a circle, and padding is truncated to whole
        // pixels.
        apply(spannableStringBuilder, RoundedBackgroundSpan(getColor(backgroundColor), getColor(textColor), padding.toInt(), cornerRadius))
    }

    private fun apply(spannableStringBuilder: SpannableStringBuilder, faceSpan: Any): SpannableStringBuilder {
        // The range 0..length covers only the text present now, and each call adds a new span,
        // leaving earlier ones in place.
        spannableStringBuilder.setSpan(
            faceSpan,
            0,
            spannableStringBuilder.length,
            0
        )
        return spannableStringBuilder
    }

    // Looks up a font in assets/fonts by name, ignoring case and the .otf/.ttf extension
    fun findFont(assetManager: AssetManager?, font: String?): Typeface {
        if (assetManager == null || font.isNullOrEmpty()) return Typeface.DEFAULT
        // E.g. "Open_Sans" becomes "open-sans" and matches an asset named "Open-Sans.ttf" once
        // that is lowercased and stripped of its extension.
        val name = font.lowercase().replace("_", "-")
        return try {
            assetManager.list("fonts")?.forEach {
                if (it.lowercase().replace(".otf", "").replace(".ttf", "") == name) {
                    // Returns on the first listed match, so list order decides between x.otf and
                    // x.ttf.
                    return Typeface.createFromAsset(assetManager, "fonts/$it")
                }
            }
            Typeface.DEFAULT
        } catch (e: IOException) {
            Typeface.DEFAULT
        }
    }
}
