package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.redesign.packageList

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.ralvetro.android.onlineislem.R

/**
 * Builds the TextView for package detail text; the text colour and font come from the constructor
 * context, while the view itself is created with the context passed to invoke.
 */
internal class PackageDetailTextViewFactory(private val context: Context) :
    (Context) -> TextView {
    override fun invoke(ctx: Context): TextView {
        return TextView(ctx).apply {
            // designate our TextView a movement method to enable clickable links
            movementMethod = LinkMovementMethod.getInstance()
            // linkify our link
            linksClickable = true
            // Links are blue, and other text uses the black colour resource.
            setLinkTextColor(Color.BLUE)
            setTextColor(ContextCompat.getColor(this@PackageDetailTextViewFactory.context, R.color.black))
            typeface = ResourcesCompat.getFont(this@PackageDetailTextViewFactory.context, R.font.t_font_medium)
            // specify 12 as text size (automatically converted to sp units)
            textSize = 12f
        }
    }
}
