/*
 * Builds the tooltip body as a vertical LinearLayout: an optional title line, then one horizontal
 * row for each contentMap entry with a "key: " label and its value. Every text is one line, cut
 * with an ellipsis at the end and capped at the width 100.getDp() returns.
 */
package com.sysabex.cpandroidsdk.data.model.tooltip

import android.content.Context
import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.TextView
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.utils.extensions.getDp
import com.sysabex.cpandroidsdk.utils.extensions.preventColorNull

class DynamicTooltipMessage(
    private val titleAndColor: Pair<String, String?>? = null,
    private val contentMap: Map<String, String> = mutableMapOf()
) {

    fun getView(context: Context): LinearLayout {

        val mainLayout = LinearLayout(context)
        mainLayout.orientation = LinearLayout.VERTICAL

        // The title is added only when titleAndColor is set; its color comes from the second value
        // through preventColorNull, while the rows keep their style colors.
        if (titleAndColor != null) {
            val textView = TextView(context)
            textView.maxWidth = 100.getDp()
            textView.text = titleAndColor.first
            textView.maxLines = 1
            textView.ellipsize = TextUtils.TruncateAt.END
            textView.setTextAppearance(R.style.key_style)
            textView.setTextColor(titleAndColor.second.preventColorNull())
            mainLayout.addView(textView)
        }

        // Rows follow the map's iteration order; with no title and an empty map the returned
        // layout has no children.
        for ((key, value) in contentMap.entries) {
            val linearLayout = LinearLayout(context)
            linearLayout.orientation = LinearLayout.HORIZONTAL

            val textView = TextView(context)
            textView.maxWidth = 100.getDp()
            textView.text = "$key: "
            textView.maxLines = 1
            textView.ellipsize = TextUtils.TruncateAt.END
            textView.setTextAppearance(R.style.key_style)
            linearLayout.addView(textView)

            val textView2 = TextView(context)
            textView2.maxWidth = 100.getDp()
            textView2.text = value
            textView2.maxLines = 1
            textView2.ellipsize = TextUtils.TruncateAt.END
            textView2.setTextAppearance(R.style.val_style)
            linearLayout.addView(textView2)

            mainLayout.addView(linearLayout)
        }

        return mainLayout
    }

}
