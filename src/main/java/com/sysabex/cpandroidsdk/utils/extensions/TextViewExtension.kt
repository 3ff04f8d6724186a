/*
 * Styles TextViews from chatbot template data and adds small date helpers. Text styling merges a
 * response template over a base template field by field before applying color, font, size and hint
 * or text, while gradient styling builds a fixed three-stop background.
 */
package com.sysabex.cpandroidsdk.utils.extensions

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.widget.TextView
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.utils.textview.ChatBotTextEditor
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun TextView.configure(template: Template.Text?, isPlaceholder: Boolean = false, response: Template.Text? = null) {
    template ?: return
    // Each value prefers the response's setting and falls back to the template's, so a response
    // with only a color still keeps the template's font and size.
    val textName = response?.font?.name ?: template.font?.name
    val textSize = response?.font?.size?.toIntSafely(defaultValue = 12) ?: template.font?.size?.toIntSafely(defaultValue = 12)
    val textColor = response?.color ?: template.color
    val defaultValue = response?.defaultValue ?: template.defaultValue
    setTextColor(preventColorNull(textColor))
    typeface = textName?.let { ChatBotTextEditor.findFont(context.assets, it) }
    textSize?.let { setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat()) }
    defaultValue?.let {
        // An empty default leaves the current text and hint unchanged; the return ends the
        // function, but nothing follows this step anyway.
        if (it.isEmpty()) return
        if (isPlaceholder)
            hint = it
        else text = it
    }
}

fun Date.dateFormatter(format: String, locale: Locale = Locale.getDefault()): String {
    val formatter = SimpleDateFormat(format, locale)
    return formatter.format(this)
}

fun getCurrentDateTime(): Date {
    return Calendar.getInstance().time
}

fun TextView.configure(colors: Template.GradientColor?) {
    colors ?: return
    // Each stop falls back to transparent when absent or when parsing throws, so three colors
    // always reach the drawable; start red, no center and end blue give red, then transparent,
    // then blue.
    val startColor = try {
        colors.start?.let { preventColorNull(it) } ?: Color.TRANSPARENT
    } catch (e: IllegalArgumentException) {
        Color.TRANSPARENT
    }
    val centerColor = try {
        colors.center?.let { preventColorNull(it) } ?: Color.TRANSPARENT
    } catch (e: IllegalArgumentException) {
        Color.TRANSPARENT
    }
    val endColor = try {
        colors.end?.let { preventColorNull(it) } ?: Color.TRANSPARENT
    } catch (e: IllegalArgumentException) {
        Color.TRANSPARENT
    }

    background = GradientDrawable(
        GradientDrawable.Orientation.LEFT_RIGHT,
        intArrayOf(startColor, centerColor, endColor)
    )
}
