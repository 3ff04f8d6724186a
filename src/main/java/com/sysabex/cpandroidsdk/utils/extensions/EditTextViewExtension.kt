/*
 * Two EditText.configure overloads. One applies text color, size, typeface and a placeholder hint
 * from a Template.TextArea, and a footer InputArea can override the color, size and hint text. The
 * other sets a left-to-right gradient background.
 */
package com.sysabex.cpandroidsdk.utils.extensions

import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.widget.EditText
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.utils.textview.ChatBotTextEditor

internal fun EditText.configure(
    template: Template.TextArea?,
    response: Template.Footer.InputArea? = null,
) {
    template ?: return

    (template.text?.let {
        setTextColor((response?.textArea?.text?.color ?: it.color)
            .preventColorNull())

        (response?.textArea?.text?.font?.name ?: template.text?.font?.name)

        // The typeface uses only the template font name and becomes null when none is given.
        typeface = it.font?.name
            ?.let { ChatBotTextEditor.findFont(context.assets, it) }
        listOfNotNull(
            response?.textArea?.text?.font?.size?.toIntSafely(12) ?: it.font?.size?.toIntSafely(12)
        ).find { true }?.let { setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat()) }

        (response?.textArea?.placeholder?.defaultValue ?: template.placeholder?.defaultValue)
    } ?: "")?.let { replyMessage ->
        if (template.placeholder == null || replyMessage.isEmpty())
            // No hint is set when template.text or template.placeholder is missing or the chosen
            // text is empty, even if the response supplies one.
            return

        setHint(replyMessage)
        // The hint color always comes from the template placeholder, even when the hint text came
        // from the response.
        setHintTextColor(
            template.placeholder?.color.preventColorNull()
        )
    }
}

internal fun EditText.configure(
    colors: Template.GradientColor?
) {
    colors ?: return
    // A null color, or one whose conversion throws IllegalArgumentException, becomes 0, a fully
    // transparent stop.
    background = GradientDrawable(
        GradientDrawable.Orientation.LEFT_RIGHT,
        intArrayOf(
                try { colors.start?.preventColorNull() ?: 0 } catch (_: IllegalArgumentException) { 0 }, try { colors.center?.preventColorNull() ?: 0 } catch (_: IllegalArgumentException) { 0 }, try { colors.center?.preventColorNull() ?: 0 } catch (_: IllegalArgumentException) { 0 }
            )
    )
}
