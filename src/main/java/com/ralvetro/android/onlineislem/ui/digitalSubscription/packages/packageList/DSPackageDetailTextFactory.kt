/*
 * Supplies a function from Context to TextView that builds small, black, medium-font text views
 * whose link spans respond to taps.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.packageList

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.ralvetro.android.onlineislem.R

internal class DSPackageDetailTextFactory(
    private val context: Context
) : (Context) -> TextView {
    /**
     * The argument context only constructs the view, while color and font come from the
     * constructor's context, so the two may differ.
     */
    override fun invoke(context: Context): TextView {
        return TextView(context).apply {
            // This movement method routes touches to clickable spans; without it, links would not
            // react to taps.
            movementMethod = LinkMovementMethod.getInstance()
            linksClickable = true
            setLinkTextColor(Color.BLUE)
            setTextColor(ContextCompat.getColor(this@DSPackageDetailTextFactory.context, R.color.black))
            typeface = ResourcesCompat.getFont(this@DSPackageDetailTextFactory.context, R.font.t_font_medium)
            textSize = 12f
        }
    }
}
